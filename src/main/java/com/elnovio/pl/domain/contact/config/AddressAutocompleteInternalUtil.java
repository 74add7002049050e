/*
 * Supports address autocomplete and autofill by linking address objects to geographic zones.
 * getLinkedZones finds candidate zones for a field in one of two ways. When the source zone type
 * maps to several address fields and not all are filled, it searches by the name read from the
 * address. Otherwise it asks the plugin for a zone code through evaluateExpression and searches by
 * that code. The per-country zone configuration from PLDependencies decides which address fields
 * belong to a zone type, and both addressHasFieldsFilled and getNumAddressFields rely on it.
 * Address properties are read and written reflectively by name, so field names are checked only at
 * run time.
 */
package com.elnovio.pl.domain.contact.config;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.domain.contact.AddressDefinition;
import com.elnovio.pl.domain.geodata.zone.CountryZonesDefinition;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.address.AddressFillable;
import gw.api.database.IQueryBeanResult;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.IType;
import gw.lang.reflect.ReflectUtil;
import gw.lang.reflect.TypeSystem;
import gw.pl.geodata.zone.entity.AddressAutofillable;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.util.GWRunnable;
import gw.plugin.addressautocomplete.IAddressAutocompletePlugin;

import java.util.List;
import java.util.Set;

public class AddressAutocompleteInternalUtil {

  /**
   * Fully qualified type whose properties are looked up by name to learn the declared type of each
   * address field.
   */
  public static final String ADDRESS_FILLABLE_EXTENSION_CLASSNAME = "gw.api.address.AddressFillableExtension";

  /**
   * Type built reflectively, with the address as its only constructor argument, to wrap
   * autofillable addresses.
   */
  public static final String ADDRESS_AUTOFILLABLE_DELEGATE = "gw.api.address.AddressAutofillableDelegate";

  /**
   * Turns a chosen zone into the value to store in the address property fieldName, using the
   * zone's name as the raw value.
   */
  public static Object getAddressFieldValue(Zone zone, String fieldName, AddressFillable address) {
    return getAddressFieldValue(zone.getName(), fieldName, address);
  }

  /**
   * For a typelist property named State, the lookup order is the key made of country code,
   * underscore and name, then the bare name, then a display-name match. For example, country "AU"
   * and name "NSW" try key "AU_NSW" first. Other typelist properties give null, and non-typelist
   * properties get the name itself.
   */
  private static Object getAddressFieldValue(final String fieldValue, String fieldName, AddressFillable address) {
    // A one-element array lets the anonymous runnable below store the result, because locals
    // captured by an inner class cannot be reassigned.
    final Object[] value = new Object[1];
    // The property's declared type decides how the raw zone name is converted.
    IType propertyType = ReflectUtil.findProperty(TypeSystem.getByFullName(ADDRESS_FILLABLE_EXTENSION_CLASSNAME), fieldName).getFeatureType();
    Country country = address != null ? address.getCountry() : null;
    if (propertyType instanceof ITypeList) {
      ITypeList typeList = (ITypeList) propertyType;
      if (typeList.getRelativeName().equals("State")) {
        if (value[0] == null) {
          value[0] = (typeList.getTypeKey(country.getCode() + "_" + fieldValue));
        }
        if (value[0] == null) {
          value[0] = (typeList.getTypeKey(fieldValue));
        }
        // match the state by its display name in each available language
        final List<State> states = State.TYPE.get().getTypeKeysByCategory(country);
        // Any exception thrown during the per-language scan is swallowed, so whatever value was
        // found before it is returned.
        try {
          // The comparison runs once under each configured language, so a zone name written in any
          // of them can match. A later match overwrites the typekey found above.
          for (GWLanguage language : PLDependencies.getLanguages().getAllLocales()) {
            MetadataDependencies.getCurrentLocaleProvider().runAsCurrentLanguage(language, new GWRunnable() {
                  public void run() throws Exception {
                    for (State state : states) {
                      if (state.getDisplayName().equals(fieldValue)) {
                        value[0] = (state);
                        // Leaves only this language's scan; the outer loop still goes on to the
                        // next language.
                        return;
                      }
                    }
                  }
              }
            );
          }
        } catch (Exception e) {
          // ignored
        }
      }
    }
    else {
      // Non-typelist properties receive the zone name unchanged.
      value[0] = fieldValue;
    }
    return value[0];
  }

  /**
   * Returns null without calling the plugin unless every address field tied to the zone type has a
   * value, so the plugin only sees complete input.
   */
  public static String evaluateExpression(IAddressAutocompletePlugin plugin, AddressFillable address, ZoneType zt) {
    if (!addressHasFieldsFilled(address, zt)) {
      return null;
    }
    else {
      return plugin.getZoneValue(address, zt);
    }
  }

  /**
   * Checks if the address has fields filled that correspond to the given zone type
   */
  public static boolean addressHasFieldsFilled(AddressFillable address, ZoneType zt) {
    // The address country selects which zone definition applies.
    Country country = address != null ? address.getCountry() : null;
    assert country != null;
    CountryZonesDefinition definition = PLDependencies.getZoneConfiguration().getCountryZonesDefinition(country);
    if (definition == null)
      return false;
    Set<String> fieldNames = definition.getAddressFieldsForZoneType(zt);
    // A zone type with no mapped fields counts as unfilled, so evaluateExpression returns null for
    // it.
    if (fieldNames.isEmpty()) {
      return false;
    } else {
      for (String name : fieldNames) {
        // Each configured field is read reflectively, and a single null property makes the whole
        // zone type unfilled.
        if (ReflectUtil.getProperty(address, name) == null) {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Returns a query result of potential zones that this address could be linked to.
   */
  public static IQueryBeanResult<Zone> getLinkedZones(IAddressAutocompletePlugin plugin, AddressDefinition defn, AddressFillable address, ZoneType srcZoneType, String desiredAddressFieldName, String partialAddressFieldValue) {
    ZoneType desiredZoneType = defn.getZoneType(desiredAddressFieldName);
    IQueryBeanResult<Zone> qp;
    // Example: if srcZoneType maps to two address fields and only one is filled, the plugin
    // expression cannot run, so the search matches the source zone by name. With one mapped field,
    // or all fields filled, the code-based path is used.
    if (getNumAddressFields(address, srcZoneType) > 1 && !addressHasFieldsFilled(address, srcZoneType)) {
        qp = getLinkedZonesByNameOnly(defn, address, srcZoneType, desiredZoneType, partialAddressFieldValue);
    } else {
      // fire the expression for the zone
      String zoneCode = evaluateExpression(plugin, address, srcZoneType);
      // A null or empty code returns null rather than a query, so callers must treat null as no
      // candidates.
      if (zoneCode == null || zoneCode.length() == 0) {
        // no zone code -- treat as if no linked zones can be found
        return null;
      } else {
        // find the zones that are linked to the zone
        qp = Zone.finder.findZones(defn.getCountry(), srcZoneType, zoneCode, desiredZoneType, partialAddressFieldValue);
      }
    }

    return qp;
  }

  public static int getNumAddressFields(AddressFillable address, ZoneType zt) {
    Country country = address != null ? address.getCountry() : null;
    assert country != null;
    CountryZonesDefinition definition = PLDependencies.getZoneConfiguration().getCountryZonesDefinition(country);
    // A country without a zone definition reports zero fields.
    if (definition == null)
      return 0;
    Set<String> fieldNames = definition.getAddressFieldsForZoneType(zt);
    return fieldNames.size();
  }

  public static IQueryBeanResult<Zone> getLinkedZonesByNameOnly(AddressDefinition defn, AddressFillable address, ZoneType srcZoneType, ZoneType desiredZoneType, String partialAddressFieldValue) {
    String srcZoneName = getAddressFieldValue(defn, address, srcZoneType);
    // A null name means the source field is empty, and null is returned instead of a query.
    if (srcZoneName == null) {
      return null;
    } else {
      return Zone.finder.findZonesByName(defn.getCountry(), srcZoneType, srcZoneName, desiredZoneType, partialAddressFieldValue);
    }
  }

  /**
   * Typekeys give their unlocalized name, so the search uses a language-independent value. Strings
   * pass through, and other objects use toString.
   */
  private static String getAddressFieldValue(AddressDefinition defn, AddressFillable address, ZoneType zoneType) {
    String zoneName = null;

    String srcAddressFieldName = defn.getAddressFieldName(zoneType);
    Object zone = ReflectUtil.getProperty(address, srcAddressFieldName);
    if (zone != null) {
      if (zone instanceof TypeKey) {
        zoneName =  ((TypeKey) zone).getUnlocalizedName();
      }
      else if (zone instanceof String) {
        zoneName = (String) zone;
      } else {
        zoneName = zone.toString();
      }
    }
    return zoneName;
  }

  /**
   * Tries, in order: the country code for the country zone type, then the plugin expression, then
   * a plugin lookup from the typed values, which honours uniqueOnly. A null address or country
   * skips all of these.
   */
  public static String getOrLookupZoneCode(IAddressAutocompletePlugin plugin, AddressFillable address, ZoneType zoneType, boolean uniqueOnly) {
    String zoneCode = null;
    Country country = address != null ? address.getCountry() : null;
    if (country != null) {
      if (ZoneType.TC_COUNTRY.get().equals(zoneType)) {
        return country.getCode();
      }
      else {
        // first try to calc the zone name or code from expression
        zoneCode = AddressAutocompleteInternalUtil.evaluateExpression(plugin, address, zoneType);
        if (zoneCode == null) {
          // ..fallback to looking up the zone using what was typed in
          Zone z = plugin.lookupZone(address, zoneType, uniqueOnly);
          // ...fallback to using the zone code we just looked up
          if (z != null) {
            zoneCode = z.getCode();
          }
        }
      }
    }
    // Callers always receive a non-null string, which is empty when nothing was found.
    if (zoneCode == null) {
      zoneCode = "";
    }
    return zoneCode;
  }

  /**
   * AddressAutofillable instances are wrapped in the reflectively built delegate, and any other
   * address is returned as is.
   */
  public static AddressFillable maybeDelegate(AddressFillable address)
  {
    return address instanceof AddressAutofillable
        ? ((AddressFillable) ReflectUtil.construct(ADDRESS_AUTOFILLABLE_DELEGATE, new Object[]{address}))
        : address;
  }
}
