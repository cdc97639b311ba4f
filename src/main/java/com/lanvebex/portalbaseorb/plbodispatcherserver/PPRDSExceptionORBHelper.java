/*
 * Marshals the dispatcher's user exception: write sends the repository id and then the reason
 * string, and read takes both and rebuilds the exception from the reason. insert and extract move
 * the exception into and out of an Any using the same layout. type() builds an exception TypeCode
 * once, with the single string member reason.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class PPRDSExceptionORBHelper
{
	private static String _id = "IDL:PPRDSExceptionORB:1.0";

	public static void insert(Any a, PPRDSExceptionORB that)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The Any then holds the id-then-reason layout, which extract reads back through read().
		a.read_value(out.create_input_stream(), type());
	}

	public static PPRDSExceptionORB extract(Any a)
	{
		return read(a.create_input_stream());
	}

	private static TypeCode __typeCode = null;

	// The exception TypeCode; the stubs match it against the reply's exception.
	synchronized public static TypeCode type()
	{
		if (__typeCode == null)
		{
			StructMember[] _members0 = { new StructMember("reason", ORB.init().get_primitive_tc(TCKind.tk_string), null) };
			__typeCode = ORB.init().create_exception_tc(id(), "PPRDSExceptionORB", _members0);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static PPRDSExceptionORB read(InputStream istream)
	{
		// read and discard the repository id
		istream.read_string();
		// Only the reason comes from the stream; the new exception's message is the id, two spaces
		// and the reason, as its constructor forms it.
		return new PPRDSExceptionORB(istream.read_string());
	}

	public static void write(OutputStream ostream, PPRDSExceptionORB value)
	{
		// write the repository id
		ostream.write_string(id());
		ostream.write_string(value.reason);
	}

} // class PPRDSExceptionORBHelper
