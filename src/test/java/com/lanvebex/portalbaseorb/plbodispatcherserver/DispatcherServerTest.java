/*
 * Checks the four interfaces from stub to servant. connect() builds one servant per interface,
 * wraps each in a tie and binds a typed stub to it through stub(). The tests then compare each
 * reply, or the servant's last field, with the text call() makes from the operation name and
 * arguments. Servants and stubs are static and shared by all tests, so last only describes the
 * most recent call. Other tests send an unknown operation through a dynamic request and build
 * servants through each ImplBase and tie constructor.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import java.util.HashMap;
import java.util.Map;
import org.jacorb.orb.Delegate;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NO_RESOURCES;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Each call goes from a stub in a second ORB over IIOP to a servant connected through the
 * project's ImplBase or tie classes. The servants answer with text made from the call's
 * arguments and refuse any call whose arguments hold "bad", or fail with a system exception
 * where they hold "lost".
 */
public class DispatcherServerTest
{
	/**
	 * Every stub sends its calls through this ORB; it is set once in connect().
	 */
	private static ORB client;
	/**
	 * The tests read these servants' last fields to see which arguments arrived.
	 */
	private static AdminServant admin;
	private static ConsumerServant consumer;
	private static LogonServant logon;
	private static ReportServant report;
	/**
	 * Stubs bound through the client ORB to the ties made in connect().
	 */
	private static PPRDSAdminORB adminStub;
	private static PPRDSConsumerORB consumerStub;
	private static PPRDSLogonORB logonStub;
	private static PPRDSReportORB reportStub;

	@BeforeClass
	public static void connect()
	{
		client = ORB.init(new String[0], null);
		admin = new AdminServant();
		consumer = new ConsumerServant();
		logon = new LogonServant();
		report = new ReportServant();
		// Here each servant is reached through a tie; the servants as their own objects are
		// covered in implBaseSubclassConnectsItselfInEveryForm.
		adminStub = stub(new _tie_PPRDSAdminORB(admin), new _PPRDSAdminORBStub());
		consumerStub = stub(new _tie_PPRDSConsumerORB(consumer), new _PPRDSConsumerORBStub());
		logonStub = stub(new _tie_PPRDSLogonORB(logon), new _PPRDSLogonORBStub());
		reportStub = stub(new _tie_PPRDSReportORB(report), new _PPRDSReportORBStub());
	}

	@Test
	public void poolControl() throws PPRDSExceptionORB
	{
		// call() turns the token and pool name into "initPool s1 pool"; with no "down" in it, the
		// servant answers true.
		assertTrue(adminStub.initPool(b("s1"), "pool"));
		assertEquals("initPool s1 pool", admin.last);
		assertTrue(adminStub.startPool(b("s2")));
		assertEquals("startPool s2", admin.last);
		// The token "down" makes the servant answer false without refusing the call.
		assertFalse(adminStub.stopPool(b("down")));
		assertEquals("stopPool down", admin.last);
	}

	@Test
	public void sessions() throws PPRDSExceptionORB
	{
		// A timeout of -1 checks that a negative short keeps its sign across the call.
		SessionTokenORB session = consumerStub.createSession(b("table"), b("user"), "options", (short) -1);
		assertEquals("createSession table user options -1", new String(session.token));
		// The session token's text becomes part of the recorded call, so the expected text repeats
		// the createSession answer.
		consumerStub.deleteSession(session.token, b("client"));
		assertEquals("deleteSession createSession table user options -1 client", consumer.last);
	}

	@Test
	public void serverTokens() throws PPRDSExceptionORB
	{
		// text() joins argtab with commas, and nbTry 70000 lies above the short range, so the
		// check shows the last argument travels as a full int.
		ServerTokenORB server = consumerStub.getServerToken(b("ds"), b("client"), "shell", new String[] { "a", "b" }, (short) 3, 70000);
		assertEquals("getServerToken ds client shell a,b 3 70000", new String(server.token));
		consumerStub.releaseServerToken(b("ds"), b("server"));
		assertEquals("releaseServerToken ds server", consumer.last);
	}

	@Test
	public void referenceTable() throws PPRDSExceptionORB
	{
		consumerStub.putRef(b("ds"), b("client"), "key", "value");
		assertEquals("putRef ds client key value", consumer.last);
		assertEquals("value", consumerStub.getRef(b("ds"), b("client"), "key"));
		assertEquals("getRef ds client key", consumer.last);
		// The table key is made from both tokens and the key, so the same key under client "other"
		// finds nothing and gets an empty string.
		assertEquals("", consumerStub.getRef(b("ds"), b("other"), "key"));
	}

	@Test
	public void logon() throws PPRDSExceptionORB
	{
		DispatcherTokenORB token = logonStub.logon("user", "password", "info");
		assertEquals("logon user password info", new String(token.token));
		// The logon token goes back unchanged, so the recorded logoff text contains the logon
		// text.
		assertTrue(logonStub.logoff(token.token));
		assertEquals("logoff logon user password info", logon.last);
		assertFalse(logonStub.logoff(b("down")));
	}

	@Test
	public void connectionLists() throws PPRDSExceptionORB
	{
		// Each list holds two tokens, the call text and the argument token: r1 gives
		// "getPooledConnectionList r1" and "r1".
		assertTokens(reportStub.getPooledConnectionList(b("r1")), "getPooledConnectionList r1", "r1");
		assertTokens(reportStub.getWaitingCList(b("r2")), "getWaitingCList r2", "r2");
		assertTokens(reportStub.getWorkingCList(b("r3")), "getWorkingCList r3", "r3");
	}

	@Test
	public void poolState()
	{
		// dumpPoolState answers with the call text itself.
		assertEquals("dumpPoolState pool", reportStub.dumpPoolState(b("pool")));
		assertTrue(reportStub.getPoolState(b("up")));
		assertEquals("getPoolState up", report.last);
		assertFalse(reportStub.getPoolState(b("down")));
	}

	@Test
	public void everyDeclaringOperationPassesPPRDSExceptionORBBack()
	{
		// Each argument list contains "bad", so call() throws the user exception with reason
		// "refused " plus the call text, and that reason must reach the stub unchanged.
		// dumpPoolState and getPoolState are left out because ReportServant answers them through
		// text(), which never throws.
		refused("initPool bad p", () -> adminStub.initPool(b("bad"), "p"));
		refused("startPool bad", () -> adminStub.startPool(b("bad")));
		refused("stopPool bad", () -> adminStub.stopPool(b("bad")));
		refused("createSession t u bad 1", () -> consumerStub.createSession(b("t"), b("u"), "bad", (short) 1));
		refused("deleteSession t bad", () -> consumerStub.deleteSession(b("t"), b("bad")));
		refused("getServerToken t c s bad 1 2", () -> consumerStub.getServerToken(b("t"), b("c"), "s", new String[] { "bad" }, (short) 1, 2));
		refused("releaseServerToken bad s", () -> consumerStub.releaseServerToken(b("bad"), b("s")));
		refused("putRef t c k bad", () -> consumerStub.putRef(b("t"), b("c"), "k", "bad"));
		refused("getRef t c bad", () -> consumerStub.getRef(b("t"), b("c"), "bad"));
		refused("logon bad p i", () -> logonStub.logon("bad", "p", "i"));
		refused("logoff bad", () -> logonStub.logoff(b("bad")));
		refused("getPooledConnectionList bad", () -> reportStub.getPooledConnectionList(b("bad")));
		refused("getWaitingCList bad", () -> reportStub.getWaitingCList(b("bad")));
		refused("getWorkingCList bad", () -> reportStub.getWorkingCList(b("bad")));
	}

	@Test
	public void everyDeclaringOperationPassesASystemExceptionBack() throws PPRDSExceptionORB
	{
		// With "lost" in the arguments, call() throws NO_RESOURCES in the servant; lost() expects
		// that same system exception type at the stub.
		lost(() -> adminStub.initPool(b("lost"), "p"));
		lost(() -> adminStub.startPool(b("lost")));
		lost(() -> adminStub.stopPool(b("lost")));
		lost(() -> consumerStub.createSession(b("t"), b("u"), "lost", (short) 1));
		lost(() -> consumerStub.deleteSession(b("t"), b("lost")));
		lost(() -> consumerStub.getServerToken(b("t"), b("c"), "s", new String[] { "lost" }, (short) 1, 2));
		lost(() -> consumerStub.releaseServerToken(b("lost"), b("s")));
		lost(() -> consumerStub.putRef(b("t"), b("c"), "k", "lost"));
		lost(() -> consumerStub.getRef(b("t"), b("c"), "lost"));
		lost(() -> logonStub.logon("lost", "p", "i"));
		lost(() -> logonStub.logoff(b("lost")));
		lost(() -> reportStub.getPooledConnectionList(b("lost")));
		lost(() -> reportStub.getWaitingCList(b("lost")));
		lost(() -> reportStub.getWorkingCList(b("lost")));
	}

	@Test
	public void unknownOperationIsRejected()
	{
		// A dynamic request names an operation the interface lacks; after invoke() the test
		// expects BAD_OPERATION in the request's environment rather than thrown.
		Request request = ((ObjectImpl) adminStub)._request("resetPool");
		request.invoke();
		assertTrue(request.env().exception() instanceof BAD_OPERATION);
	}

	@Test
	public void implBaseSubclassConnectsItselfInEveryForm() throws PPRDSExceptionORB
	{
		// Covers the four AdminServant constructors: the shared servant, a marker, a loader, and
		// both a marker and a loader.
		LoaderClass loader = new LoaderClass();
		AdminServant[] forms = { admin, new AdminServant("admin"), new AdminServant(loader), new AdminServant("admin2", loader) };
		for (AdminServant form : forms)
		{
			// last on the form itself shows the call reached that servant and not another one.
			assertTrue(stub(form, new _PPRDSAdminORBStub()).startPool(b("form")));
			assertEquals("startPool form", form.last);
		}
		// A form built with a marker gets an object key ending in a slash and that marker; only
		// the marker forms are checked this way.
		assertTrue(objectKey(forms[1]).endsWith("/admin"));
		assertTrue(objectKey(forms[3]).endsWith("/admin2"));
		ConsumerServant consumerForm = new ConsumerServant("consumer");
		assertTrue(objectKey(consumerForm).endsWith("/consumer"));
		// getRef on an unused key answers an empty string, which shows the call reached a servant.
		for (ConsumerServant form : new ConsumerServant[] { consumer, consumerForm })
			assertEquals("", stub(form, new _PPRDSConsumerORBStub()).getRef(b("t"), b("c"), "k"));
		for (LogonServant form : new LogonServant[] { logon, new LogonServant("logon") })
			assertEquals("logon u p i", new String(stub(form, new _PPRDSLogonORBStub()).logon("u", "p", "i").token));
		for (ReportServant form : new ReportServant[] { report, new ReportServant("report") })
			assertEquals("dumpPoolState r", stub(form, new _PPRDSReportORBStub()).dumpPoolState(b("r")));
	}

	@Test
	public void tieConnectsItselfInEveryForm() throws PPRDSExceptionORB
	{
		LoaderClass loader = new LoaderClass();
		// All three ties share the admin servant, so each call overwrites admin.last, which is
		// checked right after the call.
		_tie_PPRDSAdminORB[] forms = { new _tie_PPRDSAdminORB(admin, "tie"), new _tie_PPRDSAdminORB(admin, loader), new _tie_PPRDSAdminORB(admin, "tie2", loader) };
		for (_tie_PPRDSAdminORB form : forms)
		{
			assertTrue(stub(form, new _PPRDSAdminORBStub()).stopPool(b("tie")));
			assertEquals("stopPool tie", admin.last);
		}
		assertTrue(objectKey(forms[0]).endsWith("/tie"));
		assertTrue(objectKey(forms[2]).endsWith("/tie2"));
		// Ties for the other interfaces are checked only in their marker form.
		assertEquals("", stub(new _tie_PPRDSConsumerORB(consumer, "tie3"), new _PPRDSConsumerORBStub()).getRef(b("t"), b("c"), "k"));
		assertTrue(stub(new _tie_PPRDSLogonORB(logon, "tie4"), new _PPRDSLogonORBStub()).logoff(b("t")));
		assertTrue(stub(new _tie_PPRDSReportORB(report, "tie5"), new _PPRDSReportORBStub()).getPoolState(b("t")));
	}

	private interface Call
	{
		/**
		 * Lets a lambda throw the checked user exception.
		 */
		void run() throws PPRDSExceptionORB;
	}

	/**
	 * fail() throws an AssertionError, which the catch does not take, so a call that returns
	 * normally fails the test.
	 */
	private static void refused(String call, Call c)
	{
		try
		{
			c.run();
			fail(call + " was not refused");
		}
		catch (PPRDSExceptionORB e)
		{
			assertEquals("refused " + call, e.reason);
		}
	}

	/**
	 * Only NO_RESOURCES is caught; any other system exception, or a user exception, escapes and
	 * fails the test.
	 */
	private static void lost(Call c) throws PPRDSExceptionORB
	{
		try
		{
			c.run();
			fail("no system exception");
		}
		catch (NO_RESOURCES e)
		{
		}
	}

	/**
	 * Compares token texts in order, so both the count and the order must match.
	 */
	private static void assertTokens(ServerTokenORB[] tokens, String... expected)
	{
		String[] texts = new String[tokens.length];
		for (int i = 0; i < tokens.length; i++)
			texts[i] = new String(tokens[i].token);
		assertArrayEquals(expected, texts);
	}

	/**
	 * The servant must already be connected, because its own ORB makes the IOR; the client ORB
	 * resolves that IOR, and only the resolved delegate is kept in the typed stub passed in.
	 */
	private static <T extends ObjectImpl> T stub(ObjectImpl servant, T stub)
	{
		String ior = servant._orb().object_to_string(servant);
		stub._set_delegate(((ObjectImpl) client.string_to_object(ior))._get_delegate());
		return stub;
	}

	// The object key, which ends with the marker that named the object.
	private static String objectKey(ObjectImpl servant)
	{
		// The key bytes are read through the imported Delegate class and turned into text for the
		// endsWith checks.
		return new String(((Delegate) servant._get_delegate()).getObjectKey());
	}

	private static byte[] b(String text)
	{
		// Uses the platform's default charset, as new String(bytes) does in the assertions, so
		// text comes back as it went out.
		return text.getBytes();
	}

	// The call as text: its name and its arguments, token bytes as text and arrays comma-joined.
	private static String text(String op, Object... args)
	{
		StringBuilder text = new StringBuilder(op);
		// For ("putRef", b("ds"), b("client"), "key", "value") the result is "putRef ds client key
		// value"; other values use their toString. An empty op makes the result start with a
		// space.
		for (Object arg : args)
			text.append(' ').append(arg instanceof byte[] ? new String((byte[]) arg) : arg instanceof String[] ? String.join(",", (String[]) arg) : arg);
		return text.toString();
	}

	private static String call(String op, Object... args) throws PPRDSExceptionORB
	{
		String text = text(op, args);
		// The "bad" check comes first, so arguments that hold both words are refused rather than
		// lost.
		if (text.contains("bad"))
			throw new PPRDSExceptionORB("refused " + text);
		if (text.contains("lost"))
			throw new NO_RESOURCES(text);
		return text;
	}

	static class AdminServant extends _PPRDSAdminORBImplBase
	{
		String last;

		AdminServant() {}
		AdminServant(String marker) { super(marker); }
		AdminServant(LoaderClass loader) { super(loader); }
		AdminServant(String marker, LoaderClass loader) { super(marker, loader); }

		/**
		 * Each answer is false only when the call text contains "down".
		 */
		public boolean initPool(byte[] token, String poolName) throws PPRDSExceptionORB { last = call("initPool", token, poolName); return !last.contains("down"); }
		public boolean startPool(byte[] token) throws PPRDSExceptionORB { last = call("startPool", token); return !last.contains("down"); }
		public boolean stopPool(byte[] token) throws PPRDSExceptionORB { last = call("stopPool", token); return !last.contains("down"); }
	}

	static class ConsumerServant extends _PPRDSConsumerORBImplBase
	{
		String last;
		final Map<String, String> refs = new HashMap<String, String>();

		ConsumerServant() {}
		ConsumerServant(String marker) { super(marker); }

		/**
		 * The call text becomes the session token; last is left unchanged.
		 */
		public SessionTokenORB createSession(byte[] table, byte[] user, String options, short timeout) throws PPRDSExceptionORB { return new SessionTokenORB(b(call("createSession", table, user, options, timeout))); }
		public void deleteSession(byte[] dispatcherToken, byte[] clientToken) throws PPRDSExceptionORB { last = call("deleteSession", dispatcherToken, clientToken); }
		public ServerTokenORB getServerToken(byte[] dispatcherToken, byte[] clientToken, String type, String[] argtab, short configFile, int nbTry) throws PPRDSExceptionORB { return new ServerTokenORB(b(call("getServerToken", dispatcherToken, clientToken, type, argtab, configFile, nbTry))); }
		public void releaseServerToken(byte[] dispatcherToken, byte[] serverToken) throws PPRDSExceptionORB { last = call("releaseServerToken", dispatcherToken, serverToken); }
		/**
		 * The value is stored under the call text made with an empty op, for example " ds client
		 * key", so getRef needs the same two tokens and key to find it.
		 */
		public void putRef(byte[] dispatcherToken, byte[] clientToken, String key, String val) throws PPRDSExceptionORB { last = call("putRef", dispatcherToken, clientToken, key, val); refs.put(text("", dispatcherToken, clientToken, key), val); }
		public String getRef(byte[] dispatcherToken, byte[] clientToken, String key) throws PPRDSExceptionORB { last = call("getRef", dispatcherToken, clientToken, key); return refs.getOrDefault(text("", dispatcherToken, clientToken, key), ""); }
	}

	static class LogonServant extends _PPRDSLogonORBImplBase
	{
		String last;

		LogonServant() {}
		LogonServant(String marker) { super(marker); }

		/**
		 * The call text becomes the dispatcher token, so logoff later records it.
		 */
		public DispatcherTokenORB logon(String user, String password, String clientInfo) throws PPRDSExceptionORB { return new DispatcherTokenORB(b(call("logon", user, password, clientInfo))); }
		public boolean logoff(byte[] token) throws PPRDSExceptionORB { last = call("logoff", token); return !last.contains("down"); }
	}

	static class ReportServant extends _PPRDSReportORBImplBase
	{
		String last;

		ReportServant() {}
		ReportServant(String marker) { super(marker); }

		public ServerTokenORB[] getPooledConnectionList(byte[] token) throws PPRDSExceptionORB { return list("getPooledConnectionList", token); }
		public ServerTokenORB[] getWaitingCList(byte[] token) throws PPRDSExceptionORB { return list("getWaitingCList", token); }
		public ServerTokenORB[] getWorkingCList(byte[] token) throws PPRDSExceptionORB { return list("getWorkingCList", token); }
		public String dumpPoolState(byte[] token) { return text("dumpPoolState", token); }
		/**
		 * getPoolState records last, but dumpPoolState does not.
		 */
		public boolean getPoolState(byte[] token) { last = text("getPoolState", token); return !last.contains("down"); }

		private ServerTokenORB[] list(String op, byte[] token) throws PPRDSExceptionORB
		{
			// The second token is the argument array itself, so the list shows which token
			// arrived.
			return new ServerTokenORB[] { new ServerTokenORB(b(call(op, token))), new ServerTokenORB(token) };
		}
	}
}
