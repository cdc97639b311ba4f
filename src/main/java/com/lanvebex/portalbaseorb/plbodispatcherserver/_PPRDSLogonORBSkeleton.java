/*
 * Server-side dispatcher for logon requests using the dynamic skeleton: the ORB calls invoke,
 * which hands the ServerRequest to the static _invoke, where the operation name picks a branch.
 * Each branch builds an NVList of typed in-argument Anys, has the ORB fill them, calls the
 * matching abstract method and stores the result or a PPRDSExceptionORB in the request.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _PPRDSLogonORBSkeleton extends DynamicImplementation
{
	protected _PPRDSLogonORBSkeleton() {}

	/**
	 * Reuses the stub's repository id list, so servant and proxy report the same interface.
	 */
	public String [] _ids() { return _PPRDSLogonORBStub._interfaces; }

	public void invoke(ServerRequest request)
	{
		_invoke(request,this);
	}

	public static void _invoke(ServerRequest request, _PPRDSLogonORBSkeleton servant)
	{
		String requestName = request.op_name();
				if (requestName.equals("logon"))
		{
			Any out = servant._orb().create_any();
			NVList argList = servant._orb().create_list(3); 
			Any arg0Any = servant._orb().create_any();
			arg0Any.type(ORB.init().get_primitive_tc(TCKind.tk_string));
			argList.add_value(null, arg0Any, ARG_IN.value);
			Any arg1Any = servant._orb().create_any();
			arg1Any.type(ORB.init().get_primitive_tc(TCKind.tk_string));
			argList.add_value(null, arg1Any, ARG_IN.value);
			Any arg2Any = servant._orb().create_any();
			arg2Any.type(ORB.init().get_primitive_tc(TCKind.tk_string));
			argList.add_value(null, arg2Any, ARG_IN.value);
			// params must run before any argument Any is read, because this is the step that
			// decodes the request's arguments into them, in list order.
			request.params(argList);
			try
			{
				DispatcherTokenORBHolder outHolder = new DispatcherTokenORBHolder();
				out.insert_Streamable(outHolder);
				// The result is set once before the call so a reply slot exists, then the filled
				// holder is inserted again.
				request.result(out);
				outHolder.value = servant.logon(arg0Any.extract_string(), arg1Any.extract_string(), arg2Any.extract_string());
				out.insert_Streamable(outHolder);
			}
			catch(PPRDSExceptionORB ex)
			{
				PPRDSExceptionORBHelper.insert(out, ex);
				// The Any that held the result holder is overwritten with the exception and set as
				// the reply's exception.
				request.except(out);
			}
		}
else if (requestName.equals("logoff"))
		{
			Any out = servant._orb().create_any();
			NVList argList = servant._orb().create_list(1); 
			Any arg0Any = servant._orb().create_any();
			ByteArrayHolder arg0Holder = new ByteArrayHolder();
			// The byte-array holder inside the Any receives the decoded token, which is read
			// afterwards from arg0Holder.value.
			arg0Any.insert_Streamable(arg0Holder);
			argList.add_value(null, arg0Any, ARG_IN.value);
			request.params(argList);
			try
			{
				Any resultAny = ORB.init().create_any();
				request.result(resultAny);
				resultAny.insert_boolean(servant.logoff(arg0Holder.value));
			}
			catch(PPRDSExceptionORB ex)
			{
				PPRDSExceptionORBHelper.insert(out, ex);
				request.except(out);
			}
		}
else
		{
			// A name neither branch knows reaches the client as BAD_OPERATION with minor code 0
			// and COMPLETED_MAYBE.
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}
	}

	public abstract DispatcherTokenORB logon(String userName, String password, String clientInfo) 
		throws PPRDSExceptionORB;
	public abstract boolean logoff(byte [] dispatcherToken) 
		throws PPRDSExceptionORB;

}
