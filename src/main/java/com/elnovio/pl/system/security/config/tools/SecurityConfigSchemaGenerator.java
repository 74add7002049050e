package com.elnovio.pl.system.security.config.tools;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.testharness.mock.GosuUtil;

import gw.pl.util.ClassLoaderUtil;
import gw.xml.parser2.xsd.XSDGenerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This generates the schema for the security config file.
 */
public class SecurityConfigSchemaGenerator {
  /**
   * Expects two arguments, destination path then app name; fewer than two throws
   * ArrayIndexOutOfBoundsException before anything is written.
   */
  public static void main(String[] args) throws IOException {
    // The platform is set up as the server sets it up: config from the modules of gw.devroot.dir, then the type system.
    ConfigFileAccess.init();
    GosuUtil.initializeGosu();
    generateSchema(args[0], args[1]);
  }

  public static void generateSchema(String destination, String app) throws IOException {
    List<Class> classes = new ArrayList<Class>();
    ClassLoader cl = ClassLoaderUtil.getMyClassLoader(SecurityConfigSchemaGenerator.class);
    classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(cl, "com.elnovio.pl.system.security.config"));
    // A null app limits the schema to the shared platform package; otherwise the app-specific
    // package is scanned as well.
    if (app != null) {
      classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(cl, "com.elnovio." + app + ".system.security.config"));
    }
    // The schema covers exactly the node classes collected above, so a class outside both packages
    // never appears in it.
    XSDGenerator generator = new XSDGenerator(classes);
    generator.writeXSD(new File(destination));
  }
}
