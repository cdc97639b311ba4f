/*
 * Holder for a ServerTokenORB passed as an out or inout argument: value starts null, _read fills
 * it and _write sends it, both through ServerTokenORBHelper, and _type returns that helper's
 * struct TypeCode.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ServerTokenORBHolder implements Streamable
{
	public ServerTokenORB value = null;

	public ServerTokenORBHolder()
	{
	}

	public void _read(InputStream i)
	{
		value = ServerTokenORBHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ServerTokenORBHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ServerTokenORBHelper.type();
	}

} // class ServerTokenORBHolder
