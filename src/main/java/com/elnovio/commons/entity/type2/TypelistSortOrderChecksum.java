/*
 * Fingerprints each file with the suffix sort found in the directories behind the LOCALE_DIR
 * resource key. It returns each 64-bit fingerprint as hex text, keyed by the file's module and
 * path.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.modules.file.LocalizedMultiDirectory;
import com.elnovio.pl.metadata.checksum.FileEntry;

import gw.util.fingerprint.FP64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class TypelistSortOrderChecksum
{

  public static Map<FileEntry, String> createChecksums() throws IOException
  {
    // A TreeMap keeps the entries ordered by FileEntry, so the same set of files always iterates
    // in the same order.
    Map<FileEntry, String> checksums = new TreeMap<FileEntry, String>();

    IConfigFileAccess cfa = ConfigFileAccess.INSTANCE.get();
    LocalizedMultiDirectory lmd = CommonsConfigResourceKeys.LOCALE_DIR.getDirs();
    File[] files = lmd.getFilesBySuffix( "sort" );

    for( File file : files )
      {
      String module = cfa.getModuleForFile( file );
      String checksum = new FP64( new FileInputStream( file ) ).toHexString();
      checksums.put (new FileEntry( module, file.getPath() ), checksum );
      }

    return checksums;
  }

}
