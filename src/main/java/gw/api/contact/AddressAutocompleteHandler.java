package gw.api.contact;

import com.elnovio.pl.domain.contact.AddressDefinition;
import com.elnovio.pl.domain.contact.config.AddressAutocompleteInternalUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.address.AddressFillable;
import gw.api.address.DefaultAddressAutocompletePlugin;
import gw.api.admin.BaseAdminUtil;
import gw.api.admin.ZoneAutocompleteHandler;
import gw.api.database.IQueryBeanResult;
import gw.lang.reflect.ReflectUtil;
import gw.pl.geodata.zone.entity.AddressAutofillEntity;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.plugin.Plugins;
import gw.plugin.addressautocomplete.IAddressAutocompletePlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 * Uses APIs in
 * {@link AddressAutocompleteInternalUtil AddressAutocompleteInternalUtil} to perform automated ZoneType source
 * data lookups that may exist in Address.  See {@link AddressAutocompleteHandler#getSuggestions(String, Object...)}
 * for the meat and potatoes of this class.
 */
public class AddressAutocompleteHandler implements AutocompleteHandler {
  /**
   * Starts true and is rewritten by each getSuggestions call; moreResultsExist reports the value
   * from the last call.
   */
  private       boolean          moreResults           = true;
  private       String           addressFieldName;
  private       boolean          waitForKeyPress       = true;
  /**
   * One reusable scratch address in its own new bundle; fillAddress writes the page arguments onto
   * it on every call, so values from an earlier call stay unless overwritten.
   */
  private       AddressFillable address               = null;
  private       String[]         additionalArgsNames   = null;
  private static final Logger logger = PLLoggerCategory.ADDRESS_AUTOCOMPLETE_HANDLER;

  /**
   * Normally you would use this constructor but for address configurations
   * where there are multiple root addresses you should use the one below - see
   * {@link AddressAutocompleteHandler#AddressAutocompleteHandler(String, String[], boolean)}
   *
   * @param addressFieldName the Address field that should be populated
   * @param additionalArgsNames 'order-sensitive' comma-delimited string of the fields inspected for driving the autolookup
   * @param waitForKeyPress whether this handler should execute upon key press or on leave of the field
   */
  public AddressAutocompleteHandler(String addressFieldName, String additionalArgsNames, boolean waitForKeyPress) {
    this(addressFieldName, StringUtils.split(additionalArgsNames, ","), waitForKeyPress);
  }

  /**
   * Use this when you have multiple roots for the Address definition you want to
   * auto-complete.  {@link AddressAutocompleteHandler#getSuggestions(String, Object...)}
   * will not function properly unless the correct root is identified for resolving
   * field-level metadata.  This constructor provides the solution when you have
   * multiple address definition roots where more than one of them supports the same
   * address field names for <code>addressFieldName</code> and <code>additionalArgsNames</code>.
   *
   * @param addressFieldName the Address field that should be populated
   * @param additionalArgsNames the fields inspected for driving the autolookup, 'order' is significant
   * @param waitForKeyPress whether this handler should execute upon key press or on leave of the field
   */
  public AddressAutocompleteHandler(String addressFieldName, String[] additionalArgsNames, boolean waitForKeyPress) {
    this.waitForKeyPress = waitForKeyPress;
    this.addressFieldName = addressFieldName;
    this.address = AddressAutofillEntity.TYPE.newInstance(new EntityBundleImpl());
    this.additionalArgsNames = additionalArgsNames;
  }

  public static AutocompleteHandler createHandler(String addressFieldName, String additionalArgsNames, boolean waitForKeyPress)
  {
    return createHandler(addressFieldName, StringUtils.split(additionalArgsNames, ","), waitForKeyPress);
  }

  public static AutocompleteHandler createHandler(String addressFieldName, String[] additionalArgsNames, boolean waitForKeyPress)
  {
    if (Plugins.isEnabled(IAddressAutocompletePlugin.class))
    {
      IAddressAutocompletePlugin plugin = Plugins.get(IAddressAutocompletePlugin.class);
      return plugin.createAutocompleteHandler(addressFieldName, additionalArgsNames, waitForKeyPress);
    }
    else
    {
      return null;
    }
  }

  /**
   * @param textSoFar  the text so far
   * @param additionalArgs  autocomplete arguments passed by PCF
   * @return  the suggestions, never null
   */
      public AutocompleteResult[] getSuggestions(String textSoFar, Object... additionalArgs) {
    // Every path ends in a non-null array: early exits return an empty one and a null result is
    // replaced after the try block.
    AutocompleteResult[] resultsArray = null;
    try
    {
      AddressFillable address = fillAddress(additionalArgs);
      if (address == null) {
        moreResults = false;
        return new AutocompleteResult[0];
      }

      AddressDefinition definition = PLDependencies.getAddressConfiguration().getAddressDefinition(address);
      if (definition == null) {
        moreResults = false;
        return new AutocompleteResult[0];
      }
      if (!enoughCharacters(textSoFar, definition)) {
        // Too few characters is the one early exit that leaves moreResults true, since typing more
        // may still give suggestions.
        moreResults = true;
        return new AutocompleteResult[0];
      }

      ZoneType desiredZoneType = definition.getZoneType(addressFieldName);
      if (desiredZoneType == null) {
        moreResults = false;
        return new AutocompleteResult[0];
      }

      if (StringUtils.isWhitespace(textSoFar)) {
        // Whitespace-only input is queried as the empty string.
        textSoFar = "";
      }

      List<String> autocompleteValues = new ArrayList<String>();
      // Zones linked from the other filled fields come first; the zone lookup below runs only when
      // these give nothing.
      moreResults = getAutocompleteValues(addressFieldName, address, SUGGESTION_LIMIT, autocompleteValues, textSoFar);

      if (autocompleteValues.isEmpty()) {
        // There is no point in fetching autoPost values if all the other fields are 'filled in'.  If any of these fields is returning an exact match then we already know there is no value to suggest.
        if (!zoneCodeExists(addressFieldName, address)) {
          ZoneAutocompleteHandler handler = new ZoneAutocompleteHandler(address.getCountry());
          resultsArray = handler.getSuggestions(textSoFar, desiredZoneType, Boolean.TRUE);
          moreResults = handler.moreResultsExist();
        }
      }
      else
      {
        resultsArray = new AutocompleteResult[autocompleteValues.size()];
        for (int i = 0; i < resultsArray.length; i++) {
          resultsArray[i] = new AutocompleteResult(autocompleteValues.get(i), autocompleteValues.get(i), true);
        }
      }
    } catch (Exception e) {
      // Any failure, including an argument-count mismatch from fillAddress, is logged and turned
      // into an empty result instead of reaching the page.
      logger.warn("Exception while calculating address autocomplete suggestions", e);
      moreResults = false;
    }
    resultsArray = resultsArray != null ? resultsArray : new AutocompleteResult[0];
    return resultsArray;
  }

  /**
   * @return whether there were more results available than the limit defined by {@link AutocompleteHandler Autocomplete}
   */
  public boolean moreResultsExist() {
    return moreResults;
  }

  public boolean waitForKeypress() {
    return waitForKeyPress;
  }

  private boolean enoughCharacters(String textSoFar, AddressDefinition defn) {
    int numTriggerChars = defn.getAutocompleteTriggerChars(addressFieldName);
    // A null text passes only when the trigger count is 0; otherwise the text length must reach
    // the count, e.g. "Ra" with a count of 3 yields no suggestions.
    return (textSoFar == null && numTriggerChars == 0) || (textSoFar != null && textSoFar.length() >= numTriggerChars);
  }

  /**
   * Returns true if a zone type that autofills the given field already has a
   * value on the address, or if the address does not support autofill; zone
   * suggestions are then not fetched.
   */
  private boolean zoneCodeExists(String addressFieldName, AddressFillable address) {
    address = AddressAutocompleteInternalUtil.maybeDelegate(address);
    AddressDefinition defn = PLDependencies.getAddressConfiguration().getAddressDefinition(address);
    // With no definition or no autofill support this reports true, which stops the zone lookup
    // fallback.
    if (defn == null || !defn.supportsAutofill()) return true;

    List<ZoneType> autoFillZoneTypes = defn.getAutoFillFromZoneTypes(addressFieldName);
    for (ZoneType srcZoneType : autoFillZoneTypes) {
      String zoneCode = AddressAutocompleteInternalUtil.evaluateExpression(DefaultAddressAutocompletePlugin.instance(), address, srcZoneType);
      // Only a non-empty code counts as present; null and "" both mean the field is still open.
      if (zoneCode != null && zoneCode.length() > 0) {
        return true;
      }
    }
    return false;
  }

  private AddressFillable fillAddress(Object... additionalArgs) {
    int i = 0;
    // Arguments are matched to names by position, so counts must agree; e.g. names "city,state"
    // need exactly two arguments.
    if (additionalArgsNames.length != additionalArgs.length)
    {
      throw new IllegalArgumentException("There is a misconfiguration in the address autocomplete handler for the address field '" + addressFieldName
      + "'.  Expecting " + additionalArgsNames.length + " arguments but got " + additionalArgs.length + " arguments.  Check your creation of "
      + "the address autocomplete handler against the autocompleteArgIds configured in the page");
    }

    for (String fieldName : additionalArgsNames) {
      // The field being completed is skipped, so its old value never limits its own suggestions.
      if (!fieldName.equalsIgnoreCase(addressFieldName)) {
        ReflectUtil.setProperty(address,
            fieldName,
            additionalArgs[i]);
          }
      i++;
    }

    if (address.getCountry() == null) {
      // With no country supplied, the default country is used so that an address definition can
      // still be found.
      address.setCountry(BaseAdminUtil.getDefaultCountry());
    }

    return address;
  }

  /**
   * @param limit the maximum number of values to fetch - this will indicate whether it ran into this, i.e. there are more
   * @param autocompleteValues final results
   * @param partialAddressFieldValue what's been typed into the address field that is being autocompleted
   * @return true if there are more values than the autocompleter will return, otherwise false
   */
  private boolean getAutocompleteValues(String addressFieldName, AddressFillable address, int limit, List<String> autocompleteValues, String partialAddressFieldValue) {

    AddressDefinition defn = PLDependencies.getAddressConfiguration().getAddressDefinition(address);
    // No autofill support means no linked values and no further results.
    if (defn == null || !defn.supportsAutofill()) return false;
    List<ZoneType> autoFillZoneTypes = defn.getAutoFillFromZoneTypes(addressFieldName);
    boolean moreResults;

    for (ZoneType srcZoneType : autoFillZoneTypes) {
      moreResults = getLinkedZones(defn, address, srcZoneType, addressFieldName, limit, autocompleteValues, partialAddressFieldValue);
      // The first source zone type that yields any names wins and later ones are not queried.
      if (!autocompleteValues.isEmpty())
      {
        return moreResults;
      }
    }
    return false;
  }

  private boolean getLinkedZones(AddressDefinition defn, AddressFillable address, ZoneType srcZoneType, String desiredAddressFieldName, int limit, List<String> linkedZoneNames, String partialAddressFieldValue) {
    IQueryBeanResult qp = AddressAutocompleteInternalUtil.getLinkedZones(DefaultAddressAutocompletePlugin.instance(), defn, AddressAutocompleteInternalUtil.maybeDelegate(address), srcZoneType, desiredAddressFieldName, partialAddressFieldValue);
    if (qp == null) {
      return false;
    }
    // Chunking at the limit keeps the query from fetching more rows than one page of suggestions
    // needs.
    InternalMethods.asIQueryResultInternal(qp).setChunkingProcessor(new ResultSetChunkingProcessor(limit));
    boolean moreResults = false;
    Iterator i = qp.iterator();
    while (i.hasNext())
    {
      linkedZoneNames.add(((Zone) i.next()).getName());
      // A limit of -1 means no limit; otherwise reading stops at the limit, and one more row
      // existing sets moreResults.
      if ((limit != -1) && (linkedZoneNames.size() == limit))
      {
        if (i.hasNext())
        {
          moreResults = true;
        }
        break;
      }
    }
    return moreResults;
  }

}
