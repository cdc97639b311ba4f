/*
 * Exposes logon and logoff over Orbix by forwarding each call to the _PPRDSLogonORBOperations
 * delegate in m_impl. The credentials pass through as plain strings with no checks here, and both
 * the DispatcherTokenORB from logon and the boolean from logoff come straight from the delegate.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import IE.Iona.OrbixWeb._CORBA;

public class _tie_PPRDSLogonORB extends _PPRDSLogonORBSkeleton
    implements PPRDSLogonORB
{
    protected _PPRDSLogonORBOperations m_impl;

    public _tie_PPRDSLogonORB(_PPRDSLogonORBOperations implementation)
    {
        m_impl = implementation;
        // Registration comes after the delegate is stored, so a call arriving through Orbix never
        // finds m_impl unset.
        _CORBA.Orbix.connect(this);
    }

    public _tie_PPRDSLogonORB(_PPRDSLogonORBOperations implementation, String marker)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, marker);
    }

    public _tie_PPRDSLogonORB(_PPRDSLogonORBOperations implementation, LoaderClass loader)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, loader);
    }

    public _tie_PPRDSLogonORB(_PPRDSLogonORBOperations implementation, String marker, LoaderClass loader)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, marker, loader);
    }

    public DispatcherTokenORB logon(String userName, String password, String clientInfo)
        throws PPRDSExceptionORB
    {
        return m_impl.logon(userName, password, clientInfo);
    }

    public boolean logoff(byte dispatcherToken[])
        throws PPRDSExceptionORB
    {
        // The boolean is the delegate's own; this tie gives no meaning to true or false.
        return m_impl.logoff(dispatcherToken);
    }

    public Object _deref()
    {
        return m_impl;
    }
}
