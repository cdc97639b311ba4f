/*
 * Holder for a server token array used as an out or inout argument; _read replaces value with a
 * newly read array, and _write sends the current one, both through ServerTokenListORBHelper.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ServerTokenListORBHolder implements Streamable
{
	/**
	 * Must be non-null, with non-null elements, before _write.
	 */
	public ServerTokenORB[] value = null;

	public ServerTokenListORBHolder()
	{
	}

	public void _read(InputStream i)
	{
		value = ServerTokenListORBHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ServerTokenListORBHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ServerTokenListORBHelper.type();
	}

} // class ServerTokenListORBHolder
