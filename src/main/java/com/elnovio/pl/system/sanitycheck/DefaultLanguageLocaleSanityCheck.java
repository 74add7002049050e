package com.elnovio.pl.system.sanitycheck;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;

import gw.pl.exception.GWLifecycleException;

/**
 * Sanity check for default language and locale.
 * <p>
 * Observed failure always results in an exception being thrown.
 */
public class DefaultLanguageLocaleSanityCheck extends PreStartupSanityCheck {

  /**
   * Check that default language and locale are configured. Throws GWLifecycleException if they aren't.
   */
  public void sanityCheck() throws GWLifecycleException {
    // Any failure while looking up the defaults, including the null check below, is rewrapped so
    // callers only ever see GWLifecycleException.
    try {
      GWLanguage defaultLanguage = MetadataDependencies.getLocaleFactory().getDefaultLanguage();
      GWLocale defaultLocale = MetadataDependencies.getLocaleFactory().getDefaultLocale();

      // Both a default language and a default locale are required; either one missing fails the
      // check.
      if ((defaultLanguage == null) || (defaultLocale == null)) {
        throw new GWLifecycleException("Default language or locale is not correctly configured.");
      }
    }
    catch (Exception e) {
      throw new GWLifecycleException(e.getMessage(), e);
    }
  }

}
