/*
 * Declares five report queries keyed by a session token. Three return ServerTokenORB arrays and
 * may throw PPRDSExceptionORB; dumpPoolState and getPoolState declare no user exception.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

public interface _PPRDSReportORBOperations
{
	public ServerTokenORB[] getPooledConnectionList(byte [] sessionToken) 
		throws PPRDSExceptionORB;
	public ServerTokenORB[] getWaitingCList(byte [] sessionToken) 
		throws PPRDSExceptionORB;
	public ServerTokenORB[] getWorkingCList(byte [] sessionToken) 
		throws PPRDSExceptionORB;
	public String dumpPoolState(byte [] sessionToken);
	public boolean getPoolState(byte [] sessionToken);

} // interface _PPRDSReportORBOperations
