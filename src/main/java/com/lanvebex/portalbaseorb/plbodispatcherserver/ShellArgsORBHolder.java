/*
 * Holder for a string array passed as an out or inout argument: _read replaces value with the
 * array ShellArgsORBHelper reads, _write sends the current value through the same helper, and
 * _type returns the helper's alias TypeCode.
 */
package com.lanvebex.portalbaseorb.plbodispatcherserver;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ShellArgsORBHolder implements Streamable
{
	public String[] value = null;

	public ShellArgsORBHolder()
	{
	}

	public void _read(InputStream i)
	{
		value = ShellArgsORBHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ShellArgsORBHelper.write(o, value);
	}

	public TypeCode _type()
	{
		return ShellArgsORBHelper.type();
	}

} // class ShellArgsORBHolder
