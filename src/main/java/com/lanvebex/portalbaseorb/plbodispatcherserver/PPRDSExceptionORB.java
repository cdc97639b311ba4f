package com.lanvebex.portalbaseorb.plbodispatcherserver;

/**
 * User exception of every dispatcher interface; reason tells the caller why the call failed.
 **/

public final class PPRDSExceptionORB extends org.omg.CORBA.UserException
{
	public String reason = null;

	public PPRDSExceptionORB(String _reason)
	{
		// The message is the repository id, two spaces, then the reason. The reason field keeps
		// the bare text.
		super(PPRDSExceptionORBHelper.id() + "  " + _reason);
		reason = _reason;
	}

} // class PPRDSExceptionORB
