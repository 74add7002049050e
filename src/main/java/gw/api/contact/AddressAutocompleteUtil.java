package gw.api.contact;

import com.elnovio.pl.domain.contact.config.AddressAutocompleteInternalUtil;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.address.AddressFillable;
import gw.api.address.DefaultAddressAutocompletePlugin;
import gw.lang.PublishInGosu;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.plugin.Plugins;
import gw.plugin.addressautocomplete.IAddressAutocompletePlugin;

import java.util.List;

import org.slf4j.Logger;

/**
 * ECM API
 *
 * Provides the ability to determine what address values can be auto-filled given a zone type and autocomplete
 * the values for an address field based on data in other address fields.
 */
@PublishInGosu
public class AddressAutocompleteUtil {

  /**
   * Logger for the geodata address autofill category.
   */
  private static final Logger logger = PLLoggerCategory.GEODATA_ADDRESS_AUTOFILL;

  public AddressAutocompleteUtil() {
  }

  public static void autofillAddress(AddressFillable address, String triggerField) {
    // The short form always overrides existing field values.
    autofillAddress(address, triggerField, true);
  }

  public static void autofillAddress(AddressFillable address, String triggerField, boolean alwaysOverride) {
    // The address goes through maybeDelegate first, as in the other methods here that take an
    // address.
    getPlugin().autofillAddress(AddressAutocompleteInternalUtil.maybeDelegate(address), triggerField, alwaysOverride);
  }

  /**
   * Calls
   * {@link AddressAutocompleteUtil#getAutofillValue(Country, String, String[], Object[], boolean)} using
   * false for doOverride.
   *
   * @return The value for this field, or an effective null (NO_VALUE_KEY) if there
   *   is no autofill value to set this field to.
   */
  public static Object getAutofillValue(
      Country country, String fieldName, String[] fieldNames, Object[] fieldValues) {
    // Passes false for doOverride, so the current value of the field is taken into account.
    return getAutofillValue(country, fieldName, fieldNames, fieldValues, false);
  }

  /**
   * Calls {@link AddressAutocompleteUtil#getAutofillValue(Country, String, String[], Object[], boolean, Integer)}
   * using a null value for triggerIndex.
   *
   * @param country
   * @param fieldName The name of the field we're getting the value of.
   * @param fieldNames Names of all fields to include in the derivation.
   * @param fieldValues Order must match fieldNames.
   * @param doOverride Should we always do the range as though this value were
   *   to be completely removed?
   * @return The value for this field, or the special value NO_VALUE_KEY if there
   *   would be no possible autofill value to set this field to.
   */
  public static Object getAutofillValue(Country country, String fieldName, String[] fieldNames,
                                        Object[] fieldValues, boolean doOverride) {
    // A null triggerIndex means no single field is marked as the one that changed.
    return getAutofillValue(country, fieldName, fieldNames, fieldValues, doOverride, null);
  }

  /**
   * Delegates to the address autocomplete plugin.
   *
   * @param country
   * @param fieldName
   * @param fieldNames The names of all the fields that should be included
   *   in the elicitation of autoPost values. Order may matter,
   *   so calling it with "NC","Raleigh" and "Raleigh","NC" may yield different
   *   results!
   * @param fieldValues The field values to pass in. The order must be the same
   *   as in fieldNames. The field corresponding to fieldName will be ignored.
   * @param doOverride Should we always do the elicitation as if the
   *   current value were to be completely removed?
   * @param triggerIndex The index of field in fieldNames that actually changed
   *   value.
   * @return The value for this field, or the special value NO_VALUE_KEY if there
   *   would be no possible autofill value to set this field to.
   */
  public static Object getAutofillValue(
      Country country,
      String fieldName,
      String[] fieldNames,
      Object[] fieldValues,
      boolean doOverride,
      Integer triggerIndex) {
    // fieldNames and fieldValues are matched by index, so both arrays must be the same length and
    // in the same order.
    return getPlugin().getAutofillValue(country, fieldName, fieldNames, fieldValues, doOverride, triggerIndex);
  }

  public static String getInputMask(AddressFillable address, String addressFieldName) {
      return getPlugin().getInputMask(AddressAutocompleteInternalUtil.maybeDelegate(address), addressFieldName);
  }

  public static String getInputMask(Country country, String addressFieldName) {
      return getPlugin().getInputMask(country, addressFieldName);
  }

  public static String validate(AddressFillable address, String addressFieldName) {
    // The field name also serves as the label in any returned message.
    return validate(address, addressFieldName, addressFieldName);
  }

  /**
   * Verifies whether the zone of the specified address field is consistent with the rest of the address
   * @param address the address to validate
   * @param addressFieldName the field whose value is to be validated
   * @param addressFieldLabel a label for the field (typically the field's actual name)
   * @return <code>null</code> iff the field passes validation.  Otherwise, a string describing the problem.
   */
  public static String validate(AddressFillable address, String addressFieldName, String addressFieldLabel) {
      return getPlugin().validate(AddressAutocompleteInternalUtil.maybeDelegate(address), addressFieldName, addressFieldLabel);
  }

  public static String verifyFieldFormat(AddressFillable address, String addressFieldName) {
      // The field name is passed as the label as well.
      return getPlugin().verifyFieldFormat(AddressAutocompleteInternalUtil.maybeDelegate(address), addressFieldName, addressFieldName);
  }

  public static String verifyFieldFormat(Country country, String addressFieldName, Object addressFieldValue) {
      return getPlugin().verifyFieldFormat(country, addressFieldName, addressFieldValue);
  }

  public static String verifyFieldValue(AddressFillable address, String addressFieldName) {
      // The field name is passed as the label as well.
      return getPlugin().verifyFieldValue(AddressAutocompleteInternalUtil.maybeDelegate(address), addressFieldName, addressFieldName);
  }

  /**
   * Used to indicate whether autocomplete services are available.
   *
   * @return true if autocomplete services are available for the application, otherwise false
   */
  public static boolean isAddressAutofillAvailable() {
      return getPlugin().isAddressAutofillAvailable();
  }

  /**
   * Provides the <code>State</code>s for this country
   *
   * @return the states
   */
  public static State[] getStates(Country country) {
      return getPlugin().getStates(country);
  }

  /**
   * Calls {@link AddressAutocompleteUtil#getOrLookupZoneCode(AddressFillable, ZoneType, boolean)}
   * with uniqueOnly set to true.
   *
   * @param address
   * @param zoneType the zone type to look up
   * @return the zone code
   */
  @Deprecated
  public static String getOrLookupZoneCode(AddressFillable address, ZoneType zoneType) {
    // Only a unique match gives a code.
    return getOrLookupZoneCode(address, zoneType, true);
  }

  @Deprecated
  public static String getOrLookupZoneCode(AddressFillable address, ZoneType zoneType, boolean uniqueOnly) {
    // Uses the configured plugin, as the other address methods here do.
    return AddressAutocompleteInternalUtil.getOrLookupZoneCode(getPlugin(),
        AddressAutocompleteInternalUtil.maybeDelegate(address), zoneType, uniqueOnly);
  }

  /**
   * Looks up the zone of the given zone type for the given address.
   *
   * @param address     an address
   * @param zt          the zone type to lookup
   * @param uniqueOnly  whether only a unique match should be accepted
   *
   * @return the Zone or null if not found.
   */
  public static Zone lookupZone(AddressFillable address, ZoneType zt, boolean uniqueOnly) {
      return getPlugin().lookupZone(AddressAutocompleteInternalUtil.maybeDelegate(address), zt, uniqueOnly);
  }

  public static String getZoneValue(gw.api.address.AddressFillable address, ZoneType zt) {
      return getPlugin().getZoneValue(AddressAutocompleteInternalUtil.maybeDelegate(address), zt);
  }

  @Deprecated  // use the equivalent method in AddressAutocompleteInternalUtil
  public static Object getAddressFieldValue(Zone zone, String fieldName, AddressFillable address) {
    // Calls the internal util directly, bypassing any configured plugin.
    return AddressAutocompleteInternalUtil.getAddressFieldValue(zone, fieldName, address);
  }

  public static Object[] getValueRange(Country country, String desiredFieldName, String[] fieldNames, Object[] fieldValues, Integer triggerIndex) {
    return getPlugin().getValueRange(country, desiredFieldName, fieldNames, fieldValues, triggerIndex);
  }

  /**
   * Returns a list of the values that the given field may be set to.
   * This is intended for use in a Picker that presents the user with
   * the available values.
   *
   * @param desiredFieldName The name of the field that we want the range for.
   * @param triggerFieldName The name of the field that the user has changed.
   * @param address The address to get the range from.
   * @param currentValue The current value.
   * @param ofClass The type that the values should be set as. Note that
   *   this is the type of the field in the address.
   * @return The range available for this field.
   */
  public static <T> List<T> getValueRange(String desiredFieldName, String triggerFieldName, AddressFillable address, Object currentValue, Class<T> ofClass) {
      return getPlugin().getValueRange(desiredFieldName, triggerFieldName, AddressAutocompleteInternalUtil.maybeDelegate(address), currentValue, ofClass);
  }

  //if we have a plugin, use it, otherwise use the internal
  private static IAddressAutocompletePlugin getPlugin() {
    // The enabled plugin is looked up on every call, so a change of plugin configuration takes
    // effect without caching here.
    if (Plugins.isEnabled(IAddressAutocompletePlugin.class)) {
      return Plugins.get(IAddressAutocompletePlugin.class);
    } else {
      // Without an enabled plugin the built-in default plugin serves every call, so these methods
      // always have a plugin to call.
      return DefaultAddressAutocompletePlugin.instance();
    }
  }
}
