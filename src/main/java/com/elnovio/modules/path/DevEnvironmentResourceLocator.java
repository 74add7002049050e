/*
 * Locates modules in a developer checkout, where modules sit two levels below rootDir and the
 * target comes from classpath detection.
 */
package com.elnovio.modules.path;

import com.elnovio.pl.system.server.Version;

import java.io.File;
import java.util.List;

public class DevEnvironmentResourceLocator extends AbstractResourceLocator {
  protected final File _rootDir;

  public DevEnvironmentResourceLocator(File rootDir) {
    _rootDir = rootDir;
  }

  @Override
  public String getDescription() {
    return "dev environment";
  }

  public List<File> getAllModules() {
    return new ModulesFinder(_rootDir).getSecondLevelModules(getAppCode());
  }

  protected String getTarget() {
    return ModulesFinder.locateTargetModule( _rootDir );
  }

  @Override
  public File getServletContextRoot() {
    String code = Version.getAppCode();
    // For app code x this resolves to rootDir/app-x/x-run/target/webapp, the layout that
    // EnvironmentDetector.isDevWebRoot recognises.
    return new File(_rootDir,"app-" + code + File.separator + code + "-run" + File.separator + "target" + File.separator + "webapp");
  }
}
