/*
 * Points the Gosu configuration registry at the registry file named by the commons config keys. It
 * then reinitializes the Gosu runtime with the default module path entries.
 */
package com.elnovio.testharness.mock;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.util.gosu.GosuModuleUtil;

import gw.config.Registry;
import gw.lang.init.GosuInitialization;
import gw.lang.reflect.TypeSystem;

import java.io.File;
import java.io.IOException;

public class GosuUtil {
  public static void initializeGosu() throws IOException {
    File file = CommonsConfigResourceKeys.REGISTRY_GOSU_XML.getFile();
    try {
      Registry.setLocation(file.toURI().toURL());
    } catch (IOException e) {
      // toURL throws MalformedURLException, a subclass of IOException, and it is rethrown
      // unchecked.
      throw new RuntimeException(e);
    }
    GosuInitialization.instance(TypeSystem.getExecutionEnvironment()).reinitializeRuntime(GosuModuleUtil.createDefaultPathEntries());
  }

}
