/*
 * Answers the current locale and language for the calling thread. A value set on the thread wins;
 * otherwise each getter derives one from the current user, and the language getter can also use
 * the web request's Accept-Language header. The setters and the runAs methods write per-thread
 * overrides, which clearLanguage, clearLocale and stop undo. init installs a new instance as the
 * provider that MetadataDependencies hands out.
 */
package com.elnovio.pl.system.locale;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.CurrentLocaleProvider;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;

import gw.pl.community.entity.User;
import gw.pl.community.typekey.LanguageType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.util.GWRunnable;

public class CurrentLocaleProviderImpl implements CurrentLocaleProvider {
  private static final String ACCEPT_LANGUAGE_HTTP_REQUEST_HEADER = "Accept-Language";
  /**
   * Per-thread overrides; null means nothing is set, and the getters then fall back to derived
   * values.
   */
  private ThreadLocal<GWLocale> _locale = new ThreadLocal<GWLocale>();
  private ThreadLocal<GWLanguage> _language = new ThreadLocal<GWLanguage>();

  public static void init() {
    MetadataDependencies.setCurrentLocaleProvider(new CurrentLocaleProviderImpl());
  }

  public GWLocale getCurrentLocale() {
    GWLocale locale = _locale.get();
    // The derived locale is not stored back into the thread, so each call without an override
    // looks it up again, from the user's locale type or else the default locale.
    if (locale == null) {
      User user = PLDependencies.getCommonDependencies().getCurrentUser();
      LocaleType userLocale = user == null ? null : user.getLocale();
      if (userLocale != null) {
        locale = MetadataDependencies.getLocaleFactory().getLocaleByCode(userLocale.getCode());
      } else {
        locale = MetadataDependencies.getLocaleFactory().getDefaultLocale();
      }
    }
    return locale;
  }

  /**
   * Get the GWLanguage set for this thread, or else the one matching the current user's language
   * or the user's Accept-Language locales.
   */
  public GWLanguage getCurrentLanguage() {
    GWLanguage language = _language.get();
    if (language != null) {
      return language;
    }

    CommonDependencies commonDependencies = PLDependencies.getCommonDependencies();
    User user = commonDependencies == null ? null : commonDependencies.getCurrentUser();

    LanguageType userLanguage = user == null ? null : user.getLanguage();

    // The header is read only when the user has no language and a web request is in progress. Both
    // values, either of which may be null, go to Languages to pick the language.
    String acceptsLanguageHeader = null;
    if (userLanguage == null) {
      WebController wc = PLDependencies.getWebController();
      if (wc != null) {
        WebRequestWrapper externalRequest = wc.getRequest();
        if (externalRequest != null) {
          acceptsLanguageHeader = externalRequest.getRequest().getHeader(ACCEPT_LANGUAGE_HTTP_REQUEST_HEADER);
        }
      }
    }

    return PLDependencies.getLanguages().getGWLanguage(userLanguage, acceptsLanguageHeader);
  }

  public void setCurrentLanguage(GWLanguage language) {
    _language.set(language);
  }

  private void safeMarkLocalizationChanges() {
    if (PLDependencies.getWebController() != null && PLDependencies.getWebController().getRequest() != null) {
      RequestAttributeUtil.setLocalizationRefreshed();
    }
  }

  public void clearLanguage() {
    _language.set(null);
    // The refresh marker is set only while a web request is present, so outside a request clearing
    // only drops the override.
    safeMarkLocalizationChanges();
  }

  public void clearLocale() {
    _locale.set(null);
    safeMarkLocalizationChanges();
  }

  public void setCurrentLocale(GWLocale locale) {
    _locale.set(locale);
  }

  public void runAsCurrentLocale(GWLocale locale, GWRunnable runnable) throws Exception {
    runAsCurrentLanguageAndLocale(null, locale, runnable);
  }

  public void runAsCurrentLanguage(GWLanguage language, GWRunnable runnable) throws Exception {
    runAsCurrentLanguageAndLocale(language, null, runnable);
  }

  /**
   * A null language or locale leaves that override as it was. The finally block restores both
   * previous thread values, null ones included, even if the runnable throws, so nested calls
   * unwind correctly.
   */
  public void runAsCurrentLanguageAndLocale(GWLanguage language, GWLocale locale, GWRunnable runnable) throws Exception {
    GWLocale originLocale = _locale.get();
    GWLanguage originLanguage = _language.get();
    try {
      if (locale != null) {
        _locale.set(locale);
      }
      if (language != null) {
        _language.set(language);
      }
      runnable.run();
    } finally {
      _locale.set(originLocale);
      _language.set(originLanguage);
    }
  }

  public void start() {
  }

  /**
   * ThreadLocal.remove affects only the thread that calls stop, not other threads' overrides.
   */
  public void stop() {
    _locale.remove();
    _language.remove();
  }
}
