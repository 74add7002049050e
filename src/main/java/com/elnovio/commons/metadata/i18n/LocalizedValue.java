/*
 * Holds one value per language plus a fallback value. A lookup tries the given locale, then each
 * ancestor through getParent, and returns the fallback once the chain reaches null; a value stored
 * only for en is returned for en_US. The no-argument get uses the current language, so when none
 * is set it returns the fallback directly.
 */
package com.elnovio.commons.metadata.i18n;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;

import gw.i18n.ILocale;
import gw.util.SpaceEfficientHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class LocalizedValue<T> {
  private final Map<GWLanguage, T> _values;
  private final T _defaultValue;

  public LocalizedValue(Map<GWLanguage, T> localizedValues, T defaultValue) {
    _defaultValue = defaultValue;
    _values = new SpaceEfficientHashMap<GWLanguage, T>(localizedValues);
  }

  public T get() {
    return get(MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage());
  }

  public Collection<T> values() {
    return Collections.unmodifiableCollection(_values.values());
  }

  public T get(ILocale locale) {
    T result;
    if (locale == null) {
      result = _defaultValue;
    } else {
      result = _values.get(locale);
      if (result == null) {
        result = get(locale.getParent());
      }
    }
    return result;
  }
}
