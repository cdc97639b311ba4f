/*
 * Forwards the consumer interface to the _PPRDSConsumerORBOperations object in m_impl: session
 * creation and deletion, server token handout and release, and a key-to-string reference store.
 * Each constructor assigns m_impl before calling Orbix connect, so the servant is registered only
 * after it has a delegate. The four variants differ only in whether a marker string and a
 * LoaderClass are passed to connect. No argument is checked or copied here.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import IE.Iona.OrbixWeb._CORBA;

public class _tie_PPRDSConsumerORB extends _PPRDSConsumerORBSkeleton
    implements PPRDSConsumerORB
{
    protected _PPRDSConsumerORBOperations m_impl;

    public _tie_PPRDSConsumerORB(_PPRDSConsumerORBOperations implementation)
    {
        m_impl = implementation;
        _CORBA.Orbix.connect(this);
    }

    public _tie_PPRDSConsumerORB(_PPRDSConsumerORBOperations implementation, String marker)
    {
        m_impl = implementation;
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
     * timeout is a short, so the largest timeout that can be passed is 32767.
     */
    public SessionTokenORB createSession(byte referenceTableToken[], byte userToken[], String sessionOptions, short timeout)
        throws PPRDSExceptionORB
    {
        // The token comes straight from m_impl, so a null result, if returned, reaches the caller
        // unchanged.
        return m_impl.createSession(referenceTableToken, userToken, sessionOptions, timeout);
    }

    public void deleteSession(byte dispatcherToken[], byte clientToken[])
        throws PPRDSExceptionORB
    {
        m_impl.deleteSession(dispatcherToken, clientToken);
    }

    /**
     * configFile and nbTry pass through unchecked; any range rules belong to m_impl.
     */
    public ServerTokenORB getServerToken(byte dispatcherToken[], byte clientToken[], String type, String argtab[], short configFile, int nbTry)
        throws PPRDSExceptionORB
    {
        return m_impl.getServerToken(dispatcherToken, clientToken, type, argtab, configFile, nbTry);
    }

    public void releaseServerToken(byte dispatcherToken[], byte serverToken[])
        throws PPRDSExceptionORB
    {
        // With a void return, success shows only as the absence of PPRDSExceptionORB.
        m_impl.releaseServerToken(dispatcherToken, serverToken);
    }

    /**
     * Passes the call through with no caching here; m_impl alone decides what is stored for key.
     */
    public void putRef(byte dispatcherToken[], byte clientToken[], String key, String val)
        throws PPRDSExceptionORB
    {
        m_impl.putRef(dispatcherToken, clientToken, key, val);
    }

    public String getRef(byte dispatcherToken[], byte clientToken[], String key)
        throws PPRDSExceptionORB
    {
        // Reads what putRef stored under key through the same delegate; the result for an unknown
        // key is whatever m_impl returns.
        return m_impl.getRef(dispatcherToken, clientToken, key);
    }

    public Object _deref()
    {
        // Hands back the delegate itself, not this servant.
        return m_impl;
    }
}
