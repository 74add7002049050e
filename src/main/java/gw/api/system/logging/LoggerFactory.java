/*
 * Deprecated helpers that return the base logger unchanged, or, for a non-empty sub-level, a
 * logger looked up by the base logger's name plus that sub-level.
 */
package gw.api.system.logging;

import gw.pl.logging.Logger;

@Deprecated
public class LoggerFactory {

  public static Logger getLogger(Logger base) {
    return base;
  }

  
  /**
   * @deprecated use: gw.pl.logging.LoggerFactory.getLogger(String, String)
   */
  @Deprecated
  public static Logger getLogger(Logger base, String subLevel) {
    if (subLevel == null || subLevel.length() == 0) {
      return base;
    } else {
      return gw.pl.logging.LoggerFactory.getLogger(base.getName(), subLevel);
    }
  }

}
