package com.elnovio.pl.system.sanitycheck;

import gw.api.system.PLConfigParameters;
import gw.pl.exception.GWLifecycleException;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;

/**
 * Sanity check for checking to make sure the default phone country code and
 * default NANPA country code configuration properties are set to real values.
 */
public class DefaultPhoneCountrySanityCheck extends PostStartupSanityCheck {

  /**
   * Check that the default phone country and the default NANPA country are configured correctly.
   * Throws GWLifecycleException if they aren't.
   */
  public void sanityCheck() throws GWLifecycleException {
    String defaultPhoneCountry = PLConfigParameters.DefaultPhoneCountryCode.getValue();
    String nanpaDefaultCountry = PLConfigParameters.DefaultNANPACountryCode.getValue();
    Boolean showRegionCode = PLConfigParameters.AlwaysShowPhoneWidgetRegionCode.getValue();
    
    // The region code flag is checked for null too, though the message names only the two country
    // codes.
    if (defaultPhoneCountry == null || nanpaDefaultCountry == null || showRegionCode == null) {
      throw new GWLifecycleException("Default phone country or default NANPA region cannot be null");
    }
    
    // A non-null code must also resolve to a typekey; a value absent from the PhoneCountryCode
    // typelist yields null and fails below.
    PhoneCountryCode regionCountry = PhoneCountryCode.getTypeKey(defaultPhoneCountry);
    PhoneCountryCode nanpaCountry = PhoneCountryCode.getTypeKey(nanpaDefaultCountry);
    
    if (regionCountry == null || nanpaCountry == null) {
      throw new GWLifecycleException("Default phone country or default NANPA region must be defined in the PhoneCountryCode typelist");
    }
  }

}
