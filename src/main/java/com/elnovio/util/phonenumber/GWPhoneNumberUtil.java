package com.elnovio.util.phonenumber;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.elnovio.pl.config.PLConfigResourceKeys;

public class GWPhoneNumberUtil {
  /**
   * Uses phone metadata loaded from the configured resource directory; a file that the directory
   * does not hold is read from the library's bundled data.
   */
  public static PhoneNumberUtil getInstance() {
    final java.io.File dir = PLConfigResourceKeys.PHONE_PROTOCOL_BUFFER_DATA.getDir().getBackingDir();
    return PhoneNumberUtil.createInstance(new MetadataLoader() {
      public java.io.InputStream loadMetadata(String metadataFileName) {
        java.io.File file = new java.io.File(dir, metadataFileName.substring(metadataFileName.lastIndexOf('/') + 1));
        try {
          return new java.io.FileInputStream(file);
        } catch (java.io.FileNotFoundException e) {
          return PhoneNumberUtil.class.getResourceAsStream(metadataFileName);
        }
      }
    });
  }
}
