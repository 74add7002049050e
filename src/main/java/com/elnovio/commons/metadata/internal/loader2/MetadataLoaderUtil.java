/*
 * Static helpers that build short index names from table names and spot extension files by their
 * directory name.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.dm2.EntityNode;

import gw.fs.IFile;

class MetadataLoaderUtil {
  /**
   * Keeps at most 16 table-name characters, then the suffix, then "a": table "abcdefghijklmnopq"
   * with 'x' gives "abcdefghijklmnopxa".
   */
  private static final String INDEX_NAME_FORMAT = "%.16s%ca";

  private MetadataLoaderUtil() {
    //hide constructor
  }

  public static String generateIndexName(EntityNode entity, char suffix) {
    return String.format(INDEX_NAME_FORMAT, entity.getTableName(), suffix);
  }

  static boolean isExtensionFile(IFile file) {
    return file.getParent().getParent().getName().endsWith("extensions");
  }
}
