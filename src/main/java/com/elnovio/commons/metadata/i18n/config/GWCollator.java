package com.elnovio.commons.metadata.i18n.config;

import com.ibm.icu.text.CollationKey;
import com.ibm.icu.text.Collator;
import com.ibm.icu.util.ULocale;

import java.util.Comparator;

/**
 * Compares strings by the rules of a language at one collation strength. An ICU collator is not
 * safe for concurrent use, so each thread works on its own copy.
 */
public class GWCollator implements Comparator<Object> {

  private final ULocale _uLocale;
  private final int _strength;
  private final ThreadLocal<Collator> _collator = new ThreadLocal<Collator>() {
    @Override
    protected Collator initialValue() {
      Collator collator = Collator.getInstance(_uLocale);
      collator.setStrength(_strength);
      return collator;
    }
  };

  public GWCollator(ULocale uLocale, int strength) {
    _uLocale = uLocale;
    _strength = strength;
  }

  public CollationKey getCollationKey(String value) {
    return _collator.get().getCollationKey(value);
  }

  /**
   * Strings compare by the language's rules; other values compare by their string form.
   */
  @Override
  public int compare(Object o1, Object o2) {
    // String.valueOf turns null into "null", so nulls sort as that text.
    return _collator.get().compare(String.valueOf(o1), String.valueOf(o2));
  }
}
