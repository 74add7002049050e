/*
 * Static checks, with no instances, for whether the server runs in dev or test mode, each asked of
 * the server mode from PLDependencies.
 */
package gw.api.system.server;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.lang.PublishInGosu;

@PublishInGosu
public class ServerModeUtil {

  private ServerModeUtil() {
  }

  public static boolean isDev() {
    return PLDependencies.getServerMode().isDev();
  }

  public static boolean isTest() {
    return PLDependencies.getServerMode().isTest();
  }
}
