package gw.plugin.addressautocomplete;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.address.AddressFillable;
import gw.api.contact.AutocompleteHandler;
import gw.lang.PublishInGosu;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.List;

/**
 * Plugin that fills in, checks and offers values for address fields from the zone data.
 */
@PublishInGosu
public interface IAddressAutocompletePlugin extends InternalPlugin {

  /**
   * Fills the address fields that follow from the trigger field; existing values are replaced only
   * when alwaysOverride is set.
   */
  void autofillAddress(AddressFillable address, String triggerField, boolean alwaysOverride);

  /**
   * Takes a country and field name/value arrays, where autofillAddress takes an AddressFillable.
   */
  Object getAutofillValue(Country country, String fieldName, String[] fieldNames, Object[] fieldValues, boolean doOverride, Integer triggerIndex);

  String getInputMask(AddressFillable address, String addressFieldName);

  /**
   * Same question as the overload above, asked with a country instead of an address.
   */
  String getInputMask(Country country, String addressFieldName);

  /**
   * Returns an error message for the field, or null when its value is valid.
   */
  String validate(AddressFillable address, String addressFieldName, String addressFieldLabel);

  String verifyFieldFormat(AddressFillable address, String addressFieldName, String addressLabel);

  /**
   * Checks a given value for a country, with no address involved.
   */
  String verifyFieldFormat(Country country, String addressFieldName, Object addressFieldValue);

  String verifyFieldValue(AddressFillable address, String addressFieldName, String addressFieldLabel);

  boolean isAddressAutofillAvailable();

  State[] getStates(Country country);

  Zone lookupZone(AddressFillable address, ZoneType zoneType, boolean uniqueOnly);

  String getZoneValue(AddressFillable address, ZoneType zoneType);

  /**
   * Array form of the value range. The generic overload below takes an address and returns a typed
   * list.
   */
  Object[] getValueRange(Country country, String desiredFieldName, String[] fieldNames, Object[] fieldValues, Integer triggerIndex);

  <T> List<T> getValueRange(String desiredFieldName, String triggerFieldName, AddressFillable address, Object currentValue, Class<T> ofClass);

  AutocompleteHandler createAutocompleteHandler(String addressFieldName, String[] additionalArgsNames, boolean waitForKeyPress);
}
