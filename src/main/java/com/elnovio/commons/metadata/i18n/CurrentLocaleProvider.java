/*
 * Declares how the current locale and language are read, set and cleared, or switched while a
 * runnable executes, along with start and stop lifecycle calls. The runAs methods are declared to
 * throw Exception, so callers must handle whatever the runnable raises.
 */
package com.elnovio.commons.metadata.i18n;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;

import gw.pl.util.GWRunnable;

public interface CurrentLocaleProvider {
  public GWLocale getCurrentLocale();

  public GWLanguage getCurrentLanguage();

  public void setCurrentLocale(GWLocale newLocale);

  public void setCurrentLanguage(GWLanguage newLanguage);

  public void clearLanguage();

  public void clearLocale();

  public void runAsCurrentLocale(GWLocale newLocale, GWRunnable runnable) throws Exception;

  public void runAsCurrentLanguage(GWLanguage newLanguage, GWRunnable runnable) throws Exception;

  public void runAsCurrentLanguageAndLocale(GWLanguage newLanguage,
                                            GWLocale newLocale,
                                            GWRunnable runnable) throws Exception;

  public void start();

  public void stop();
}
