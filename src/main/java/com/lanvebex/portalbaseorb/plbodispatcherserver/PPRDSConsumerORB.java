package com.lanvebex.portalbaseorb.plbodispatcherserver;

/**
 * Interface definition: PPRDSConsumerORB
 **/

public interface PPRDSConsumerORB extends _PPRDSConsumerORBOperations, org.omg.CORBA.Object
{
} // interface PPRDSConsumerORB
