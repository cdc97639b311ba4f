package com.lanvebex.portalbaseorb.plbodispatcherserver;

/**
 * Interface for dispatcher server
 **/

public interface _PPRDSConsumerORBOperations {

	/**
	 * Opens a session for the caller.
	 * @param referenceTableToken serialized reference table; unlike to the token API functions the manager does not free the instance; name or NULL char*
	 * @param userToken serialized user identity information; can be NULL.
	 * @param sessionOptions user session options; currently not used
	 * @param timeout session time out in microseconds; a negative number means a life time session
	 * @return Returns a session token for this session.
	 * @exception PPRDSExceptionORB
	 **/
	public SessionTokenORB createSession(
			byte[] referenceTableToken,
			byte[] userToken,
			String sessionOptions,
			short timeout) throws PPRDSExceptionORB;

	/**
	 * Deletes the session with the corresponding sessionToken and releases all allocated resources.
	 * @param dispatcherToken serialized information about the session; unlike to the API functions so is the manager not asked to free the instance; name or NULL char*
	 * @param clientToken serialized id of the client; unlike to the API functions the manager does not free the instance; name or NULL char*
	 * @exception PPRDSExceptionORB
	 **/
	public void deleteSession(
			byte[] dispatcherToken,
			byte[] clientToken) throws PPRDSExceptionORB;

	/**
	 * Asks the shell server either for a shell instance or type instance.
	 * @param dispatcherToken serialized information about the session; unlike to the API functions so is the manager not asked to free the instance; name or NULL char*
	 * @param clientToken serialized id of the client; unlike to the API functions the manager does not free the instance; name or NULL char*
	 * @param type string representation of type
	 * @param argtab arguments array
	 * @param configFile name of resource file
	 * @param nbTry number of iterations of the caller to ask the manager via the callee
	 * @return Serialized server tokens.
	 * @exception PPRDSExceptionORB
	 **/
	public ServerTokenORB getServerToken(
			byte[] dispatcherToken,
			byte[] clientToken,
			String type,
			String[] argtab,
			short configFile,
			int nbTry) throws PPRDSExceptionORB;

	/**
	 * Releases the server token instance of the given type.
	 * @param dispatcherToken serialized information about the session; unlike to the API functions so is the manager not asked to free the instance; name or NULL char*
	 * @param serverToken serialized server tokens; unlike to the API functions so is the manager not asked to free the instance; name or NULL char*
	 * @exception PPRDSExceptionORB
	 **/
	public void releaseServerToken(
			byte[] dispatcherToken,
			byte[] serverToken) throws PPRDSExceptionORB;

	/**
	 * Throws into the reference table (either this of the session or a new global one) the specified pair.
	 * @param dispatcherToken serialized information about the session; unlike to the API functions so is the manager not asked to free the instance; name or NULL char*
	 * @param clientToken serialized id of the client; unlike to the API functions the manager does not free the instance; name or NULL char*
	 * @param key string representation of a key to put
	 * @param val string representation of a value for the key
	 * @exception PPRDSExceptionORB
	 **/
	public void putRef(
			byte[] dispatcherToken,
			byte[] clientToken,
			String key,
			String val) throws PPRDSExceptionORB;

	/**
	 * Asks the reference table (either this of the session or a new global one) for the value corresponding to a given key.
	 * @param dispatcherToken serialized information about the session; unlike to the API functions so is the manager not asked to free the instance; name or NULL char*
	 * @param clientToken serialized id of the client; unlike to the API functions the manager does not free the instance; name or NULL char*
	 * @param key string representation of a key to get
	 * @return string representation of a value for the key
	 * @exception PPRDSExceptionORB
	 **/
	public String getRef(
			byte[] dispatcherToken,
			byte[] clientToken,
			String key) throws PPRDSExceptionORB;
}
