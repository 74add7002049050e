/*
 * Finds the first existing localized copy of a file key across modules. It uses the same directory
 * and naming scheme as the multi-file variant but returns on the first match instead of
 * collecting. Country lookups reuse it and can retry once with an empty code.
 */
package com.elnovio.modules.key;

import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.modules.ConfigFileAccess;
import com.ibm.icu.util.ULocale;

import java.io.File;

public class LocalizedSingleFileKey extends SingleFileKey {

	public LocalizedSingleFileKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
		super(name,path,overridingSysProp,required,locked,description);
	}
	
	public File getFileByLocaleCode(String localeCode) {
		return getLocalizedFile(this, localeCode, false);
	}

	public File getFileByLocaleCode(String localeCode, boolean fallback) {
		return getLocalizedFile(this, localeCode, fallback);
	}

	public File getFileByCountry(String countryCode) {
		return getFileByCountry(countryCode, false);
	}

	public File getFileByCountry(String countryCode, boolean fallback) {
		// Searches the exact code only; fallback here means a second search with an empty code
		// rather than walking ICU parent locales.
		File possibleFile = getLocalizedFile(this, countryCode, false);
		if (possibleFile == null && fallback) {
			possibleFile = getLocalizedFile(this, "", false);
		}
		return possibleFile;
	}

	private static File getLocalizedFile(ConfigResourceKey key, String localeCode, boolean fallback) {
    IConfigFileAccess access = ConfigFileAccess.INSTANCE.get();
    String rootName = null; // Only used when looking for files.
    String extension = null;

    String filename = new File(key.getPath()).getName();
    int extIdx = filename.lastIndexOf(".");
    if (extIdx > -1) {
      extension = filename.substring(extIdx);
      rootName = filename.substring(0, extIdx);
    }

    ULocale moduleLocale = new ULocale(localeCode);

    do {

      // Modules are tried in getAllModuleNames order within each locale step, so a more specific
      // locale in any module beats a less specific one in the first module.
      for (String moduleName: access.getAllModuleNames()) {
      	File root = access.getModuleRoot(moduleName);
        File moduleBasePath = new File(root, key.getBasePath());
        File localizedDirectory = fallback ? new File(moduleBasePath, moduleLocale.toString()) : new File(moduleBasePath, localeCode);

        String localeName = rootName + "_" + moduleLocale.toString() + extension;

        File possibleFile = new File(localizedDirectory, key.getName());
        File possibleLocaleNamedFile = new File(localizedDirectory, extIdx > -1 ? localeName : key.getName());

        // Within one module and locale, the key-named file wins over the rootName_locale.extension
        // file.
        if (possibleFile.exists()) {
          return possibleFile;
        } else if (possibleLocaleNamedFile.exists()) {
          return possibleLocaleNamedFile;
        }
      }

      // get the next one ( language by default, no variant )
      moduleLocale = moduleLocale.getFallback();

    } while (moduleLocale != null && fallback);

    // Reached when no candidate exists in any module at any searched locale.
    return null;
  }

}
