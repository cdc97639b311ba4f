/*
 * Base class for report servants: each constructor registers the new object with the Orbix
 * runtime, optionally under a marker, a LoaderClass or both, and _deref returns the servant
 * itself.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import IE.Iona.OrbixWeb._CORBA;

public abstract class _PPRDSReportORBImplBase extends _PPRDSReportORBSkeleton implements PPRDSReportORB
{
	public _PPRDSReportORBImplBase()
	{
		_CORBA.Orbix.connect(this);
	}

	public _PPRDSReportORBImplBase(String marker)
	{
		_CORBA.Orbix.connect(this, marker);
	}

	public _PPRDSReportORBImplBase(LoaderClass loaderClass)
	{
		_CORBA.Orbix.connect(this, loaderClass);
	}

	public _PPRDSReportORBImplBase(String marker, LoaderClass loaderClass)
	{
		_CORBA.Orbix.connect(this, marker, loaderClass);
	}

	public Object _deref()
	{
		return this;
	}

}
