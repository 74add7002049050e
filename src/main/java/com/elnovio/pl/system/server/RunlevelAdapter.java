package com.elnovio.pl.system.server;

import gw.api.system.server.Runlevel;
import gw.api.webservice.systemTools.SystemRunlevel;

import java.util.HashMap;
import java.util.Map;

/**
  * RunlevelAdapter converts between the internal representation of Runlevels and
  * the external representation used by WSI for SystemTools operations.
  *
  * @see gw.api.system.server.Runlevel
  */
public final class RunlevelAdapter
{
  /**
   * Keys are boxed external int codes and values are internal Runlevels. Only three external codes
   * are recognised, so any other code makes etoi throw.
   */
  private static Map EXTERNAL_TO_INTERNAL = new HashMap();
  private static Map INTERNAL_TO_EXTERNAL = new HashMap();

  static
  {
    EXTERNAL_TO_INTERNAL.put( new Integer( SystemRunlevel.MAINTENANCE.getCode() ), Runlevel.NODAEMONS);
    EXTERNAL_TO_INTERNAL.put( new Integer( SystemRunlevel.DAEMONS.getCode() ), Runlevel.DAEMONS);
    EXTERNAL_TO_INTERNAL.put( new Integer( SystemRunlevel.MULTIUSER.getCode() ), Runlevel.MULTIUSER);

    // Several internal runlevels fold onto the external STARTING code, so itoe followed by etoi
    // cannot round-trip NONE, ELNOVIO_STARTUP or SHUTDOWN.
    INTERNAL_TO_EXTERNAL.put( Runlevel.NONE, new Integer( SystemRunlevel.STARTING.getCode()));
    INTERNAL_TO_EXTERNAL.put( Runlevel.ELNOVIO_STARTUP, new Integer( SystemRunlevel.STARTING.getCode()));
    INTERNAL_TO_EXTERNAL.put( Runlevel.SHUTDOWN, new Integer( SystemRunlevel.STARTING.getCode()));
    INTERNAL_TO_EXTERNAL.put( Runlevel.NODAEMONS, new Integer( SystemRunlevel.MAINTENANCE.getCode()));
    INTERNAL_TO_EXTERNAL.put( Runlevel.DAEMONS, new Integer( SystemRunlevel.DAEMONS.getCode()));
    INTERNAL_TO_EXTERNAL.put( Runlevel.MULTIUSER, new Integer( SystemRunlevel.MULTIUSER.getCode()));
  }

  /**
   * external to internal conversion
   * @param externalRunlevel external run level. This is an int so that it may
   * represent any run level, even if this server version doesn't know about that
   * runlevel.
   * @see SystemRunlevel
   * @see #itoe
   * @return internal runlevel
   */
  public static Runlevel etoi(int externalRunlevel)
  {
    // The int is boxed so the lookup matches the Integer keys put in the static block.
    Runlevel retVal = (Runlevel) EXTERNAL_TO_INTERNAL.get(new Integer(externalRunlevel));
    if (retVal == null)
        throw new IllegalArgumentException("unrecognized external runlevel value " + externalRunlevel);

    return retVal;
  }

  /**
   * internal to external conversion.
   * @return external runlevel
   * @see #etoi
   */
  public static int itoe(Runlevel internalRunlevel)
  {
    // Note: there is no recourse if we do not recognize the internalRunlevel,
    // other than to throw an exception.
    Integer retVal = (Integer) INTERNAL_TO_EXTERNAL.get(internalRunlevel);

    // An internal runlevel absent from the map yields null here, and unboxing that null into the
    // int return throws NullPointerException.
    return retVal;
  }
}
