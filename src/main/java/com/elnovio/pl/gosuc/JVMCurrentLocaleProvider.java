/*
 * Supplies the current language and locale from the JVM default locale, resolving each once per
 * provider on first request and caching the result. init registers a new provider with
 * MetadataDependencies. Because resolution waits for the first get, registration may come before
 * the locale factory is set up, as PlGosucDependenciesManager does. Every setter, clear and run-as
 * method throws RuntimeException, and start and stop do nothing.
 */
package com.elnovio.pl.gosuc;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.CurrentLocaleProvider;
import com.elnovio.commons.metadata.i18n.LocaleFactory;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;

import gw.pl.util.GWRunnable;
import gw.util.concurrent.LocklessLazyVar;

import java.util.Locale;

public class JVMCurrentLocaleProvider implements CurrentLocaleProvider {

  /**
   * Cached after the first get, so later changes to the JVM default locale are not seen by this
   * provider.
   */
  LocklessLazyVar<GWLanguage> LANG = new LocklessLazyVar<GWLanguage>() {
    @Override
    protected GWLanguage init() {
      return getLanguage();
    }
  };
  LocklessLazyVar<GWLocale> LOCALE = new LocklessLazyVar<GWLocale>() {
    @Override
    protected GWLocale init() {
      return getLocale();
    }
  };


  private GWLanguage getLanguage() {
    Locale currentLocale = Locale.getDefault();
    LocaleFactory factory = MetadataDependencies.getLocaleFactory();

    // Tries the full locale string first, then the bare language, then the factory default; en_US
    // falls back to en.
    GWLanguage lang = factory.getLanguageByCode(currentLocale.toString());
    if (lang == null) {
      lang = factory.getLanguageByCode(currentLocale.getLanguage());
    }
    if (lang == null) {
      lang = factory.getDefaultLanguage();
    }
    return lang;
  }

  private GWLocale getLocale() {
    String defaultLocale = Locale.getDefault().toString();
    LocaleFactory factory = MetadataDependencies.getLocaleFactory();

    // Tries the full locale string, such as en_US, and otherwise the factory default locale; there
    // is no language-only fallback here.
    GWLocale locale = factory.getLocaleByCode(defaultLocale);
    if (locale == null) {
      locale = factory.getDefaultLocale();
    }
    return locale;
  }

  public static void init(){
    MetadataDependencies.setCurrentLocaleProvider(new JVMCurrentLocaleProvider());
  }

  @Override
  public GWLocale getCurrentLocale() {
    return LOCALE.get();
  }

  @Override
  public GWLanguage getCurrentLanguage() {
    return LANG.get();
  }

  @Override
  public void setCurrentLocale(GWLocale locale) {
    throw new RuntimeException("Setting the current locale is not supported in Studio.");
  }

  @Override
  public void setCurrentLanguage(GWLanguage language) {
    throw new RuntimeException("Setting the current language is not supported in Studio.");
  }

  @Override
  public void clearLanguage() {
    throw new RuntimeException("Setting the current language is not supported in Studio.");
  }

  @Override
  public void clearLocale() {
    throw new RuntimeException("Setting the current locale is not supported in Studio.");
  }

  @Override
  public void runAsCurrentLocale(GWLocale gwLocale, GWRunnable runnable) throws Exception {
    throw new RuntimeException("Not supported in Studio.");
  }

  @Override
  public void runAsCurrentLanguage(GWLanguage gwLanguage, GWRunnable runnable) throws Exception {
    throw new RuntimeException("Not supported in Studio.");
  }

  @Override
  public void runAsCurrentLanguageAndLocale(GWLanguage gwLanguage, GWLocale gwLocale, GWRunnable runnable) throws Exception {
    throw new RuntimeException("Not supported in Studio.");
  }

  @Override
  public void start() {
    
  }

  @Override
  public void stop() {

  }
}
