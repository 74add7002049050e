package gw.api.suite;

import com.elnovio.util.suite.ElnovioSuiteUtilInternal;

import gw.lang.PublishInGosu;

@PublishInGosu
public final class ElnovioSuiteUtil {
  private ElnovioSuiteUtil() {
  } // do not instantiate

  /**
   * Static facade that forwards to ElnovioSuiteUtilInternal.
   */
  public static ElnovioProductInfo getProductInfo( String name ) {
    return ElnovioSuiteUtilInternal.getProductInfo( name );
  }
}
