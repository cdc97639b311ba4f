/*
 * Serves the report interface by forwarding every call, with its session token, to the delegate in
 * m_impl: lists of pooled, waiting and working server tokens, plus a text dump and a boolean state
 * of the pool. Construction follows the same order as the other ties: store the delegate, then
 * connect to Orbix with an optional marker and LoaderClass.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import IE.Iona.OrbixWeb._CORBA;

public class _tie_PPRDSReportORB extends _PPRDSReportORBSkeleton
    implements PPRDSReportORB
{
    protected _PPRDSReportORBOperations m_impl;

    public _tie_PPRDSReportORB(_PPRDSReportORBOperations implementation)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this);
    }

    public _tie_PPRDSReportORB(_PPRDSReportORBOperations implementation, String marker)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, marker);
    }

    public _tie_PPRDSReportORB(_PPRDSReportORBOperations implementation, LoaderClass loader)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, loader);
    }

    public _tie_PPRDSReportORB(_PPRDSReportORBOperations implementation, String marker, LoaderClass loader)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, marker, loader);
    }

    public ServerTokenORB[] getPooledConnectionList(byte sessionToken[])
        throws PPRDSExceptionORB
    {
        return m_impl.getPooledConnectionList(sessionToken);
    }

    public ServerTokenORB[] getWaitingCList(byte sessionToken[])
        throws PPRDSExceptionORB
    {
        return m_impl.getWaitingCList(sessionToken);
    }

    public ServerTokenORB[] getWorkingCList(byte sessionToken[])
        throws PPRDSExceptionORB
    {
        return m_impl.getWorkingCList(sessionToken);
    }

    /**
     * Unlike the list calls, this and getPoolState declare no PPRDSExceptionORB, so only unchecked
     * exceptions from m_impl can escape them.
     */
    public String dumpPoolState(byte sessionToken[])
    {
        return m_impl.dumpPoolState(sessionToken);
    }

    public boolean getPoolState(byte sessionToken[])
    {
        return m_impl.getPoolState(sessionToken);
    }

    public Object _deref()
    {
        // Returns the implementation rather than the tie.
        return m_impl;
    }
}
