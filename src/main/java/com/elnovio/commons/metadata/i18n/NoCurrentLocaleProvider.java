/*
 * Current-locale provider with no current locale or language. init registers it in
 * MetadataDependencies; both getters and getLocalizedName return null, the setters, clears, start
 * and stop do nothing, and each runAs method throws a RuntimeException. With this provider
 * installed, LocalizedValue.get() resolves to the fallback value every time.
 */
package com.elnovio.commons.metadata.i18n;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;

import gw.lang.reflect.IType;
import gw.pl.util.GWRunnable;

public class NoCurrentLocaleProvider implements CurrentLocaleProvider {

  public static void init() {
    MetadataDependencies.setCurrentLocaleProvider(new NoCurrentLocaleProvider());
  }

  private NoCurrentLocaleProvider() {
  }

  public void start() {
  }

  public void stop() {
  }

  public GWLocale getCurrentLocale() {
    return null;
  }

  public GWLanguage getCurrentLanguage() {
    return null;
  }

  public void setCurrentLocale(GWLocale locale) {
  }

  public void setCurrentLanguage(GWLanguage language) {

  }

  public void clearLanguage() {

  }

  public void clearLocale() {
  }

  /**
   * The runnable is never invoked, so work that must run under a given locale or language cannot
   * use this provider.
   */
  public void runAsCurrentLocale(GWLocale gwLocale, GWRunnable runnable) throws Exception {
    throw new RuntimeException("Not supported in this implementation");
  }

  public void runAsCurrentLanguage(GWLanguage gwLanguage, GWRunnable runnable) throws Exception {
    throw new RuntimeException("Not supported in this implementation");
  }

  public void runAsCurrentLanguageAndLocale(GWLanguage gwLanguage, GWLocale gwLocale, GWRunnable runnable) throws Exception {
    throw new RuntimeException("Not supported in this implementation");
  }

  public String getLocalizedName(IType type) {
    return null;
  }
}
