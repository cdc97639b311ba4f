/*
 * Lets a byte array be passed as an out or inout argument: _read fills value, and _write sends it,
 * both through ByteArrayHelper.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ByteArrayHolder implements Streamable
{
	/**
	 * Null until set or read; it must be set before _write, which needs its length.
	 */
	public byte[] value = null;

	public ByteArrayHolder()
	{
	}

	public void _read(InputStream i)
	{
		value = ByteArrayHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ByteArrayHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ByteArrayHelper.type();
	}

} // class ByteArrayHolder
