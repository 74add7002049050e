/*
 * Reports the application name and code from Version; only same-package code can construct it.
 */
package gw.api.system.server;

import com.elnovio.pl.system.server.Version;

public class GWProduct {

  GWProduct() {
  }

  public final String getProductName() {
    return Version.getAppName();
  }

  public final String getProductCode() {
    return Version.getAppCode();
  }
}
