/*
 * Supplies localized Gosu parser messages from the application's display keys, using the locale
 * and language of the current locale provider. When no languages configuration exists, localize
 * falls back to Res.get; otherwise the arguments are turned into strings and resolved through the
 * inherited resolve method.
 */
package com.elnovio.pl.system.locale;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.config.IGosuLocalizationService;
import gw.lang.parser.resources.Res;
import gw.lang.parser.resources.ResourceKey;

import org.apache.commons.lang.ObjectUtils;

public class GosuDisplayKeys extends AbstractSystemDisplayKeys implements IGosuLocalizationService {
  // INTERNAL implements
  protected String getCurrentLocaleCode() {
    GWLocale applicationLocale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
    // Without a current locale or language, the code en_US is used.
    return (applicationLocale == null) ? "en_US" : applicationLocale.getCode();
  }

  @Override
  protected String getCurrentLanguageCode() {
    GWLanguage applicationLanguage = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    return (applicationLanguage == null) ? "en_US" : applicationLanguage.getCode();
  }

  protected String getDisplayKeyFilePrefix() {
    return "gosu";
  }

  // INTERNAL implements
  public String localize(ResourceKey key, Object... args) {
    if (PLDependencies.getLanguages() == null) {
      return Res.get(key, args);
    }
    String[] argStrings = new String[args.length];
    for (int i = 0; i < args.length; i++) {
      // ObjectUtils.toString maps null to an empty string.
      argStrings[i] = ObjectUtils.toString(args[i]);
    }
    return resolve(key.getKey(), argStrings);
  }

  public boolean exists(ResourceKey key) {
    return exists(key.getKey());
  }
}
