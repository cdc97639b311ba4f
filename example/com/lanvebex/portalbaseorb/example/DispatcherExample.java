/*
 * Wires one Dispatcher and a Logon servant to stubs held by a separate client ORB, then runs a
 * session from start to end: logon, session, pool start, taking and releasing a server token, a
 * reference put and get, pool reports, pool stop, session delete and logoff. Dispatcher's fields
 * are the only state, and the three ties share them, so each printed result depends on the calls
 * made before it. stub() turns a connected servant into a typed stub by passing its IOR from one
 * ORB to the other.
 */
package com.lanvebex.portalbaseorb.example;

import com.lanvebex.portalbaseorb.plbodispatcherserver.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Example of the caller's part: a small in-memory dispatcher serves the four interfaces, logon
 * through an ImplBase subclass and the others through ties. A second ORB calls each operation
 * once through the stubs and prints what comes back.
 **/

public class DispatcherExample
{
	/**
	 * Logon served by inheritance: a user name gives a dispatcher token.
	 **/
	static class Logon extends _PPRDSLogonORBImplBase
	{
		public DispatcherTokenORB logon(String user, String password, String clientInfo)
			throws PPRDSExceptionORB
		{
			// A refusal reaches the caller as the declared user exception, so main's first logon
			// call lands in its catch block with this reason text.
			if (user.isEmpty())
				throw new PPRDSExceptionORB("empty user name");
			// The token joins the user name and client info with "@": user "u" with client info
			// "example" gives the bytes of "u@example".
			return new DispatcherTokenORB((user + "@" + clientInfo).getBytes());
		}

		public boolean logoff(byte[] token)
		{
			// Any non-empty token counts as a logoff; nothing is looked up.
			return token.length > 0;
		}
	}

	/**
	 * Admin, consumer and report served by delegation: one pool, its server tokens and a
	 * reference table.
	 **/
	static class Dispatcher implements _PPRDSAdminORBOperations, _PPRDSConsumerORBOperations, _PPRDSReportORBOperations
	{
		/**
		 * Set by initPool and shown first in dumpPoolState.
		 */
		String pool = "";
		/**
		 * False until the first startPool; startPool, stopPool and both state reports read it.
		 */
		boolean running;
		/**
		 * Filled by putRef, read by getRef and emptied by deleteSession.
		 */
		final Map<String, String> refs = new HashMap<String, String>();
		/**
		 * Tokens handed out by getServerToken and not yet released.
		 */
		final List<ServerTokenORB> working = new ArrayList<ServerTokenORB>();
		/**
		 * Tokens given back through releaseServerToken.
		 */
		final List<ServerTokenORB> pooled = new ArrayList<ServerTokenORB>();

		public boolean initPool(byte[] sessionToken, String poolName)
		{
			pool = poolName;
			return true;
		}

		public boolean startPool(byte[] sessionToken)
		{
			// Reports whether this call changed the state: the first start returns true, and a
			// second start while running returns false; stopPool mirrors this.
			boolean started = !running;
			running = true;
			return started;
		}

		public boolean stopPool(byte[] sessionToken)
		{
			boolean stopped = running;
			running = false;
			return stopped;
		}

		public SessionTokenORB createSession(byte[] referenceTableToken, byte[] userToken, String sessionOptions, short timeout)
		{
			// The session token is the user token's text, a slash and the timeout: user bytes "u"
			// with timeout 30 give "u/30".
			return new SessionTokenORB((new String(userToken) + "/" + timeout).getBytes());
		}

		public void deleteSession(byte[] dispatcherToken, byte[] clientToken)
		{
			// Empties the whole reference table, whatever tokens are passed.
			refs.clear();
		}

		public ServerTokenORB getServerToken(byte[] dispatcherToken, byte[] clientToken, String type, String[] argtab, short configFile, int nbTry)
		{
			// The token text is the type followed by each argument, separated by spaces: "shell"
			// with "-l" and "-q" gives "shell -l -q".
			ServerTokenORB token = new ServerTokenORB((type + " " + String.join(" ", argtab)).getBytes());
			working.add(token);
			return token;
		}

		public void releaseServerToken(byte[] dispatcherToken, byte[] serverToken)
		{
			// A token that was unmarshalled arrives as a new array, so matching compares content
			// with Arrays.equals rather than references; every matching entry is removed.
			working.removeIf(token -> Arrays.equals(token.token, serverToken));
			// The released token joins the pooled list whether or not a working entry matched.
			pooled.add(new ServerTokenORB(serverToken));
		}

		public void putRef(byte[] dispatcherToken, byte[] clientToken, String key, String val)
		{
			refs.put(key, val);
		}

		public String getRef(byte[] dispatcherToken, byte[] clientToken, String key)
		{
			// A missing key gets an empty string rather than null.
			return refs.getOrDefault(key, "");
		}

		public ServerTokenORB[] getPooledConnectionList(byte[] sessionToken)
		{
			return pooled.toArray(new ServerTokenORB[0]);
		}

		public ServerTokenORB[] getWaitingCList(byte[] sessionToken)
		{
			return new ServerTokenORB[0];
		}

		public ServerTokenORB[] getWorkingCList(byte[] sessionToken)
		{
			return working.toArray(new ServerTokenORB[0]);
		}

		public String dumpPoolState(byte[] sessionToken)
		{
			// After main's sequence this reads "shells running, 0 working, 1 pooled", because the
			// single server token has moved from working to pooled.
			return pool + (running ? " running, " : " stopped, ") + working.size() + " working, " + pooled.size() + " pooled";
		}

		public boolean getPoolState(byte[] sessionToken)
		{
			return running;
		}
	}

	public static void main(String[] args) throws PPRDSExceptionORB
	{
		// One Dispatcher backs the admin, consumer and report ties, so state set through one stub
		// can be seen through the others.
		Dispatcher dispatcher = new Dispatcher();
		Logon logonServant = new Logon();
		// The client ORB is separate from the ORB the servants connect to; stub() routes every
		// call through it.
		ORB client = ORB.init(new String[0], null);
		PPRDSLogonORB logon = stub(client, logonServant, new _PPRDSLogonORBStub());
		PPRDSAdminORB admin = stub(client, new _tie_PPRDSAdminORB(dispatcher), new _PPRDSAdminORBStub());
		PPRDSConsumerORB consumer = stub(client, new _tie_PPRDSConsumerORB(dispatcher, "consumer"), new _PPRDSConsumerORBStub());
		PPRDSReportORB report = stub(client, new _tie_PPRDSReportORB(dispatcher), new _PPRDSReportORBStub());

		try
		{
			logon.logon("", "secret", "example");
		}
		catch (PPRDSExceptionORB e)
		{
			System.out.println("logon with no user name refused: " + e.reason);
		}
		byte[] dispatcherToken = logon.logon("alice", "secret", "example").token;
		System.out.println("logon: " + new String(dispatcherToken));
		// The session token is later passed as the session token to admin and report calls and as
		// the client token to consumer calls.
		byte[] session = consumer.createSession("refs".getBytes(), "alice".getBytes(), "", (short) 30).token;
		System.out.println("createSession: " + new String(session));
		System.out.println("initPool: " + admin.initPool(session, "shells"));
		System.out.println("startPool: " + admin.startPool(session));
		byte[] server = consumer.getServerToken(dispatcherToken, session, "shell", new String[] { "-l", "-q" }, (short) 1, 3).token;
		System.out.println("getServerToken: " + new String(server));
		System.out.println("getWorkingCList: " + text(report.getWorkingCList(session)));
		// Must follow getServerToken, so the working list holds the token to be moved.
		consumer.releaseServerToken(dispatcherToken, server);
		System.out.println("releaseServerToken: done");
		System.out.println("getPooledConnectionList: " + text(report.getPooledConnectionList(session)));
		System.out.println("getWaitingCList: " + text(report.getWaitingCList(session)));
		consumer.putRef(dispatcherToken, session, "printer", "lp0");
		System.out.println("putRef: done");
		System.out.println("getRef: " + consumer.getRef(dispatcherToken, session, "printer"));
		System.out.println("dumpPoolState: " + report.dumpPoolState(session));
		System.out.println("getPoolState: " + report.getPoolState(session));
		System.out.println("stopPool: " + admin.stopPool(session));
		consumer.deleteSession(dispatcherToken, session);
		System.out.println("deleteSession: done");
		System.out.println("logoff: " + logon.logoff(dispatcherToken));

		client.shutdown(true);
		// No variable holds the servants' ORB, so it is reached through a servant's _orb().
		logonServant._orb().shutdown(true);
	}

	// A stub in the client ORB for the object that the servant stands for, found by its IOR.
	static <T extends ObjectImpl> T stub(ORB client, ObjectImpl servant, T stub)
	{
		// The servant must already be connected, because _orb() and the IOR come from its
		// delegate.
		String ior = servant._orb().object_to_string(servant);
		// Only the delegate of the resolved object is kept; setting it in the typed stub gives a
		// reference of the right interface whose calls go through the client ORB.
		stub._set_delegate(((ObjectImpl) client.string_to_object(ior))._get_delegate());
		return stub;
	}

	static String text(ServerTokenORB[] tokens)
	{
		List<String> texts = new ArrayList<String>();
		for (ServerTokenORB token : tokens)
			texts.add(new String(token.token));
		// Gives list text such as "[shell -l -q]" for one token, or "[]" for none.
		return texts.toString();
	}
}
