/*
 * Holds one language's settings: its locale, display name and codes, sort and search collation
 * strengths, a collator, UI sizing parameters, and a table that maps one-character Java
 * date-format letters to localized letters. A language is built from a bare code with defaults, or
 * from a configuration node whose unset elements fall back to defaults. The parent language is
 * found lazily on the first getParent call: a ParentHolder walks up parent locale codes through
 * the locale factory until it finds a configured language. That holder lives in a transient lazy
 * variable, so readObject rebuilds it after deserialization. Equality and hashing use only the
 * language code.
 */
package com.elnovio.commons.metadata.i18n.config;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.LocaleUtil;
import com.elnovio.commons.metadata.i18n.config.sizing.HeurisiticsParameters;
import com.elnovio.commons.metadata.schema.i18n.CollationStrength;
import com.elnovio.commons.metadata.schema.i18n.FormatPatternLocalizationNode;
import com.elnovio.commons.metadata.schema.i18n.GWLanguageNode;
import com.elnovio.commons.metadata.schema.i18n.InputLabelWidthNode;
import com.elnovio.commons.metadata.schema.i18n.PatternSymbolLocalizationNode;
import com.ibm.icu.text.Collator;
import com.ibm.icu.util.ULocale;

import gw.i18n.ILocale;
import gw.pl.community.typekey.LanguageType;
import gw.pl.exception.GWConfigurationException;
import gw.util.concurrent.LockingLazyVar;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Represents a i18n language for the system.
 */
public class GWLanguage
    implements ILocale, Serializable
{
  private ULocale _uLocale;
  private LanguageType  _languageType;
  /**
   * Transient, so the parent is not serialized; it is computed on first use rather than at
   * construction.
   */
  private transient LockingLazyVar<ParentHolder> _parent = newParentVar();
  private String _languageCode;
  private String _languageTypeCode;
  private String _languageName;
  private CollationStrength _sortCollationStrength;
  private CollationStrength _linguisticSearchCollationStrength;
  private transient GWCollator _collator;
  private String _inMemoryCollatorVariant;
  private Map<HeurisiticsParameters, String> _extJsParameters;
  /**
   * Keys and values are single-character strings, checked in initLocalizedFormatPattern.
   */
  private Map<String, String> _localizedFormatPatterns;
  /**
   * Concurrent map, because getLocalizedDateFormatPattern writes results into it on every cache
   * miss.
   */
  private Map<String, String> _localizedFormatCache;
  private boolean _useExampleDate;

  public static final String DEFAULT_LABEL_WIDTH = "150";
  public static final String DISPLAY_KEY_FILE_NAME = "display.properties";

  public GWLanguage(LanguageType languageType)
  {
    this(languageType.getCode());
  }

  public GWLanguage(String code)
  {
    // The display name comes from ICU for this locale, and the language code and type code are
    // both the given code.
    _uLocale = new ULocale(code);
    _languageName = _uLocale.getDisplayName();
    _languageCode = code;
    _languageTypeCode = code;
    _extJsParameters = Maps.newHashMap();
    _localizedFormatPatterns = Maps.newHashMap();
    _localizedFormatCache = Maps.newConcurrentMap();
    _extJsParameters.put(HeurisiticsParameters.LABEL_WIDTH, DEFAULT_LABEL_WIDTH);

    _sortCollationStrength = CollationStrength.secondary;
    _linguisticSearchCollationStrength = CollationStrength.secondary;
    _inMemoryCollatorVariant = null;
    _collator = new GWCollator(_uLocale, _sortCollationStrength.getCollatorValue());
    _useExampleDate = false;
    // Passing null rebuilds the parameter map from scratch, filling every parameter with its
    // default value.
    initExtJsSettings( null );
  }

  public GWLanguage(GWLanguageNode gwLanguageNode)
  {
    // Unlike the String constructor, the code, name and type code come from separate node values
    // and may differ.
    _languageCode = gwLanguageNode.getCode();
    _languageName = gwLanguageNode.getName();
    _languageTypeCode = gwLanguageNode.getTypecode();

    // A missing collation element means secondary strength, which matches the String constructor.
    _sortCollationStrength = gwLanguageNode.getSortCollation() == null
                             ? CollationStrength.secondary
                             : gwLanguageNode.getSortCollation().getStrength();
    _linguisticSearchCollationStrength = gwLanguageNode.getLinguisticSearchCollation() == null
                                         ? CollationStrength.secondary
                                         : gwLanguageNode.getLinguisticSearchCollation().getStrength();
    _inMemoryCollatorVariant = gwLanguageNode.getInMemoryCollatorVariant() == null
                               ? null
                               : gwLanguageNode.getInMemoryCollatorVariant().getVariant();
    // initCollator reads _languageCode, _sortCollationStrength and _inMemoryCollatorVariant, so
    // those must be assigned above before this call.
    initCollator();
    initExtJsSettings( gwLanguageNode );
    // This call also creates both pattern maps, which the node constructor does not create
    // anywhere else.
    initLocalizedFormatPattern( gwLanguageNode);
  }

  /**
   * Without a format node, both maps stay empty and the example-date flag is false. Otherwise
   * every symbol entry must map exactly one Java character to exactly one localized character, and
   * no two entries may share a localized character. For example, y→a followed by M→a throws on the
   * second entry.
   */
  private void initLocalizedFormatPattern(GWLanguageNode gwLanguageNode)
  {
    _localizedFormatPatterns = Maps.newHashMap();
    _localizedFormatCache = Maps.newConcurrentMap();
    // Collects the localized characters already used, so that a second Java letter mapped to the
    // same character can be detected.
    Set<String> localizedPatterns = Sets.newHashSet();
    FormatPatternLocalizationNode formatNode = gwLanguageNode.getFormatPatternLocalizationNode();
    _useExampleDate = (formatNode != null) ? formatNode.getExampleDateUsed() : false;
    if( formatNode != null ) {
      List<PatternSymbolLocalizationNode> symbolList = formatNode.getPatternSymbolLocalizationNode();
      for( PatternSymbolLocalizationNode symbolNode : symbolList )
      {
        String javaPattern = symbolNode.getJavaPattern();
        String localizedPattern = symbolNode.getLocalizedPattern();
        String previousPattern = _localizedFormatPatterns.get(javaPattern);
        boolean patternConflict = (previousPattern != null) && (!previousPattern.equals(javaPattern));
        boolean strLengthConflict = ((javaPattern.length() != 1) || (localizedPattern.length() != 1));
        if (( javaPattern == null ) || ( localizedPattern == null )) {
          throw new GWConfigurationException( "The java and localized patterns cannot be null. Language: " + _languageCode );
        } else if( strLengthConflict ) {
          throw new GWConfigurationException( "The format patterns should only be one character long. Language: " + _languageCode );
        } else if( patternConflict ) {
          throw new GWConfigurationException( "There are conflicting format patterns defined for: " + javaPattern + ". Language: " + _languageCode );
        }

        // Set.add returns false when the character is already present, which signals a duplicate.
        if (!localizedPatterns.add(localizedPattern)) {
          throw new GWConfigurationException("Duplicate localized patterns are NOT allowed. Localized Pattern: " + localizedPattern + ". Language: " + _languageCode);
        }

        _localizedFormatPatterns.put(javaPattern, localizedPattern);
      }
    }
  }

  /**
   * Only called from GWLanguage.
   * Rebuilds all the EXT JS heuristics parameters as an unmodifiable map,
   * using defaults for any the language node does not set.
   */
  private void initExtJsSettings( @Nullable GWLanguageNode languageNode)
  {
    _extJsParameters = Maps.newHashMap();

    // populates the ext js parameters onto the map
    if (languageNode != null) {
      InputLabelWidthNode labelWidthNode = languageNode.getInputLabelWidth();
      if(labelWidthNode != null) {
        Integer width = labelWidthNode.getWidth();
        _extJsParameters.put(HeurisiticsParameters.LABEL_WIDTH, Integer.toString(width));
      }
    }

    // populates the default values onto the map
    for (HeurisiticsParameters parameter : HeurisiticsParameters.values()) {
      // A value from the node wins. Defaults fill only the keys still missing, so every enum
      // constant ends up with an entry.
      if ( ! _extJsParameters.containsKey( parameter ) ) {
        _extJsParameters.put( parameter, parameter.getDefaultValue());
      }
    }

    // Wrapped as unmodifiable, so values returned through getExtJsParameter cannot be changed
    // through this map.
    _extJsParameters = Collections.unmodifiableMap(_extJsParameters);
  }

  private void initCollator()
  {
    // For example, code "de" with variant "phonebook" gives the locale "de@collation=phonebook".
    // With no variant, the plain code is used.
    String variant = _languageCode;
    if (_inMemoryCollatorVariant != null) {
      variant = _languageCode + "@collation=" + _inMemoryCollatorVariant;
    }
    _uLocale = new ULocale(variant);
    try {
      // The result is discarded. This call only probes whether ICU has the collation, turning
      // MissingResourceException into an error that names the variant and the language.
      Collator.getInstance(_uLocale);
    } catch (MissingResourceException e) {
      throw new IllegalStateException("Cannot find inMemoryCollatorVariant " + _inMemoryCollatorVariant + " for language " + _languageCode + ".  See its language.xml file");
    }
    _collator = new GWCollator(_uLocale, _sortCollationStrength.getCollatorValue());
  }

  @Override
  public String getCode()
  {
    return _languageCode;
  }

  public String getName()
  {
    return _languageName;
  }

  @Override
  public String getTypeCode()
  {
    return _languageTypeCode;
  }

  public boolean isUsingExampleForDateFormatHint() {
    return _useExampleDate;
  }

  /**
   * Looked up by _languageCode, not _languageTypeCode, on first call and then cached.
   */
  public LanguageType getLanguageType()
  {
    if (_languageType == null) {
      _languageType = LanguageType.getTypeKey(_languageCode);
    }
    return _languageType;
  }

  @Override
  public GWLanguage getParent()
  {
    // The first call builds the ParentHolder under the lazy variable's lock. Later calls return
    // the same result, which may be null.
    return _parent.get().getParent();
  }

  private LockingLazyVar<ParentHolder> newParentVar()
  {
    return new LockingLazyVar<ParentHolder>()
    {
      @Override
      protected ParentHolder init()
      {
        return new ParentHolder();
      }
    };
  }

  /**
   * Recreates the transient lazy variable. Without it, _parent would be null after deserialization
   * and getParent would fail.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    _parent = newParentVar();
  }

  public static GWLanguage parseLocaleCode(String languageCode) {
    return MetadataDependencies.getLocaleFactory().getLanguageByCode( languageCode );
  }

  public CollationStrength getSortCollationStrength()
  {
    return _sortCollationStrength;
  }

  public CollationStrength getLinguisticSearchCollationStrength()
  {
    return _linguisticSearchCollationStrength;
  }

  public GWCollator getCollator()
  {
    return _collator;
  }

  /**
   * Null returns null. Otherwise each character of the pattern is replaced by its mapped
   * character, or kept when unmapped, and the result is cached under the original pattern. For
   * example, with y→a, "yyyy-MM" becomes "aaaa-MM".
   */
  public String getLocalizedDateFormatPattern(String pattern) {
    if( pattern == null ) {
      return null;
    } else if(_localizedFormatCache.containsKey(pattern)) {
      return _localizedFormatCache.get(pattern);
    }

    StringBuilder sb = new StringBuilder();
    int stringLen = pattern.length();
    for( int i = 0; i < stringLen; i++ ) {
      String formatChar = String.valueOf(pattern.charAt(i));
      String localizedChar = (_localizedFormatPatterns.containsKey(formatChar)) ? _localizedFormatPatterns.get(formatChar) : formatChar;
      sb.append(localizedChar);
    }
    String localizedPattern = sb.toString();
    _localizedFormatCache.put(pattern, localizedPattern);
    return localizedPattern;
  }

  public Locale getJavaLocale()
  {
    return _uLocale.toLocale();
  }

  @Override
  public String toString()
  {
    return _languageCode;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    GWLanguage language = (GWLanguage) o;

    // Two languages with the same code are equal even if their collation or format settings
    // differ.
    return _languageCode.equals(language._languageCode);

  }

  @Override
  public int hashCode()
  {
    return _languageCode.hashCode();
  }

  public String getExtJsParameter( HeurisiticsParameters parameter )
  {
    return _extJsParameters.get(parameter);
  }

  /**
   * Computes the parent once, in its constructor, and holds it for the life of the lazy variable.
   */
  private class ParentHolder
  {
    final GWLanguage _parent;

    ParentHolder()
    {
      _parent = calculateParent( _languageCode );
    }

    /**
     * Asks LocaleUtil for the parent code. If the factory has no language for that code, it
     * recurses on that code, skipping unconfigured levels, and returns null once LocaleUtil
     * returns null.
     */
    GWLanguage calculateParent(String localeCode)
    {
      String parentCode = LocaleUtil.getParentLocaleCode( localeCode );
      GWLanguage parent;
      if( parentCode == null )
      {
        parent = null;
      }
      else
      {
        parent = MetadataDependencies.getLocaleFactory().getLanguageByCode( parentCode );
        if( parent == null )
        {
          parent = calculateParent( parentCode );
        }
      }
      return parent;
    }

    GWLanguage getParent()
    {
      return _parent;
    }
  }
}
