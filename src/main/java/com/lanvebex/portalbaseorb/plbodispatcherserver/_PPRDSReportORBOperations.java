package com.lanvebex.portalbaseorb.plbodispatcherserver;

/**
 * Report queries; dumpPoolState and getPoolState declare no user exception.
 */
public interface _PPRDSReportORBOperations
{
	public ServerTokenORB[] getPooledConnectionList(byte [] arg0) 
		throws PPRDSExceptionORB;
	public ServerTokenORB[] getWaitingCList(byte [] arg0) 
		throws PPRDSExceptionORB;
	public ServerTokenORB[] getWorkingCList(byte [] arg0) 
		throws PPRDSExceptionORB;
	public String dumpPoolState(byte [] arg0);
	public boolean getPoolState(byte [] arg0);

} // interface _PPRDSReportORBOperations
