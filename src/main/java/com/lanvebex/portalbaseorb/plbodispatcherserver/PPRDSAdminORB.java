package com.lanvebex.portalbaseorb.plbodispatcherserver;

/**
 * Interface definition: PPRDSAdminORB
 **/

public interface PPRDSAdminORB extends _PPRDSAdminORBOperations, org.omg.CORBA.Object
{
} // interface PPRDSAdminORB
