package com.elnovio.pl.system.database.perfdownload;

import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Common functionality and data used by the different collectors.
 */
class OldStyleCollectorUtil {
  /**
   * Converts the file to an in-memory input stream and deletes the file.
   */
  static InputStream convertToInputStream(File file) throws IOException {
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();

    try {
      // The whole file is held in memory, so large files cost heap equal to their size.
      StreamUtil.copy(new FileInputStream(file), baos);
    } finally {
      // The file is deleted even when copying fails, so the caller must not reuse it.
      file.delete();
    }

    return new ByteArrayInputStream(baos.toByteArray()); 
  }

  private OldStyleCollectorUtil() {
  }
}
