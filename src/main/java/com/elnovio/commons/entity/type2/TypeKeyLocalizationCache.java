/*
 * Caches localized names and descriptions of typecodes, per typelist and per language, read from
 * the typelist properties files of every configured language. load() empties the cache and refills
 * it from those files, optionally keeping only files that belong to one module. addLocalization
 * parses each property key into typelist, typecode and kind, and stores the value in a
 * TypeKeyLocal that is created on demand. Lookups return null when the typelist, the code or the
 * requested kind of text is absent.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.modules.key.LocalizedMultiFileKey;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.Languages;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.ITypeList;
import gw.pl.util.ArgCheck;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class TypeKeyLocalizationCache
{
  private Map<String, Map<String, TypeKeyLocal>> _cache = new HashMap<String, Map<String, TypeKeyLocal>>();

  /**
   * When null, files of all modules are loaded; otherwise only files in this module are loaded.
   */
  private String _module;

  public static Map<GWLanguage, File[]> getTypelistLocalizationFiles()
  {
    Map<GWLanguage, File[]> allFiles = new HashMap<GWLanguage, File[]>();
    Languages languages = PLDependencies.getLanguages();
    GWLanguage[] allLanguages = languages.getAllLocales();
    for( GWLanguage language : allLanguages )
    {
      LocalizedMultiFileKey key = CommonsConfigResourceKeys.TYPELIST_PROPERTIES;
      File[] typelistLocaleFiles = key.getFilesForLocaleCode( language.getCode(), true );
      // Languages with no files are left out of the map, so callers see only languages that have
      // typelist text.
      if( typelistLocaleFiles.length > 0 )
      {
        allFiles.put( language, typelistLocaleFiles );
      }
    }
    return allFiles;
  }

  public TypeKeyLocalizationCache()
  {
    this( null );
  }

  public TypeKeyLocalizationCache( String module )
  {
    _module = module;
  }

  public Set<String> getTypelistNames()
  {
    // The key set is a live view of the cache, so it changes whenever load() or addLocalization
    // runs.
    return _cache.keySet();
  }

  public Set<String> getTypecodes( String typelist )
  {
    Map<String, TypeKeyLocal> codes = _cache.get( typelist );
    if( codes != null )
    {
      return codes.keySet();
    }
    else
    {
      // An unknown typelist gives null, not an empty set.
      return null;
    }
  }

  public Map<GWLanguage, String> getDescriptions( ITypeList typelist, String code )
  {
    ArgCheck.nonNull( typelist, "typelist" );
    return getDescriptions( typelist.getRelativeName(), code );
  }

  public Map<GWLanguage, String> getDescriptions( String typelist, String code )
  {
    TypeKeyLocal locals = getCached( typelist, code );
    if( locals != null )
    {
      return locals.getDescriptions();
    }
    else
    {
      return null;
    }
  }

  public Map<GWLanguage, String> getNames( ITypeList typelist, String code )
  {
    ArgCheck.nonNull( typelist, "typelist" );
    return getNames( typelist.getRelativeName(), code );
  }

  public Map<GWLanguage, String> getNames( String typelist, String code )
  {
    TypeKeyLocal locals = getCached( typelist, code );
    if( locals != null )
    {
      return locals.getNames();
    }
    else
    {
      return null;
    }
  }

  public void load()
  {
    _cache.clear();
    Map<GWLanguage, File[]> files = getTypelistLocalizationFiles();
    for( Map.Entry<GWLanguage, File[]> entry : files.entrySet() )
    {
      File[] localeFiles = entry.getValue();
      // Files are read from last to first, so when two files give the same key, the file earlier
      // in the array is stored last and wins; for files [a, b], b is read first and a overwrites
      // it.
      for( int i = localeFiles.length-1; i >= 0; i-- )
      {
        if( _module == null || IConfigFileAccess.util.isFileInModule( localeFiles[i], _module ))
        {
          loadTypelistProperties( entry.getKey(), localeFiles[i] );
        }
      }
    }
  }

  private void loadTypelistProperties( GWLanguage language, File file )
  {
    try
    {
      Properties props = TypelistL10NProperties.readFrom( file );
      Set<String> keys = props.stringPropertyNames();
      for( String key : keys )
      {
        addLocalization( language, key, props.getProperty( key ) );
      }
    }
    catch( Throwable t )
    {
      // A file that fails to read is logged and skipped, and loading goes on with the next file.
      String err = "Failed to read typelist property file " + file.getAbsolutePath();
      PLLoggerCategory.CONFIG.error( err, t );
    }
  }

  public void addLocalization( GWLanguage language, String key, String value )
  {
    TypelistL10NProperties.Key lzKey = TypelistL10NProperties.parseKey( key );
    TypeKeyLocal locals;
    // Keys that parseKey does not recognize come back as null and are ignored.
    if( lzKey != null )
    {
      locals = getOrCreate( lzKey.getTypelist(), lzKey.getTypecode() );

      // Any recognized key that is not a name is stored as a description.
      if( lzKey.isName() )
      {
        locals.setName( language, value );
      }
      else
      {
        locals.setDescription( language, value );
      }
    }
  }

  private TypeKeyLocal getCached( String typelist, String code )
  {
    Map<String, TypeKeyLocal> codes = _cache.get( typelist );
    if( codes != null )
    {
      return codes.get( code );
    }
    else
    {
      return null;
    }
  }

  /**
   * Creates missing maps and entries so addLocalization always has an entry to write into; a
   * repeated language overwrites the earlier text.
   */
  private TypeKeyLocal getOrCreate( String typelist, String typeCode )
  {
    Map<String, TypeKeyLocal> codes = _cache.get( typelist );
    if( codes == null )
    {
      codes = new HashMap<String, TypeKeyLocal>();
      _cache.put( typelist, codes );
    }
    TypeKeyLocal locals = codes.get( typeCode );
    if( locals == null )
    {
      locals = new TypeKeyLocal();
      codes.put( typeCode, locals );
    }
    return locals;
  }

  /**
   * Holds one typecode's texts; each map is created only when its first value is set, so a code
   * with only names returns null descriptions.
   */
  private class TypeKeyLocal
  {
    private Map<GWLanguage, String> _descrips;
    private Map<GWLanguage, String> _names;

    public Map<GWLanguage, String> getDescriptions()
    {
      return _descrips;
    }

    public Map<GWLanguage, String> getNames()
    {
      return _names;
    }

    public void setDescription( GWLanguage language, String description )
    {
      if( _descrips == null )
      {
        _descrips = new HashMap<GWLanguage, String>();
      }
      _descrips.put( language, description );
    }

    public void setName( GWLanguage language, String name )
    {
      if( _names == null )
      {
        _names = new HashMap<GWLanguage, String>();
      }
      _names.put( language, name );
    }
  }
}
