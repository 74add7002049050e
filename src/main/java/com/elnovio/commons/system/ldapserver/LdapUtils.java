package com.elnovio.commons.system.ldapserver;

/**
 * Timing helpers of the LDAP server, in milliseconds.
 */
public class LdapUtils {

  private LdapUtils() {
  }

  /**
   * Wall-clock time, so an elapsed time can come out negative if the system clock is set back in
   * between.
   */
  public static long getStartTime() {
    return System.currentTimeMillis();
  }

  /**
   * The milliseconds since a time from getStartTime.
   */
  public static long getElapsedTime(long startTime) {
    return System.currentTimeMillis() - startTime;
  }
}
