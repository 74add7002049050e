/*
 * Locates modules for a deployed webapp. Modules are the pom-bearing folders under
 * rootDir/modules, the target is always configuration, and the servlet root comes from
 * ServletProperties rather than rootDir.
 */
package com.elnovio.modules.path;

import gw.pl.util.ServletProperties;

import java.io.File;
import java.util.List;

public final class DeployedEnvironmentResourceLocator extends AbstractResourceLocator {
  private final File _rootDir;

  public DeployedEnvironmentResourceLocator(File rootDir) {
    _rootDir = rootDir;
  }

  @Override
  public String getDescription() {
    return "deployed environment";
  }

  protected String getTarget() {
    return "configuration";
  }

  public final List<File> getAllModules() {
    return new ModulesFinder( new File( _rootDir, "modules" ) ).getModules();
  }


  @Override
  public final File getServletContextRoot() {
    return ServletProperties.getWebappContextRootDir();
  }
}
