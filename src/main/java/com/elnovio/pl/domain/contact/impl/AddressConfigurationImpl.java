/*
 * Loads per-country address definitions from XML files and answers lookups either by country or by
 * matching an address's properties against each definition. start() calls readConfig, which tries
 * every country type key, parses that country's file against the XSD with AddressConfigParser, and
 * keeps the first definition of each valid file in both defList and countryDefMap. Lookups return
 * null until isValid() holds, which needs both collections present and the valid flag set. stop()
 * drops the collections, so the next start() reads the files again. setConfig installs an already
 * parsed AddressConfig instead of reading files.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.xml.parser.ConfigErrorContext;
import com.elnovio.commons.xml.parser.ConfigHandler;
import com.elnovio.commons.xml.parser.ConfigParser;
import com.elnovio.commons.xml.parser.ExceptionHandlingConfigHandler;
import com.elnovio.modules.key.LocalizedSingleFileKey;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.domain.contact.AddressConfiguration;
import com.elnovio.pl.domain.contact.AddressDefinition;
import com.elnovio.pl.domain.contact.config.AddressConfig;
import com.elnovio.pl.domain.contact.config.AddressDef;
import com.elnovio.pl.domain.contact.config.AutoFillFromFields;
import com.elnovio.pl.domain.contact.config.Field;
import com.elnovio.pl.domain.contact.config.Match;
import com.elnovio.pl.metadata.datatype.ValidatorDef;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.address.AddressFillable;
import gw.api.system.PLConfigParameters;
import gw.entity.TypeKey;
import gw.lang.reflect.ReflectUtil;
import gw.pl.geodata.zone.typekey.Country;
import gw.xml.parser2.BaseAbstractNode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class AddressConfigurationImpl
  implements AddressConfiguration {
 
  /**
   * Created once by init(); later init() calls reuse it but still register it with PLDependencies.
   */
  private static AddressConfiguration instance = null;
  private List<AddressDef> defList = null;
  private Map<Country, AddressDef> countryDefMap = null;
  private boolean valid = false;

  public static final Logger logger = PLLoggerCategory.GEODATA ;

  AddressConfigurationImpl() {
  }

  public static void init() {
    if (instance == null) {
      instance = new AddressConfigurationImpl();
    }
    PLDependencies.setAddressConfiguration(instance);
  }

  @Override
  public AddressDefinition getAddressDefinition(final AddressFillable address) {
    // Also covers the state after stop(), when defList is null and would break the loop below.
    if (!this.isValid() || address == null) {
      return null;
    }
    List<AddressDef> matches = new ArrayList<AddressDef>();

    // A definition qualifies only if every field in its match section agrees with the address, so
    // several may qualify.
    for (AddressDef def : defList) {
      if (isMatch(def, address)) {
        matches.add(def);
      }
    }
    if (!matches.isEmpty()) {
      if (matches.size() > 1) {
        // Sorts ascending by priority, so the definition whose priority compares smallest wins;
        // with priorities 5 and 2, the one with 2 is returned.
        Collections.sort(matches, new Comparator<AddressDef>() {
          public int compare(final AddressDef o1, final AddressDef o2) {
            return o1.getPriority().compareTo(o2.getPriority());
          }
        } );
      }
      return matches.get(0);
    }
    else {
      return null;
    }
  }

  @Override
  public AddressDefinition getAddressDefinition(final Country country) {
    AddressDef def = null;
    if (this.isValid() && country != null) {
      // Returns null for a country whose file was missing, invalid or never loaded.
      def = countryDefMap.get(country);
    }
    return def;
  }

  public void start() throws Exception {
    // Reads only on first start or after stop(); repeated start() calls keep the loaded data.
    if (defList==null || countryDefMap==null) {
      readConfig(PLConfigResourceKeys.ADDRESS_CONFIG_XSD.getFile());
    }
  }

  public void stop() throws Exception {
    defList = null;
    countryDefMap = null;
  }

  /**
   * Existing collections are cleared first, so the old definitions are gone even when the new
   * config fails validation and only its errors are logged.
   */
  void setConfig(final AddressConfig config) {
    if (defList!=null) {
      defList.clear();
    } else {
      defList = new ArrayList<AddressDef>();
    }

    if (countryDefMap!=null) {
      countryDefMap.clear();
    } else {
      countryDefMap = new HashMap<Country, AddressDef>();
    }

    if (config.validate()) {
      for (AddressDef def : config.getAddressDefs()) {
        String name = def.getName();
        defList.add(def) ;

        Country country = def.getCountry();
        if (country!=null) {
          // If two definitions name the same country, the later one replaces the earlier in the
          // map while both stay in the list.
          countryDefMap.put(country, def);
          PLLoggerCategory.CONFIG.info("Address defined for countries " + country.getCode());
        }
        PLLoggerCategory.CONFIG.info("Address defined for name " + name);
      }
      valid = true;
      
      ((ArrayList<AddressDef>) defList).trimToSize();
      Collections.unmodifiableMap(countryDefMap);
      Collections.unmodifiableList(defList);
    } else {
      PLLoggerCategory.CONFIG.error("Error in AddressConfig:");
      for (String error : config.getErrors()) {
          PLLoggerCategory.CONFIG.error(error);
      }
    }
  }

  private boolean isMatch(final AddressDef def, final Country country) {
    assert def != null;
    assert country != null;
    Match match = def.getMatch();
    if (match.getFieldNames().size() == 1) {
      Field field = match.getField("Country");
      if (field != null
        && field.getValue().equalsIgnoreCase(country.getCode())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each configured field name is read as a property of the address; type key fields compare the
   * configured value with the key's code, other fields compare it with the raw property value. For
   * example, a match on Country with value US accepts an address whose Country code is US and
   * rejects one whose Country is null. A match with no fields accepts every address.
   */
  private boolean isMatch(final AddressDef def, final AddressFillable address) {
    assert def != null;
    assert address != null;

    Match match = def.getMatch();

    for (String fieldName : match.getFieldNames()) {
      Field field = match.getField(fieldName);
      Object fieldValue = ReflectUtil.getProperty(address, fieldName);
      if (field.isTypeKey()) {
        TypeKey typeKey = (TypeKey) fieldValue;
        if (typeKey == null) {
          return false;
        }
        if (field.getValue().equals(typeKey.getCode())) {
          continue;
        } else {
          return false;
        }
      } else if (!field.getValue().equals(fieldValue)) {
        return false;
      }
    }
    return true;
  }

  private AddressConfig createEmptyConfig() {
    return new AddressConfig();
  }
  
  private void readConfig(final File xsdFile) {
    AddressConfig localConfig = null;
    // New collections replace any earlier ones, so definitions from a previous read are not kept.
    defList = new ArrayList<AddressDef>();
    countryDefMap = new HashMap<Country, AddressDef>();
    
    ConfigParser parser = new AddressConfigParser();

    LocalizedSingleFileKey addressConfigKey = PLConfigResourceKeys.ADDRESS_CONFIG_FILE;

    File filesToParse;

    String defaultCountry = PLConfigParameters.DefaultCountryCode.getValue();

    try {
      for (Country country : Country.TYPE.get().getTypeKeys(false)) {
        String countryCode = country.getCode();
        
        // Tells the key whether this country is the one named by the DefaultCountryCode parameter.
        boolean isDefault = countryCode.equals(defaultCountry);
        
        filesToParse = addressConfigKey.getFileByCountry(countryCode, isDefault);
        
                    
        // Countries without a file are skipped silently, so they get no definition.
        if (filesToParse==null || !filesToParse.exists()) {
          // No address config file for this country
          continue;
        }
        
        localConfig = (AddressConfig) parser.parse(filesToParse, xsdFile, AddressConfig.class.getPackage().getName(), (ConfigErrorContext) null);

        // A failing file is logged and skipped; the other countries still load.
        if (!localConfig.validate()) {
          logger.error(localConfig.getErrors().toString());
          logger.error("Failed to validate address configuration in " + countryCode + "/address-config.xml.  " +
                        "You will not be able to use functionality that relies on address configuration for country code "
                        + countryCode + ".");

          continue;
        }

        // Only the first definition of each country file is kept; any further ones in the same
        // file are ignored.
        defList.add(localConfig.getAddressDefs().get(0)) ;
        countryDefMap.put(country, localConfig.getAddressDefs().get(0) );
        PLLoggerCategory.CONFIG.info("Address config defined for country code " + countryCode);

      }
      // Set after the loop even if no country file was found, so lookups then simply return null.
      // An exception skips this, leaving whatever countries were already added.
      valid = true;

      ((ArrayList<AddressDef>) defList).trimToSize();
      Collections.unmodifiableMap(countryDefMap);
      Collections.unmodifiableList(defList);
    } catch (Throwable e) {
      e.printStackTrace();
      logger.error("Failed to parse address configuration.  You will not be able to use functionality that relies on address configuration.", e);
    }
  }

  public boolean isValid() {
    return countryDefMap!=null && defList!=null && valid;
  }

  /**
   * Supplies specific node classes for the ValidatorDef and AutoFillFromZone elements and lets the
   * base parser build every other element.
   */
  private static class AddressConfigParser
    extends ConfigParser {

    
    @Override
    protected ConfigHandler makeConfigHandler() {
      return new ExceptionHandlingConfigHandler(this, false, true);}

    @Override
    public BaseAbstractNode makeChildElement(String qName){
      if (qName.equals("ValidatorDef")) {
        return new ValidatorDef();
      }
      else if (qName.equals("AutoFillFromZone")) {
        return new AutoFillFromFields();
      }
      else {
        return super.makeChildElement(qName);
      }
    }
  }

}
