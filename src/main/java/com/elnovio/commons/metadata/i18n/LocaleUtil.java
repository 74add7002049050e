/*
 * Derives a parent locale code by dropping the last underscore segment: en_US gives en, and en
 * gives null.
 */
package com.elnovio.commons.metadata.i18n;

public class LocaleUtil {

  private LocaleUtil() {
  }

  public static String getParentLocaleCode(String localeCode) {
    int lastUnderscore = localeCode.lastIndexOf('_');
    return lastUnderscore == -1 ? null : localeCode.substring(0, lastUnderscore);
  }
}
