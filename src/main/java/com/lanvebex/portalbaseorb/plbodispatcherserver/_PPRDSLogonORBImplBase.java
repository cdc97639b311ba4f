/*
 * Base class for logon servants: each constructor registers the new object with the Orbix runtime,
 * optionally under a marker, a LoaderClass or both, and _deref returns the servant itself.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import IE.Iona.OrbixWeb._CORBA;

public abstract class _PPRDSLogonORBImplBase extends _PPRDSLogonORBSkeleton implements PPRDSLogonORB
{
	public _PPRDSLogonORBImplBase()
	{
		_CORBA.Orbix.connect(this);
	}

	public _PPRDSLogonORBImplBase(String marker)
	{
		_CORBA.Orbix.connect(this, marker);
	}

	public _PPRDSLogonORBImplBase(LoaderClass loaderClass)
	{
		_CORBA.Orbix.connect(this, loaderClass);
	}

	public _PPRDSLogonORBImplBase(String marker, LoaderClass loaderClass)
	{
		_CORBA.Orbix.connect(this, marker, loaderClass);
	}

	public Object _deref()
	{
		return this;
	}

}
