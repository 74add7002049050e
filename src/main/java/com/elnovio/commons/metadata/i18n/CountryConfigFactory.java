/*
 * Builds a map from country code to CountryConfig by parsing and schema-validating the country XML
 * file for each Country typekey that has one. The map is computed lazily under a lock on first
 * lookup and held by the single factory instance, which a synchronized accessor creates on demand.
 * clear drops the map, so the next lookup reads the files again.
 */
package com.elnovio.commons.metadata.i18n;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.metadata.schema.i18n.CountryNode;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.util.CountryConfig;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.logging.LoggerCategory;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.ReflectiveXMLNodeFactory;
import gw.xml.XMLNodeFactory;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.SchemaValidationResults;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CountryConfigFactory {
  private static CountryConfigFactory _instance;
  private final Lock _lock = new ReentrantLock();
  private LockingLazyVar<Map<String, CountryConfig>> _countryConfigMap = new LockingLazyVar<Map<String, CountryConfig>>(_lock) {
    @Override
    protected Map<String, CountryConfig> init() {
      return loadCountryConfig();
    }
  };

  private CountryConfigFactory() {
    // Loading here makes a malformed country file fail when the instance is first created. The
    // returned map is not kept, and the lazy var loads its own on first lookup.
    loadCountryConfig();
  }

  public static synchronized CountryConfigFactory instance() {
    if (_instance == null) {
      _instance = new CountryConfigFactory();
    }
    return _instance;
  }

  public static CountryConfig getCountryConfig(Country country) {
    // Returns null for a country that has no XML file.
    return instance()._countryConfigMap.get().get(country.getCode());
  }

  public static CountryConfig getCountryConfig(String countryCode) {
    return instance()._countryConfigMap.get().get(countryCode);
  }

  public static void clear() {
    instance()._countryConfigMap.clear();
  }

  private Map<String, CountryConfig> loadCountryConfig() {
    final List<Country> countryTypeList = InternalMethods.asITypeListTypeInternal(Country.TYPE.get()).getTypeKeysRaw(false);
    final Map<String, CountryConfig> map = new HashMap<String, CountryConfig>();
    for (Country country : countryTypeList) {
      File file = CommonsConfigResourceKeys.COUNTRY_XML.getFileByCountry(country.getCode());

      // Countries without a file are left out of the map instead of causing a failure.
      if( file != null )
      {
        CountryNode countryNode = (CountryNode) new PLXMLParser<PLXMLNode>((XMLNodeFactory) createXMLNodeFactory(CountryNode.class, "Node")).parseFile(file);
        validateSchema( file, countryNode );

        CountryConfig countryConfig = new CountryConfig(countryNode);
        map.put(country.getCode(), countryConfig);
      }
    }
    return map;
  }

  private ReflectiveXMLNodeFactory createXMLNodeFactory(Class<? extends PLXMLNode> cls, String classSuffix) {
    ReflectiveXMLNodeFactory nodeFactory = new ReflectiveXMLNodeFactory(new String[]{cls.getPackage().getName()});
    nodeFactory.setClassSuffix(classSuffix);
    return nodeFactory;
  }

  private void validateSchema(File file, PLXMLNode result) {
    SchemaValidationResults schemaValidationResults = result.validateSchema();
    // Results are logged even when there are no errors, so warnings still reach the CONFIG log.
    // Only errors abort loading, with an IllegalStateException.
    schemaValidationResults.logResults( LoggerCategory.CONFIG, file.getAbsolutePath() );
    if( schemaValidationResults.hasErrors() )
    {
      throw new IllegalStateException("Country file " + file + " has errors. See log for details");
    }
  }
}
