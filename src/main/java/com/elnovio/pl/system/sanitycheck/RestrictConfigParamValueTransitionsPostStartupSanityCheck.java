package com.elnovio.pl.system.sanitycheck;

import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.system.ParameterKey;
import gw.pl.exception.GWLifecycleException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Superclass that helps prevent SEMI_PERMANENT config parameters from
 * transitioning between certain sets of values
 * 
 * @param <T>
 *          Type the config param value is converted into for the transition checks
 * @param <P>
 *          Type of the config param
 */
public abstract class RestrictConfigParamValueTransitionsPostStartupSanityCheck<T, P>
    extends PostStartupSanityCheck {

  /**
   * Keyed by the parsed old value; each entry lists the new values it may not move to. Filled once
   * in the constructor by the subclass.
   */
  private Map<T, List<T>> disallowedValueTransitions;

  protected RestrictConfigParamValueTransitionsPostStartupSanityCheck() {
    disallowedValueTransitions = new HashMap<T, List<T>>();
    // Order matters: the param is validated before subclasses register transitions, so a
    // non-semi-permanent param fails construction before any map is built.
    validateConfigParam();
    // Runs from the superclass constructor, so subclass fields are not yet initialised when
    // populateDisallowedValueTransitions executes.
    populateDisallowedValueTransitions();
  }

  //If this sanity check finds a disallowed transition, GWLifecycleException is
  //thrown, preventing startup. If the transition is allowed, update the value for the param in DB.
  @Override
  public void sanityCheck() throws GWLifecycleException {

    ParameterKey<P> configParam = getConfigParam();
    String configParamName = configParam.getName();
    String oldValueString = SemiPermanentConfigParameterUtil.getParamValueFromDB(configParamName);
    // A missing DB row gives a null string here; the subclass parser must cope with whatever
    // fromString returns for null.
    T oldValue = parseParamValue((P) configParam.fromString(oldValueString));
    T newValue = parseParamValue(configParam.getValue());

    // A null old value never counts as disallowed, so the first startup with no stored value
    // always passes.
    if (isDisallowedTransition(oldValue, newValue)) {
      String errorMessage = String.format(
                    "Invalid configuration detected : config parameter '%s' was previously set to '%s'. " +
                    "Cannot change it to new value of '%s'.",
          configParamName, oldValue, newValue);
      throw new GWLifecycleException(errorMessage);
    }
    else if (oldValueString == null || !oldValue.equals(newValue)){
      String newValueFormatted = null;
      try {
        // Formatting sits inside the try only so the logged message can show it; a
        // TransactionException is logged, not rethrown, so a failed write never stops startup.
        newValueFormatted = formatParamValue(newValue);
        SemiPermanentConfigParameterUtil.setParamValueInDB(configParamName, newValueFormatted);
      }
      catch (TransactionException e) {
        String errorMessage = String.format("Could not update config param '%s' in SYSTEMPARAMETER table, " +
            "with value '%s'.", configParamName, newValueFormatted);
        PLLoggerCategory.CONFIG.error(errorMessage, e);
      }
    }
  }


  // Checks that the config param that needs to be restricted to certain value transitions, has been marked
  // as SEMI_PERMANENT. Else, it would suggest a programming error.
  protected void validateConfigParam() {
    ParameterKey<P> configParam = getConfigParam();
    if (!configParam.isSemiPermanent()) {
      String errorMessage = String.format(
          "Cannot enforce value transition restrictions for config param '%s', since " +
          "its 'semiPermanent' property is set to false!",
          configParam.getName());
      throw new RuntimeException(errorMessage);
    }
  }

  // Should be called by subclasses, in order to set up the map of pairs of values whose transition needs to be prevented
  protected void addDisallowedValueTransition(T oldValue, List<T> newValues) {
    // A second call for the same old value replaces the earlier list rather than merging with it.
    disallowedValueTransitions.put(oldValue, newValues);
  }

  protected boolean isDisallowedTransition(T oldValue, T newValue) {
    if (oldValue == null) {
      return false;
    }
    // Lookup relies on T having consistent equals and hashCode, since the map is a HashMap.
    List<T> disallowedTransitionsFromOldValue = disallowedValueTransitions.get(oldValue);
    return disallowedTransitionsFromOldValue != null &&
              disallowedTransitionsFromOldValue.contains(newValue);
  }

  /**
   * Formats the parameter value for persistence, as a String value in the SYSTEMPARAMETER table
   */
  protected String formatParamValue(T paramValue) {
    // Must round-trip through the param's fromString and parseParamValue, or the next startup
    // compares against a different value.
    return paramValue.toString();
  }

  /**
   * Returns the config param key whose value transitions are restricted.
   */
  protected abstract ParameterKey<P> getConfigParam();

  /**
   * Converts the raw config param value into a format convenient
   * for the sanity checks implemented in the subclasses.
   */
  protected abstract T parseParamValue(P rawValue);

  /**
   * Implemented in subclasses, to set up the type-specific value transitions that need to be restricted.
   */
  protected abstract void populateDisallowedValueTransitions();
}
