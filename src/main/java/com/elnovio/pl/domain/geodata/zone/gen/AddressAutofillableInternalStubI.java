/*
 * Extends the internal global-address contract with getters and setters for the denormalized city
 * and postal code values.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.pl.domain.contact.impl.GlobalAddressInternal;

/**
 * Internal stub interface for AddressAutofillable.
 */
public interface AddressAutofillableInternalStubI extends GlobalAddressInternal, AddressAutofillableStubI
{
  public String getCityDenorm();

  public void setCityDenorm(String value);

  public String getPostalCodeDenorm();

  public void setPostalCodeDenorm(String value);

}
