/*
 * Locates modules for a config environment. Modules are the pom-bearing folders directly under
 * rootDir/modules, and the servlet root is rootDir/webapps/<app code>.
 */
package com.elnovio.modules.path;

import com.elnovio.pl.system.server.Version;

import java.io.File;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public final class ConfigEnvironmentResourceLocator extends AbstractResourceLocator {
  private final File _rootDir;

  public ConfigEnvironmentResourceLocator(File rootDir) {
    _rootDir = rootDir;
  }

  @Override
  public String getDescription() {
    return "config environment";
  }

  protected String getTarget() {
    String module = ModulesFinder.locateTargetModule( _rootDir );
    // Falls back to the module named configuration when classpath detection returns null or blank,
    // for example when no classpath entry maps to a pom under the root.
    if ( module == null || StringUtils.isBlank(module)) {
      return "configuration";
    } else {
      return module;
    }
  }

  public final List<File> getAllModules() {
    return new ModulesFinder( new File( _rootDir, "modules" ) ).getModules();
  }

  @Override
  public final File getServletContextRoot() {
    return new File( _rootDir, "webapps" + File.separator + Version.getAppCode() );
  }
}
