package com.lanvebex.portalbaseorb.plbodispatcherserver;

/**
 * Interface for dispatcher admin server
 **/

public interface _PPRDSAdminORBOperations {

	/**
	 * Method reads information about types that could be published The
	 * admin server gets the name of a pool or server (if empty the
	 * complete configuration) and reads this information from the client
	 * config files (resource files). For every type the status of the
	 * type will be set to UNDEF if the status is not already set (if
	 * it is set the status remains the same). After that the status of
	 * all types defined for the pool or in the complete config will be
	 * set to undef <b>if in the resource
	 * not found</b> . After that the admin server sets the status to
	 * "shut down" for all servers in the pool he is not responsible for.
	 * This hook should be called at server start only.
	 * @param sessionToken Token that was returned by PPRDSConsumerORB::createSession method; unlike to the API functions the free store manager does not free the instance; name or NULL char*
	 * @param poolName "" for the complete configuration or name of the pool
	 * @exception PPRDSExceptionORB This is the only exception that could occur
	 **/
	public boolean initPool(
			byte[] sessionToken,
			String poolName) throws PPRDSExceptionORB;

	/**
	 * To start a pool. This command asks every shell server that is not
	 * yet started to start. Clients can try to establish a connection
	 * until the server state is not set to "start up" or "shut down",
	 * etc. to see whether a server is up and running. <b>Currently all
	 * servers that are responsible for a certain type via a registry
	 * file are started</b>
	 * @param sessionToken Token that was returned by PPRDSConsumerORB::createSession method; unlike to the API functions the free store manager does not free the instance; name or NULL char*
	 * @exception PPRDSExceptionORB This is the only exception that could occur
	 **/
	public boolean startPool(
			byte[] sessionToken) throws PPRDSExceptionORB;

	/**
	 * To stop a pool. This command asks every shell server that is not
	 * yet stopped to stop. Clients can for example try to establish a
	 * connection until the server state is not set to "start up" or
	 * "shut down", etc. to see whether a server is up and running
	 * @param sessionToken Token that was returned by PPRDSConsumerORB::createSession method; unlike to the API functions the free store manager does not free the instance; name or NULL char*)
	 * @exception PPRDSExceptionORB This is the only exception that could occur
	 **/
	public boolean stopPool(
			byte[] sessionToken) throws PPRDSExceptionORB;
}
