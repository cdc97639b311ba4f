package com.lanvebex.portalbaseorb.plbodispatcherserver;

/**
 * Interface definition: PPRDSLogonORB
 **/

public interface PPRDSLogonORB extends _PPRDSLogonORBOperations, org.omg.CORBA.Object
{
} // interface PPRDSLogonORB
