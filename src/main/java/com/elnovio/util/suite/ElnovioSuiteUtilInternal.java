/*
 * Looks up product information by name from config/suite/suite-config.xml, caching all entries in
 * a static map built on first use under the type system lock. Entries without an environment are
 * loaded first, and entries whose environment matches the current one then replace any with the
 * same name. A system property can override each product's URL and also lets names absent from the
 * file be resolved.
 */
package com.elnovio.util.suite;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.GWEnvironment;

import gw.api.suite.ElnovioProductInfo;
import gw.fs.IFile;
import gw.internal.schema.gw.xsd.config.suite.suite_config.SuiteConfig;
import gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.elements.SuiteConfig_Product;
import gw.lang.reflect.TypeSystem;
import gw.util.GosuExceptionUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ElnovioSuiteUtilInternal {
  private ElnovioSuiteUtilInternal() {
  }
  private static Map<String, ElnovioProductInfo> _products = null;

  public static final String REMOTE_APP_URL_PROPERTY_NAME_PREFIX = "gw.multiapp.remote.app";

  public static ElnovioProductInfo getProductInfo(String name) {
    TypeSystem.lock();
    try {
      maybeInit();
      ElnovioProductInfo productInfo = _products.get(name);
      // An unknown name gets an entry only when a URL property is set for it; that new entry is
      // cached, while a miss returns null and is not cached.
      if (productInfo == null) {
        String uri = getUri(null, name);
        if (uri == null) {
          return null;
        }
        productInfo = new ElnovioProductInfo(name, uri);
        _products.put(name, productInfo);
      }

      return productInfo;
    } finally {
      TypeSystem.unlock();
    }
  }


  private static void maybeInit() {
    if (_products == null) {
      Map<String, ElnovioProductInfo> products = new HashMap<String, ElnovioProductInfo>();
      IFile resource = TypeSystem.getGlobalModule().getFileRepository().findFirstFile("config/suite/suite-config.xml");
      if (resource == null) {
        throw new RuntimeException("Unable to locate config/suite/suite-config.xml");
      }
      try {
        SuiteConfig config = SuiteConfig.parse(resource.openInputStream());
        for (SuiteConfig_Product product : config.Product()) {
          if (product.Env() == null || product.Env().isEmpty()) {
            String productName = product.Name();
            products.put(productName, new ElnovioProductInfo(productName,  getUri(product.Url(), productName)));
          }
        }
        GWEnvironment env = PLDependencies.getEnvironment();
        for (SuiteConfig_Product product : config.Product()) {
          if (env.matchesEnv(product.Env())) {
            String productName = product.Name();
            products.put(productName, new ElnovioProductInfo(productName, getUri(product.Url(), productName)));
          }
        }
      } catch (IOException ex) {
        throw GosuExceptionUtil.forceThrow(ex);
      }
      // The map is assigned only after the whole file parses, so a failed read leaves it null and
      // the next call tries again.
      _products = products;
    }
  }

  private static String getUri(String url, String productName) {
    // For product X, gw.multiapp.remote.app.X wins, then multiapp.remote.url, then the URL from
    // the file.
    String multiAppTestUriString = System.getProperty(REMOTE_APP_URL_PROPERTY_NAME_PREFIX + "." + productName);
    if (multiAppTestUriString == null) {
      multiAppTestUriString = System.getProperty("multiapp.remote.url");
    }
    return (multiAppTestUriString != null) ? multiAppTestUriString : url;
  }

  /**
   * Clearing the map makes the next lookup re-read the file.
   */
  public static void reset() {
    _products = null;
  }
}
