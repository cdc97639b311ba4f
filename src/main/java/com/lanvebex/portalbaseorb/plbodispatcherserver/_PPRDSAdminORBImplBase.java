/*
 * Base for admin servant implementations: each constructor registers the new object with the Orbix
 * runtime through _CORBA.Orbix.connect, passing any name or loader given, so a subclass only has
 * to supply initPool, startPool and stopPool.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import IE.Iona.OrbixWeb._CORBA;

/**
 * Implementation class for dispatcher admin server
 **/

public abstract class _PPRDSAdminORBImplBase extends _PPRDSAdminORBSkeleton
		implements PPRDSAdminORB {

	public _PPRDSAdminORBImplBase() {
		super();
		_CORBA.Orbix.connect(this);
	}

	public _PPRDSAdminORBImplBase(String name) {
		_CORBA.Orbix.connect(this, name);
	}

	public _PPRDSAdminORBImplBase(LoaderClass loader_class) {
		_CORBA.Orbix.connect(this, loader_class);
	}

	public _PPRDSAdminORBImplBase(
			String name,
			LoaderClass loader_class) {
		_CORBA.Orbix.connect(this, name, loader_class);
	}

	public Object _deref() {
		return this;
	}
}
