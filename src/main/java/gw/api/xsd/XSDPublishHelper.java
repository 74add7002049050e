/*
 * Writes an XSD schema to the given stream, choosing which one by an exact match on the path
 * string. Three branches collect the IXMLNode classes from a platform package and an application
 * package, using one class loader, and hand the list to XSDGenerator. The archive domain branch
 * instead copies the stream produced by ImportingUtil. _paths holds extra schema names that
 * callers get from getAdditionalPaths. An unknown path throws, while an IOException during writing
 * is logged and not rethrown.
 */
package gw.api.xsd;

import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.scheduler.config.tools.SchedulerConfigSchemaGenerator;
import com.elnovio.pl.system.server.Version;

import gw.api.importing.ImportingUtil;
import gw.pl.util.ClassLoaderUtil;
import gw.util.StreamUtil;
import gw.xml.parser2.xsd.XSDGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class XSDPublishHelper {

  /**
   * Sorted set, so callers that iterate it see the names in alphabetical order; getAdditionalPaths
   * hands out this same instance rather than a copy.
   */
  static final TreeSet<String> _paths = new TreeSet<String>();

  static {
    // Only entry at class load; it must equal the string tested by the archive domain branch of
    // outputSchema.
    _paths.add("generate.archive.domain.xsd");
  }

  /**
   * The addition schema types; e.g. scheduler, pcf, archive domain, etc
   * These are just strings which are then parsed back and of course must match
   *
   * Use synchronization if this needs to be changed after server start
   */
  public static TreeSet<String> getAdditionalPaths() {
    return _paths;
  }

  /**
   * Path matching uses equals, so it is case-sensitive and a null path fails at the first
   * comparison. The stream is written to but not closed here.
   */
  public static void outputSchema(String path, OutputStream outputStream) {
    try {
      // Check for RESERVED schema types
      if (path.equals("generate.scheduler-config.xsd")) {
        // Generate the scheduler configuration schema
        ClassLoader loader = ClassLoaderUtil.getMyClassLoader(SchedulerConfigSchemaGenerator.class);
        List<Class> classes = new ArrayList<Class>();
        classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(loader, "com.elnovio.pl.system.scheduler.config"));
        // The package name takes Version.getAppCode() between fixed segments, so the application's
        // node classes are added after the platform ones.
        classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(loader, "com.elnovio." + Version.getAppCode() + ".system.scheduler.config"));
        XSDGenerator generator = new XSDGenerator(classes);
        generator.writeXSD(outputStream);
      } else if (path.equals("generate.security-config.xsd")) {

        // Generate the security configuration schema
        ClassLoader loader = ClassLoaderUtil.getMyClassLoader(SchedulerConfigSchemaGenerator.class);
        // Same steps as the scheduler branch, including the class loader taken from
        // SchedulerConfigSchemaGenerator, but over the security config packages.
        List<Class> classes = new ArrayList<Class>();
        classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(loader, "com.elnovio.pl.system.security.config"));
        classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(loader, "com.elnovio." + Version.getAppCode() + ".system.security.config"));
        XSDGenerator generator = new XSDGenerator(classes);
        generator.writeXSD(outputStream);
      }
      // Generate the archive domain schema
      else if (path.equals("generate.archive.domain.xsd")) {
        // Domain schema comes as a ready-made stream, so it is copied byte for byte instead of
        // being generated from node classes.
        InputStream inputStream = ImportingUtil.generateDomainSchema();
        StreamUtil.copy(inputStream, outputStream);
      }
      // Generate the PCF XSD
      else if (path.equals("generate.pcf.xsd")) {
        ClassLoader loader = ClassLoaderUtil.getMyClassLoader(SchedulerConfigSchemaGenerator.class);
        List<Class> classes = new ArrayList<Class>();
        classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(loader, "com.elnovio.pl.web.schema.current"));
        classes.addAll(XSDGenerator.loadAllIXMLNodeClassesInPackage(loader, "com.elnovio." + Version.getAppCode() + ".web.schema.current"));
        XSDGenerator generator = new XSDGenerator(classes);
        generator.writeXSD(outputStream);
      } else {
        // Not an IOException, so the catch below does not handle it and it reaches the caller.
        throw new RuntimeException("Unknown schema type" + path);
      }
    } catch (IOException e) {
      // Swallowed after logging at info level on the UI category; anything already written stays
      // in outputStream and the caller gets a normal return.
      PLLoggerCategory.UI.info("Error retrieving " + path, e);
    }
  }
}
