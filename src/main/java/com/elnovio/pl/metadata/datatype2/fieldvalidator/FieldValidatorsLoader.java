/*
 * Builds and caches field validator configuration: one default set merged from every configured
 * fieldvalidators.xml and datatypes.xml file, and one set per country merged from that country's
 * locale fieldvalidators.xml files plus the datatypes.xml files. A single loader is held in a lazy
 * holder, and its constructor builds the default set right away. Country sets are built on first
 * request through a Guava LoadingCache and kept for the life of that loader.
 * getFieldValidatorForCountry picks the default set for a null country and the cached set
 * otherwise. An IOException while reading any file is rethrown as a RuntimeException, which stops
 * the load.
 */
package com.elnovio.pl.metadata.datatype2.fieldvalidator;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.metadata.datatype.FieldValidators;
import com.elnovio.pl.metadata.datatype.FieldValidatorsParser;

import gw.api.util.ArrayUtil;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.io.StreamBlock;
import gw.pl.util.FileUtil;
import gw.util.concurrent.LockingLazyVar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;

/**
 * Handler for loading fieldvalidators.xml file configurations.
 *
 * A CachedLoader for getting the correct version of fieldvalidators.xml for the given country.
 */
public class FieldValidatorsLoader {

  /**
   * Holds the single loader; init runs the private constructor, so the default files are read when
   * the holder first builds the instance, not when the class loads.
   */
  private static final LockingLazyVar<FieldValidatorsLoader> _instanceCache =
  new LockingLazyVar<FieldValidatorsLoader>() {
    protected FieldValidatorsLoader init() {
      return new FieldValidatorsLoader();
    }
  };

  private final FieldValidators _defaultFieldValidators;
  /**
   * No size or expiry limit is set, so a country's set stays loaded until this loader is
   * discarded; a load that throws is not stored, so the next request for that country reads the
   * files again.
   */
  private final LoadingCache<Country, FieldValidators> _localizedFieldValidators =
  CacheBuilder.newBuilder().build(new CacheLoader<Country, FieldValidators>() {
    @Override
    public FieldValidators load( Country key ) throws Exception {
      return loadInternationFieldValidator( key );
    }
  });

  public static final String FIELDVALIDATORS_FILE_PREFIX = "fieldvalidators";

  private FieldValidatorsLoader() {
    _defaultFieldValidators = loadFieldValidators();
  }

  /**
   * Returns singleton instance of FieldvalidatorsLoader.
   */
  public static FieldValidatorsLoader getInstance() {
    return _instanceCache.get();
  }

  /**
   * Clear the fieldvalidator cache.
   */
  public static void clear() {
    _instanceCache.clear();
  }

  /**
   * Returns the locale specific fieldvalidator for the given country, or the default one if the country is null.
   *
   * @param country the country for which the locale specific fieldvalidator is loaded.
   */
  public FieldValidators getFieldValidatorForCountry( Country country ) {
    // Starts from the default set so a null country needs no cache lookup; getUnchecked rethrows a
    // loader failure wrapped in Guava's unchecked exception.
    FieldValidators result = getDefaultFieldValidators();
    if( country != null ) {
      result = _localizedFieldValidators.getUnchecked( country );
    }
    return result;
  }

  private FieldValidators getDefaultFieldValidators() {
    return _defaultFieldValidators;
  }

  private FieldValidators loadFieldValidators() {
    final FieldValidators result = new FieldValidators();

    // Files are taken in reversed getFiles order and each parsed file is merged into the same
    // result, all fieldvalidators.xml files before any datatypes.xml file.
    for( File f : ArrayUtil.reverse(PLConfigResourceKeys.FIELDVALIDATORS_XML.getFiles()) ) {
      final File file = f;
      try {
        FileUtil.readBytes( file, new StreamBlock<BufferedInputStream>() {
          public void run( BufferedInputStream input ) throws IOException {
            result.mergeExtensions( FieldValidatorsParser.parse(input) );
          }
        } );
      }
      catch( IOException ioe ) {
        throw new RuntimeException( ioe );
      }
    }

    for( File f : ArrayUtil.reverse(PLConfigResourceKeys.DATATYPES_XML.getFiles()) ) {
      final File file = f;
      try {
        FileUtil.readBytes( file, new StreamBlock<BufferedInputStream>() {
          public void run( BufferedInputStream input ) throws IOException {
            result.mergeExtensions( FieldValidatorsParser.parse(input) );
          }
        } );
      }
      catch( IOException ioe ) {
        throw new RuntimeException( ioe );
      }
    }
    result.setDefault( true );
    return result;
  }

  private FieldValidators loadInternationFieldValidator( Country country ) {
    final FieldValidators result = new FieldValidators();

    // Only locale files that exist are used; when none exist nothing is merged, and the cache
    // stores a fresh FieldValidators marked non-default rather than the default set.
    final File[] files = ArrayUtil.reverse(PLConfigResourceKeys.FIELDVALIDATORS_XML.getFilesForLocaleCode(country.getCode()));
    for(File localeFile : files) {
      if( localeFile.exists() ) {
        try {
          FileUtil.readBytes( localeFile, new StreamBlock<BufferedInputStream>() {
            public void run( BufferedInputStream input ) throws IOException {
              result.mergeExtensions( FieldValidatorsParser.parse(input) );
            }
          } );
        }
        catch( IOException ioe ) {
          throw new RuntimeException( ioe );
        }

        // if the locale fieldvalidators.xml file exists, load up and merge the datatypes.xml files.
        for( File f : ArrayUtil.reverse(PLConfigResourceKeys.DATATYPES_XML.getFiles()) ) {
          final File file = f;
          try {
            FileUtil.readBytes( file, new StreamBlock<BufferedInputStream>() {
              public void run( BufferedInputStream input ) throws IOException {
                result.mergeExtensions( FieldValidatorsParser.parse(input) );
              }
            } );
          }
          catch( IOException ioe ) {
            throw new RuntimeException( ioe );
          }
        }
      }
    }

    result.setDefault( false );
    return result;
  }
}
