/*
 * Dynamic-skeleton dispatcher for report requests: invoke forwards to the static _invoke, which
 * matches the operation name against five branches. Each branch decodes the single byte-array
 * session token through a ByteArrayHolder, calls the servant's abstract method and writes the
 * reply. The three list branches return a ServerTokenORB array through a ServerTokenListORBHolder
 * and catch PPRDSExceptionORB into the reply. The two pool-state branches set a string or boolean
 * result directly and catch nothing.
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

public abstract class _PPRDSReportORBSkeleton extends DynamicImplementation
{
	protected _PPRDSReportORBSkeleton() {}

	/**
	 * Uses the stub's repository id list, so servant and proxy advertise the same interface.
	 */
	public String [] _ids() { return _PPRDSReportORBStub._interfaces; }

	public void invoke(ServerRequest request)
	{
		_invoke(request,this);
	}

	public static void _invoke(ServerRequest request, _PPRDSReportORBSkeleton servant)
	{
		String requestName = request.op_name();
				if (requestName.equals("getPooledConnectionList"))
		{
			Any out = servant._orb().create_any();
			NVList argList = servant._orb().create_list(1); 
			Any arg0Any = servant._orb().create_any();
			ByteArrayHolder arg0Holder = new ByteArrayHolder();
			arg0Any.insert_Streamable(arg0Holder);
			argList.add_value(null, arg0Any, ARG_IN.value);
			// params decodes the token into arg0Holder.value, so it has to come before the servant
			// call that reads that value.
			request.params(argList);
			try
			{
				ServerTokenListORBHolder outHolder = new ServerTokenListORBHolder();
				out.insert_Streamable(outHolder);
				// The result Any already holds the list holder when it is registered; inserting it
				// again after the call puts the returned array into the reply.
				request.result(out);
				outHolder.value = servant.getPooledConnectionList(arg0Holder.value);
				out.insert_Streamable(outHolder);
			}
			catch(PPRDSExceptionORB ex)
			{
				// On PPRDSExceptionORB, the out Any is overwritten with the exception and passed
				// to except, which replaces the result in the reply.
				PPRDSExceptionORBHelper.insert(out, ex);
				request.except(out);
			}
		}
else if (requestName.equals("getWaitingCList"))
		{
			Any out = servant._orb().create_any();
			NVList argList = servant._orb().create_list(1); 
			Any arg0Any = servant._orb().create_any();
			ByteArrayHolder arg0Holder = new ByteArrayHolder();
			arg0Any.insert_Streamable(arg0Holder);
			argList.add_value(null, arg0Any, ARG_IN.value);
			request.params(argList);
			try
			{
				ServerTokenListORBHolder outHolder = new ServerTokenListORBHolder();
				out.insert_Streamable(outHolder);
				request.result(out);
				outHolder.value = servant.getWaitingCList(arg0Holder.value);
				out.insert_Streamable(outHolder);
			}
			catch(PPRDSExceptionORB ex)
			{
				PPRDSExceptionORBHelper.insert(out, ex);
				request.except(out);
			}
		}
else if (requestName.equals("getWorkingCList"))
		{
			Any out = servant._orb().create_any();
			NVList argList = servant._orb().create_list(1); 
			Any arg0Any = servant._orb().create_any();
			ByteArrayHolder arg0Holder = new ByteArrayHolder();
			arg0Any.insert_Streamable(arg0Holder);
			argList.add_value(null, arg0Any, ARG_IN.value);
			request.params(argList);
			try
			{
				ServerTokenListORBHolder outHolder = new ServerTokenListORBHolder();
				out.insert_Streamable(outHolder);
				request.result(out);
				outHolder.value = servant.getWorkingCList(arg0Holder.value);
				out.insert_Streamable(outHolder);
			}
			catch(PPRDSExceptionORB ex)
			{
				PPRDSExceptionORBHelper.insert(out, ex);
				request.except(out);
			}
		}
else if (requestName.equals("dumpPoolState"))
		{
			// There is no out Any and no try block here: the operation declares no user exception,
			// so anything the servant throws leaves _invoke.
			NVList argList = servant._orb().create_list(1); 
			Any arg0Any = servant._orb().create_any();
			ByteArrayHolder arg0Holder = new ByteArrayHolder();
			arg0Any.insert_Streamable(arg0Holder);
			argList.add_value(null, arg0Any, ARG_IN.value);
			request.params(argList);
				// The result Any comes from ORB.init() rather than the servant's ORB, and it is
				// registered before the string is inserted into it.
				Any resultAny = ORB.init().create_any();
				request.result(resultAny);
				resultAny.insert_string(servant.dumpPoolState(arg0Holder.value));
		}
else if (requestName.equals("getPoolState"))
		{
			NVList argList = servant._orb().create_list(1); 
			Any arg0Any = servant._orb().create_any();
			ByteArrayHolder arg0Holder = new ByteArrayHolder();
			arg0Any.insert_Streamable(arg0Holder);
			argList.add_value(null, arg0Any, ARG_IN.value);
			request.params(argList);
				Any resultAny = ORB.init().create_any();
				request.result(resultAny);
				// Same pattern as dumpPoolState, with a boolean result.
				resultAny.insert_boolean(servant.getPoolState(arg0Holder.value));
		}
else
		{
			// Reached for any name outside the five operations; the client receives BAD_OPERATION
			// with minor code 0 and COMPLETED_MAYBE.
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}
	}

	public abstract ServerTokenORB[] getPooledConnectionList(byte [] sessionToken) 
		throws PPRDSExceptionORB;
	public abstract ServerTokenORB[] getWaitingCList(byte [] sessionToken) 
		throws PPRDSExceptionORB;
	public abstract ServerTokenORB[] getWorkingCList(byte [] sessionToken) 
		throws PPRDSExceptionORB;
	public abstract String dumpPoolState(byte [] sessionToken);
	public abstract boolean getPoolState(byte [] sessionToken);

}
