/*
 * Takes a one-time snapshot of the runtime: the classpath, the JRE vendor and version, and the OS
 * architecture, name and version from system properties, plus the servlet container's server info.
 * init builds the snapshot under the class lock and publishes it only when no instance exists yet,
 * so every later call does nothing. getInstance returns null until init has run.
 */
package com.elnovio.commons.system;

import javax.servlet.ServletContext;

public class DeploymentEnvironment {
  /**
   * Assigned once by init and read by getInstance without taking the lock.
   */
  private static DeploymentEnvironment instance;
  private String _classpath;
  private String _jreVendor;
  private String _jreVersion;
  private String _osArch;
  private String _osName;
  private String _osVersion;
  private String _servletContainer;

  public static DeploymentEnvironment getInstance() {
    return instance;
  }

  public static synchronized void init(ServletContext servletContext) {
    if (instance == null) {
      DeploymentEnvironment deploymentEnvironment = new DeploymentEnvironment();
      deploymentEnvironment._classpath = System.getProperty("java.class.path");
      deploymentEnvironment._jreVendor = System.getProperty("java.vendor");

      // The JRE version comes from the first of java.fullversion, java.runtime.version and
      // java.version that is not null.
      String javaVersion = System.getProperty("java.fullversion");

      if (javaVersion == null) {
        javaVersion = System.getProperty("java.runtime.version");
      }
      if (javaVersion == null) {
        javaVersion = System.getProperty("java.version");
      }
      deploymentEnvironment._jreVersion = javaVersion;

      deploymentEnvironment._osArch = System.getProperty("os.arch");
      deploymentEnvironment._osName = System.getProperty("os.name");
      deploymentEnvironment._osVersion = System.getProperty("os.version");

      // A null context is accepted, and the servlet container then stays null.
      if (servletContext != null) {
        deploymentEnvironment._servletContainer = servletContext.getServerInfo();
      }

      // The instance is published only after every field is filled in.
      instance = deploymentEnvironment;
    }
  }

  private DeploymentEnvironment() {
  }

  public String getClasspath() {
    return _classpath;
  }

  public String getJreVendor() {
    return _jreVendor;
  }

  public String getJreVersion() {
    return _jreVersion;
  }

  public String getOsArch() {
    return _osArch;
  }

  public String getOsName() {
    return _osName;
  }

  public String getOsVersion() {
    return _osVersion;
  }

  public String getServletContainer() {
    return _servletContainer;
  }
}
