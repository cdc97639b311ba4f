/*
 * Ties the admin interface's pool operations to a separate implementation object. Each constructor
 * stores the delegate in m_impl and then registers this servant with the Orbix runtime. Each
 * remote call is forwarded unchanged to m_impl, whose return value and PPRDSExceptionORB reach the
 * caller as is.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import IE.Iona.OrbixWeb._CORBA;

public class _tie_PPRDSAdminORB extends _PPRDSAdminORBSkeleton
    implements PPRDSAdminORB
{
    /**
     * Delegate for all operations, set once per constructor and never null-checked, so a null
     * delegate makes every forwarded call throw NullPointerException.
     */
    protected _PPRDSAdminORBOperations m_impl;

    public _tie_PPRDSAdminORB(_PPRDSAdminORBOperations implementation)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this);
    }

    public _tie_PPRDSAdminORB(_PPRDSAdminORBOperations implementation, String marker)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, marker);
    }

    public _tie_PPRDSAdminORB(_PPRDSAdminORBOperations implementation, LoaderClass loader)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, loader);
    }

    public _tie_PPRDSAdminORB(_PPRDSAdminORBOperations implementation, String marker, LoaderClass loader)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, marker, loader);
    }

    public boolean initPool(byte sessionToken[], String poolName)
        throws PPRDSExceptionORB
    {
        return m_impl.initPool(sessionToken, poolName);
    }

    public boolean startPool(byte sessionToken[])
        throws PPRDSExceptionORB
    {
        return m_impl.startPool(sessionToken);
    }

    public boolean stopPool(byte sessionToken[])
        throws PPRDSExceptionORB
    {
        return m_impl.stopPool(sessionToken);
    }

    public Object _deref()
    {
        return m_impl;
    }
}
