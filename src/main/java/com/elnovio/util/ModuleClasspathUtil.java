/*
 * Builds the JVM class path as a list of entries with '/' separators. For modules whose name does
 * not end in -test, it drops entries naming the app's test module or pl-test.
 */
package com.elnovio.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pl.system.server.Version;

import java.io.File;
import java.util.Arrays;

public class ModuleClasspathUtil {
  public static Iterable<String> makeClassPath(String moduleName) {
    Iterable<String> classpath = Arrays.asList(System.getProperty("java.class.path")
        .replace(File.separatorChar, '/')
        .split(File.pathSeparator));


    final String appName = Version.getAppCode();
    //remove the test stuff
    if (!moduleName.endsWith("-test")) {
      // The filtered result is a lazy Guava view over the split entries.
      classpath = Iterables.filter(classpath, new Predicate<String>() {
        @Override
        public boolean apply(String s) {
          return !s.contains(appName + "-test") && !s.contains("pl-test");
        }
      });
    }
    return classpath;
  }
}
