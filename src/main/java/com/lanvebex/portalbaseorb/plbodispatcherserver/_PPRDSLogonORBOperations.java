/*
 * Declares logon, which turns three strings into a dispatcher token, and logoff, which takes a
 * token back; both may throw PPRDSExceptionORB.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

public interface _PPRDSLogonORBOperations
{
	public DispatcherTokenORB logon(String userName, String password, String clientInfo) 
		throws PPRDSExceptionORB;
	public boolean logoff(byte [] dispatcherToken) 
		throws PPRDSExceptionORB;

} // interface _PPRDSLogonORBOperations
