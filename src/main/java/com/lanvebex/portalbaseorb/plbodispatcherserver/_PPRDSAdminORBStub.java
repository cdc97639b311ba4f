/*
 * Client proxy for the admin interface that sends each call through the dynamic invocation
 * interface. Every method creates a request named after the operation and declares
 * PPRDSExceptionORB as its possible user exception. It then appends the in arguments in the order
 * the skeleton reads them and sets a boolean return type. After invoking, it maps any error
 * carried in the request's environment back to a Java exception before extracting the boolean.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

public class _PPRDSAdminORBStub extends org.omg.CORBA.portable.ObjectImpl implements
		PPRDSAdminORB {

	public boolean initPool(
			byte[] sessionToken,
			String poolName) throws PPRDSExceptionORB {
		org.omg.CORBA.Request _request = this._request("initPool");

		// Declares PPRDSExceptionORB as the one user exception this operation may return.
		_request.exceptions().add(PPRDSExceptionORBHelper.type());
		ByteArrayHelper.insert(_request.add_in_arg(), sessionToken);
		// Argument order must match the skeleton's NVList: token first, then the pool name.
		_request.add_in_arg().insert_string(poolName);
		Any _return_val = _request.return_value();
		_return_val.type(ORB.init().get_primitive_tc(TCKind.tk_boolean));
		_request.invoke();
		if (_request.env() != null && _request.env().exception() != null)
		{
			Exception _ex1 = _request.env().exception();
			if (_ex1 instanceof UnknownUserException) {
				UnknownUserException _uu1 = (UnknownUserException) _ex1;
				// A user exception whose typecode equals PPRDSExceptionORB's is rebuilt and thrown
				// as that type; any other user exception becomes MARSHAL, since the interface
				// declares no other.
				if (_uu1.except.type().equal(PPRDSExceptionORBHelper.type()))
					throw PPRDSExceptionORBHelper.extract(_uu1.except);
				throw new MARSHAL(_ex1.toString());

			}
			// Anything that is not a user exception is taken to be a system exception and rethrown
			// unchanged.
			throw (SystemException) _ex1;

		}

		return _return_val.extract_boolean();
	}

	public boolean startPool(byte[] sessionToken) throws PPRDSExceptionORB {
		org.omg.CORBA.Request _request = this._request("startPool");

		_request.exceptions().add(PPRDSExceptionORBHelper.type());
		// The token is the only argument, matching the one-entry NVList in the skeleton's
		// startPool branch.
		ByteArrayHelper.insert(_request.add_in_arg(), sessionToken);
		Any _return_val = _request.return_value();
		_return_val.type(ORB.init().get_primitive_tc(TCKind.tk_boolean));
		_request.invoke();
		if (_request.env() != null && _request.env().exception() != null)
		{
			Exception _ex1 = _request.env().exception();
			if (_ex1 instanceof UnknownUserException) {
				UnknownUserException _uu1 = (UnknownUserException) _ex1;
				if (_uu1.except.type().equal(PPRDSExceptionORBHelper.type()))
					throw PPRDSExceptionORBHelper.extract(_uu1.except);
				throw new MARSHAL(_ex1.toString());

			}
			throw (SystemException) _ex1;

		}

		return _return_val.extract_boolean();
	}

	public boolean stopPool(byte[] sessionToken) throws PPRDSExceptionORB {
		org.omg.CORBA.Request _request = this._request("stopPool");

		_request.exceptions().add(PPRDSExceptionORBHelper.type());
		// The token is the only argument, matching the one-entry NVList in the skeleton's stopPool
		// branch.
		ByteArrayHelper.insert(_request.add_in_arg(), sessionToken);
		Any _return_val = _request.return_value();
		_return_val.type(ORB.init().get_primitive_tc(TCKind.tk_boolean));
		_request.invoke();
		if (_request.env() != null && _request.env().exception() != null)
		{
			Exception _ex1 = _request.env().exception();
			if (_ex1 instanceof UnknownUserException) {
				UnknownUserException _uu1 = (UnknownUserException) _ex1;
				if (_uu1.except.type().equal(PPRDSExceptionORBHelper.type()))
					throw PPRDSExceptionORBHelper.extract(_uu1.except);
				throw new MARSHAL(_ex1.toString());

			}
			throw (SystemException) _ex1;

		}

		return _return_val.extract_boolean();
	}

	/**
	 * Single repository id, returned both by this stub's _ids and by the admin skeleton's _ids.
	 */
	public static final String[] _interfaces = {
			"IDL:PPRDSAdminORB:1.0"
	};

	public String[] _ids() {
		return _interfaces;
	}

	public Object _deref() {
		return null;
	}
}
