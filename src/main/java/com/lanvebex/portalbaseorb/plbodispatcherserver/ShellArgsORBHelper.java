/*
 * Marshals a string array as an unbounded sequence of strings. write sends the count as an
 * unsigned long and then each string; read makes that many slots and fills them in order. type()
 * aliases a sequence of the primitive string TypeCode under the ShellArgsORB repository id, and
 * insert places a value in an Any in marshalled form.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ShellArgsORBHelper
{
	private static String _id = "IDL:ShellArgsORB:1.0";

	public static void insert(Any a, String[] that)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	private static TypeCode __typeCode = null;

	synchronized public static TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_string));
			__typeCode = ORB.init().create_alias_tc(_id, "ShellArgsORB", __typeCode);
		}
		return __typeCode;
	}

	public static String[] read(InputStream istream)
	{
		// A count of zero gives an empty array, not null.
		String[] value = new String[istream.read_ulong()];
		for (int _o0 = 0; _o0 < value.length; ++_o0)
			value[_o0] = istream.read_string();
		return value;
	}

	public static void write(OutputStream ostream, String[] value)
	{
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			ostream.write_string(value[_i0]);
	}

} // class ShellArgsORBHelper
