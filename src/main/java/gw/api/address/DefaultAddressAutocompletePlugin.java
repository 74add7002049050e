package gw.api.address;

import com.elnovio.commons.metadata.internal.fieldvalidators.FieldFormatException;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.domain.contact.AddressDefinition;
import com.elnovio.pl.domain.contact.config.AddressAutocompleteInternalUtil;
import com.elnovio.pl.domain.geodata.zone.CountryZonesDefinition;
import com.elnovio.pl.domain.geodata.zone.config.AddressExpression;
import com.elnovio.pl.metadata.datatype.FieldValidatorImpl;
import com.elnovio.pl.metadata.datatype.ValidatorDef;
import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorsLoader;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.admin.BaseAdminUtil;
import gw.api.contact.AddressAutocompleteHandler;
import gw.api.contact.AutocompleteHandler;
import gw.api.database.IQueryBeanResult;
import gw.api.system.PLConfigParameters;
import gw.entity.TypeKey;
import gw.lang.PublishInGosu;
import gw.lang.reflect.ReflectUtil;
import gw.pl.geodata.zone.entity.AddressAutofillEntity;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.plugin.addressautocomplete.IAddressAutocompletePlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 * The default implementation of the address autocomplete plugin.  This class
 * may be useful to extend and override only some parts.
 */
@PublishInGosu
public class DefaultAddressAutocompletePlugin implements IAddressAutocompletePlugin {
  /**
   * Autofill decisions are logged at debug level; configuration problems are logged as warnings.
   */
  final private static Logger logger = PLLoggerCategory.GEODATA_ADDRESS_AUTOFILL;

  /**
   * Holds whichever instance was built last, because the public constructor also assigns it.
   */
  private static DefaultAddressAutocompletePlugin instance = null;

  /**
   * @deprecated Use static instance() method.
   */
  @Deprecated
  public DefaultAddressAutocompletePlugin() {
    // Any subclass instance built by the framework replaces the shared instance returned by
    // instance().
    instance = this;
  }

  /**
   * Lazily creates a default instance when none exists; the check is not synchronized, so
   * concurrent first calls may each build one.
   */
  public static DefaultAddressAutocompletePlugin instance() {
    if (instance == null) {
      instance = new DefaultAddressAutocompletePlugin();
    }
    return instance;
  }

  /**
   * Performs autofill details on an address for the specified field.
   * <p>
   * For example, you have the City as "Baltimore" and the field you changed is City.  The
   * State would be set to "Maryland" if the definition says the State is autofilled
   * based on zones including "City".
   * <p>
   * It's possible to override values that are set.  You would set override to false if you
   * want to do a fill of all the blank fields.
   *
   * @param address        An AddressFillable object.
   * @param triggerField   A field name - must match one of your address fields in the AddressDefinitionConfiguration.
   * @param alwaysOverride Whether to always override all fields or just fill in 'null' fields.
   */
  @Override
  public void autofillAddress(AddressFillable address, String triggerField, boolean alwaysOverride) {
    Object result;

    if (address == null) {
      logger.debug("No address, returning.");
      return;
    }

    // Both the address and zone configurations must be present and valid, otherwise the address is
    // left untouched.
    if (!isConfigValid()) {
      logger.warn("Configuration is not valid, returning.");
      return;
    }

    // A null country is set to the default before the definition lookup, because the definition is
    // chosen by the address's country. This changes the caller's address even when nothing gets
    // autofilled.
    if (address.getCountry() == null) {
      logger.debug("Setting country to default country.");
      address.setCountry(BaseAdminUtil.getDefaultCountry());
    }
    AddressDefinition defn = PLDependencies.getAddressConfiguration().getAddressDefinition(address);
    if (defn != null && defn.supportsAutofill()) {
      // Only fields that the definition marks as dependent on the trigger field are visited, and
      // each one is looked up against the current, partly updated address.
      for (String fieldName : defn.getFieldsThatAreAutofilledFromThisField(triggerField)) {
        ZoneType desiredZoneType = defn.getZoneType(fieldName);

        if (desiredZoneType == null) {
          logger.warn("The address field " + fieldName + " is not defined for address autofill, no autofill available.");
          continue;
        }
        Object currentValue = ReflectUtil.getProperty(address, fieldName);

        // Without override, any non-null value is kept, including an empty string;
        // getAutofillValue treats an empty string as blank instead.
        if (alwaysOverride == false && currentValue != null) {
          continue;
        }

        result = getAutofillValueInternal(defn, address, triggerField, fieldName, currentValue);
        // The property is written only when the value really changes, so an unchanged result never
        // triggers a set. A null result does clear a field that had a value.
        if ((currentValue != null && !currentValue.equals(result))
            ||
            (currentValue == null && result != null)) {
          if (logger.isDebugEnabled()) {
            logger.debug("Setting " + fieldName + " to " + result);
          }
          ReflectUtil.setProperty(address, fieldName, result);
        }
      }
    } else {
      logger.debug("No definition or definition does not support autofill.");
    }
  }

  /**
   * Obtains a single autofill value.
   *
   * @param country       The country.
   * @param fieldName     The name of the field we are obtaining a value for.
   * @param fieldNames    The fields on the address for which there are values.
   * @param fieldValues   The values as objects.
   * @param doOverride    Whether to override a currently set field.
   * @param triggerIndex  The one-based index of the field value that triggers the calculation to happen.
   * @return null or the value that should be used to autofill the address field fieldName.
   */
  @Override
  public Object getAutofillValue(Country country, String fieldName, String[] fieldNames, Object[] fieldValues, boolean doOverride, Integer triggerIndex) {
    // The field is matched case-insensitively and the first match wins; it is null when the field
    // is not in fieldNames.
    Object currentFieldValue = getCurrentValue(fieldName, fieldNames, fieldValues);

    if (!isConfigValid()) {
      // With an invalid configuration, override mode clears the field and fill mode keeps it.
      return doOverride ? null : currentFieldValue;
    }
    // In fill mode a non-empty current value is returned unchanged; null or an empty string falls
    // through to autofill.
    if (doOverride == false && currentFieldValue != null) {
      if (currentFieldValue instanceof String) {
        if (!StringUtils.isEmpty((String) currentFieldValue)) {
          return currentFieldValue;
        }
      } else {
        return currentFieldValue;
      }
    }

    // triggerIndex is one-based, so 2 selects fieldNames[1]. An out-of-range index throws
    // IllegalArgumentException.
    String triggerFieldName = getTriggerField(fieldNames, triggerIndex);
    // The field the user just edited is never recomputed from itself.
    if ( triggerFieldName != null && fieldName.equals(triggerFieldName)) {
      return currentFieldValue;
    }

    // A throwaway address is built from the supplied values, leaving out the field being computed
    // so it cannot constrain its own lookup.
    AddressFillable tmpAddress = createTempAddress(country, fieldName, fieldNames, fieldValues);
    AddressDefinition defn = PLDependencies.getAddressConfiguration().getAddressDefinition(tmpAddress);
    if (defn != null && defn.supportsAutofill()) {
      return getAutofillValueInternal(defn, tmpAddress, triggerFieldName, fieldName, currentFieldValue);
    }
    return doOverride ? null : currentFieldValue;
  }

  /**
   * Helper method to get an input mask for a field.
   *
   * @param address         Address that contains the field in question.
   * @param addressFieldName The field name for which an input mask is desired.
   * @return The string that represents an input mask or empty string.
   */
  @Override
  public String getInputMask(AddressFillable address, String addressFieldName) {
    AddressDefinition defn = null;

    // Uses the address definition only when autofill configuration is valid, and falls back to the
    // default country's definition when the address has none.
    if (isAddressAutofillAvailable()) {
      defn = PLDependencies.getAddressConfiguration().getAddressDefinition(address);
      if (defn == null) {
        defn = PLDependencies.getAddressConfiguration().getAddressDefinition(BaseAdminUtil.getDefaultCountry());
      }
    }
    ValidatorDef validator = null;
    if (defn != null) {
      validator = defn.getValidator(addressFieldName);
    }
    // Falls back to the country field validators when no definition validator exists; with a null
    // address the mask is empty.
    if (validator == null && address != null) {
      validator = getValidatorDef(address.getCountry(), addressFieldName);
    }
    String inputMask = validator != null ? validator.getInputmask() : null;
    // Never returns null, so callers can use the mask directly.
    return inputMask == null ? "" : inputMask;
  }

  /**
   * Helper method to get an input mask for a field.
   *
   * @param country          Country to use to get the input mask. If null, get the
   *                        default country mask in the address configuration. If none
   *                        found, will return the default country input mask.
   * @param addressFieldName  The field name for which an input mask is desired.
   * @return The string that represents an input mask or empty string.
   */
  @Override
  public String getInputMask(Country country, String addressFieldName) {
    ValidatorDef validator = null;

    if (isAddressAutofillAvailable()) {
      AddressDefinition defn;
      if (country == null) {
        defn = PLDependencies.getAddressConfiguration().getAddressDefinition(BaseAdminUtil.getDefaultCountry());
      } else {
        defn = PLDependencies.getAddressConfiguration().getAddressDefinition(country);
      }
      if (defn != null) {
        validator = defn.getValidator(addressFieldName);
      }
    }
    if (validator == null) {
      // This fallback runs even when the country is null.
      validator = getValidatorDef(country, addressFieldName);
    }
    String inputMask = validator != null ? validator.getInputmask() : null;
    return inputMask == null ? "" : inputMask;
  }

  /**
   * Validates the address value for a specified field.
   * <p>
   * Returns a string corresponding to a localized validation error or
   * purely syntactically invalid message, null if there's nothing wrong.
   *
   * @param address             An Address
   * @param addressFieldName     Field name for which to perform validation.
   * @param addressFieldLabel Field label for the field.
   * @return null or string validation message.
   */
  @Override
  public String validate(AddressFillable address, String addressFieldName, String addressFieldLabel) {
    // A format error is reported first; the geodata value check runs only on well-formed input.
    String msg = verifyFieldFormat(address, addressFieldName, addressFieldLabel);
    if (msg != null) {
      return msg;
    }
    return verifyFieldValue(address, addressFieldName, addressFieldLabel);
  }

  private ValidatorDef getValidatorDef(Country country, String fieldName) {
    return FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(country).getValidatorDefByName(fieldName);
  }

  /**
   * Verifies only the field's format, not the contents.
   *
   * @param address             An AddressFillable.
   * @param addressFieldName     Name of the field to verify the format - must match a field in the address definition.
   * @param addressLabel Label of the field, used in the validation message.
   * @return null or a string corresponding to a localized validation error or purely syntactically invalid message.
   */
  @Override
  public String verifyFieldFormat(AddressFillable address, String addressFieldName, String addressLabel) {
    ValidatorDef validator = null;

    if (isAddressAutofillAvailable()) {
      AddressDefinition defn = PLDependencies.getAddressConfiguration().getAddressDefinition(address);
      // Definition validators apply only when the definition supports autofill; otherwise the
      // country field validator is used.
      if (defn != null && defn.supportsAutofill()) {
        validator = defn.getValidator(addressFieldName);
      }
    }
    if (validator == null) {
      Country country = address != null ? address.getCountry() : null;
      validator = getValidatorDef(country, addressFieldName);
    }
    // A null address yields no message even when a validator exists.
    if (validator != null && address != null) {
      Object value = ReflectUtil.getProperty(address, addressFieldName);
      FieldFormatException exception = FieldValidatorImpl.validateWithFormat(validator, addressLabel, value);
      if (exception != null) {
        return PLDisplayKeys.Web_Address_AutoFill_AddressField_InvalidFormat.localize(value, exception.getReason());
      }
    }
    return null;
  }

  /**
   * Verifies only the field's format, not the contents.
   *
   * @param country           Country of the address.
   * @param addressFieldName     Name of the field to verify the format - must match a field in the address definition.
   * @param addressFieldValue The value of the field for which to verify the format.
   * @return null or a string corresponding to a validation error or purely syntactically invalid message.
   */
  @Override
  public String verifyFieldFormat(Country country, String addressFieldName, Object addressFieldValue) {
    AddressDefinition defn = PLDependencies.getAddressConfiguration().getAddressDefinition(country);

    // Without an autofill-capable definition no format check is done at all, unlike the address
    // overload, which falls back to the country validators.
    if (defn != null && defn.supportsAutofill()) {
      ValidatorDef validator = defn.getValidator(addressFieldName);
      if (validator != null) {
        FieldFormatException exception = FieldValidatorImpl.validateWithFormat(validator, addressFieldName, addressFieldValue);
        if (exception != null) {
          return PLDisplayKeys.Web_Address_AutoFill_AddressField_InvalidFormat.localize(addressFieldValue, exception.getReason());
        }
      }
      return null;
    }
    return null;
  }

  /**
   * Verifies a field value against the existing list of geodata values.
   *
   * @param address            An address.
   * @param addressFieldName    Name of the field to verify - must match a field in the address definition.
   * @param addressFieldLabel Label of the field.
   * @return null or a string corresponding to a validation warning.
   */
  @Override
  public String verifyFieldValue(AddressFillable address, String addressFieldName, String addressFieldLabel) {
    // Value verification is gated by the EnableAddressVerification config parameter and returns
    // null when it is off.
    boolean addrVerificationEnabled = PLConfigParameters.EnableAddressVerification.getValue().booleanValue();

    if (!addrVerificationEnabled) {
      return null;
    }

    if (!isAddressAutofillAvailable() || address == null) {
      return null;
    }

    AddressDefinition defn = PLDependencies.getAddressConfiguration().getAddressDefinition(address);

    if (defn != null && defn.supportsAutofill()) {
      ZoneType zt = defn.getZoneType(addressFieldName);
      if (zt == null) {
        return null;
      }

      // zoneCode is the zone value of the checked field, taken from the address through its zone
      // expression.
      String zoneCode = AddressAutocompleteInternalUtil.evaluateExpression(this, address, zt);

      for (ZoneType linkedZoneType : defn.getAutoFillFromZoneTypes(addressFieldName)) {
        String linkedZoneCode = AddressAutocompleteInternalUtil.evaluateExpression(this, address, linkedZoneType);
        // A source that is blank on both sides is skipped; a blank on only one side is reported as
        // a mismatch.
        if (zoneCode == null && linkedZoneCode == null) {
          continue;
        }
        if (zoneCode == null || linkedZoneCode == null) {
          return PLDisplayKeys.Web_Address_AutoFill_AddressField_Warning.localize(zt.getName(), "");
        }
        Country country = address != null ? address.getCountry() : null;
        // The warning names the zone type and shows the field's value, or an empty string when the
        // value is null.
        if (!Zone.finder.hasLink(country, zt, zoneCode, linkedZoneType, linkedZoneCode)) {
          Object addressFieldValue = ReflectUtil.getProperty(address, addressFieldName);
          if (addressFieldValue == null) {
            return PLDisplayKeys.Web_Address_AutoFill_AddressField_Warning.localize(zt.getName(), "");
          } else {
            return PLDisplayKeys.Web_Address_AutoFill_AddressField_Warning.localize(zt.getName(), addressFieldValue);
          }
        }
      }
    }
    return null;
  }

  /**
   * Indicates whether there exists a valid address configuration.
   *
   * @return true if the address configuration is available and valid.
   */
  @Override
  public boolean isAddressAutofillAvailable() {
    return PLDependencies.getAddressConfiguration() != null && PLDependencies.getAddressConfiguration().isValid();
  }

  /**
   * Gets all of the states that are valid for the specified country.
   *
   * @param country A country.
   * @return Array of states valid for the specified country.
   */
  @Override
  public State[] getStates(Country country) {
    // The default country is used for null. If that is also null, every state passes the filter.
    if (country == null) {
      country = BaseAdminUtil.getDefaultCountry();
    }
    List<State> statesList = new ArrayList<State>();

    // The argument true is passed through to getTypeKeys, which decides which State keys are
    // included.
    List states = State.TYPE.get().getTypeKeys(true);
    for (Object o : states) {
      State state = (State) o;
      if (country == null || state.hasCategory(country)) {
        statesList.add(state);
      }
    }
    return statesList.toArray(new State[statesList.size()]);
  }

  /**
   * Returns the linked zone for the address for a particular ZoneType.
   * <p>
   * Example:
   * lookupZone(addr, ZoneType.get("city"))
   *
   * @param address             AddressFillable.
   * @param zt                ZoneType for which the zone is desired.
   * @param uniqueOnly If true, restrict results to only a unique linked zone, otherwise allow the first in the list.
   * @return Zone or null if there is no matching linked zone.
   */
  @Override
  public Zone lookupZone(AddressFillable address, ZoneType zt, boolean uniqueOnly) {
    Country country = address != null ? address.getCountry() : null;
    if (country == null) {
      return null;
    }
    CountryZonesDefinition defn = PLDependencies.getZoneConfiguration().getCountryZonesDefinition(country);
    if (defn == null) {
      return null;
    }
    // Linked zone types are tried in the configured order, and the first one that yields a match
    // wins.
    List<ZoneType> linkedZonesTypes = defn.getOrderedLinkedZoneTypes(zt);

    if (linkedZonesTypes == null) {
      return null;
    }
    for (ZoneType lZoneType : linkedZonesTypes) {
      String lZoneValue = AddressAutocompleteInternalUtil.evaluateExpression(this, address, lZoneType);

      if (lZoneValue != null) {
        Zone z = Zone.finder.findZone(country, lZoneType, lZoneValue);
        if (z != null) {
          List<Zone> linkedZones = InternalMethods.asZoneInternal(z).getLinkedZones(zt);
          if (linkedZones != null) {
            Iterator<Zone> i = linkedZones.iterator();
            // In unique mode a source with several linked zones is skipped, and the search moves
            // on to the next linked type instead of returning null.
            if( uniqueOnly && linkedZones.size() == 1 ) {
              return i.next();
            }
            if( !uniqueOnly && linkedZones.size() > 0 ) {
              return i.next();
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns the zone value associated with the address for a particular ZoneType.
   * <p>
   * Example:  getZoneValue(addr, ZoneType.fromCode("postalcode"))
   *
   * @param address AddressFillable.
   * @param zt      ZoneType for which the zone value is desired.
   * @return The String value.
   */
  @Override
  public String getZoneValue(AddressFillable address, ZoneType zt) {
    Country country = address != null ? address.getCountry() : null;
    if (country == null) {
      return null;
    }
    CountryZonesDefinition definition = PLDependencies.getZoneConfiguration().getCountryZonesDefinition(country);
    if (definition == null) {
      return null;
    }
    AddressExpression expression = definition.getAddressZoneValueExpression(zt);
    // A missing value expression is treated as a configuration error: it is logged and null is
    // returned.
    if (expression == null) {
      logger.warn("Configuration error " + zt + " in " + country + " does not have an AddressZoneValue");
      return null;
    }
    return expression.getValue(address);
  }

  /**
   * Tries the trigger field's zone first, then the other configured source zones. It returns the
   * value from the first source that settles a result, or null when none does.
   */
  Object getAutofillValueInternal(AddressDefinition defn, AddressFillable address,
                                  String triggerFieldName, String fieldName,
                                  Object currentFieldValue) {
    ZoneType desiredZoneType = defn.getZoneType(fieldName);
    if (desiredZoneType == null) {
      logger.warn("The address field " + fieldName + " is not defined for address autofill, no autofill available.");
      return currentFieldValue;
    }

    ZoneType triggerZoneType = null;
    // We first have to try triggerZoneType if triggerFieldName is not null.
    if (triggerFieldName != null) {
      triggerZoneType = defn.getZoneType(triggerFieldName);
      if (triggerZoneType == null) {
        // An unmapped trigger field is not fatal; the other source zones are still tried.
        logger.warn("Address autofill configuration error.  trigger zone " + triggerFieldName + " is not a defined zone");
      } else {
        AutofillResult result = getAutofillValueFromSource(defn, address, fieldName, currentFieldValue, triggerZoneType, desiredZoneType);
        if (result.done) {
          return result.value;
        }
      }
    }
    // We do not already have a value, so try to autofill from another zone.
    for (ZoneType srcZoneType : defn.getAutoFillFromZoneTypes(fieldName)) {
      // We already tried triggerZoneType, skip it.
      if (!srcZoneType.equals(triggerZoneType)) {
        AutofillResult result = getAutofillValueFromSource(defn, address, fieldName, currentFieldValue, srcZoneType, desiredZoneType);
        if (result.done) {
          return result.value;
        }
      }
    }
    if (logger.isDebugEnabled()) {
      logger.debug("On " + address + " for " + fieldName + " getAutofillValueInternal returning null");
    }
    // Returns null rather than currentFieldValue, so callers in override mode clear the field when
    // no source matches.
    return null;
  }

  /**
   * Returns the range of possible values for a field, based on the field that triggered the change.
   *
   * @param country          Country or null if default country must be used.
   * @param desiredFieldName Name of the field that the caller wants to know about.
   * @param fieldNames       Names of the fields for which the caller has values.
   * @param fieldValues      Corresponding field values.
   * @param triggerIndex     The one-based index of the field value that triggers the calculation to happen.
   * @return null if no valid range exists, otherwise the possible values for desiredFieldName.
   */
  @Override
  public Object[] getValueRange(Country country, String desiredFieldName, String[] fieldNames, Object[] fieldValues, Integer triggerIndex) {
    String triggerFieldName = getTriggerField(fieldNames, triggerIndex);
    if (triggerFieldName == null) {
      return null;
    }

    AddressFillable tmpAddress = createTempAddress(country, desiredFieldName, fieldNames, fieldValues);
    Object currentValue = getCurrentValue(desiredFieldName, fieldNames, fieldValues);
    // Object.class is passed only to satisfy the generic signature; the values are not checked
    // against it.
    List<Object> valRange = getValueRange(desiredFieldName, triggerFieldName, tmpAddress, currentValue, Object.class);
    if (valRange == null) {
      return null;
    }
    return valRange.toArray(new Object[valRange.size()]);
  }

  /**
   * Returns the range of possible values for a field, based on the field that triggered the change.
   * The current value is included in the range.
   *
   * @param desiredFieldName The field name that is being changed.
   * @param triggerFieldName The field name that triggered the change.
   * @param addr            An AddressFillable.
   * @param currentValue    The current value of the desiredFieldName.
   * @param ofClass         Return type of the function.
   * @return null if no valid range exists, otherwise the possible values for desiredFieldName.
   */
  @Override
  public <T> List<T> getValueRange(String desiredFieldName, String triggerFieldName, AddressFillable addr, Object currentValue, Class<T> ofClass) {
    AddressDefinition defn = PLDependencies.getAddressConfiguration().getAddressDefinition(addr);
    if (defn == null) {
      return null;
    }
    ZoneType srcZoneType = defn.getZoneType(triggerFieldName);
    if (srcZoneType == null) {
      return null;
    }
    IQueryBeanResult<Zone> results = AddressAutocompleteInternalUtil.getLinkedZones(this, defn, addr, srcZoneType, desiredFieldName, null);
    if (results == null) {
      return null;
    }

    ArrayList<T> valueRange = new ArrayList<T>();
    for (Zone zone : results) {
      // The unchecked cast means a wrong ofClass fails only later, where the caller reads the
      // elements.
      valueRange.add((T) AddressAutocompleteInternalUtil.getAddressFieldValue(zone, desiredFieldName, addr));
    }
    // The current value is appended when no zone produces it, so a UI pick list can still show the
    // existing selection.
    if (currentValue != null && !valueRange.contains(currentValue)) {
      valueRange.add((T) currentValue);
    }
    return valueRange;
  }


  @Override
  public AutocompleteHandler createAutocompleteHandler(String addressFieldName, String[] additionalArgsNames, boolean waitForKeyPress) {
    return new AddressAutocompleteHandler(addressFieldName, additionalArgsNames, waitForKeyPress);
  }

  /**
   * done=true means this source settled the field, and value may then be null; done=false means
   * the next source should be tried.
   */
  private static final class AutofillResult {
    Object value;
    boolean done;

    AutofillResult() {
      value = null;
      done = false;
    }

    AutofillResult(boolean done, Object value) {
      this.value = value;
      this.done = done;
    }
  }

  private AutofillResult getAutofillValueFromSource(AddressDefinition defn, AddressFillable address,
                                                    String fieldName, Object currentFieldValue,
                                                    ZoneType srcZoneType, ZoneType desiredZoneType) {
    if (logger.isDebugEnabled()) {
      logger.debug("On address " + address + " attempting to find a value for " + fieldName + " using zone " + srcZoneType);
    }
    // A null query means this source cannot be evaluated, which gives an unsettled result.
    IQueryBeanResult<Zone> qp = AddressAutocompleteInternalUtil.getLinkedZones(this, defn, address, srcZoneType, fieldName, null);
    try {
      if (qp != null) {
        // Fetches one row per chunk, enough for getOnlyResult to find a match or detect more than
        // one.
        InternalMethods.asIQueryResultInternal( qp ).setChunkingProcessor(new ResultSetChunkingProcessor(1));
        Zone zone = qp.getOnlyResult();
        // With no match, and more than one address field making up the source zone, the lookup is
        // retried using the source zone's name only.
        if (zone == null && AddressAutocompleteInternalUtil.getNumAddressFields(address, srcZoneType) > 1) {
          // Retry, matching the source zone by name only.
          qp = AddressAutocompleteInternalUtil.getLinkedZonesByNameOnly(defn, address, srcZoneType, desiredZoneType, null);
          zone = qp.getOnlyResult();
        }
        // A single match settles the field. No match leaves it unsettled, so other sources are
        // tried.
        return zone == null ? new AutofillResult() : new AutofillResult(true, AddressAutocompleteInternalUtil.getAddressFieldValue(zone, fieldName, address));
      }
    } catch (MultipleMatchesException ignore) {
      if (logger.isDebugEnabled()) {
        logger.debug("There are multiple matches for " + fieldName + " and current value is " + currentFieldValue);
      }
      if (currentFieldValue != null) {
        String zoneCode = AddressAutocompleteInternalUtil.evaluateExpression(this, address, srcZoneType);
        if (!StringUtils.isEmpty(zoneCode)) {
          String currentFieldValueAsString = DefaultAddressAutocompletePlugin.getAddressFieldValueAsString(currentFieldValue);
          if (Zone.finder.hasLink(defn.getCountry(), srcZoneType, zoneCode, desiredZoneType, currentFieldValueAsString)) {
            return new AutofillResult(true, currentFieldValue);
          }
        }
      }
    }
    return new AutofillResult();
  }

  private static String getAddressFieldValueAsString(Object value) {
    if (value == null) {
      return null;
    }
    if (value instanceof TypeKey) {
      // Type keys are compared by their unlocalized name, which is the form the zone link lookup
      // takes.
      return ((TypeKey) value).getUnlocalizedName();
    }
    return value.toString();
  }

  static boolean isConfigValid() {
    return PLDependencies.getAddressConfiguration() != null && PLDependencies.getAddressConfiguration().isValid() &&
        PLDependencies.getZoneConfiguration() != null && PLDependencies.getZoneConfiguration().isValid();
  }

  private static AddressFillable createTempAddress(Country country, String desiredFieldName, String[] fieldNames, Object[] fieldValues) {
    // The names and values arrays are paired by index, so their lengths must be equal.
    if (fieldNames.length != fieldValues.length) {
      throw new IllegalArgumentException("Field names and values must be the same size array.");
    }
    // Built in a fresh bundle, so the temporary address is separate from the caller's entities.
    AddressAutofillEntity addressEntity = AddressAutofillEntity.TYPE.newInstance(new EntityBundleImpl());
    AddressFillable address = (AddressFillable) ReflectUtil.construct("gw.api.address.AddressAutofillableDelegate", new Object[]{addressEntity});

    for (int i = 0; i < fieldNames.length; i++) {
      // The desired field is skipped case-insensitively, so its stale value cannot influence its
      // own autofill.
      if (!fieldNames[i].equalsIgnoreCase(desiredFieldName)) {
        ReflectUtil.setProperty(address, fieldNames[i], fieldValues[i]);
      }
    }
    // An explicit country field value takes precedence over the country argument, and the default
    // country is used last.
    if (address.getCountry() == null) {
      if (country != null) {
        address.setCountry(country);
      } else {
        address.setCountry(BaseAdminUtil.getDefaultCountry());
      }
    }
    return address;
  }

  private static String getTriggerField( String[] fieldNames, Integer triggerIndex ) {
    // A null index means there is no trigger field; callers then either skip the trigger zone or
    // return null.
    if (triggerIndex != null) {
      if (triggerIndex >= 1 && triggerIndex <= fieldNames.length) {
        return fieldNames[triggerIndex - 1];
      } else {
        throw new IllegalArgumentException("Invalid trigger index " + triggerIndex + ", field size is " + fieldNames.length);
      }
    }
    return null;
  }

  private static Object getCurrentValue( String desiredFieldName, String[] fieldNames, Object[] fieldValues ) {
    // Search for the value that should be set at the end.
    Object currentFieldValue = null;
    for (int i = 0; i < fieldNames.length; i++) {
      if (desiredFieldName.equalsIgnoreCase(fieldNames[i])) {
        currentFieldValue = fieldValues[i];
        break;
      }
    }
    return currentFieldValue;
  }
  
}
