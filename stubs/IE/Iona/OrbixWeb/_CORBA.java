package IE.Iona.OrbixWeb;

import IE.Iona.OrbixWeb.Features.LoaderClass;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Stand-in for the OrbixWeb runtime, which no registry serves: Orbix.connect makes a skeleton
 * reachable through one JacORB ORB. The skeleton is wrapped in a PortableServer servant that
 * passes each ServerRequest to the skeleton's invoke, and the skeleton takes the delegate of the
 * reference, so its own _orb() and object_to_string work. A marker is the object id.
 **/

public class _CORBA
{
	public static final Connector Orbix = new Connector();

	public static final class Connector
	{
		private POA rootPOA;
		private POA markerPOA;

		public void connect(DynamicImplementation obj)
		{
			connect(obj, null, null);
		}

		public void connect(DynamicImplementation obj, String marker)
		{
			connect(obj, marker, null);
		}

		public void connect(DynamicImplementation obj, LoaderClass loader)
		{
			connect(obj, null, loader);
		}

		public synchronized void connect(DynamicImplementation obj, String marker, LoaderClass loader)
		{
			try
			{
				if (rootPOA == null)
				{
					ORB orb = ORB.init(new String[0], null);
					rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
					Policy[] policies = { rootPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID) };
					markerPOA = rootPOA.create_POA("markers", rootPOA.the_POAManager(), policies);
					rootPOA.the_POAManager().activate();
				}
				SkeletonServant servant = new SkeletonServant(obj);
				org.omg.CORBA.Object reference;
				if (marker == null)
				{
					reference = rootPOA.servant_to_reference(servant);
				}
				else
				{
					markerPOA.activate_object_with_id(marker.getBytes(), servant);
					reference = markerPOA.id_to_reference(marker.getBytes());
				}
				obj._set_delegate(((ObjectImpl) reference)._get_delegate());
			}
			catch (UserException e)
			{
				throw new OBJ_ADAPTER(e.toString());
			}
		}
	}

	private static final class SkeletonServant extends org.omg.PortableServer.DynamicImplementation
	{
		private final DynamicImplementation skeleton;

		SkeletonServant(DynamicImplementation skeleton)
		{
			this.skeleton = skeleton;
		}

		public void invoke(ServerRequest request)
		{
			skeleton.invoke(request);
		}

		public String[] _all_interfaces(POA poa, byte[] objectId)
		{
			return skeleton._ids();
		}
	}

} // class _CORBA
