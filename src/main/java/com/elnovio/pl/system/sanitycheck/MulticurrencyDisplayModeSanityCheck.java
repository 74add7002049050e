/*
 * Adapts the MulticurrencyDisplayMode parameter to the value-transition restrictions of its
 * superclass. It supplies the parameter, a parser to the MultiCurrencyDisplayMode enum, and one
 * disallowed transition.
 */
package com.elnovio.pl.system.sanitycheck;

import com.elnovio.pl.domain.currency.config.MultiCurrencyDisplayMode;

import gw.api.system.PLConfigParameters;
import gw.api.system.ParameterKey;

import java.util.Arrays;

/**
 * Sanity check for MulticurrencyDisplayMode multicurrency support.
 * <p>
 * This check disallows changing the MulticurrencyDisplayMode value from MULTIPLE to SINGLE.
 */
public class MulticurrencyDisplayModeSanityCheck extends RestrictConfigParamValueTransitionsPostStartupSanityCheck<MultiCurrencyDisplayMode, String> {

  @Override
  protected ParameterKey<String> getConfigParam() {
    return PLConfigParameters.MulticurrencyDisplayMode;
  }

  @Override
  protected MultiCurrencyDisplayMode parseParamValue(String paramValue) {
    // Uppercasing lets "multiple" map to MULTIPLE; null stays null, and any unknown name throws
    // IllegalArgumentException.
    return (paramValue == null) ? null : MultiCurrencyDisplayMode.valueOf(paramValue.toUpperCase());
  }
 
  @Override
  protected void populateDisallowedValueTransitions() {
    // From MULTIPLE the only forbidden target is SINGLE.
    addDisallowedValueTransition(MultiCurrencyDisplayMode.MULTIPLE, Arrays.asList(MultiCurrencyDisplayMode.SINGLE));
  }
 
}
