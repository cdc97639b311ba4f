/*
 * Client-side DII proxy for the logon interface. logon sends three strings and decodes a
 * DispatcherTokenORB through a holder, while logoff sends the byte token and reads a boolean from
 * a tk_boolean-typed return Any. Both register PPRDSExceptionORB and apply the same exception
 * mapping after invoke.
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

public class _PPRDSLogonORBStub extends ObjectImpl implements PPRDSLogonORB
{
	public DispatcherTokenORB logon(String userName, String password, String clientInfo) 
		throws PPRDSExceptionORB
	{

		Request request = _request("logon");
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		// The strings go in signature order (userName, password, clientInfo); swapping two calls
		// would move values between parameters on the server.
		request.add_in_arg().insert_string(userName);
			request.add_in_arg().insert_string(password);
			request.add_in_arg().insert_string(clientInfo);
				Any any = request.return_value();
		DispatcherTokenORBHolder holder = new DispatcherTokenORBHolder();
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

	public boolean logoff(byte [] dispatcherToken) 
		throws PPRDSExceptionORB
	{

		Request request = _request("logoff");
 		request.exceptions().add(PPRDSExceptionORBHelper.type()); 

		ByteArrayHelper.insert(request.add_in_arg(), dispatcherToken);
			Any any = request.return_value();
		// The boolean TypeCode must be set before invoke, so the ORB decodes the result into this
		// Any and extract_boolean can read it.
		any.type(ORB.init().get_primitive_tc(TCKind.tk_boolean));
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

		return any.extract_boolean();
	}

	/**
	 * The logon skeleton's _ids also returns this list, keeping client and server on the same
	 * repository id.
	 */
	public static final String[] _interfaces = { "IDL:PPRDSLogonORB:1.0"
 }; 
	public String[] _ids() { return _interfaces; }

	/**
	 * A stub has no local servant, so null is returned.
	 */
	public Object _deref() { return null; }

} // class _PPRDSLogonORBStub
