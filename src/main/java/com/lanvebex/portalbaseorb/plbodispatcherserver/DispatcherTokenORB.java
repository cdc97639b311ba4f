package com.lanvebex.portalbaseorb.plbodispatcherserver;

/**
 * Token handed out by the dispatcher; token is its serialized form, which later calls take back.
 **/

public final class DispatcherTokenORB implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * The array is kept as given, not copied. A null token fails when the struct is written.
	 */
	public byte[] token = null;

	public DispatcherTokenORB()
	{
	}

	public DispatcherTokenORB(byte[] _token)
	{
		token = _token;
	}

} // class DispatcherTokenORB
