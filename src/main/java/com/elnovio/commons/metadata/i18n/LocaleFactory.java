/*
 * Declares lookups for locales, languages and currency types: full collections, code lists, single
 * lookups by code or typecode, and defaults. Virtual languages and locales have their own code
 * lists and lookups, separate from the regular ones.
 */
package com.elnovio.commons.metadata.i18n;

import com.elnovio.commons.metadata.i18n.config.GWCurrencyType;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;

import java.util.Collection;

/**
 * The LocaleFactory creates Localization-related objects
  */
public interface LocaleFactory {
  public Collection<? extends GWLocale> getAllLocales();

  /**
   * Lookup by code and lookup by typecode are separate methods, so callers must use the one that
   * matches the key they hold.
   */
  public GWLocale getLocaleByCode(String code);

  public GWLocale getLocaleByTypecode(String code);

  public Collection<? extends String> getAllLanguageCodes();

  public Collection<? extends String> getAllVirtualLanguageCodes();

  public Collection<? extends String> getAllLocaleCodes();

  public Collection<? extends String> getAllVirtualLocaleCodes();

  public GWLocale getVirtualLocaleByCode(String typecode);

  public Collection<? extends GWLanguage> getAllLanguages();

  public GWLanguage getVirtualLanguageByCode(String code);

  public GWLanguage getLanguageByCode(String code);

  public GWLanguage getLanguageByTypecode(String code);

  public Collection<? extends GWCurrencyType> getAllCurrencyTypes();

  public GWCurrencyType getCurrencyType(String code);

  public GWLocale getDefaultLocale();

  public GWLanguage getDefaultLanguage();
}
