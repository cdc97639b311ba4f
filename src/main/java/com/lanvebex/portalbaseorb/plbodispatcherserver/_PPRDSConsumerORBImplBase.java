/*
 * Base for consumer servant implementations: each constructor registers the new object with the
 * Orbix runtime through _CORBA.Orbix.connect, with any name or loader given, leaving subclasses to
 * implement the six session, server-token and reference-table operations.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import IE.Iona.OrbixWeb._CORBA;

/**
 * Implementation class for dispatcher server
 **/

public abstract class _PPRDSConsumerORBImplBase extends
		_PPRDSConsumerORBSkeleton implements PPRDSConsumerORB {

	public _PPRDSConsumerORBImplBase() {
		super();
		_CORBA.Orbix.connect(this);
	}

	public _PPRDSConsumerORBImplBase(String name) {
		_CORBA.Orbix.connect(this, name);
	}

	public _PPRDSConsumerORBImplBase(LoaderClass loader_class) {
		_CORBA.Orbix.connect(this, loader_class);
	}

	public _PPRDSConsumerORBImplBase(
			String name,
			LoaderClass loader_class) {
		_CORBA.Orbix.connect(this, name, loader_class);
	}

	public Object _deref() {
		return this;
	}
}
