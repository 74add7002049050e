/*
 * Looks up locale-specific copies of a file in subdirectories of one backing directory that are
 * named after locale codes, such as backingDir/en_US/name, optionally walking the ICU fallback
 * chain.
 */
package com.elnovio.modules.file;

import com.ibm.icu.util.ULocale;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalizedSingleDirectory extends SingleDirectory {
  public LocalizedSingleDirectory(File backingDir) {
    super(backingDir);
  }

  public File getFileByLocaleCode(String fileName, String localeCode) {
    // Uses the code as the folder name exactly as given, with no parsing and no fallback.
    File possibleFile = new File(new File(_backingDir, localeCode), fileName);
    return possibleFile.exists() ? possibleFile : null;
  }

  public File getFileByLocaleCode(String fileName, String localeCode, boolean fallback) {
    ULocale uLocale = new ULocale(localeCode);
    File possibleFile = null;
    do {
      // For the root locale the folder name is empty, so the candidate resolves to the file
      // directly under the backing directory.
      possibleFile = new File(new File(_backingDir, uLocale.toString()), fileName);
      if (possibleFile != null && possibleFile.exists()) {
        break;
      }
      // Cleared so that null is returned when no locale along the chain has the file.
      possibleFile = null;
      uLocale = uLocale.getFallback();
    } while (uLocale != null && fallback);
    return possibleFile;
  }

  /**
   * Always walks the whole fallback chain and collects every existing match; for en_US this gives
   * en_US/x, then en/x, then x.
   */
  public File[] getFilesByLocaleCode(String fileName, String localeCode) {
    List<File> possibleFiles = new ArrayList<File>();
    ULocale uLocale = new ULocale(localeCode);
    do {      
      File currentFile = new File(new File(_backingDir, uLocale.toString()), fileName);
      if (currentFile != null && currentFile.exists()) {
        possibleFiles.add(currentFile);
      }
      uLocale = uLocale.getFallback();
    } while (uLocale != null);
    return possibleFiles.toArray( new File[possibleFiles.size()]);
  }
}
