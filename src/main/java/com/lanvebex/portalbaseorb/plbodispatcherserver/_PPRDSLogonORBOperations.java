package com.lanvebex.portalbaseorb.plbodispatcherserver;

/**
 * Operations of the logon interface; logoff takes the byte array token.
 */
public interface _PPRDSLogonORBOperations
{
	public DispatcherTokenORB logon(String arg0, String arg1, String arg2) 
		throws PPRDSExceptionORB;
	public boolean logoff(byte [] arg0) 
		throws PPRDSExceptionORB;

} // interface _PPRDSLogonORBOperations
