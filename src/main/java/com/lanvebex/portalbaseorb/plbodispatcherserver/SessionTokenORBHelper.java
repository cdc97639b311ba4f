/*
 * Marshals a SessionTokenORB struct; on the wire it is the token array's length followed by its
 * bytes, read and written through ByteArrayHelper. type() builds the struct TypeCode on first use,
 * under the class lock, with one member of the ByteArray alias type.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class SessionTokenORBHelper
{
	private static String _id = "IDL:SessionTokenORB:1.0";

	private static TypeCode __typeCode = null;

	synchronized public static TypeCode type()
	{
		if (__typeCode == null)
		{
			StructMember[] _members0 = { new StructMember("token", ByteArrayHelper.type(), null) };
			__typeCode = ORB.init().create_struct_tc(_id, "SessionTokenORB", _members0);
		}
		return __typeCode;
	}

	public static SessionTokenORB read(InputStream istream)
	{
		return new SessionTokenORB(ByteArrayHelper.read(istream));
	}

	public static void write(OutputStream ostream, SessionTokenORB value)
	{
		// The token field is written as it is, so it must be non-null.
		ByteArrayHelper.write(ostream, value.token);
	}

} // class SessionTokenORBHelper
