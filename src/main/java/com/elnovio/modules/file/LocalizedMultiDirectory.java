/*
 * Finds localized variants of a file across several root directories. A name-keyed map of the
 * files that FileUtil lists under each existing root supplies candidates. For the requested
 * locale, and then down its ICU fallback chain when asked, files named exactly filename or
 * nameRoot_locale.ext are kept when their lowercased path contains relativePath/locale/name.
 * Matches build up across locales in order from most to least specific.
 */
package com.elnovio.modules.file;

import com.ibm.icu.util.ULocale;

import gw.pl.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalizedMultiDirectory extends MultiDirectory {
    public LocalizedMultiDirectory(File... files) {
        super(files);
    }

    /**
     * relativePath becomes the leading segment of every path pattern matched in
     * getFilesByLocaleCode.
     */
    public LocalizedMultiDirectory(Map<String, File> rootByModule, String relativePath) {
        super(rootByModule, relativePath);
    }

    /**
     * Treats the country code as a full locale code, with no fallback.
     */
    public File[] getFilesByCountryCode(String filename, String countryCode) {
        return getFilesByLocaleCode( filename, countryCode );
    }

    public File[] getFilesByLocaleCode(String filename, String localeCode) {
        return getFilesByLocaleCode( filename, localeCode, false );
    }

    public File[] getFilesByLocaleCode(String filename, String localeCode, boolean fallback) {
        return getFilesByLocaleCode( filename, localeCode, fallback, true );
    }

    public File[] getFilesByLocaleCode(String filename, String localeCode, boolean fallback, boolean includeRoot) {
        final Map<String,List<File>> fileMap = getFileMap();
        List<File> fileList = new ArrayList<File>();
        List<File> possibleFiles = fileMap.get( filename );
        String nameRoot = null;
        String extension = null;
        // Splits at the last dot: for "labels.properties", nameRoot is "labels" and extension is
        // ".properties".
        int idx = filename.lastIndexOf( "." );
        if( idx > -1 ) {
          nameRoot = filename.substring( 0, idx );
          extension = filename.substring( idx );
        }
        ULocale uLocale = new ULocale( localeCode );
        // The do-while checks the requested locale at least once, even when fallback is false.
        do {
            final String uLocaleString = uLocale.toString();
            if( possibleFiles != null ) {
                // For relativePath "config/locale", locale en_US and "Labels.xml", the pattern is
                // "config/locale/en_us/labels.xml"; it is matched as a substring of the file's
                // absolute path.
                final String normalizedPathString = getNormalizedPathString( filename, uLocaleString );
                for( File file : possibleFiles ) {
                    if( normalizePath( file ).contains( normalizedPathString) ) {
                        fileList.add( file );
                    }
                }
            }
            // For en_US this looks up the map key "labels_en_US.properties", and the lookup is
            // case-sensitive.
            final String localizedName = nameRoot + "_" + uLocaleString + extension;
            final List<File> possibleLocaleFiles = fileMap.get( localizedName );
            if( possibleLocaleFiles != null ) {
                final String normalizedLocalizedPathString = getNormalizedPathString( localizedName, uLocaleString );
                for( File file : possibleLocaleFiles ) {
                    if( normalizePath( file ).contains( normalizedLocalizedPathString) ) {
                        fileList.add( file );
                    }
                }
            }
            // ICU fallback goes from en_US to en, then to the root locale with an empty string,
            // then to null.
            uLocale = uLocale.getFallback();
        }
        // The loop continues only when fallback is set, and it visits the root locale only when
        // includeRoot is also set.
        while( uLocale != null && fallback &&
          ( uLocale.toString().length() > 0 || includeRoot ) );  // fall back to the root locale (no lang/country) only if includeRoot
        return fileList.toArray( new File[fileList.size()] );
    }

    private String getNormalizedPathString( String filename, String uLocaleString ) {
        // For the root locale the slash is left out, so the pattern is "config/locale/labels.xml"
        // rather than containing an empty segment; both sides are lowercased, so matching ignores
        // case.
        return normalizePathStr( _relativePath) + "/" +
                        uLocaleString.toLowerCase() + (uLocaleString.equals( "" ) ? "" : "/") +
                        filename.toLowerCase();
    }

    /**
     * Overrides the parent's map, so getFiles, getFilesBySuffix and eachFile inherited from
     * MultiDirectory also read the map built here; it is built once and reused.
     */
    public Map<String, List<File>> getFileMap() {
        if( _fileMap == null ) {
            _fileMap = createFileMap();
        }
        return _fileMap;
    }

    private String normalizePath(File f) {
        return f.getAbsolutePath().replace( '\\', '/' ).toLowerCase();
    }

    private String normalizePathStr(String f) {
        return f.replace( '\\', '/' ).toLowerCase();
    }

  private Map<String,List<File>> createFileMap() {
        Map<String,List<File>> map = new HashMap<String,List<File>>();
        for( File f : _files ) {
            if (f.exists()) {
                File[] files = FileUtil.getFilesInDirectory(f, null, true);
                for (File child : files) {
                    // Files with the same name from different roots or subfolders collect under
                    // one key, in the order the roots are listed and then in the order the files
                    // are listed.
                    List<File> fileList = map.get(child.getName());
                    if (fileList == null) {
                        fileList = new ArrayList<File>();
                        map.put(child.getName(), fileList);
                    }
                    fileList.add(child);
                }
            }
        }
        return map;
    }
}
