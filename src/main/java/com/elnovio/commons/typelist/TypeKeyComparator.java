package com.elnovio.commons.typelist;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;

/**
 * A default comparator for COMTypeKeys, using the current language.
 */
public class TypeKeyComparator extends TypeKeyComparatorBase {

  @Override
  protected GWLanguage getLanguage() {
    // Reads the language on every call, so ordering follows the current locale at comparison time.
    return MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
  }
}
