// Stand-in for the scripting language's runtime (not the maker's code): finds the directories and jars of a module that carry sources.
package gw.util;

import gw.config.CommonServices;
import gw.fs.IDirectory;
import gw.lang.reflect.module.IModule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class Extensions {
  public static final String CONTAINS_SOURCES = "Contains-Sources";

  private Extensions() {
  }

  /** The jars of the class path whose manifest names the {@value #CONTAINS_SOURCES} attribute, as directories. */
  public static List<IDirectory> getJarsWithSources(IModule module) {
    List<IDirectory> result = new ArrayList<IDirectory>();
    for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
      if (!entry.toLowerCase().endsWith(".jar")) continue;
      File file = new File(entry);
      if (file.isFile() && containsSources(file)) {
        result.add(CommonServices.getFileSystem().getIDirectory(file));
      }
    }
    return result;
  }

  private static boolean containsSources(File file) {
    try (JarFile jar = new JarFile(file)) {
      Manifest manifest = jar.getManifest();
      return manifest != null && manifest.getMainAttributes().getValue(CONTAINS_SOURCES) != null;
    }
    catch (IOException e) {
      return false;
    }
  }
}
