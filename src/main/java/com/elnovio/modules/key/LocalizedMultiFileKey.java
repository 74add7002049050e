/*
 * Collects, for a locale code, each module's localized copy of a file key from a locale-named
 * subdirectory of the module's base path. The candidates are a file named after the key and one
 * named rootName_locale.extension. With fallback on, the search repeats for each ICU parent
 * locale, most specific first, and includeRoot decides whether the root locale step is searched.
 */
package com.elnovio.modules.key;

import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.modules.ConfigFileAccess;
import com.ibm.icu.util.ULocale;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalizedMultiFileKey extends MultiFileKey {

  public LocalizedMultiFileKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
    super(name,path,overridingSysProp,required,locked,description);
  }

  /**
   * Without fallback the do-while body runs once, so includeRoot has no effect on these calls.
   */
  public File[] getFilesForLocaleCode(String localeCode) {
    return getLocalizedFiles(this, localeCode, false, true);
  }

  public File[] getFilesForLocaleCode(String localeCode, boolean fallback) {
    return getLocalizedFiles(this, localeCode, fallback, true);
  }

  public File[] getFilesForLocaleCode(String localeCode, boolean fallback, boolean includeRoot) {
    return getLocalizedFiles(this, localeCode, fallback, includeRoot);
  }

  private static File[] getLocalizedFiles(ConfigResourceKey key, String localeCode, boolean fallback, boolean includeRoot) {

    IConfigFileAccess access = ConfigFileAccess.INSTANCE.get();
    if (access == null) {
      throw new IllegalStateException("Config file access failed. Please check your configuration!");
    }

    List<File> files = new ArrayList<File>();

    // Only used when looking for files.
    String extension = null;
    String rootName = null;

    // Splits the key path's file name at its last dot: "msgs.properties" gives rootName "msgs" and
    // extension ".properties". With no dot both stay null and only the key-named candidate is
    // used.
    String filename = new File(key.getPath()).getName();
    int extIdx = filename.lastIndexOf(".");
    if (extIdx > -1) {
      extension = filename.substring(extIdx);
      rootName = filename.substring(0, extIdx);
    }

    ULocale moduleLocale = new ULocale(localeCode);

    // For "fr_CA" with fallback on, the passes look in fr_CA, then fr, and then in the root locale
    // only when includeRoot is true.
    do {

      for (String moduleName : access.getAllModuleNames()) {
        File root = access.getModuleRoot(moduleName);
        File moduleBasePath = new File(root, key.getBasePath());
        // Without fallback the directory is the caller's code as given; with fallback it is the
        // current ULocale string, which moves to the parent locale on each pass.
        File localizedDirectory = fallback ? new File(moduleBasePath, moduleLocale.toString()) : new File(moduleBasePath, localeCode);

        String localeName = rootName + "_" + moduleLocale.toString() + extension;

        File possibleFile = new File(localizedDirectory, key.getName());
        File possibleLocaleNamedFile = new File(localizedDirectory, extIdx > -1 ? localeName : key.getName());

        // Each module adds at most one file per locale step, and the key-named file is preferred
        // over the locale-named one.
        if(!possibleFile.exists() && !possibleLocaleNamedFile.exists()) {
            continue;
        }

        if (possibleFile.exists()) {
          files.add(possibleFile);
        } else {
          files.add(possibleLocaleNamedFile);
        }
      }

      // get the next one ( language by default, no variant )
      moduleLocale = moduleLocale.getFallback();

    } while (moduleLocale != null && (includeRoot || moduleLocale.toString().length() > 0) && fallback);

    return files.toArray(new File[files.size()]);
  }

}
