/*
 * Static, non-instantiable Gosu front to the environment library singleton. It reports the current
 * environment name, this server's ID, and whether this server is a batch server.
 */
package gw.api.domain;

import com.elnovio.pl.system.gosu.GWEnvironmentLibrary;

import gw.lang.PublishInGosu;

@PublishInGosu
public class ServiceInfoSource {
  private ServiceInfoSource() {}

  public static String getEnv() {
    return GWEnvironmentLibrary.instance().getEnv();
  }

  public static String getServerId() {
    return GWEnvironmentLibrary.instance().getServerId();
  }

  public static boolean isBatchServer() {
    return GWEnvironmentLibrary.instance().isBatchServer();
  }
}
