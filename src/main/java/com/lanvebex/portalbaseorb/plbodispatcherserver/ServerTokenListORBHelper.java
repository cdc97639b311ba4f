/*
 * Marshals an array of server tokens as an unbounded sequence: a count as an unsigned long, then
 * each token through ServerTokenORBHelper. For tokens "ab" and "c" the stream carries count 2,
 * then length 2 and two bytes, then length 1 and one byte. type() aliases a sequence of the
 * ServerTokenORB struct TypeCode under the list's repository id.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ServerTokenListORBHelper
{
	private static String _id = "IDL:ServerTokenListORB:1.0";

	private static TypeCode __typeCode = null;

	synchronized public static TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = ORB.init().create_sequence_tc(0, ServerTokenORBHelper.type());
			__typeCode = ORB.init().create_alias_tc(_id, "ServerTokenListORB", __typeCode);
		}
		return __typeCode;
	}

	public static ServerTokenORB[] read(InputStream istream)
	{
		ServerTokenORB[] value = new ServerTokenORB[istream.read_ulong()];
		// Elements are read in order, so the sender's order is kept; a count of zero gives an
		// empty array.
		for (int _o0 = 0; _o0 < value.length; ++_o0)
			value[_o0] = ServerTokenORBHelper.read(istream);
		return value;
	}

	public static void write(OutputStream ostream, ServerTokenORB[] value)
	{
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			ServerTokenORBHelper.write(ostream, value[_i0]);
	}

} // class ServerTokenListORBHelper
