/*
 * Builds the language, locale and currency registries from the LanguageType, LocaleType and
 * Currency typelists and from per-code XML configuration files, and init installs the factory in
 * MetadataDependencies. Everything is loaded lazily. The parsed XML maps feed LocaleMaps,
 * LanguageMaps and the currency type map, and those three back every public lookup. The default
 * locale and language are resolved through the same lookups on first use. Typecodes without a
 * configuration file still get an entry built from the bare code. All lazy values share one lock,
 * and reset clears them all so the next lookup reloads from the typelists and files.
 */
package com.elnovio.commons.metadata.i18n;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWCurrencyType;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.metadata.internal.loader2.BootstrapTypelistLoader;
import com.elnovio.commons.metadata.schema.currency.CurrencyNode;
import com.elnovio.commons.metadata.schema.currency.CurrencyTypeNode;
import com.elnovio.commons.metadata.schema.i18n.GWLanguageNode;
import com.elnovio.commons.metadata.schema.i18n.GWLocaleNode;
import com.elnovio.commons.metadata.schema.i18n.LanguageNode;
import com.elnovio.commons.metadata.schema.i18n.LocalizationNode;
import com.ibm.icu.util.ULocale;

import gw.api.system.PLConfigParameters;
import gw.i18n.ILocale;
import gw.pl.logging.LoggerCategory;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.ReflectiveXMLNodeFactory;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.SchemaValidationResults;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 * Locale factory that lazily loads languages, locales and currencies from the typelists and their
 * localization configuration files.
 */
public class LocaleFactoryImpl implements LocaleFactory{
  private static final Logger logger = LoggerCategory.CONFIG;
  /**
   * Passed to every lazy value below and taken by reset, so all of them coordinate on one lock;
   * because it is a ReentrantLock, a thread that already holds it can acquire it again.
   */
  private final Lock _lock = new ReentrantLock();

  /**
   * The constructor is private, so this is how callers get an instance; each call registers a
   * fresh factory whose lazy values are all still unloaded.
   */
  public static void init() {
    MetadataDependencies.setLocaleFactory(new LocaleFactoryImpl());
  }

  private LocaleFactoryImpl() {
  }

  /**
   * Parsed language configuration keyed by language typecode; it is read only while building
   * LanguageMaps.
   */
  private final LockingLazyVar<Map<String, GWLanguageNode>> _languageNode
          = new LockingLazyVar<Map<String, GWLanguageNode>>(_lock) {
    @Override
    protected Map<String, GWLanguageNode> init() {
      return loadLanguageConfig();
    }
  };
  /**
   * Parsed localization configuration keyed by locale typecode; it is read only while building
   * LocaleMaps.
   */
  private final LockingLazyVar<Map<String, GWLocaleNode>> _localizationNode
          = new LockingLazyVar<Map<String, GWLocaleNode>>(_lock) {
    @Override
    protected Map<String, GWLocaleNode> init() {
      return loadLocalizationConfig();
    }
  };
  /**
   * Currency type nodes keyed by currency typecode; used both for the currency type map and when
   * constructing every GWLocale.
   */
  private final LockingLazyVar<Map<String, CurrencyTypeNode>> _currenciesNodeMap
          = new LockingLazyVar<Map<String, CurrencyTypeNode>>(_lock) {
    @Override
    protected Map<String, CurrencyTypeNode> init() {
      return loadCurrenciesMapConfig();
    }
  };

  private final LockingLazyVar<LocaleMaps> _localeMaps = new LockingLazyVar<LocaleMaps>(_lock) {
    @Override
    protected LocaleMaps init() {
      return new LocaleMaps();
    }
  };

  private final LockingLazyVar<LanguageMaps> _languageMaps = new LockingLazyVar<LanguageMaps>(_lock) {
    @Override
    protected LanguageMaps init() {
      return new LanguageMaps();
    }
  };

  /**
   * Complete currency registry with one entry per Currency typecode, whether or not that typecode
   * has a configuration file.
   */
  private final LockingLazyVar<Map<String, GWCurrencyType>> _currencyTypeMap
          = new LockingLazyVar<Map<String, GWCurrencyType>>(_lock) {
    @Override
    protected Map<String, GWCurrencyType> init() {
      return createCurrencyTypeMap();
    }
  };

  /**
   * Resolved through getLocaleByCode, so the first call forces the locale maps to load; an empty
   * or unset parameter, or a code that is not a LocaleType typecode, fails with
   * IllegalStateException instead of yielding null.
   */
  private final LockingLazyVar<GWLocale> _defaultLocale = new LockingLazyVar<GWLocale>(_lock) {
    @Override
    protected GWLocale init() {
      String defaultLocaleCode = PLConfigParameters.DefaultApplicationLocale.getValue();
      if (!StringUtils.isEmpty(defaultLocaleCode)) {
        GWLocale locale = getLocaleByCode(defaultLocaleCode);
        if (locale == null) {
          throw new IllegalStateException("Default application locale not found: '" + defaultLocaleCode + "'");
        }
        return locale;
      } else {
        throw new IllegalStateException("Default application locale not found: '" + defaultLocaleCode + "'");
      }
    }
  };

  /**
   * Follows the same rules as the default locale, resolved against the language maps by language
   * code.
   */
  private final LockingLazyVar<GWLanguage> _defaultLanguage = new LockingLazyVar<GWLanguage>(_lock) {
    @Override
    protected GWLanguage init() {
      String defaultLanguageCode = PLConfigParameters.DefaultApplicationLanguage.getValue();
      if (!StringUtils.isEmpty(defaultLanguageCode)) {
        GWLanguage language = getLanguageByCode(defaultLanguageCode);
        if (language == null) {
          throw new IllegalStateException("Default application language  not found: '" + defaultLanguageCode + "'");
        }
        return language;
      } else {
        throw new IllegalStateException("Default application language not found: '" + defaultLanguageCode + "'");
      }
    }
  };

  @Override
  public Collection<? extends GWLocale> getAllLocales() {
    return _localeMaps.get()._localesByCode.values();
  }

  @Override
  public Collection<? extends String> getAllLocaleCodes() {
    return _localeMaps.get()._localesByCode.keySet();
  }

  /**
   * Virtual codes are every real code plus fallback parent codes that have no typecode of their
   * own; see populateVirtualEntries.
   */
  @Override
  public Collection<? extends String> getAllVirtualLocaleCodes() {
    return _localeMaps.get()._localesByCodeVirtual.keySet();
  }

  @Override
  public GWLocale getLocaleByCode(String localeCode) {
    return _localeMaps.get()._localesByCode.get(localeCode);
  }

  /**
   * Locales are stored under the same typecode in both maps, so for any code this returns the same
   * result as getLocaleByCode.
   */
  @Override
  public GWLocale getLocaleByTypecode(String languageTypeCode) {
    return _localeMaps.get()._localesByLanguageTypeCode.get(languageTypeCode);
  }

  @Override
  public Collection<? extends GWLanguage> getAllLanguages() {
    return _languageMaps.get()._languagesByCode.values();
  }

  @Override
  public Collection<? extends String> getAllLanguageCodes() {
    return _languageMaps.get()._languagesByCode.keySet();
  }

  @Override
  public Collection<? extends String> getAllVirtualLanguageCodes() {
    return _languageMaps.get()._languagesByCodeVirtual.keySet();
  }

  @Override
  public GWLanguage getVirtualLanguageByCode(String languageCode) {
    return _languageMaps.get()._languagesByCodeVirtual.get(languageCode);
  }

  @Override
  public GWLanguage getLanguageByCode(String languageCode) {
    return _languageMaps.get()._languagesByCode.get(languageCode);
  }

  @Override
  public GWLanguage getLanguageByTypecode(String languageTypeCode) {
    return _languageMaps.get()._languagesByTypecode.get(languageTypeCode);
  }

  @Override
  public GWLocale getVirtualLocaleByCode(String localeCode) {
    return _localeMaps.get()._localesByCodeVirtual.get(localeCode);
  }

  /**
   * Returns an unmodifiable view of all available currency types.
   */
  @Override
  public Collection<? extends GWCurrencyType> getAllCurrencyTypes() {
    return _currencyTypeMap.get().values();
  }

  /**
   * Returns the currency type for the given currency code.
   *
   * @param currencyCode A currency code.
   */
  @Override
  public GWCurrencyType getCurrencyType(String currencyCode) {
    return _currencyTypeMap.get().get(currencyCode);
  }

  /**
   * This system's default locale, as configured by the DefaultApplicationLocale parameter.
   */
  @Override
  public GWLocale getDefaultLocale() {
    return _defaultLocale.get();
  }

  /**
   * This system's default language, as configured by the DefaultApplicationLanguage parameter.
   */
  @Override
  public GWLanguage getDefaultLanguage() {
    return _defaultLanguage.get();
  }

  /**
   * Clears every cached value under the shared lock; nothing is reloaded here, and the next getter
   * call rebuilds whatever it needs from the typelists and files.
   */
  void reset() {
    _lock.lock();
    try {
      _localizationNode.clear();
      _languageNode.clear();
      _localeMaps.clear();
      _languageMaps.clear();
      _currenciesNodeMap.clear();
      _currencyTypeMap.clear();
      _defaultLocale.clear();
      _defaultLanguage.clear();
    }
    finally {
      _lock.unlock();
    }
  }

  /**
   * Reads the language XML for each LanguageType typecode; codes whose resource key yields no file
   * get no entry here and later get a GWLanguage built from the code alone.
   */
  private Map<String, GWLanguageNode> loadLanguageConfig() {

    List<String> languageTypeCodeList =
            BootstrapTypelistLoader.getInstance().getTypeCodesFromTypeList("LanguageType", false);
    Map<String, GWLanguageNode> result = new HashMap<String, GWLanguageNode>();

    for (String code : languageTypeCodeList) {
      File file = CommonsConfigResourceKeys.LANGUAGE_XML.getFileByLocaleCode(code);
      if (logger.isTraceEnabled()) {
        logger.trace("Loading languages config from " +file);
      }
      LanguageNode node = null;
      if (file != null) {
        try {
          node = new PLXMLParser<LanguageNode>(createXMLNodeFactory(LanguageNode.class, "Node")).parseFile(file);
          // Runs inside the try, so a schema error surfaces as the wrapping RuntimeException, with
          // the IllegalStateException as its cause.
          validateSchema(file, node);

        }
        catch (Throwable t) {
          throw new RuntimeException("Fatal error, unable to read localization configuration file \"" + file + "\"",
                  t);
        }
        if (node != null) {
          result.put(code, node.getGWLanguage());
        }
      }
    }
    for (String code : languageTypeCodeList) {
      ULocale uLocale = new ULocale(code);
      while (uLocale.getFallback() != null && !uLocale.getFallback().toString().equals("")) {
        ULocale fallback = uLocale.getFallback();
        GWLanguageNode o = result.get(fallback.toString());
        if (o != null) {
          break;
        } else {
          result.put(fallback.toString(), o);
        }
        uLocale = fallback;
      }
    }
    return result;
  }


    /**
     * Follows the same steps as loadLanguageConfig, but for LocaleType typecodes and the
     * localization XML.
     */
    private Map<String, GWLocaleNode> loadLocalizationConfig() {
    List<String> localeTypeCodeList =
            BootstrapTypelistLoader.getInstance().getTypeCodesFromTypeList("LocaleType", false);
    Map<String, GWLocaleNode> result = new HashMap<String, GWLocaleNode>();

    for (String code : localeTypeCodeList) {
      File file = CommonsConfigResourceKeys.LOCALIZATION_XML.getFileByLocaleCode(code);
      if (logger.isTraceEnabled()) {
        logger.trace("Loading l10n config from " +file);
      }
      LocalizationNode node = null;
      if (file != null) {
        try {
          node = new PLXMLParser<LocalizationNode>(createXMLNodeFactory(LocalizationNode.class, "Node")).parseFile(file);
        } catch (Throwable t) {
          throw new RuntimeException("Fatal error, unable to read localization configuration file \"" + file + "\"",
                  t);
        }
        // Schema validation sits outside the try here, so a schema error propagates as the
        // IllegalStateException itself, while parse failures are still wrapped.
        validateSchema(file, node);
        result.put(code, node.getGWLocale());
      }
    }
    for (String code : localeTypeCodeList) {
        ULocale uLocale = new ULocale(code);
        while (uLocale.getFallback() != null && !uLocale.getFallback().toString().equals("") ) {
            ULocale fallback = uLocale.getFallback();
            GWLocaleNode o = result.get(fallback.toString());
            if (o != null) {
                break;
            } else {
                result.put(fallback.toString(), o);
            }
            uLocale = fallback;
        }
    }
    return result;
  }

  /**
   * Loads the currency type node of each currency typecode that has a currency configuration file.
   *
   * @return the map of currency type nodes with the currency code as key
   */

  private Map<String, CurrencyTypeNode> loadCurrenciesMapConfig() {
    List<String> currencyType =
            BootstrapTypelistLoader.getInstance().getTypeCodesFromTypeList("Currency", false);
    HashMap<String, CurrencyTypeNode> result = new HashMap<String, CurrencyTypeNode>();
    for (String currency : currencyType) {
      File file = CommonsConfigResourceKeys.CURRENCIES_XML.getFileByCountry(currency);
      if (logger.isTraceEnabled()) {
        logger.trace("Loading currencies config from " + file);
      }
      // Unlike the other loaders, the file must also exist on disk, and parse failures here are
      // not wrapped in a RuntimeException.
      if (file != null && file.exists()) {
        CurrencyNode node = new PLXMLParser<CurrencyNode>(createXMLNodeFactory(CurrencyNode.class, "Node")).parseFile(file);
        validateSchema(file, node);
        if (node != null) {
          // Only the first currency type node of each file is kept, keyed by the typecode used to
          // find the file.
          result.put(currency, node.getCurrencyTypes().get(0));
        }
      }
    }
    return result;
  }

  /**
   * Logs every validation result against the file's absolute path before failing, which is why the
   * exception message points to the log.
   */
  private void validateSchema(File file, PLXMLNode result) {
    SchemaValidationResults schemaValidationResults = result.validateSchema();
    schemaValidationResults.logResults(LoggerCategory.CONFIG, file.getAbsolutePath());
    if (schemaValidationResults.hasErrors()) {
      throw new IllegalStateException("Localization file " + file + " has errors. See log for details");
    }
  }

  /**
   * Node classes are resolved reflectively only within the package of cls, with the given suffix
   * applied to class names; every caller passes "Node".
   */
  private ReflectiveXMLNodeFactory createXMLNodeFactory(Class<? extends PLXMLNode> cls, String classSuffix) {
    ReflectiveXMLNodeFactory nodeFactory = new ReflectiveXMLNodeFactory(new String[]{cls.getPackage().getName()});
    nodeFactory.setClassSuffix(classSuffix);
    return nodeFactory;
  }

  /**
   * Forces the currency nodes to load first, then wraps the result as unmodifiable, so
   * getAllCurrencyTypes returns a read-only view.
   */
  private Map<String, GWCurrencyType> createCurrencyTypeMap() {
    HashMap<String, GWCurrencyType> currencyTypeMap = new HashMap<String, GWCurrencyType>();
    loadCurrencyTypes(_currenciesNodeMap.get(), currencyTypeMap);
    return Collections.unmodifiableMap(currencyTypeMap);
  }

  private void loadCurrencyTypes(Map<String, CurrencyTypeNode> currenciesNode, HashMap<String, GWCurrencyType> currencyTypeMap) {
    List<String> currencies =
            BootstrapTypelistLoader.getInstance().getTypeCodesFromTypeList("Currency", false);
    // Iterates the typelist rather than the node map, so a currency without a configuration file
    // still gets a GWCurrencyType built from its code alone.
    for (String currency : currencies) {
      GWCurrencyType gwCurrencyType = null;
      CurrencyTypeNode typeNode = currenciesNode.get(currency);
      if (typeNode != null) {
        gwCurrencyType = new GWCurrencyType(typeNode);
      } else {
        gwCurrencyType = new GWCurrencyType(currency);
      }
      currencyTypeMap.put(currency, gwCurrencyType);
    }
  }

  /**
   * Three read-only indexes of GWLocale built once per load; construction reads the localization
   * and currency lazy values, so the first locale lookup triggers parsing of those files.
   */
  private final class LocaleMaps {
    final Map<String, GWLocale> _localesByCode;
    final Map<String, GWLocale> _localesByLanguageTypeCode;
    final Map<String, GWLocale> _localesByCodeVirtual;

    LocaleMaps() {
      HashMap<String, GWLocale> localesByCode = new HashMap<String, GWLocale>();
      HashMap<String, GWLocale> localesByLanguageTypeCode = new HashMap<String, GWLocale>();
      HashMap<String, GWLocale> localesByCodeVirtual = new HashMap<String, GWLocale>();
      List<String> localeTypeList =
              BootstrapTypelistLoader.getInstance().getTypeCodesFromTypeList("LocaleType", false);
      loadLocales(localeTypeList, _localizationNode.get(), localesByCode, localesByLanguageTypeCode, localesByCodeVirtual);
      _localesByCode = Collections.unmodifiableMap(localesByCode);
      _localesByLanguageTypeCode = Collections.unmodifiableMap(localesByLanguageTypeCode);
      // Must run after loadLocales, because the virtual map starts out holding every real code and
      // then gains fallback parents looked up in localesByCode.
      _localesByCodeVirtual = Collections.unmodifiableMap((Map<String, GWLocale>) populateVirtualEntries(localeTypeList, localesByCodeVirtual, localesByCode));
    }

    void loadLocales(List<String> localeTypeList, Map<String, GWLocaleNode> baseLocalizationNode, HashMap<String, GWLocale> localesByCode, HashMap<String, GWLocale> localesByLanguageTypeCode, HashMap<String, GWLocale> localesByCodeVirtual) {
      for (String code : localeTypeList) {
        GWLocaleNode localeNode = baseLocalizationNode.get(code);
        GWLocale locale;
        // Locale typecodes without a localization file still get a GWLocale built from the code
        // and the currency nodes.
        if(localeNode == null){
          locale = new GWLocale(code,_currenciesNodeMap.get());
        }else {
          locale = new GWLocale(localeNode, _currenciesNodeMap.get());
        }
        localesByCode.put(code, locale);
        localesByLanguageTypeCode.put(code, locale);
        localesByCodeVirtual.put(code, locale);
      }
    }
  }

  /**
   * For each typecode, walks the ICU fallback chain (en_US, then en) and maps each parent code
   * that is not itself a real code to the child's object. The walk stops at the first real parent
   * or at the root, whose code is empty. Example: with typecodes en_US and fr only, the virtual
   * map gains en mapped to en_US's object; if en is also a typecode, nothing is added for en_US.
   * When two children share a missing parent, such as en_US and en_GB without en, the one later in
   * typeKeys wins.
   */
  private Map<String, ? extends ILocale> populateVirtualEntries(List<String> typeKeys, Map<String, ? extends ILocale> virtualCodes, HashMap<String, ? extends ILocale> realCodes) {
    // Unchecked cast so entries can be added; the caller's map is filled in place and returned.
    Map<String, ILocale> localVirtualCode = (Map<String, ILocale>)virtualCodes;
    for (String localeCode : typeKeys) {
      ULocale uLocale = new ULocale(localeCode);
      while (uLocale.getFallback() != null && !uLocale.getFallback().toString().equals("") ) {
        ULocale fallback = uLocale.getFallback();
        Object fallbackObj = realCodes.get(fallback.toString());
        if (fallbackObj != null) {
          break;
        }
        localVirtualCode.put(fallback.toString(), realCodes.get(localeCode));
        uLocale = fallback;
      }
    }
    return localVirtualCode;
  }

  /**
   * Language counterpart of LocaleMaps, built from the parsed language configuration.
   */
  private final class LanguageMaps {
    final Map<String, GWLanguage> _languagesByCode;
    final Map<String, GWLanguage> _languagesByCodeVirtual;
    final Map<String, GWLanguage> _languagesByTypecode;

    LanguageMaps() {
      HashMap<String, GWLanguage> localesByCode = new HashMap<String, GWLanguage>();
      HashMap<String,  GWLanguage> localesByCodeVirtual = new HashMap<String, GWLanguage>();
      HashMap<String, GWLanguage> localesByLanguageTypeCode = new HashMap<String, GWLanguage>();
      List<String> languageTypeList =
              BootstrapTypelistLoader.getInstance().getTypeCodesFromTypeList("LanguageType", false);
      loadLanguages(languageTypeList, _languageNode.get(), localesByCode, localesByLanguageTypeCode, localesByCodeVirtual);
      // Runs before the other two maps are wrapped, which is harmless here because
      // populateVirtualEntries only reads localesByCode.
      _languagesByCodeVirtual = Collections.unmodifiableMap((Map<String, GWLanguage>) populateVirtualEntries(languageTypeList, localesByCodeVirtual, localesByCode));
      _languagesByCode = Collections.unmodifiableMap(localesByCode);
      _languagesByTypecode = Collections.unmodifiableMap(localesByLanguageTypeCode);

    }

    void loadLanguages(List<String> localeTypeList, Map<String, GWLanguageNode> languageNode, HashMap<String, GWLanguage> localesByCode, HashMap<String, GWLanguage> localesByLanguageTypeCode, HashMap<String, GWLanguage> localesByCodeVirtual) {
      for (String code : localeTypeList) {
        GWLanguageNode gwLanguageNode = languageNode.get(code);
        GWLanguage language = null;
        // Language typecodes without a language file get a GWLanguage built from the code alone.
        if(gwLanguageNode == null){
          language = new GWLanguage(code);
        }else {
          language = new GWLanguage(gwLanguageNode);
        }
        localesByCode.put(code, language);
        localesByLanguageTypeCode.put(code, language);
        localesByCodeVirtual.put(code, language);
      }
    }
  }
}
