package com.lanvebex.portalbaseorb.plbodispatcherserver;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import IE.Iona.OrbixWeb._CORBA;

/**
 * Tie class for the consumer interface: each remote call is passed to m_impl unchanged, arguments
 * and exceptions included.
 */
public class _tie_PPRDSConsumerORB extends _PPRDSConsumerORBSkeleton
    implements PPRDSConsumerORB
{
    protected _PPRDSConsumerORBOperations m_impl;

    public _tie_PPRDSConsumerORB(_PPRDSConsumerORBOperations implementation)
    {
        // Assigned before connect so that an incoming request cannot reach a null delegate.
        m_impl = implementation;
        _CORBA.Orbix.connect(this);
    }

    public _tie_PPRDSConsumerORB(_PPRDSConsumerORBOperations implementation, String marker)
    {
        m_impl = implementation;
        // The marker names this object within the server when it is connected.
        _CORBA.Orbix.connect(this, marker);
    }

    public _tie_PPRDSConsumerORB(_PPRDSConsumerORBOperations implementation, LoaderClass loader)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, loader);
    }

    public _tie_PPRDSConsumerORB(_PPRDSConsumerORBOperations implementation, String marker, LoaderClass loader)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this, marker, loader);
    }

    /**
     * connectionTimeoutSecs is a short, so the largest timeout that can be passed is 32767
     * seconds.
     */
    public SessionTokenORB createSession(byte callerHostName[], byte callerSessionId[], String connectionServer, short connectionTimeoutSecs)
        throws PPRDSExceptionORB
    {
        return m_impl.createSession(callerHostName, callerSessionId, connectionServer, connectionTimeoutSecs);
    }

    public void deleteSession(byte callerHostName[], byte callerSessionId[])
        throws PPRDSExceptionORB
    {
        m_impl.deleteSession(callerHostName, callerSessionId);
    }

    /**
     * key and selectTimeoutSecs pass through unchecked; any range rules belong to m_impl.
     */
    public ServerTokenORB getServerToken(byte callerHostName[], byte callerSessionId[], String connectionServer, String callerTeam[], short key, int selectTimeoutSecs)
        throws PPRDSExceptionORB
    {
        return m_impl.getServerToken(callerHostName, callerSessionId, connectionServer, callerTeam, key, selectTimeoutSecs);
    }

    public void releaseServerToken(byte callerHostName[], byte callerSessionId[])
        throws PPRDSExceptionORB
    {
        m_impl.releaseServerToken(callerHostName, callerSessionId);
    }

    /**
     * Passes the call through with no caching here; m_impl alone decides what is stored for
     * dispatcherSessionId.
     */
    public void putRef(byte callerHostName[], byte callerSessionId[], String dispatcherSessionId, String ref)
        throws PPRDSExceptionORB
    {
        m_impl.putRef(callerHostName, callerSessionId, dispatcherSessionId, ref);
    }

    public String getRef(byte callerHostName[], byte callerSessionId[], String dispatcherSessionId)
        throws PPRDSExceptionORB
    {
        return m_impl.getRef(callerHostName, callerSessionId, dispatcherSessionId);
    }

    /**
     * Returns the delegate itself rather than this tie object.
     */
    public Object _deref()
    {
        return m_impl;
    }
}
