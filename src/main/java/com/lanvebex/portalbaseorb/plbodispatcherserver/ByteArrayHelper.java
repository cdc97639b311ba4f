/*
 * Marshals a byte array as a length-prefixed octet sequence. write sends the length as an unsigned
 * long and then the bytes; read makes an array of that length and fills it. type() builds the
 * matching TypeCode once: an unbounded octet sequence aliased under the ByteArray repository id.
 * The token struct helpers reuse read, write and type for their single member.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ByteArrayHelper
{
	private static String _id = "IDL:ByteArray:1.0";

	public static void insert(Any a, byte[] that)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// Reading the value back makes the Any hold it in marshalled form under the alias
		// TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	private static TypeCode __typeCode = null;

	synchronized public static TypeCode type()
	{
		if (__typeCode == null)
		{
			// A bound of 0 makes the sequence unbounded.
			__typeCode = ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet));
			__typeCode = ORB.init().create_alias_tc(_id, "ByteArray", __typeCode);
		}
		return __typeCode;
	}

	public static byte[] read(InputStream istream)
	{
		byte[] value = new byte[istream.read_ulong()];
		istream.read_octet_array(value, 0, value.length);
		return value;
	}

	public static void write(OutputStream ostream, byte[] value)
	{
		ostream.write_ulong(value.length);
		ostream.write_octet_array(value, 0, value.length);
	}

} // class ByteArrayHelper
