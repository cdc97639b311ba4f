/*
 * Holder for passing a DispatcherTokenORB as an out or inout argument; _read and _write go through
 * DispatcherTokenORBHelper, so only the token bytes travel.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DispatcherTokenORBHolder implements Streamable
{
	/**
	 * Null until assigned or filled by _read.
	 */
	public DispatcherTokenORB value = null;

	public DispatcherTokenORBHolder()
	{
	}

	public void _read(InputStream i)
	{
		value = DispatcherTokenORBHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		DispatcherTokenORBHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return DispatcherTokenORBHelper.type();
	}

} // class DispatcherTokenORBHolder
