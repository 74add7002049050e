/*
 * Pairs a display-key string, passed through StringUtil.intern, with its source File; toString
 * returns the string.
 */
package com.elnovio.pl.system.locale;

import gw.pl.util.StringUtil;

import java.io.File;

public class DisplayKeyValue {
  public final String value;
  public final File file;

  public DisplayKeyValue(String value, File file) {
    this.value = StringUtil.intern(value);
    this.file = file;
  }

  public String toString() {
    return value;
  }
}
