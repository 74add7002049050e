package com.elnovio.pl.system.locale;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.modules.file.LocalizedMultiDirectory;
import com.elnovio.modules.file.MultiDirectory;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.config.BaseService;
import gw.pl.io.StreamBlock;
import gw.pl.util.FileUtil;
import gw.util.concurrent.LockingLazyVar;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractSystemDisplayKeys extends BaseService implements SystemDisplayKeys {
  //true if we want to Pseudo-Localize in English
  private static final boolean _useFakeTranslation = System.getProperty("gw.pseudo.language") != null;
  private static final String _pseudoLocalize = System.getProperty("gw.pseudo.language");

  // The top HashMap is a mapping of Locale Code to a LockingLazyVar that when initialized contains the Properties file that
  // contains the information for that Locale.  (using a LockingLazyVar to ensure that we only load it the first time it's
  // needed, and that only one thread attempts to load it.)
  private LockingLazyVar<Map<String, LockingLazyVar<Map<String, String>>>> _displayKeysByLocale = new LockingLazyVar<Map<String, LockingLazyVar<Map<String, String>>>>() {
    // Only languages whose locale directory holds at least one display key file get an entry.
    // getLanguageMap relies on a missing entry to trigger its fallback.
    protected Map<String, LockingLazyVar<Map<String, String>>> init() {
      Map<String, LockingLazyVar<Map<String, String>>> map = new HashMap<String, LockingLazyVar<Map<String, String>>>();

      GWLanguage[] allLanguages = PLDependencies.getLanguages().getAllLocales();
      for (GWLanguage language : allLanguages) {
        LockingLazyVar<Map<String, String>> mapForLocale = createLazyMap(language.getCode());
        if (mapForLocale != null) {
          map.put(language.getCode(), mapForLocale);
        }
      }

      return map;
    }
  };

  /**
   * Creates a lazy map that knows how to load the display key files for the provided locale code.
   *
   * @param localeCode - The locale code whose display key files, put together into a map, make up the Display Map
   *                   for the corresponding Locale.
   * @return The created lazy display map, or null if there are no files for the locale
   */
  private LockingLazyVar<Map<String, String>> createLazyMap(String localeCode) {
    LockingLazyVar<Map<String, String>> mapForLocale = null;
    LocalizedMultiDirectory directory = CommonsConfigResourceKeys.LOCALE_DIR.getDirs();

    // Check for at least the existence of the LanguageMultiDir
    MultiDirectory localeDirectory = directory.getDir(localeCode);

    if (localeDirectory != null) {
      String defaultLanguageCode = getDefaultLanguageCode();
      // The unsuffixed root files are only merged into the map for a locale that the default
      // language code starts with.
      boolean includeRoot = defaultLanguageCode == null ? false : defaultLanguageCode.startsWith(localeCode);
      // The files are ordered from least to most specific, so the last element is the most
      // specific one.
      final File[] files = directory.getFilesByLocaleCode(getDisplayKeyFileName(), localeCode, true, includeRoot);

      if (files != null && files.length != 0) {
        mapForLocale = new LockingLazyVar<Map<String, String>>() {
          // Load
          protected Map<String, String> init() {
            final Properties properties = new Properties();

            try {
              // Need to reverse through the files, from top of the stack to the bottom,
              // loading the value for each property as we go, so that the principal is
              // that the more specific the Locale, the more it's value is trusted.
              for (int i = files.length - 1; i > -1; i--) {
                File file = files[i];
                FileUtil.readChars(file, new StreamBlock<BufferedReader>() {
                  public void run(BufferedReader stream) throws IOException {
                    properties.load(stream);
                  }
                });
              }

              // Properties is a Map<Object,Object>. The cast works because load only ever stores
              // String keys and values.
              return (Map<String, String>) (Map) properties;
            } catch (IOException e) {
              // An IOException fails this lazy load and is rethrown unchecked from the get() call.
              throw new RuntimeException(e);
            }
          }
        };
      }
    }

    return mapForLocale;
  }

  public String resolve(String key, Object... args) {
    String value = resolveForLanguage(getCurrentLanguageCode(), key, args);
    return value == null ? missingDisplayKeyValue(key, args) : value;
  }

  public String resolveForLocale(String locale, String key, Object... args) {
    return resolveForLanguage(locale, key, args);
  }

  protected String resolveForNotInNonDefaultLanguage(String key, Object... args) {
    String resolvedString = null;
    resolvedString = resolveForDefaultLanguage(key, args);
    return resolvedString;
  }

  /**
   * Finds the value for key in the Map associated with the provided locale, and applies the provided arguments
   * to it.
   *
   * @param language - The locale-code that corresponds to the Map to be used.
   * @param key      - The key we wish to resolve into a String.
   * @param args     - The arguments to fill parameters in the value with.
   * @return The resolved key or something that represents to the user that the value wasn't properly resolved.
   */
  public String resolveForLanguage(String language, String key, Object... args) {
    String value = null;
    LockingLazyVar<Map<String, String>> mapForLanguage = getLanguageMap(language);

    if (mapForLanguage != null) {
      // Get the value out
      value = mapForLanguage.get().get(key);
      // A key missing from a non-default language falls back to the default language. For the
      // default language itself, the lookup drops through to the global Languages lookup below.
      if (value != null) {
        return PLDependencies.getLanguages().formatProperty(value, args);
      } else if (!StringUtils.equals(getDefaultLanguageCode(), language)) {
        return resolveForNotInNonDefaultLanguage(key, args);
      }
    }

    Languages languages = PLDependencies.getLanguages();
    if (languages.hasProperty(key)) {
      return languages.getProperty(key, args);
    } else {
      value = missingDisplayKeyValue(key, args);
    }

    return value;
  }

  public String resolveForDefaultLocale(String key, Object... args) {
    return resolveForLocale(getDefaultLanguageCode(), key, args);
  }

  public String resolveForDefaultLanguage(String key, Object... args) {
    String retStr = resolveForLanguage(getDefaultLanguageCode(), key, args);
    // When the pseudo-language property matches the current language, default-language text is
    // pseudo-localized so that untranslated strings stand out.
    if (_useFakeTranslation && _pseudoLocalize.equals(getCurrentLanguageCode())) {
      retStr = PseudoLocalize.pseudoString(retStr);
    }
    return retStr;
  }

  /**
   * Retrieves the Map associated with the Locale code provided.  If no Map exists for that code, it falls
   * back to the Map of the default language.  If that Map doesn't exist either, returns null.
   *
   * @param locale - The dash delimited Locale code that will be used to find the mapping for the Localized Display Keys.
   */
  private LockingLazyVar<Map<String, String>> getLanguageMap(String locale) {
    LockingLazyVar<Map<String, String>> mapForLocale = _displayKeysByLocale.get().get(locale);

    // An unknown locale falls back to the default language map. The equality check stops the
    // recursion when the default language has no map either.
    if (mapForLocale == null) {
      if (StringUtils.equals(getDefaultLanguageCode(), locale)) {
        return null;
      }
      return getLanguageMap(getDefaultLanguageCode());
    }

    return mapForLocale;
  }

  protected String missingDisplayKeyValue(String key, Object[] args) {
    String s = "[DISPLAY KEY MISSING] " + key;
    // Example: key "a.b" with args (x, y) gives "[DISPLAY KEY MISSING] a.b{0 : x, 1 : y}".
    if (args.length > 0) {
      s += "{";
      for (int i = 0; i < args.length; i++) {
        Object arg = args[i];
        if (i != 0) {
          s += ", ";
        }
        s += i + " : " + arg;
      }
      s += "}";
    }
    return s;
  }

  public boolean existsInLocale(String locale, String key) {
    return existsInLanguage(locale, key);
  }


  public boolean existsInLanguage(String language, String key) {
    // This uses only the exact language entry, with no fallback to the default, unlike
    // resolveForLanguage.
    LockingLazyVar<Map<String, String>> mapForLanguage = _displayKeysByLocale.get().get(language);
    return mapForLanguage != null && mapForLanguage.get().containsKey(key);
  }

  public boolean exists(String key) {
    return existsInLocale(getCurrentLanguageCode(), key);
  }

  protected String getCurrentLocaleCode() {
    return MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale().getCode();
  }

  protected String getCurrentLanguageCode() {
    return MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage().getCode();
  }

  protected String getDefaultLanguageCode() {
    // This returns null before a locale factory or default language is configured. Callers compare
    // it with null-safe checks.
    return MetadataDependencies.getLocaleFactory() != null && MetadataDependencies.getLocaleFactory().getDefaultLanguage() != null ? MetadataDependencies.getLocaleFactory().getDefaultLanguage().getCode() : null;
  }

  public Set<GWLanguage> getAvailableLanguages() {
    Set<String> codes = _displayKeysByLocale.get().keySet();
    Set<GWLanguage> locales = new HashSet<GWLanguage>();
    for (String code : codes) {
      locales.add(GWLanguage.parseLocaleCode(code));
    }
    return locales;
  }

  public Set<GWLocale> getAvailableLocales() {
    Set<String> codes = _displayKeysByLocale.get().keySet();
    Set<GWLocale> locales = new HashSet<GWLocale>();
    for (String code : codes) {
      locales.add(GWLocale.parseLocaleCode(code));
    }
    return locales;
  }

  protected abstract String getDisplayKeyFilePrefix();

  public String getDisplayKeyFileName() {
    return getDisplayKeyFilePrefix() + "." + "display.properties";
  }

  public void clearDisplayKeyMap() {
    // This drops the whole locale index, so all maps are rebuilt and reread on the next access.
    _displayKeysByLocale.clear();
  }
}
