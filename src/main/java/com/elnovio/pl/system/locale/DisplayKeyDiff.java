/*
 * Writes the display keys that LanguagesImpl reports as missing into a properties tree under a
 * destination directory, one file per locale, so the missing entries can be filled in. When
 * nothing is missing it prints a message and writes nothing.
 */
package com.elnovio.pl.system.locale;

import com.elnovio.commons.util.PropertiesFormatter;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

public class DisplayKeyDiff {

  private static final String CONFIG_LOCALE_DIR = "config/locale";

  public void diffDisplayKeys(String destDirName) throws IOException {
    // The cast requires the installed Languages to be a LanguagesImpl; otherwise a
    // ClassCastException is thrown.
    LanguagesImpl locales = (LanguagesImpl) PLDependencies.getLanguages();
    Map<String, Map<String, DisplayKeyValue>> missing = locales.getMissingDisplayKeys();

    if (missing.isEmpty()) {
      System.out.println("No missing display keys found");
      return;
    }

    PropertiesFormatter formatter = PropertiesFormatter.DISPLAY_KEYS;
    File destDir = new File(destDirName);
    File root = new File(destDir, CONFIG_LOCALE_DIR);
    if (!root.exists()) {
      root.mkdirs();
    }

    for (Map.Entry<String, Map<String, DisplayKeyValue>> entry : missing.entrySet()) {
      // Each locale code becomes a directory, giving
      // destDir/config/locale/<code>/display.properties. mkdir suffices because root was created
      // above.
      File dir = new File(root, entry.getKey());
      if (!dir.exists()) {
        dir.mkdir();
      }
      File file = new File(dir, "display.properties");
      PrintWriter pw = new PrintWriter(FileUtil.getFileWriter(file));
      pw.println("#");
      pw.println("# Missing display keys for locale");
      pw.println("# " + entry.getKey());
      pw.println("#");
      for (Map.Entry<String, DisplayKeyValue> key : entry.getValue().entrySet()) {
        formatter.writeProperty(pw, key.getKey(), key.getValue().value);
      }
      pw.close();
    }
  }
}
