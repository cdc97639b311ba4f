package IE.Iona.OrbixWeb.Features;

/**
 * Stand-in for the OrbixWeb runtime's loader type, which no registry serves. No member of it is
 * called: an object connected with a loader is connected as without one.
 **/

public class LoaderClass
{
} // class LoaderClass
