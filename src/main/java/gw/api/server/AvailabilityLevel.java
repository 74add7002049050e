package gw.api.server;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.system.server.Runlevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Which server "level" a job should be allowed to run at. Ordered from most restrictive, NONE, to least restrictive, MULTIUSER.
 */
public enum AvailabilityLevel {
  /**
   * The declaration order is relied on: getLesserOrEqualAvailabilityLevels compares ordinal
   * values, so reordering the constants changes its results.
   */
  NONE (PLDisplayKeys.Java_AvailabilityLevel_NONE),
  STARTING (PLDisplayKeys.Java_AvailabilityLevel_STARTING),
  MAINTENANCE (PLDisplayKeys.Java_AvailabilityLevel_MAINTENANCE),
  DAEMONS (PLDisplayKeys.Java_AvailabilityLevel_DAEMONS),
  MULTIUSER (PLDisplayKeys.Java_AvailabilityLevel_MULTIUSER);

  private DisplayKey _displayKey;

  AvailabilityLevel(DisplayKey key) {
    _displayKey = key;
  }

  public Runlevel getRunlevel() {
    switch(this) {
    case NONE:
    	return Runlevel.NONE;
    case STARTING:
      // The names do not match one to one: STARTING maps to SHUTDOWN and MAINTENANCE maps to
      // NODAEMONS. getAvailabilityLevel must stay the exact inverse.
      return Runlevel.SHUTDOWN;
    case MAINTENANCE:
      return Runlevel.NODAEMONS;
    case DAEMONS:
      return Runlevel.DAEMONS;
    case MULTIUSER:
      return Runlevel.MULTIUSER;
    default:
      throw new IllegalStateException("unsupported enum " + this);
    }
  }

  public String getLocalizedName() {
    return _displayKey.localize();
  }
  
  public static AvailabilityLevel getAvailabilityLevel(Runlevel value) {
	// A null Runlevel throws NullPointerException at the switch; a Runlevel not listed here
	// returns null rather than throwing.
	switch(value) {
    case NONE:
      return NONE;
    case SHUTDOWN:
      return STARTING;
    case NODAEMONS:
      return MAINTENANCE;
    case DAEMONS:
      return DAEMONS;
    case MULTIUSER:
      return MULTIUSER;
    default:
      return null;
	}
  }
  
  /**
   * Must list the same Runlevels as getAvailabilityLevel, which returns non-null for exactly these
   * values.
   */
  public static boolean isSupportedRunlevel(Runlevel value) {
    switch (value) {
    case NONE:
    case SHUTDOWN:
    case NODAEMONS:
    case DAEMONS:
    case MULTIUSER:
      return true;
    default:
      return false;
    }
  }
  
  /**
   * Convenience method: returns a List containing all Availability Levels which
   * are less than or equal to the provided Availability Level.
   * The AvailabilityLevels are returned in increasing order (ascending ordinal value, from NONE to MULTIUSER).
   *
   * @param availabilityLevel the level to compare against. Must not be null.
   * @return a List of the corresponding AvailabilityLevels
   */
  public static List<AvailabilityLevel> getLesserOrEqualAvailabilityLevels(AvailabilityLevel availabilityLevel) {
    ArrayList<AvailabilityLevel> list = new ArrayList<AvailabilityLevel>();
    for ( AvailabilityLevel level : values() ) {
      // For example, DAEMONS gives [NONE, STARTING, MAINTENANCE, DAEMONS]. A null argument throws
      // NullPointerException here, but only once values() has at least one entry.
      if( level.ordinal() <= availabilityLevel.ordinal()) {
        list.add(level);
      }
    }
    return list;
  }

  /**
   * Convenience method: returns an array containing all supported Runlevel values which
   * are less than or equal to the provided Runlevel.
   *
   * @param value a Runlevel for which to compute the corresponding less than or equal value runLevels.
   * The array is sorted in increasing order (ascending ordinal value, from NONE to MULTIUSER).
   * @return an array of the above mentioned Runlevels, or an empty array for an unsupported Runlevel
   */
  public static Runlevel[] getAllIncludedRunlevels(Runlevel value) {
    // Written out by hand instead of derived from ordinals, so a new Runlevel needs a case here
    // and in the reversed method below.
    switch(value) {
    case NONE:
      return new Runlevel [] {
               Runlevel.NONE };
    case SHUTDOWN:
      return new Runlevel [] {
        Runlevel.NONE,
        Runlevel.SHUTDOWN };
    case NODAEMONS:
      return new Runlevel [] {
        Runlevel.NONE,
        Runlevel.SHUTDOWN,
        Runlevel.NODAEMONS };
    case DAEMONS:
      return new Runlevel [] {
        Runlevel.NONE,
        Runlevel.SHUTDOWN,
        Runlevel.NODAEMONS,
        Runlevel.DAEMONS };
    case MULTIUSER:
      return new Runlevel [] {
        Runlevel.NONE,
        Runlevel.SHUTDOWN,
        Runlevel.NODAEMONS,
        Runlevel.DAEMONS,
        Runlevel.MULTIUSER };
    default:
      return new Runlevel [0];
    }
  }

  /**
   * Convenience method: returns an array containing all Runlevel values which
   * are less than or equal to the provided Runlevel. This is the
   * <b>reverse</b> version of {@link #getAllIncludedRunlevels} and
   * is sorted in decreasing order (descending ordinal value, from MULTIUSER to NONE).
   *
   * @return an array copy of {@link #getAllIncludedRunlevels} with reversed ordering.
   */
  public static Runlevel[] getAllIncludedRunlevelsReversed(Runlevel value) {
    // Each case must hold exactly the reverse of the matching case in getAllIncludedRunlevels.
    switch(value) {
    case NONE:
      return new Runlevel [] {
               Runlevel.NONE };
    case SHUTDOWN:
      return new Runlevel [] {
        Runlevel.SHUTDOWN,
        Runlevel.NONE };
    case NODAEMONS:
      return new Runlevel [] {
        Runlevel.NODAEMONS,
        Runlevel.SHUTDOWN,
        Runlevel.NONE };
    case DAEMONS:
      return new Runlevel [] {
        Runlevel.DAEMONS,
        Runlevel.NODAEMONS,
        Runlevel.SHUTDOWN,
        Runlevel.NONE };
    case MULTIUSER:
      return new Runlevel [] {
        Runlevel.MULTIUSER,
        Runlevel.DAEMONS,
        Runlevel.NODAEMONS,
        Runlevel.SHUTDOWN,
        Runlevel.NONE };
    default:
      return new Runlevel [0];
    }
  }

}
