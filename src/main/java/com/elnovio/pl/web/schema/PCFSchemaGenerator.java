/*
 * Writes an XSD schema for PCF files from the node classes in the base schema package and, when an
 * app name is given, that app's schema package; writing the schema itself is left to XSDGenerator.
 */
package com.elnovio.pl.web.schema;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.testharness.mock.GosuUtil;

import gw.pl.logging.LoggerCategory;
import gw.pl.util.ClassLoaderUtil;
import gw.xml.parser2.xsd.XSDGenerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PCFSchemaGenerator {

  public static void main(String[] args) throws IOException {
    // The platform is set up as the server sets it up: config from the modules of gw.devroot.dir, then the type system.
    ConfigFileAccess.init();
    GosuUtil.initializeGosu();
    // As in the reference generator, args[0] is the destination path and args[1] the app name, and
    // both must be present.
    generateSchema(args[0], args[1]);
  }

  /**
   * Classes are loaded as in PCFReferenceGenerator.generateReference but not sorted, so
   * XSDGenerator receives them in load order.
   */
  public static void generateSchema(String destination, String app) throws IOException {
    List<Class> classes = new ArrayList<Class>();
    classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(ClassLoaderUtil.getMyClassLoader(PCFSchemaGenerator.class), "com.elnovio.pl.web.schema.current"));
    if (app != null) {
      classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(ClassLoaderUtil.getMyClassLoader(PCFSchemaGenerator.class), "com.elnovio." + app + ".web.schema.current"));
    }
    XSDGenerator generator = new XSDGenerator(classes);
    generator.writeXSD(new File(destination));
    LoggerCategory.CONFIG.info("Wrote PCF Schema: " + destination);
  }
}
