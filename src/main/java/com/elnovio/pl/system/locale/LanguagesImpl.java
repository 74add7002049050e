package com.elnovio.pl.system.locale;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.LocaleUtil;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.modules.file.MultiDirectory;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.ibm.icu.util.ULocale;

import gw.api.util.ArrayUtil;
import gw.config.CommonServices;
import gw.pl.community.typekey.LanguageType;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;
import gw.pl.util.ExceptionUtil;
import gw.util.CiHashMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps display key values per language code, built by start and reload. Lookups fall back from
 * the requested language to the default application language, then to the tag itself.
 */
public class LanguagesImpl
        implements Languages
    {
  public static void init() {
    PLDependencies.setLanguages(new LanguagesImpl());
  }

  /**
   * Pseudo-localization is on only when this system property is set, and it applies only to the
   * language whose code equals the property's value.
   */
  private static final boolean _useFakeTranslation = System.getProperty("gw.pseudo.language") != null;

  private static final String _pseudoLocalize = System.getProperty("gw.pseudo.language");

  /**
   * Used only to order locales found on disk: it is placed after the configured languages, ahead
   * of the rest.
   */
  private static final String GW_DEF_LOCALE = "en_US";

  private Map<String, Map<String, DisplayKeyValue>> _propertiesByLocale;

  private Map<String, DisplayKeyValue> _defaultLocaleProperties;

  private Collection<CompiledDisplayKey> _allKeys;

  private Map<String, DisplayKeyValue> _master;

  private List<String> _errors;

  private GWLanguage _defaultApplicationLanguage;

  /**
   * Keyed by the exact header string, so differently spelled headers get separate entries. It is
   * cleared on stop so that a restart negotiates against the new configuration.
   */
  private final ConcurrentHashMap<String, GWLanguage> _localeByHeader = new ConcurrentHashMap<String, GWLanguage>();

  private LanguagesImpl()
  {
    // Do nothing
  }

  @Override
  public GWLanguage getGWLanguage( LanguageType language,  String acceptLanguageHeader)
  {
    String  languageTypecode = (language == null) ? null : language.getCode();
    return resolveLocale( languageTypecode,  acceptLanguageHeader );
  }


  public boolean hasProperty( DisplayKey key )
  {
    String keyValue = resolveDisplayKey( key.getTag(), false );
    return keyValue != null;
  }

  public boolean hasProperty( String tag )
  {
    String keyValue = resolveDisplayKey( tag, false );
    return keyValue != null;
  }

  public String getProperty( DisplayKey key )
  {
    return getPropertyImpl( key.getTag(), null, false );
  }

  public String getProperty( String displayKeyTag )
  {
    return getPropertyImpl( displayKeyTag, null, false );
  }

  public String getProperty( DisplayKey key, Object[] msgArgs )
  {
    return getPropertyImpl( key.getTag(), msgArgs, false );
  }

  public String getProperty( String displayKeyTag, Object[] msgArgs )
  {
    return getPropertyImpl( displayKeyTag, msgArgs, false );
  }

  public String formatProperty(String pattern, Object[] msgArgs )
  {
    return GWMessageFormat.format(pattern, msgArgs);
  }

  public String getPropertyInDefaultLocale( String displayKeyTag )
  {
    return getPropertyImpl( displayKeyTag, null, true );
  }


  public String getPropertyInLocale(GWLanguage locale, String displayKeyTag )
  {
    return getPropertyImpl( locale , displayKeyTag, null);
  }

  public String getPropertyInDefaultLocale( DisplayKey key )
  {
    return getPropertyImpl( key.getTag(), null, true );
  }

  public String getPropertyInDefaultLocale( DisplayKey key, Object msgArg )
  {
    return getPropertyImpl( key.getTag(), new Object[] { msgArg }, true );
  }

  public String getPropertyInDefaultLocale( DisplayKey key, Object[] msgArgs )
  {
    return getPropertyImpl( key.getTag(), msgArgs, true );
  }

  public void reload()
  {
    initPropertyMaps();
  }

  public Collection<CompiledDisplayKey> getAllKeys()
  {
    return _allKeys;
  }

  public GWLanguage[] getAllLocales()
  {
    Collection<? extends GWLanguage> allLocales = MetadataDependencies.getLocaleFactory().getAllLanguages();
    return allLocales.toArray( new GWLanguage[allLocales.size()] );
  }

  public List getErrors()
  {
    return _errors;
  }

  /**
   * Starts lazily while no default language is set. Checked exceptions from start are rethrown
   * unchecked.
   */
  public void ensureConfigLoaded()
  {
    if (_defaultApplicationLanguage == null)
    {
      try
      {
        start();
      }
      catch (Exception e)
      {
        ExceptionUtil.throwUnchecked(e);
      }
    }
  }

  /**
   * The default language must be set before the maps are built, since initPropertyMaps and
   * loadDisplayKeyMapForLocale read its code.
   */
  public void start()
  throws Exception
  {
    // Get the default application locale
    _defaultApplicationLanguage = calculateDefaultApplicationLanguage();

    // Clear internal cache
    clearInternalCache();

    // Re-start
    initPropertyMaps();
  }

  public void stop()
  throws Exception
  {
    _defaultApplicationLanguage = null;
    _localeByHeader.clear();
  }

  /**
   * Return a Map of all display keys missing from each loaded locale, keyed by locale code
   */
  public Map<String, Map<String, DisplayKeyValue>> getMissingDisplayKeys()
  {
    // Reads maps built by initPropertyMaps, so call it only after start or reload. The TreeMaps
    // keep locale codes and keys sorted.
    Map<String, Map<String, DisplayKeyValue>> missing = new TreeMap<String, Map<String, DisplayKeyValue>>();

    //
    // Walk each entry in the properties by locale look for master keys missing from that locale
    //
    for (Map.Entry<String, Map<String, DisplayKeyValue>> entry : _propertiesByLocale.entrySet()) {
      Map<String, DisplayKeyValue> existing = entry.getValue();
      Map<String, DisplayKeyValue> diff = new TreeMap<String, DisplayKeyValue>();

      //
      // Walk the master map keys for all locales and determine which master keys are missing from this one
      //
      for (Map.Entry<String, DisplayKeyValue> master : _master.entrySet()) {
        if (!existing.containsKey(master.getKey()))
          diff.put(master.getKey(), master.getValue());
      }

      //
      // Only interested in the missing display keys...
      //
      if (diff.size() > 0)
        missing.put(entry.getKey(), diff);
    }

    return missing;
  }

  private void clearInternalCache()
  {
    _propertiesByLocale = null;
    _defaultLocaleProperties = null;
    _allKeys = null;
    _master = null;
    _errors = null;
  }

  private  GWLanguage calculateDefaultApplicationLanguage()
  {
    return MetadataDependencies.getLocaleFactory().getDefaultLanguage();
  }

  private void initPropertyMaps()
  {
    // Fresh maps on every call, so a reload drops keys and errors left from the previous load.
    _propertiesByLocale = new HashMap<String, Map<String, DisplayKeyValue>>();
    _errors = new ArrayList<String>();
    _master = new HashMap<String, DisplayKeyValue>();

    Map<String, CompiledDisplayKey> allKeys = new HashMap<String,CompiledDisplayKey>();

    ///
    /// First load up properties for those locales that are configured in the metadata configuration file
    ///
    Collection<? extends GWLanguage> confLocales = MetadataDependencies.getLocaleFactory().getAllLanguages();
    for (GWLanguage locale : confLocales)
    {
      _propertiesByLocale.put( locale.getCode(), loadDisplayKeyMapForLocale( locale ) );
    }

    // Grab the default locale so that there's a baseline we can fall back to - ensure that the default application
    // locale appears in the list of configured locales before proceeding
    _defaultLocaleProperties = _propertiesByLocale.get( _defaultApplicationLanguage.getCode() );
    // Fails the load rather than run without a fallback map, since every lookup falls back to the
    // default language.
    if (_defaultLocaleProperties == null)
    {
      throw new IllegalStateException( String.format( "The set of configured languages %s does not include the " +
          "default application language %s", _propertiesByLocale.keySet(), _defaultApplicationLanguage.getCode()) );
    }

    // Now iterate over all locales *on the local filesystem* (whether they're configured or not) and build up a master set of all keys
    for( String code : getAllLocalesOrdered(confLocales) )
    {
      // Configured languages reuse their token-resolved maps. getAllLocalesOrdered puts the
      // default language first, so its values seed the master map.
      Map<String, DisplayKeyValue> values = _propertiesByLocale.get(code);
      if( values == null )
      {
        //
        // For unconfigured locales, load up all definitions, this will pick up all errors
        //
        values = loadDisplayKeyMapForUnconfiguredLocale( code );
      }

      if( values != null )
      {
        for (Map.Entry<String, DisplayKeyValue> entry : values.entrySet())
        {
          checkAndAddKey( allKeys, entry );
        }
      }
    }

    // Ensure that all keys found are present in the default application locale
    checkForMissingKeys( allKeys.keySet() );

    ArrayList<CompiledDisplayKey> allKeysList = new ArrayList<CompiledDisplayKey>(allKeys.values());

    //
    // Trim the list so that it holds no spare capacity
    //
    allKeysList.trimToSize();
    _allKeys = Collections.unmodifiableCollection(allKeysList);

    //
    // Clear the cache of the display key type loader now that the keys have been rebuilt
    //
    DisplayKeyTypeLoader.getInstance().clearCache();

    //
    // Log any errors that occurred
    //
    logErrors();
  }

  private void checkAndAddKey( Map<String, CompiledDisplayKey> keys,
                               Map.Entry<String, DisplayKeyValue> entry )
  {
    String key = entry.getKey();
    int numArgs = GWMessageFormat.getNumArgs( entry.getValue().value );
    CompiledDisplayKey existing = keys.get( key );
    // The first locale to define a key fixes its file and its master value.
    if( existing == null )
    {
      keys.put( key, new CompiledDisplayKey( key, numArgs, entry.getValue().file ) );
      _master.put( key, entry.getValue() );
    }
    else if( existing.getNumArgs() != numArgs )
    {
      String warning = "Display key found with different argument lists across locales: " + key;
      PLLoggerCategory.CONFIG_DISPLAY.warn(warning);
      // On a mismatch the larger argument count wins, so the compiled key accepts every locale's
      // arguments. For example, 1 argument in the default language and 2 elsewhere gives 2. The
      // master value stays the first one seen.
      if( existing.getNumArgs() < numArgs )
      {
        keys.put( key, new CompiledDisplayKey( key, numArgs, entry.getValue().file ) );
      }
    }
  }

  private void logErrors()
  {
    for( String error : _errors )
    {
      LoggerCategory.CONFIG.error(error);
    }
  }

  private Map<String, DisplayKeyValue> loadDisplayKeyMapForLocale( GWLanguage language )
  {
    Map<String, DisplayKeyValue> localeMap = new HashMap<String, DisplayKeyValue>();

    // retrieve all files in reverse order.
    String languageCode = language.getCode();
    String defaultCode = _defaultApplicationLanguage.getCode();

    // Base files are only included for the default language and the languages it starts with
    File[] files;
    // Base files are included only for the default language and codes it starts with. With default
    // "en_US", both "en_US" and "en" get base files, but "fr" does not.
    if(!languageCode.equals(defaultCode) && !defaultCode.startsWith(languageCode))
    {
      // The files are reversed so that the one listed first loads last and its values overwrite
      // the others in the map.
      files = ArrayUtil.reverse(CommonsConfigResourceKeys.DISPLAY_PROPERTIES.getFilesForLocaleCode(language.getCode(), true, false));
    }
    else
    {
      files = ArrayUtil.reverse(CommonsConfigResourceKeys.DISPLAY_PROPERTIES.getFilesForLocaleCode(language.getCode(), true, true));
    }
    for (File displayFile : files)
    {
      loadIntoMap( displayFile, localeMap, _errors );
    }
    //
    // Resolve all tokens so that the locale represents the complete set without any stubs - errors are recorded for any
    // tokens that are not defined in the current locale
    //
    PropertiesTokensHandler.resolveAllTokens( localeMap, _errors);
    return localeMap;
  }

  private Map<String, DisplayKeyValue> loadDisplayKeyMapForUnconfiguredLocale( String code )
  {
    Map<String, DisplayKeyValue> localeMap = new HashMap<String, DisplayKeyValue>();
    // Unconfigured locales get no base files and no token resolution; they are loaded only to
    // collect keys and errors.
    MultiDirectory directory = CommonsConfigResourceKeys.LOCALE_DIR.getDirs();

    // get the locale subdirectory
    MultiDirectory localeDirectory = directory.getDir( code );

    // get the display properties from within this locale directory
    File[] files = localeDirectory.getFiles( "display.properties" );

    // Load display key map for each file of display properties
    for (int i = files.length - 1; i >= 0; i--)
    {
      // Walks the array backwards so files[0] loads last and wins on duplicate keys.
      loadIntoMap(files[i], localeMap, _errors);
    }
    return localeMap;
  }

  public static void loadIntoMap(File file, Map<String, DisplayKeyValue> map, List<String> errorList)
  {
    //
    // Collision detection set is case-insensitive - display keys must be unique regardless of case
    //
    CiHashMap<String, String> collisionDetectionSet = new CiHashMap();

    try
    {
      DisplayProperties displayProperties = new DisplayProperties(file);

      for (Map.Entry<String, String> entry : displayProperties.toMap().entrySet())
      {
        String key = entry.getKey();
        // put returns the earlier spelling when a key differs only in case, for example "foo.bar"
        // then "Foo.Bar". The later key is reported and not loaded. Detection covers one file
        // only, since the set is created per call.
        Object otherKey = collisionDetectionSet.put(key, key);
        if( otherKey == null )
        {
          // Illegally formatted keys are reported and skipped.
          if (legalDisplayKey(key, true))
            map.put(key, new DisplayKeyValue(entry.getValue(), file));
          else
          {
            String errorMsg = "The Display Key: " + key + " is illegally formatted.  " +
                              "Please ensure that all Display Keys are a combination of alphanumeric, 'underscore', and 'dot' characters.";

            errorList.add(errorMsg);
            PLLoggerCategory.CONFIG.error(errorMsg);
          }
        }
        else
        {
          String errorMsg = "The Display Key: " + key + " has a different capitalization than " + otherKey;

          errorList.add(errorMsg);
          PLLoggerCategory.CONFIG.error(errorMsg);
        }
      }
    }
    catch (Exception e)
    {
      // A failure while reading goes to Assert.check instead of being thrown. Keys already added
      // from this file stay in the map.
      Assert.check("Unable to load display property file \"" + file.getPath() + "\": " + e.getClass() + " - " + e.getMessage());
    }
  }

  public static boolean legalDisplayKey( CharSequence seqId, boolean acceptDot )
  {
    return IdentifierUtil.isValidIdentifier(seqId, acceptDot, true);
  }

  private void checkForMissingKeys( Set<String> keys )
  {
    //
    // As part of the machinery above, we processed all locales, and built up the master set of all keys across all
    // locales. Ensure that the default application locale contains all of these
    //
    for( String key : keys )
    {
      // This only records an error. At lookup, such a key finds no default value and returns the
      // tag.
      if (_defaultLocaleProperties.containsKey(key)) continue;
      _errors.add( "Default application locale (" + _defaultApplicationLanguage.getCode() + ") missing display key: " + key);
    }
  }

  private String getPropertyImpl( String displayKeyTag, Object[] msgArgs, boolean useDefaultLocale )
  {
    GWLanguage language;
    // The current user's language is used only when dependencies are wired or the code runs in the
    // IDE, and only once the default language is set. Otherwise config is loaded and the default
    // language is used.
    if ((useDefaultLocale || PLDependencies.getCommonDependencies() != null || CommonServices.getPlatformHelper().isInIDE())
        && _defaultApplicationLanguage != null)
    {
      language = useDefaultLocale ? _defaultApplicationLanguage : MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    }
    else
    {
      ensureConfigLoaded();
      language = _defaultApplicationLanguage;
    }

    assert language != null : "Locale should always be resolved successfully (should never return null)";

    return getPropertyImpl(language, displayKeyTag, msgArgs);
  }

  private String getPropertyImpl( GWLanguage language, String displayKeyTag, Object[] msgArgs )
  {
    // When no value exists, the tag is returned unformatted and msgArgs are ignored.
    String keyValue = resolveDisplayKey( language, displayKeyTag );
    if( keyValue == null )
    {
      // fall back to the tag itself
      return displayKeyTag;
    }
    else
    {
      if( msgArgs != null )
      {
        return formatProperty(keyValue, msgArgs);
      }
      else
      {
        return keyValue;
      }
    }
  }

  @Override
  public String getRawPropertyInLocale( GWLanguage language, String key, boolean useDefault )
  {
    // An unconfigured language returns null even when useDefault is set.
    Map<String, DisplayKeyValue> localeProperties = _propertiesByLocale.get( language.getCode() );
    if ( localeProperties != null )
    {
      DisplayKeyValue result = localeProperties.get( key );
      if ( result == null && useDefault )
      {
        DisplayKeyValue defaultResult = _defaultLocaleProperties.get( key );
        return (defaultResult == null) ? null : defaultResult.value;
      }
      return (result == null) ? null : result.value;
    }
    return null;
  }

  private String resolveDisplayKey(String tagname, boolean useDefaultLocale)
  {
    GWLanguage language;
    // Without common dependencies, config is loaded and the default language is used, whatever
    // useDefaultLocale says.
    if (/* not under dependency -> acquire now */ PLDependencies.getCommonDependencies() == null || _defaultApplicationLanguage == null)
    {
      ensureConfigLoaded();
      language = _defaultApplicationLanguage;
    }
    else
    {
      language = useDefaultLocale ? _defaultApplicationLanguage : MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    }

    assert language != null : "Locale should always be resolved successfully (should never return null)";

    return resolveDisplayKey(language, tagname);
  }

  /**
   * Order: the requested language's map, then the default language's map. Pseudo-localization
   * applies only to values taken from the fallback.
   */
  private String resolveDisplayKey( GWLanguage language, String tagName )
  {
    ArgCheck.nonNull(language, "locale");
    String code = language.getCode();

    String result = null;
    Map<String, DisplayKeyValue> localeProperties = _propertiesByLocale.get( code );
    if (localeProperties != null)
    {
      DisplayKeyValue value = localeProperties.get( tagName );
      result = (value != null) ? value.value : null;
    }
    if ( result == null )
    {
      DisplayKeyValue value = null;

      // Fall back to the default locale properties
      if (_defaultLocaleProperties != null)
      {
        PLLoggerCategory.CONFIG_DISPLAY.trace("Default locale properties are not initialized. Using fake translation for display key {}", tagName);
        value  = _defaultLocaleProperties.get( tagName );
      }
      result = (value != null) ? value.value : null;

      if ( result != null && _useFakeTranslation && _pseudoLocalize.equals( language.getCode() ) )
      {
        result = PseudoLocalize.pseudoString( result );
      }
    }
    
    return result;
  }
  /**
   * A typecode that names no configured language is ignored and the header decides.
   */
  GWLanguage resolveLocale( String userLanguageTypecode,  String acceptLanguageHeader)
  {
    //
    // If a user language type code has been supplied and names a configured language, use it
    //
    if (userLanguageTypecode != null)
      {
        GWLanguage userLocale = MetadataDependencies.getLocaleFactory().getLanguageByCode( userLanguageTypecode );
        if( userLocale != null )
          {
            return userLocale;
          }
      }

    return getLocaleByHeader( acceptLanguageHeader );
  }

  public GWLanguage getDefaultApplicationLanguage()
  {
    if (_defaultApplicationLanguage == null)
    {
      calculateDefaultApplicationLanguage();
    }
    return _defaultApplicationLanguage;
  }

  /**
   * Get a Map containing all display properties files by language code.
   *
   * @return The map of display properties
   */
  public Map<String, Map<String, DisplayKeyValue>> getPropertiesByLocaleMap()
  {
    return _propertiesByLocale;
  }

  public void setDefaultApplicationLanguage( GWLanguage defaultApplicationLanguage )
  {
    _defaultApplicationLanguage = defaultApplicationLanguage;
  }

  /**
   * Given a value of an incoming HTTP Accept-Language header, this method will output a locale that matches or
   * return the default application language if there isn't a match.  The resolved Locale result is cached for each
   * parameter value.
   *
   * @param acceptLanguageHeader - a possibly null/empty parameter conforming to standard specifications - ELEMENT (
   *                             ',' ELEMENT ) ELEMENT = ( *( token | "*" ) [QualityValue] } QualityValue = ";" "q" "="
   *                             ( "0." ...| "1.0" ...)
   *                             <p/>
   *                             If there is no overlap between available virtual locales and languges, will default
   *                             back to the default application locale
   * @return the Locale representing the first matching language according to HTTP language negotiation rules
   */
  private GWLanguage getLocaleByHeader( String acceptLanguageHeader )
  {
    //
    // If the accept-language header is null, then return the default application locale
    //
    if( acceptLanguageHeader == null )
    {
      // A null header is not cached, since ConcurrentHashMap rejects null keys.
      return _defaultApplicationLanguage;
    }

    GWLanguage language = _localeByHeader.get( acceptLanguageHeader );
    if( language == null )
    {
      ArrayList<ULocale> uLocales = new ArrayList<ULocale>();

      //
      // Collect all virtual language codes, convert them to ULocale instances, and pass them to the accept-language
      // resolver
      //
      Collection<? extends String> languages = MetadataDependencies.getLocaleFactory().getAllVirtualLanguageCodes();
      for( String languageCode : languages )
      {
        uLocales.add(new ULocale(languageCode));
      }

      ULocale[] localeArray = new ULocale[uLocales.size()];
      uLocales.toArray(localeArray);

      // Now run through negotiation and tie-break
      ULocale acceptedHeader = ULocale.acceptLanguage(acceptLanguageHeader, localeArray, null);

      // If nothing was returned, then just take the default application language
      if( acceptedHeader != null )
      {
        // ULocale.acceptLanguage returns null when no available locale matches the header.
        language = MetadataDependencies.getLocaleFactory().getVirtualLanguageByCode(acceptedHeader.toString());
      }

      if( language == null )
      {
        // Unmatched headers are cached too, mapped to the default language, so negotiation runs
        // once per distinct header.
        language = _defaultApplicationLanguage;
      }

      // Concurrent callers may both negotiate the same header; the later put overwrites the
      // earlier one.
      _localeByHeader.put(acceptLanguageHeader, language);
    }

    return language;
  }

  /**
   * Given a language code this method will output a locale that matches.  If there isn't a match it will go one level
   * up the language code and try again
   *
   * @param languageCode - a valid language code of the form ll{_cc{_vv}}
   * @return the language representing the languageCode or the parent locale - null is possible if the given
   * languageCode is not consistent with any configured locale
   */
  GWLanguage resolveLocaleByCode( String languageCode )
  {
    // Walks up one level per call, for example "fr_CA" to "fr", and stops when there is no parent
    // code.
    GWLanguage language = MetadataDependencies.getLocaleFactory().getLanguageByCode( languageCode );
    if( language == null )
    {
      String parentCode = LocaleUtil.getParentLocaleCode( languageCode );
      if( parentCode != null )
      {
        language = resolveLocaleByCode( parentCode );
      }
    }

    return language;
  }

  /**
   * Only subdirectories holding a display.properties file count. The result lists the default
   * language first, then configured languages in factory order, then "en_US", then the rest in
   * HashSet order. Each remove call keeps a code from appearing twice.
   */
  private List<String> getAllLocalesOrdered( Collection<? extends GWLanguage> configuredLocales )
  {
    Set<String> allLocales = new HashSet<String>();
    MultiDirectory directory = CommonsConfigResourceKeys.LOCALE_DIR.getDirs();
    File[] files = directory.resolve();
    for( File locales : files )
    {
      File[] dirs = locales.listFiles();
      if( dirs != null )
      {
        for( File dir : dirs )
        {
          if( dir.isDirectory() )
          {
            File file = new File( dir, "display.properties" );
            if( file.exists() )
              allLocales.add( file.getParentFile().getName() );
          }
        }
      }
    }

    String defLocale = getDefaultApplicationLanguage().getCode();
    List<String> ordered = new ArrayList<String>( allLocales.size() );
    if( allLocales.remove( defLocale ) )
      ordered.add( defLocale );
    for( GWLanguage locale : configuredLocales )
    {
      String code = locale.getCode();
      if( allLocales.remove( code ) )
        ordered.add( code );
    }
    if( allLocales.remove( GW_DEF_LOCALE ) )
      ordered.add( GW_DEF_LOCALE );
    for( String code : allLocales )
    {
      ordered.add( code );
    }
    return ordered;
  }
}
