/*
 * Pairs a string with the collation key from the language's collator, so values can be ordered by
 * that language's rules through the key.
 */
package com.elnovio.commons.metadata.i18n;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.ibm.icu.text.CollationKey;

public class CollatableString {
  private final CollationKey _collationKey;
  private final String _value;

  static CollatableString get(GWLanguage lang, String value) {
    // A null value yields null rather than an instance.
    if (value == null) {
      return null;
    }

    return new CollatableString(lang, value);
  }

  private CollatableString(GWLanguage lang, String value) {
    _value = value;
    _collationKey = lang.getCollator().getCollationKey(value);
  }

  public CollationKey getCollationKey() {
    return _collationKey;
  }

  public String getValue() {
    return _value;
  }
}
