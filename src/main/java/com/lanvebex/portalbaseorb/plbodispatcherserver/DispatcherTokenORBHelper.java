/*
 * Marshals a DispatcherTokenORB struct. Its only member is the token byte array, so on the wire it
 * looks like a bare ByteArray: a length and then the bytes. type() builds a struct TypeCode once,
 * under the struct's repository id, with that one member typed by ByteArrayHelper's alias.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class DispatcherTokenORBHelper
{
	private static String _id = "IDL:DispatcherTokenORB:1.0";

	private static TypeCode __typeCode = null;

	synchronized public static TypeCode type()
	{
		if (__typeCode == null)
		{
			StructMember[] _members0 = { new StructMember("token", ByteArrayHelper.type(), null) };
			__typeCode = ORB.init().create_struct_tc(_id, "DispatcherTokenORB", _members0);
		}
		return __typeCode;
	}

	public static DispatcherTokenORB read(InputStream istream)
	{
		return new DispatcherTokenORB(ByteArrayHelper.read(istream));
	}

	public static void write(OutputStream ostream, DispatcherTokenORB value)
	{
		// Both the value and its token field must be non-null, since the array's length is written
		// first.
		ByteArrayHelper.write(ostream, value.token);
	}

} // class DispatcherTokenORBHelper
