/*
 * Navigates to the destination of an entry point created for the "*" pattern, rethrowing any
 * exception wrapped in RuntimeException.
 */
package gw.api.util;

import com.elnovio.pl.web.navigation.EntryPoint;

import gw.lang.PublishInGosu;

@PublishInGosu
public class NavUtil {

  public static void goToDefaultEntryPoint() {
    EntryPoint entryPoint = EntryPoint.createEntryPoint("*", true);
    try {
      entryPoint.getDestination().go();
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
