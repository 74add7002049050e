package com.elnovio.pl.system.locale;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;

import java.util.Set;

/**
 * An interface to the display key system.
 * <p/>
 * Note (IMPORTANT): the strings returned from any of the methods on this interface should *only* be displayed to the
 * user!  Do *not* use them for comparison against other strings, for parsing, etc.
 */
public interface SystemDisplayKeys
{
  /**
   * Returned text is for display only; it must not be compared or parsed, as stated above.
   */
  public static final String DISPLAY_KEY_MISSING = "[DISPLAY KEY MISSING]" ; 
  /**
   * Retrieves the appropriate value for the given display key for the currently active locale, formatted
   * with the given arguments.
   *
   * @param key  DisplayKey to intern
   * @param args parameters to use to populate template values in the display key
   * @return The localized string, an error string if there is a problem, or, as a last resort, the originally-passed
   *         display key
   */
  String resolve( String key, Object... args );

  /**
   * Retrieves the appropriate value for the given display key for the given locale, formatted
   * with the given arguments.  If {@code locale} is null, the currently active locale is used.
   *
   * @param displayKeyFormat DisplayKey to intern
   * @param locale           the language and country name of the locale to use; formatted as at least language_COUNTRY; if
   *                         not specified, the current locale is assumed
   * @param args             Parameters to use to populate template values in the display key
   * @return The localized string, an error string if there is a problem, or, as a last resort, the originally-passed
   *         display key
   * @throws IllegalArgumentException when the passed in locale string is not formatted properly
   */
  String resolveForLocale( String displayKeyFormat, String locale, Object... args );

  /**
   * Retrieves the value for the given display key for the default locale, formatted
   * with the given arguments.
   *
   * @param displayKeyFormat DisplayKey to intern
   * @param args             Parameters to use to populate template values in the display key
   * @return The localized string, an error string if there is a problem, or, as a last resort, the originally-passed
   *         display key
   */
  String resolveForDefaultLocale( String displayKeyFormat, Object... args );

  /**
   * Checks whether the given display key exists for the given locale.  If {@code locale} is null, then the current locale
   * is used.
   *
   * @param displayKey The key
   * @param locale     the language and country name of the locale to use; formatted as at least language_COUNTRY; if
   *                   not specified, the current locale is assumed
   * @return true if the display key exists for the locale
   * @throws IllegalArgumentException when the passed in locale string is not formatted properly
   */
  boolean existsInLocale( String displayKey, String locale );

  /**
   * Same as resolveForLocale, but chooses values by language instead of by language and country.
   */
  String resolveForLanguage( String displayKey, String language, Object... args );

  /**
   * Same as resolveForDefaultLocale, but for the default language.
   */
  String resolveForDefaultLanguage( String displayKey, Object... args );

  /**
   * Language counterpart of existsInLocale.
   */
  boolean existsInLanguage( String displayKey, String language );

  /**
   * Checks the key against the currently active locale.
   */
  boolean exists( String displayKey );

  /**
   * @return all of the languages available to the system
   */
  Set<GWLanguage> getAvailableLanguages();

  /**
   * @return all of the locales available to the system
   */
  Set<GWLocale> getAvailableLocales();

  /**
   * Name of the file that display keys are loaded from.
   */
  String getDisplayKeyFileName();

  /**
   * Clears the loaded display key values held by the implementation.
   */
  public void clearDisplayKeyMap();
  
}
