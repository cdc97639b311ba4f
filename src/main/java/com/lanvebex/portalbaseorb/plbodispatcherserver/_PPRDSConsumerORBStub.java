/*
 * Client-side proxy for the consumer interface, built on the CORBA Dynamic Invocation Interface.
 * Each method creates a Request named after its operation, registers PPRDSExceptionORB as its one
 * user exception, adds the in arguments in signature order, prepares the return Any, then invokes
 * synchronously. After invoke, every method runs the same error mapping, so a remote
 * PPRDSExceptionORB reaches the caller as a checked exception. Results come back either through a
 * Holder placed in the return Any or by typing that Any with a primitive TypeCode and extracting
 * from it; no state is kept between calls.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * _request comes from ObjectImpl and works only once the stub has been bound to a remote object;
 * each call builds its own Request and shares nothing with other calls.
 */
public class _PPRDSConsumerORBStub extends ObjectImpl implements PPRDSConsumerORB
{
	/**
	 * The result is read from the holder the ORB fills while decoding the reply, so it is
	 * meaningful only after invoke returns with no exception in the env.
	 */
	public SessionTokenORB createSession(byte [] referenceTableToken, byte [] userToken, String sessionOptions, short timeout) 
		throws PPRDSExceptionORB
	{

		Request request = _request("createSession");
 		// Registering the TypeCode lets the ORB recognise this exception in a reply and hand it
 		// back wrapped in an UnknownUserException; without it, the type check below could not
 		// match.
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		// In arguments must be added in the same order as the IDL signature: referenceTableToken,
		// userToken, sessionOptions, timeout.
		ByteArrayHelper.insert(request.add_in_arg(), referenceTableToken);
			ByteArrayHelper.insert(request.add_in_arg(), userToken);
			request.add_in_arg().insert_string(sessionOptions);
			request.add_in_arg().insert_short(timeout);
				// The Streamable holder goes into the return Any before invoke, so the ORB knows
				// the result type and unmarshals the reply straight into holder.value.
				Any any = request.return_value();
		SessionTokenORBHolder holder = new SessionTokenORBHolder();
		any.insert_Streamable(holder);

		// Blocks until the reply or an error arrives; errors are recorded in the request's
		// environment and read just below.
		request.invoke();

		if (request.env() != null)
		{
			Exception exception = request.env().exception();
			if (exception != null)
			{
				// A declared PPRDSExceptionORB is rethrown as itself, any other user exception
				// becomes MARSHAL and a system exception is thrown as it is.
				if (exception instanceof UnknownUserException)
				{
					UnknownUserException uue = (UnknownUserException) exception;
					if (uue.except.type().equal(PPRDSExceptionORBHelper.type()))
					{
						// extract rebuilds the typed exception from the Any, so callers can catch
						// PPRDSExceptionORB directly.
						throw PPRDSExceptionORBHelper.extract(uue.except);
					}
					throw new MARSHAL(exception.toString());
				}
				throw (SystemException) exception;
			}
		}

		// Reached only when the env holds no exception; at that point holder.value holds the
		// decoded session token.
		return holder.value;
	}

	/**
	 * Takes two tokens and returns nothing, so no return Any is prepared and only the exception
	 * mapping follows the call.
	 */
	public void deleteSession(byte [] dispatcherToken, byte [] clientToken) 
		throws PPRDSExceptionORB
	{

		Request request = _request("deleteSession");
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		ByteArrayHelper.insert(request.add_in_arg(), dispatcherToken);
			ByteArrayHelper.insert(request.add_in_arg(), clientToken);
			
		request.invoke();

		if (request.env() != null)
		{
			Exception exception = request.env().exception();
			if (exception != null)
			{
				if (exception instanceof UnknownUserException)
				{
					UnknownUserException uue = (UnknownUserException) exception;
					if (uue.except.type().equal(PPRDSExceptionORBHelper.type()))
					{
						throw PPRDSExceptionORBHelper.extract(uue.except);
					}
					throw new MARSHAL(exception.toString());
				}
				throw (SystemException) exception;
			}
		}

		return;
	}

	/**
	 * Sends six in arguments (two byte arrays, a string, a string sequence, a short and an int)
	 * and returns the ServerTokenORB read from its holder.
	 */
	public ServerTokenORB getServerToken(byte [] dispatcherToken, byte [] clientToken, String type, String[] argtab, short configFile, int nbTry) 
		throws PPRDSExceptionORB
	{

		Request request = _request("getServerToken");
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		ByteArrayHelper.insert(request.add_in_arg(), dispatcherToken);
			ByteArrayHelper.insert(request.add_in_arg(), clientToken);
			request.add_in_arg().insert_string(type);
			// The String[] is marshalled through ShellArgsORBHelper as one sequence argument, not
			// one argument per element.
			ShellArgsORBHelper.insert(request.add_in_arg(), argtab);
			request.add_in_arg().insert_short(configFile);
				// insert_long carries the Java int because a CORBA long is 32 bits, so any int
				// value, for example 3 or -1, is sent unchanged.
				request.add_in_arg().insert_long(nbTry);
				Any any = request.return_value();
		ServerTokenORBHolder holder = new ServerTokenORBHolder();
		any.insert_Streamable(holder);

		request.invoke();

		if (request.env() != null)
		{
			Exception exception = request.env().exception();
			if (exception != null)
			{
				if (exception instanceof UnknownUserException)
				{
					UnknownUserException uue = (UnknownUserException) exception;
					if (uue.except.type().equal(PPRDSExceptionORBHelper.type()))
					{
						throw PPRDSExceptionORBHelper.extract(uue.except);
					}
					throw new MARSHAL(exception.toString());
				}
				throw (SystemException) exception;
			}
		}

		return holder.value;
	}

	/**
	 * Same shape as deleteSession, with a server token as the second argument instead of a client
	 * token.
	 */
	public void releaseServerToken(byte [] dispatcherToken, byte [] serverToken) 
		throws PPRDSExceptionORB
	{

		Request request = _request("releaseServerToken");
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		ByteArrayHelper.insert(request.add_in_arg(), dispatcherToken);
			ByteArrayHelper.insert(request.add_in_arg(), serverToken);
			
		request.invoke();

		if (request.env() != null)
		{
			Exception exception = request.env().exception();
			if (exception != null)
			{
				if (exception instanceof UnknownUserException)
				{
					UnknownUserException uue = (UnknownUserException) exception;
					if (uue.except.type().equal(PPRDSExceptionORBHelper.type()))
					{
						throw PPRDSExceptionORBHelper.extract(uue.except);
					}
					throw new MARSHAL(exception.toString());
				}
				throw (SystemException) exception;
			}
		}

		return;
	}

	/**
	 * Sends a key string and a value string after the two tokens; nothing is returned.
	 */
	public void putRef(byte [] dispatcherToken, byte [] clientToken, String key, String val) 
		throws PPRDSExceptionORB
	{

		Request request = _request("putRef");
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		ByteArrayHelper.insert(request.add_in_arg(), dispatcherToken);
			ByteArrayHelper.insert(request.add_in_arg(), clientToken);
			request.add_in_arg().insert_string(key);
			request.add_in_arg().insert_string(val);
			
		request.invoke();

		if (request.env() != null)
		{
			Exception exception = request.env().exception();
			if (exception != null)
			{
				if (exception instanceof UnknownUserException)
				{
					UnknownUserException uue = (UnknownUserException) exception;
					if (uue.except.type().equal(PPRDSExceptionORBHelper.type()))
					{
						throw PPRDSExceptionORBHelper.extract(uue.except);
					}
					throw new MARSHAL(exception.toString());
				}
				throw (SystemException) exception;
			}
		}

		return;
	}

	/**
	 * The string result needs no holder: the return Any is only typed before the call and read
	 * back after it.
	 */
	public String getRef(byte [] dispatcherToken, byte [] clientToken, String key) 
		throws PPRDSExceptionORB
	{

		Request request = _request("getRef");
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		ByteArrayHelper.insert(request.add_in_arg(), dispatcherToken);
			ByteArrayHelper.insert(request.add_in_arg(), clientToken);
			request.add_in_arg().insert_string(key);
						Any any = request.return_value();
		// Typing the return Any as tk_string before invoke tells the ORB how to decode the result;
		// extract_string cannot read an Any of another type.
		any.type(ORB.init().get_primitive_tc(TCKind.tk_string));
		request.invoke();

		if (request.env() != null)
		{
			Exception exception = request.env().exception();
			if (exception != null)
			{
				if (exception instanceof UnknownUserException)
				{
					UnknownUserException uue = (UnknownUserException) exception;
					if (uue.except.type().equal(PPRDSExceptionORBHelper.type()))
					{
						throw PPRDSExceptionORBHelper.extract(uue.except);
					}
					throw new MARSHAL(exception.toString());
				}
				throw (SystemException) exception;
			}
		}

		return any.extract_string();
	}

	/**
	 * Repository id list returned by _ids, which the ORB uses to check which interface this
	 * reference supports.
	 */
	public static final String[] _interfaces = { "IDL:PPRDSConsumerORB:1.0"
 }; 
	public String[] _ids() { return _interfaces; }

	/**
	 * Returns null because a stub has no local implementation object, whereas the ImplBase servant
	 * classes return this.
	 */
	public Object _deref() { return null; }

} // class _PPRDSConsumerORBStub
