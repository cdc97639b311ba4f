/*
 * Client-side DII proxy for the report interface; every method sends the session token as its only
 * in argument. The three list queries register PPRDSExceptionORB and decode the array through a
 * ServerTokenListORBHolder placed in the return Any. A remote exception then becomes
 * PPRDSExceptionORB, MARSHAL or the original system exception. dumpPoolState and getPoolState
 * instead type the return Any with a primitive TypeCode and rethrow only a system exception.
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

public class _PPRDSReportORBStub extends ObjectImpl implements PPRDSReportORB
{
	public ServerTokenORB[] getPooledConnectionList(byte [] sessionToken) 
		throws PPRDSExceptionORB
	{

		Request request = _request("getPooledConnectionList");
 		// Without this registration the ORB could not recognise a PPRDSExceptionORB in the reply,
 		// and the typed rethrow below would never match.
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		ByteArrayHelper.insert(request.add_in_arg(), sessionToken);
				Any any = request.return_value();
		ServerTokenListORBHolder holder = new ServerTokenListORBHolder();
		// The ORB unmarshals the ServerTokenORB sequence straight into holder.value when the reply
		// arrives.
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
					// This signature cannot express any other user exception, so it is reported as
					// MARSHAL carrying the original exception's text.
					throw new MARSHAL(exception.toString());
				}
				throw (SystemException) exception;
			}
		}

		return holder.value;
	}

	public ServerTokenORB[] getWaitingCList(byte [] sessionToken) 
		throws PPRDSExceptionORB
	{

		Request request = _request("getWaitingCList");
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		ByteArrayHelper.insert(request.add_in_arg(), sessionToken);
				Any any = request.return_value();
		ServerTokenListORBHolder holder = new ServerTokenListORBHolder();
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

	public ServerTokenORB[] getWorkingCList(byte [] sessionToken) 
		throws PPRDSExceptionORB
	{

		Request request = _request("getWorkingCList");
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		ByteArrayHelper.insert(request.add_in_arg(), sessionToken);
				Any any = request.return_value();
		ServerTokenListORBHolder holder = new ServerTokenListORBHolder();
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

	public String dumpPoolState(byte [] sessionToken) 
	{

		// No exception type is registered, matching the operation's empty throws clause; only a
		// system exception can be in the env.
		Request request = _request("dumpPoolState");

		ByteArrayHelper.insert(request.add_in_arg(), sessionToken);
				Any any = request.return_value();
		// Typed before invoke so the reply's string can be decoded into this Any and read with
		// extract_string.
		any.type(ORB.init().get_primitive_tc(TCKind.tk_string));
		request.invoke();
		// Any exception in the env is cast and rethrown as a SystemException; otherwise the
		// decoded string is returned.
		if (request.env() != null && request.env().exception() != null)
			throw (SystemException) request.env().exception();

		return any.extract_string();
	}

	public boolean getPoolState(byte [] sessionToken) 
	{

		Request request = _request("getPoolState");

		ByteArrayHelper.insert(request.add_in_arg(), sessionToken);
				Any any = request.return_value();
		// tk_boolean tells the ORB how to decode the result before extract_boolean reads it.
		any.type(ORB.init().get_primitive_tc(TCKind.tk_boolean));
		request.invoke();
		if (request.env() != null && request.env().exception() != null)
			throw (SystemException) request.env().exception();

		return any.extract_boolean();
	}

	/**
	 * Repository id list shared with the report skeleton's _ids.
	 */
	public static final String[] _interfaces = { "IDL:PPRDSReportORB:1.0"
 }; 
	public String[] _ids() { return _interfaces; }

	/**
	 * Returns null, since a stub wraps a remote reference and has no local servant.
	 */
	public Object _deref() { return null; }

} // class _PPRDSReportORBStub
