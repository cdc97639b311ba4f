/*
 * Dynamic skeleton that dispatches consumer requests to the abstract session, server-token and
 * reference-table methods. invoke passes each request to the static _invoke, which picks a branch
 * by operation name. Each branch builds an NVList whose entries follow the client's argument order
 * and types, calls r.params to fill it, then calls the subclass method and writes its result or a
 * PPRDSExceptionORB into the request. Byte-array arguments are read through ByteArrayHolder
 * streamables and struct results through holder objects; unknown names raise BAD_OPERATION.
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
 * Server object for dispatcher PPRDSConsumerClass - do not modify
 **/

public abstract class _PPRDSConsumerORBSkeleton extends
		DynamicImplementation {

	protected _PPRDSConsumerORBSkeleton() {
	}

	// return the list of interfaces supported by this object
	public String[] _ids() {
		// Repository ids come from the consumer stub, so both sides name the same interface.
		return _PPRDSConsumerORBStub._interfaces;
	}

	public void invoke(ServerRequest r) {
		_invoke(r, this);
	}

	public static void _invoke(
			ServerRequest r,
			_PPRDSConsumerORBSkeleton obj) {
		String method = r.op_name();
		Any _tc_param;
		Any _tc_arg;
		NVList _list;
		Any _exc;
		Any _return;
		ByteArrayHolder _dsToken;

		// shared holder for exceptions of operations without a result
		_tc_param = obj._orb().create_any();

		if (method.equals("createSession")) {

			_return = obj._orb().create_any();

			_list = obj._orb().create_list(4);
			_tc_arg = obj._orb().create_any();
			// In this branch _dsToken carries referenceTableToken and _clientToken carries
			// userToken.
			_dsToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_dsToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			_tc_arg = obj._orb().create_any();
			ByteArrayHolder _clientToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_clientToken);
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

			// The timeout travels as a CORBA short, so it is limited to -32768 through 32767.
			Any _timeout = obj._orb().create_any();
			_timeout.type(
					ORB.init().get_primitive_tc(
							org.omg.CORBA.TCKind.tk_short));
			_list.add_value(
					null,
					_timeout,
					org.omg.CORBA.ARG_IN.value);

			// After params returns, each Any holds its unmarshalled value; every extract call
			// below depends on this having run first.
			r.params(_list);

			try {

				SessionTokenORBHolder holder = new SessionTokenORBHolder();
				_return.insert_Streamable(holder);
				r.result(_return);

				holder.value = obj.createSession(
						_dsToken.value,
						_clientToken.value,
						_tc_param.extract_string(),
						_timeout.extract_short());
				// Re-inserting the holder after holder.value is set refreshes the result Any,
				// which was registered with r.result before the call, so it carries the returned
				// session token.
				_return.insert_Streamable(holder);

			} catch (PPRDSExceptionORB _ex1) {
				// Exceptions for createSession reuse the result Any, replacing its contents before
				// r.except.
				PPRDSExceptionORBHelper.insert(_return, _ex1);
				r.except(_return);
			}

		} else if (method.equals("deleteSession")) {

			_list = obj._orb().create_list(2);
			_tc_arg = obj._orb().create_any();
			_dsToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_dsToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			_tc_arg = obj._orb().create_any();
			ByteArrayHolder _clientToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_clientToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			r.params(_list);

			try {
				// Nothing is returned, so no result Any is registered and a successful reply is
				// void.
				obj.deleteSession(_dsToken.value, _clientToken.value);
			} catch (PPRDSExceptionORB _ex1) {
				PPRDSExceptionORBHelper.insert(_tc_param, _ex1);
				r.except(_tc_param);
			}

		} else if (method.equals("getServerToken")) {

			_return = obj._orb().create_any();

			_list = obj._orb().create_list(6);
			_tc_arg = obj._orb().create_any();
			_dsToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_dsToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			_tc_arg = obj._orb().create_any();
			ByteArrayHolder _clientToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_clientToken);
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

			_tc_arg = obj._orb().create_any();
			// The holder's value, a String array, is passed to getServerToken as argtab.
			ShellArgsORBHolder _argtab = new ShellArgsORBHolder();
			_tc_arg.insert_Streamable(_argtab);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			Any _configFile = obj._orb().create_any();
			_configFile.type(
					ORB.init().get_primitive_tc(
							org.omg.CORBA.TCKind.tk_short));
			_list.add_value(
					null,
					_configFile,
					org.omg.CORBA.ARG_IN.value);

			// nbTry is a tk_long, the 32-bit CORBA integer, which is why it is read with
			// extract_long into a Java int.
			Any _nbTry = obj._orb().create_any();
			_nbTry.type(
					ORB.init().get_primitive_tc(
							org.omg.CORBA.TCKind.tk_long));
			_list.add_value(
					null,
					_nbTry,
					org.omg.CORBA.ARG_IN.value);

			r.params(_list);

			try {

				// Same result pattern as createSession: the ServerTokenORB holder is registered
				// before the call and re-inserted after its value is set.
				ServerTokenORBHolder holder = new ServerTokenORBHolder();
				_return.insert_Streamable(holder);
				r.result(_return);

				holder.value = obj.getServerToken(
						_dsToken.value,
						_clientToken.value,
						_tc_param.extract_string(),
						_argtab.value,
						_configFile.extract_short(),
						_nbTry.extract_long());
				_return.insert_Streamable(holder);

			} catch (PPRDSExceptionORB _ex1) {
				PPRDSExceptionORBHelper.insert(_return, _ex1);
				r.except(_return);
			}

		} else if (method.equals("releaseServerToken")) {

			_list = obj._orb().create_list(2);
			_tc_arg = obj._orb().create_any();
			_dsToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_dsToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			_tc_arg = obj._orb().create_any();
			// releaseServerToken takes the server token as its second byte array, where other
			// operations take a client token.
			ByteArrayHolder _serverToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_serverToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			r.params(_list);

			try {
				obj.releaseServerToken(_dsToken.value, _serverToken.value);
			} catch (PPRDSExceptionORB _ex1) {
				PPRDSExceptionORBHelper.insert(_tc_param, _ex1);
				r.except(_tc_param);
			}

		} else if (method.equals("putRef")) {

			_list = obj._orb().create_list(4);
			_tc_arg = obj._orb().create_any();
			_dsToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_dsToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			_tc_arg = obj._orb().create_any();
			ByteArrayHolder _clientToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_clientToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			Any _key = obj._orb().create_any();
			_key.type(
					ORB.init().get_primitive_tc(
							org.omg.CORBA.TCKind.tk_string));
			_list.add_value(
					null,
					_key,
					org.omg.CORBA.ARG_IN.value);

			// The value Any reuses _tc_arg, so from here on _tc_arg holds the fourth argument,
			// val, and is read as such below.
			_tc_arg = obj._orb().create_any();
			_tc_arg.type(
					ORB.init().get_primitive_tc(
							org.omg.CORBA.TCKind.tk_string));
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			r.params(_list);

			try {
				// Arguments go in list order: session token, client token, key, value.
				obj.putRef(
						_dsToken.value,
						_clientToken.value,
						_key.extract_string(),
						_tc_arg.extract_string());
			} catch (PPRDSExceptionORB _ex1) {
				PPRDSExceptionORBHelper.insert(_tc_param, _ex1);
				r.except(_tc_param);
			}

		} else if (method.equals("getRef")) {

			// getRef keeps a separate exception Any because _return is only created inside the
			// try.
			_exc = obj._orb().create_any();

			_list = obj._orb().create_list(3);
			_tc_arg = obj._orb().create_any();
			_dsToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_dsToken);
			_list.add_value(
					null,
					_tc_arg,
					org.omg.CORBA.ARG_IN.value);

			_tc_arg = obj._orb().create_any();
			ByteArrayHolder _clientToken = new ByteArrayHolder();
			_tc_arg.insert_Streamable(_clientToken);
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

			r.params(_list);

			try {
				_return = ORB.init().create_any();
				r.result(_return);
				// The string result is inserted into the Any already registered with r.result.
				_return.insert_string(obj.getRef(
						_dsToken.value,
						_clientToken.value,
						_tc_param.extract_string()));

			} catch (PPRDSExceptionORB _ex1) {
				PPRDSExceptionORBHelper.insert(_exc, _ex1);
				r.except(_exc);
			}

		} else
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
	}

	/**
	 * Implemented by subclasses; _invoke calls these with the unmarshalled arguments.
	 */
	public abstract SessionTokenORB createSession(
			byte[] referenceTableToken,
			byte[] userToken,
			String sessionOptions,
			short timeout) throws PPRDSExceptionORB;
	public abstract void deleteSession(
			byte[] dispatcherToken,
			byte[] clientToken) throws PPRDSExceptionORB;
	public abstract ServerTokenORB getServerToken(
			byte[] dispatcherToken,
			byte[] clientToken,
			String type,
			String[] argtab,
			short configFile,
			int nbTry) throws PPRDSExceptionORB;
	public abstract void releaseServerToken(
			byte[] dispatcherToken,
			byte[] serverToken) throws PPRDSExceptionORB;
	public abstract void putRef(
			byte[] dispatcherToken,
			byte[] clientToken,
			String key,
			String val) throws PPRDSExceptionORB;
	public abstract String getRef(
			byte[] dispatcherToken,
			byte[] clientToken,
			String key) throws PPRDSExceptionORB;
}
