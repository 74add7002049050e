/*
 * Stores localized text per language, wrapping each string in a CollatableString for its own
 * language. The fallback value is collated for the factory's default language, so building one
 * needs a registered locale factory whose default language can be resolved.
 */
package com.elnovio.commons.metadata.i18n;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;

import java.util.HashMap;
import java.util.Map;

public class LocalizedString extends LocalizedValue<CollatableString> {
  public LocalizedString(Map<GWLanguage, String> values, String defaultValue) {
    super(createCollatedValues(values), CollatableString.get(MetadataDependencies.getLocaleFactory().getDefaultLanguage(), defaultValue));
  }

  private static Map<GWLanguage, CollatableString> createCollatedValues(Map<GWLanguage, String> values) {
    HashMap<GWLanguage, CollatableString> collatedValues = new HashMap<GWLanguage, CollatableString>(values.size());
    for (Map.Entry<GWLanguage, String> entry : values.entrySet()) {
      collatedValues.put(entry.getKey(), CollatableString.get(entry.getKey(), entry.getValue()));
    }
    return collatedValues;
  }
}
