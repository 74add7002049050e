/*
 * Builds a fingerprint for each typelist localization file so that changes to typekey texts can be
 * detected. Each fingerprint is the hex string of an FP64 over the properties selected by
 * INCLUDE_PATTERN, and results are keyed by module and a language-relative name.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.pl.metadata.checksum.FileEntry;
import com.elnovio.pl.metadata.checksum.PropertiesChecksumBuilder;

import gw.util.fingerprint.FP64;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class TypeKeyLocalizationChecksum
{
  /**
   * Matches keys that start with TypeKey. or TypeKeyDescription., for example
   * TypeKey.Priority.High.
   */
  public static final Pattern INCLUDE_PATTERN = Pattern.compile("TypeKey(Description)?\\..*");

  public static Map<FileEntry, String> createChecksums ()
          throws IOException
    {
    Map<FileEntry, String> checksums = new TreeMap<FileEntry, String>();
    Map<GWLanguage, File[]> allFiles = TypeKeyLocalizationCache.getTypelistLocalizationFiles();
    IConfigFileAccess cfa = ConfigFileAccess.INSTANCE.get();
    for( Map.Entry<GWLanguage, File[]> entry : allFiles.entrySet() )
      {
      File[] localeFiles = entry.getValue();
      for( File file : localeFiles )
        {
        String module = cfa.getModuleForFile(file);
        // The entry name depends only on the language code, so the module and the language
        // together identify a checksum.
        String name = entry.getKey().getCode() + "/" + "typelist.properties";
        String checksum = createChecksum(file);
        checksums.put(new FileEntry(module, name), checksum);
        }
      }
    return checksums;
    }

  public static String createChecksum ( File propertyFile )
          throws IOException
    {
    PropertiesChecksumBuilder builder = new PropertiesChecksumBuilder();
    FP64 fingerprint = builder.fingerprint( propertyFile, INCLUDE_PATTERN );
    return fingerprint.toHexString();
    }
}
