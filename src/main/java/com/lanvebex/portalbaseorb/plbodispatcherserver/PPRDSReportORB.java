package com.lanvebex.portalbaseorb.plbodispatcherserver;

/**
 * Interface definition: PPRDSReportORB
 **/

public interface PPRDSReportORB extends _PPRDSReportORBOperations, org.omg.CORBA.Object
{
} // interface PPRDSReportORB
