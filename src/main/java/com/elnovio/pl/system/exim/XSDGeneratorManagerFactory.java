package com.elnovio.pl.system.exim;

import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Constructor;

/**
 * Factory for creating the XSDGeneratorManager for an Application.
 */
public class XSDGeneratorManagerFactory
{

  /**
   * Creates and returns the XSDGeneratorManager for the specified app.
   *
   * @param appName name of the app
   */
  public static XSDGeneratorManager createXSDGeneratorManager(String appName, String outputDir)
  {
    try
    {
      // The class name comes from the app name, e.g. "cc" gives com.elnovio.cc.system.exim.CC
      // plus the interface's simple name.
      String packagePrefix = "com.elnovio." + appName + ".system.exim.";
      String managerSuffix = TypeSystem.get(XSDGeneratorManager.class).getRelativeName();
      String className = packagePrefix + appName.toUpperCase() + managerSuffix;
      Class managerClass = Class.forName(className);
      // The class needs a public (String, String) constructor taking the app name and output
      // directory.
      Constructor constructor = managerClass.getConstructor(new Class[]{String.class, String.class});
      return (XSDGeneratorManager) constructor.newInstance(new Object[]{appName, outputDir});
    }
    catch (Exception e)
    {
      // Since we don't have a more specific generator manager, just create
      // a generic one.
      return new XSDGeneratorManagerImpl(appName, outputDir);
    }
  }

}
