/*
 * In multi-currency mode, gathers the currency codes from the locale factory's configured currency
 * types and from the Currency typelist into two sets, then requires the two sets to be equal.
 * Startup fails with GWLifecycleException on a duplicate code in either source, on an empty
 * configuration, or on any difference between the sets. The check registers itself as a
 * post-startup check through its superclass constructor.
 */
package com.elnovio.pl.system.sanitycheck;

import com.elnovio.commons.config.CommonsConfigResourceKeys;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWCurrencyType;

import gw.api.util.CurrencyUtil;
import gw.pl.currency.typekey.Currency;
import gw.pl.exception.GWLifecycleException;

import java.util.HashSet;
import java.util.Set;

/**
 * Sanity check for AvailableCurrenciesMatchCurrencyTypelist sanity check.
 * <p>
 * Observed failure always results in an exception being thrown.
 */
public class AvailableCurrenciesMatchCurrencyTypelistSanityCheck extends PostStartupSanityCheck {

  /**
   * Check that the configured currencies match the Currency typelist. Throws GWLifecycleException if they don't.
   */
  public void sanityCheck() throws GWLifecycleException {
    // In single-currency mode nothing is compared, so mismatches go unreported.
    if (!CurrencyUtil.isMultiCurrencyMode()) {
      return;
    }
    Set<String> currenciesFromCurrenciesXML = new HashSet<String>();
    for (GWCurrencyType currency : MetadataDependencies.getLocaleFactory()
        .getAllCurrencyTypes()) {
      String currencyCode = currency.getCode();
      // The duplicate test must come before the add, because a HashSet would silently merge
      // repeats and the later equality test would still pass; for example, USD listed twice throws
      // on its second occurrence.
      if (currenciesFromCurrenciesXML.contains(currencyCode)) {
        throw new GWLifecycleException("currency \"" + currencyCode +
            "\" appeared twice in the currency configuration file (" +
            CommonsConfigResourceKeys.CURRENCIES_XML.getName() + ")");
      }
      
      currenciesFromCurrenciesXML.add(currencyCode);
    }

    // Without this test, an empty configuration and an empty typelist would compare equal and
    // pass.
    if (currenciesFromCurrenciesXML.isEmpty()) {
      throw new GWLifecycleException("no currencies were configured");
    }
    
    Set<String> currenciesFromCurrencyTypelist = new HashSet<String>();
    // The elements come back as Object, so each one is cast to Currency to read its code.
    for (Object currencyO : Currency.TYPE.get().getTypeKeys(false)) {
      String currencyCode = ((Currency)currencyO).getCode();
      
      if (currenciesFromCurrencyTypelist.contains(currencyCode)) {
        throw new GWLifecycleException(
            "currency \"" + currencyCode + "\" appeared twice in the Currency typelist");
      }
      
      currenciesFromCurrencyTypelist.add(currencyCode);
    }
    
    // Set equality ignores order: {USD, EUR} matches {EUR, USD}, but {USD} against {USD, EUR}
    // fails, and the message does not name the differing codes.
    if (!currenciesFromCurrenciesXML.equals(currenciesFromCurrencyTypelist)) {
      throw new GWLifecycleException("the currencies configured in the currency configuration file " +
          "do not match the currencies in the Currency typelist");
    }
  }
}
