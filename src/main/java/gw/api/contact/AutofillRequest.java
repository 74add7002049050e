package gw.api.contact;

import gw.pl.geodata.zone.typekey.Country;

/**
 * This is a convenience class for calling
 * {@link AddressAutocompleteUtil#getAutofillValue}
 * {@link AddressAutocompleteUtil#getValueRange}
 */
public class AutofillRequest {
  /**
   * Stays null with the two-argument constructor, and that null country is passed on to the util
   * calls.
   */
  Country _country = null;
  /**
   * Starts false, matching the four-argument getAutofillValue.
   */
  boolean _doOverride = false;

  String _desiredFieldName;
  /**
   * The values given later must follow this same order of names.
   */
  String[] _fieldNames;

  /**
   * Use this one if you don't care about which country you're filling in for.
   */
  public AutofillRequest(String desiredFieldName, String[] fieldNames) {
    _desiredFieldName = desiredFieldName;
    _fieldNames = fieldNames;
  }

  public AutofillRequest(Country country, String desiredFieldName, String[] fieldNames) {
    this(desiredFieldName, fieldNames);
    _country = country;
  }

  /**
   * Sets the override flag passed to getAutofillValue.
   */
  public void setDoOverride(boolean doOverride) {
    _doOverride = doOverride;
  }

  public boolean isDoOverride() {
    return _doOverride;
  }

  /**
   * See {@link AddressAutocompleteUtil#getAutofillValue} for details on the method.
   */
  public Object getAutofillValue(Object[] fieldValues, Integer triggerIndex) {
    // fieldValues must line up by index with the field names given to the constructor.
    return AddressAutocompleteUtil.getAutofillValue(_country , _desiredFieldName, _fieldNames, fieldValues, _doOverride, triggerIndex);
  }

  /**
   * See {@link AddressAutocompleteUtil#getValueRange} for details on the method.
   */
  public Object[] getValueRange(Object[] fieldValues, Integer triggerIndex) {
    // The override flag is not used here; only getAutofillValue passes it on.
    return AddressAutocompleteUtil.getValueRange(_country, _desiredFieldName, _fieldNames, fieldValues, triggerIndex);
  }
}
