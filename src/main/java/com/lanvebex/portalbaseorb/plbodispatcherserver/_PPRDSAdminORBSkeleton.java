/*
 * Dynamic skeleton that turns incoming admin requests into calls on the abstract initPool,
 * startPool and stopPool. The ORB calls invoke, which hands the request to the static _invoke.
 * _invoke picks a branch by operation name and builds an NVList whose entries match the client
 * stub's arguments in order and type. It lets the request fill that list, calls the subclass
 * method and writes the boolean result or a PPRDSExceptionORB back into the request; any other
 * operation name raises BAD_OPERATION.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;

/**
 * Server object for dispatcher PPRDSAdminClass - do not modify
 **/

public abstract class _PPRDSAdminORBSkeleton extends DynamicImplementation {

	protected _PPRDSAdminORBSkeleton() {
	}

	// return the list of interfaces supported by this object
	public String[] _ids() {
		// The repository ids come from the stub, so client and server report the same interface.
		return _PPRDSAdminORBStub._interfaces;
	}

	public void invoke(ServerRequest r) {
		_invoke(r, this);
	}

	public static void _invoke(
			ServerRequest r,
			_PPRDSAdminORBSkeleton obj) {
		String method = r.op_name();
		Any _tc_param;
		Any _tc_arg;
		NVList _list;
		Any _exc;
		Any _return;
		ByteArrayHolder _dsToken;

		if (method.equals("initPool")) {

			_exc = obj._orb().create_any();

			_list = obj._orb().create_list(2);
			_tc_arg = obj._orb().create_any();
			_dsToken = new ByteArrayHolder();
			// Inserting an empty ByteArrayHolder as a Streamable gives the Any the octet-sequence
			// type, so r.params can unmarshal the session token straight into the holder.
			_tc_arg.insert_Streamable(_dsToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			_tc_param = obj._orb().create_any();
			_tc_param.type(
					ORB.init().get_primitive_tc(
							org.omg.CORBA.TCKind.tk_string));
			_list.add_value(
					null,
					_tc_param,
					org.omg.CORBA.ARG_IN.value);

			// params must run before any value is read; it fills the Anys in list order, so the
			// token has to stay first and the pool name second.
			r.params(_list);

			try {
				_return = ORB.init().create_any();
				// The result Any is registered before the call and filled afterwards; it is the
				// same object, so the boolean inserted once initPool returns is what the reply
				// carries.
				r.result(_return);
				_return.insert_boolean(obj.initPool(
						_dsToken.value,
						_tc_param.extract_string()));

			} catch (PPRDSExceptionORB _ex1) {
				// Only PPRDSExceptionORB is turned into a user-exception reply; any other
				// exception thrown by the implementation leaves _invoke unhandled.
				PPRDSExceptionORBHelper.insert(_exc, _ex1);
				r.except(_exc);
			}

		} else if (method.equals("startPool")) {

			_exc = obj._orb().create_any();

			_list = obj._orb().create_list(1);
			_tc_arg = obj._orb().create_any();
			_dsToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_dsToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			r.params(_list);

			try {
				_return = ORB.init().create_any();
				r.result(_return);
				_return.insert_boolean(obj.startPool(_dsToken.value));

			} catch (PPRDSExceptionORB _ex1) {
				PPRDSExceptionORBHelper.insert(_exc, _ex1);
				r.except(_exc);
			}

		} else if (method.equals("stopPool")) {

			_exc = obj._orb().create_any();

			_list = obj._orb().create_list(1);
			_tc_arg = obj._orb().create_any();
			_dsToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_dsToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			r.params(_list);

			try {
				_return = ORB.init().create_any();
				r.result(_return);
				_return.insert_boolean(obj.stopPool(_dsToken.value));

			} catch (PPRDSExceptionORB _ex1) {
				PPRDSExceptionORBHelper.insert(_exc, _ex1);
				r.except(_exc);
			}

		} else
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
	}

	public abstract boolean initPool(
			byte[] sessionToken,
			String poolName) throws PPRDSExceptionORB;
	public abstract boolean startPool(byte[] sessionToken)
			throws PPRDSExceptionORB;
	public abstract boolean stopPool(byte[] sessionToken) throws PPRDSExceptionORB;
}
