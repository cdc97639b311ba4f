/*
 * Carries a SessionTokenORB as an out or inout argument; _read and _write pass the value to
 * SessionTokenORBHelper, and _type gives that helper's struct TypeCode.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SessionTokenORBHolder implements Streamable
{
	public SessionTokenORB value = null;

	public SessionTokenORBHolder()
	{
	}

	public void _read(InputStream i)
	{
		value = SessionTokenORBHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		SessionTokenORBHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return SessionTokenORBHelper.type();
	}

} // class SessionTokenORBHolder
