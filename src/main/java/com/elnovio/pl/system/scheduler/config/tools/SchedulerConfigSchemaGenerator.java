/*
 * Command-line tool that writes an XSD for the scheduler configuration classes. main sets up
 * config file access and the type system, then calls generateSchema. generateSchema collects the
 * XML node classes of the shared config package, plus those of the app's matching package when an
 * app name is given, and passes them to XSDGenerator, which writes the destination file.
 */
package com.elnovio.pl.system.scheduler.config.tools;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.testharness.mock.GosuUtil;

import gw.pl.util.ClassLoaderUtil;
import gw.xml.parser2.xsd.XSDGenerator;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SchedulerConfigSchemaGenerator
{
  
  public static void main(String[] args)
      throws IOException
  {
    // The platform is set up as the server sets it up: config from the modules of gw.devroot.dir, then the type system.
    ConfigFileAccess.init();
    GosuUtil.initializeGosu();
    // args[0] is the destination path and args[1] is the app name, and both must be present. If
    // either is missing, the array access throws ArrayIndexOutOfBoundsException.
    generateSchema(args[0], args[1]);
  }
  
  public static void generateSchema(String destination, String app)
      throws IOException
  {
    final ClassLoader loader = ClassLoaderUtil.getMyClassLoader(SchedulerConfigSchemaGenerator.class);
    
    List<Class> classes = XSDGenerator.loadAllIXMLNodeClassesInPackage(loader, "com.elnovio.pl.system.scheduler.config");
    if (app != null)
    {
      // For example, an app value of "cc" adds the classes from
      // com.elnovio.cc.system.scheduler.config.
      classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(loader, "com.elnovio." + app + ".system.scheduler.config"));
    }
    
    XSDGenerator generator = new XSDGenerator(classes);
    generator.writeXSD(new File(destination));
  }
  
}
