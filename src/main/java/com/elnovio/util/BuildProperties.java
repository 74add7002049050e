/*
 * Resolves the installation root directory and reads build and test settings from system
 * properties and the platform property store. The root comes from the first of several sources
 * that is set and is cached in a static field. The dev-environment check, which looks for
 * platform/pom.xml under that root, is cached the same way, and getDevHome and
 * getConfigenvSupportFilesRoot depend on it.
 */
package com.elnovio.util;

import com.elnovio.modules.path.ResourceLocatorFinder;

import gw.pl.util.FileUtil;
import gw.pl.util.GWProperties;

import java.io.File;

public class BuildProperties {

  private static final String PROPERTY_CONFIGENV_SUPPORT_FILES = "configenv.support.files";
  private static final String PROPERTY_RELEASE_TESTING = "server.running.release.tests";
  private static final String PROPERTY_TESTRUNNER_LOGGINGPROPS = "testrunner.logging.properties";
  public static final String PROPERTY_SCMTESTING_HOME = "scmtesting.home";
  public static final String PROPERTY_PERF_WEBAPP_CONTEXT_ROOT = "perf.webapp.context.root";
  public static final String PROPERTY_ROOT_DIR = "gw.devroot.dir";
  private static final String PROPERTY_CONFIGENV_HOME = "configenv.home";

  private static File _rootDir;
  private static Boolean _isDevEnvironment;

  /**
   * Computed once from the root directory, so later changes to the file system are not seen.
   */
  public static boolean isDevEnvironment() {
    if (_isDevEnvironment == null) {
      _isDevEnvironment = isDevStructure(getRootDir());
    }
    return _isDevEnvironment;
  }
  private static boolean isDevStructure(File rootDir) {
    return FileUtil.isFile(new File(new File(rootDir, "platform"), "pom.xml"));
  }

  public static String getDevHome() {
    if (!isDevEnvironment()) {
      throw new IllegalArgumentException("This method can only be used in the dev environment");
    }
    return getRootDir().getAbsolutePath();
  }
  
  /**
   * Walks up from dir towards the file system root and returns the first directory that is a dev
   * structure or holds both bin and modules subdirectories, or null if none does; starting at
   * root/a/b, it checks b, then a, then root.
   */
  private static File findRootDirBootstrap(File dir) {
	  if(isDevStructure(dir) || 
			  (new File(dir,"bin").isDirectory() &&
			  new File(dir,"modules").isDirectory())) {
		  return dir;
	  } else {
		  
		  //else recursively search
		  File parentDir = dir.getAbsoluteFile().getParentFile();
		  
		  if(parentDir!=null) {
		  	return findRootDirBootstrap(parentDir);
		  }
	  }
	  return null;
  }

  public static File getConfigenvSupportFilesRoot() {
    // The assert only fires when assertions are enabled; otherwise the method also runs in a dev
    // environment.
    assert !isDevEnvironment() : "This method can only be used in the configenv environment";
    String dir = GWProperties.instance().getProperty(PROPERTY_CONFIGENV_SUPPORT_FILES);
    if (dir != null) {
      return new File(dir);
    }
    // The search starts at the root directory itself, so it returns that root when the root
    // already holds bin and modules; it may return null.
    return findRootDirBootstrap(getRootDir());
  }
  
  public static String getTestRunnerLoggingProps() {
    return GWProperties.instance().getProperty(PROPERTY_TESTRUNNER_LOGGINGPROPS);
  }
  
  public static String getSCMTestingHome() {
    return GWProperties.instance().getProperty(PROPERTY_SCMTESTING_HOME);
  }
  
  public static boolean isReleaseTesting() {
    String prop = GWProperties.instance().getProperty(PROPERTY_RELEASE_TESTING);
    return prop != null && Boolean.parseBoolean(prop);
  }

  public static String getPerfWebappContextRoot() {
    return GWProperties.instance().getProperty(PROPERTY_PERF_WEBAPP_CONTEXT_ROOT);
  }

  public static File getRootDir() {
    if (_rootDir == null) {
      initRootDir();
    }
    return _rootDir;
  }

  /**
   * Precedence is the gw.devroot.dir property, then perf.webapp.context.root, then configenv.home,
   * then a search upward from the working directory, and last the servlet context root. The upward
   * search runs before these checks, whichever source wins.
   */
  private static void initRootDir() {
    final String rootDirPropPath = System.getProperty(PROPERTY_ROOT_DIR);
    final String perfWebappContextRootPath = System.getProperty(PROPERTY_PERF_WEBAPP_CONTEXT_ROOT);
    final String configEnvPath = System.getProperty(PROPERTY_CONFIGENV_HOME);
    final File foundRootDir = findRootDirBootstrap(new File("."));
    if (rootDirPropPath != null) {
      _rootDir = new File(rootDirPropPath);
    } else if (perfWebappContextRootPath != null) {
      _rootDir = new File(perfWebappContextRootPath);
    } else if (configEnvPath != null) {
        _rootDir = new File(configEnvPath);
    } else if (foundRootDir!=null) {
      _rootDir = foundRootDir ;
    } else {
      _rootDir = ResourceLocatorFinder.get().getServletContextRoot();
    }
  }

}
