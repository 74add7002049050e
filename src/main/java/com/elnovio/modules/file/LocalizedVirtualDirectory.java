/*
 * Resolves a file for a locale across VirtualDirectory's backing directories. Inside each locale
 * folder it tries the plain filename and then nameRoot_locale.ext, and it takes the first backing
 * directory with a hit. It can move down the ICU fallback chain when none matches. Country lookups
 * try backingDir/countryCode/filename in each directory, and with fallback then try
 * backingDir/filename.
 */
package com.elnovio.modules.file;

import com.ibm.icu.util.ULocale;

import java.io.File;
import java.util.Map;

public class LocalizedVirtualDirectory extends VirtualDirectory {
    public LocalizedVirtualDirectory(File... backingDirs) {
        super(backingDirs);
    }

    public LocalizedVirtualDirectory(Map<String, File> rootByModule) {
        super(rootByModule);
    }

    public LocalizedVirtualDirectory(VirtualDirectory parent, String name) {
        super(parent, name);
    }

    public File getFileByLocaleCode(String filename, String localeCode) {
        return getFileByLocaleCode(filename, localeCode, false);
    }

    public File getFileByLocaleCode(String filename, String localeCode, boolean fallback) {
        ULocale uLocale = new ULocale(localeCode);
        File possibleFile = null;
        String extension = null;
        String nameRoot = null;
        int idx = filename.lastIndexOf(".");
        if( idx > -1 ) {
            nameRoot = filename.substring( 0, idx );
            extension = filename.substring( idx );
        }
        // Each break below leaves only the inner for-loop; the while condition then stops the
        // search once the last candidate exists.
        do {
            String localizedName = nameRoot + "_" + uLocale.toString() + extension;
            for (File file : _backingDirs) {
                // For en_US and "labels.properties", the candidates are
                // dir/en_US/labels.properties and then dir/en_US/labels_en_US.properties.
                possibleFile = new File(new File(file, uLocale.toString()), filename);
                if (possibleFile.exists()) {
                    break;
                }
                possibleFile = new File(new File(file, uLocale.toString()), localizedName);
                if( possibleFile.exists() ) {
                    break;
                }
            }
            uLocale = uLocale.getFallback();
        }
        while (possibleFile != null && !possibleFile.exists() && uLocale != null && fallback);

        // With no backing directories this returns null; otherwise, when nothing matches, it
        // returns the last path tried, so callers check exists().
        return possibleFile;
    }

    public File getFileByCountryCode(String filename, String countryCode) {
        return getFileByCountryCode(filename, countryCode, false);
    }

    public File getFileByCountryCode(String filename, String countryCode, boolean fallback) {
        File possibleFile = null;
        for (File file : _backingDirs) {
            possibleFile = new File(new File(file, countryCode), filename);
            if (possibleFile.exists()) {
                break;
            }
        }

        // The unlocalized pass runs only when no country folder held the file and fallback is set.
        if (possibleFile != null && !possibleFile.exists()) {
            if (fallback) {
                for (File file : _backingDirs) {
                    possibleFile = new File(file, filename);
                    if (possibleFile.exists()) {
                        break;
                    }
                }
            }
        }

        return possibleFile;
    }
}
