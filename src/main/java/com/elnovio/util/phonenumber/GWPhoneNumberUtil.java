package com.elnovio.util.phonenumber;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.elnovio.pl.config.PLConfigResourceKeys;

public class GWPhoneNumberUtil {
  /**
   * Uses phone metadata loaded from the configured resource directory instead of the library's
   * bundled data.
   */
  public static PhoneNumberUtil getInstance() {
    return PhoneNumberUtil.getInstance(PLConfigResourceKeys.PHONE_PROTOCOL_BUFFER_DATA.getDir().getBackingDir());
  }
}
