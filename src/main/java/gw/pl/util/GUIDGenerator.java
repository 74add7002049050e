package gw.pl.util;

import java.util.UUID;

/**
 * Makes globally unique identifiers.
 */
public final class GUIDGenerator {

  private GUIDGenerator() {
  }

  public static String generateGUID() {
    return UUID.randomUUID().toString();
  }

  /**
   * A GUID usable as a file or directory name.
   */
  public static String newGUID() {
    // Without dashes the result is 32 hex digits, which fit in any file name.
    return UUID.randomUUID().toString().replace("-", "");
  }
}
