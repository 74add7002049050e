/*
 * Static accessors for server context. The batch-server flag, server id and environment name come
 * from the PLDependencies environment, and the version comes from the InitTab singleton.
 */
package gw.api.system.server;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.InitTab;

import gw.api.webservice.systemTools.ServerVersion;
import gw.lang.PublishInGosu;

// Get context tokens
@PublishInGosu
public class ServerUtil {

  // Don't allow caller to construct this, it has only static methods
  private ServerUtil() {
  }

  public static boolean isBatchServer() {
    return PLDependencies.getEnvironment().isBatchServer();
  }
  
  public static String getServerId() {
    return PLDependencies.getEnvironment().getServerId();
  }
  
  public static String getEnv() {
    return PLDependencies.getEnvironment().getEnv();
  }
  
  public static ServerVersion getServerVersion() {
    return InitTab.getInstance().getServerVersion();
  }
  
  /**
   * Builds a new GWProduct on each call; it holds no state, so any instance gives the same
   * answers.
   */
  public static GWProduct getProduct() {
    return new GWProduct();
  }
}
