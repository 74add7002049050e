/*
 * Acts as an abstract entity proxy for the address-autofill fields: address lines one to three,
 * city, county, postal code, the denormalized city and postal code, state and country. Each getter
 * and setter asks the proxy base for the delegate registered under AddressAutofillable and casts
 * it to AddressAutofillableInternal. It then forwards the call unchanged, so the values live in
 * the delegate and not in this class.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.pl.domain.geodata.zone.impl.AddressAutofillableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.geodata.zone.entity.AddressAutofillable;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;

/**
 * Internal stub class for entity AddressAutofillEntity
 */
public abstract class AddressAutofillEntityStub extends AbstractVersionableBeanProxy implements AddressAutofillEntityInternalStubI
{
  @Override
public String getAddressLine1()
  {
     // The delegate is fetched again on every call rather than kept in a field. If the delegate
     // does not implement AddressAutofillableInternal, the cast throws ClassCastException.
     return((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getAddressLine1();
  }

  /**
   * Setters return nothing and pass the value through unchanged, null included, so any checks on
   * it belong to the delegate.
   */
  @Override
public void setAddressLine1(String value)
  {
     ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setAddressLine1( value );
  }

  @Override
public String getAddressLine2()
  {
     return((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getAddressLine2();
  }

  @Override
public void setAddressLine2(String value)
  {
     ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setAddressLine2( value );
  }

  @Override
public String getAddressLine3()
  {
     return((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getAddressLine3();
  }

  @Override
public void setAddressLine3(String value)
  {
     ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setAddressLine3( value );
  }

  @Override
public String getCity()
  {
     return((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getCity();
  }

  @Override
public void setCity(String value)
  {
     ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setCity( value );
  }

  @Override
public String getCityDenorm()
  {
     // The denormalized accessors use the same cast delegate as the plain ones, so CityDenorm and
     // City are read from the same delegate object.
     return((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getCityDenorm();
  }

  @Override
public void setCityDenorm(String value)
  {
     ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setCityDenorm( value );
  }

  @Override
public String getCounty()
  {
     return((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getCounty();
  }

  @Override
public void setCounty(String value)
  {
     ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setCounty( value );
  }

  @Override
public String getPostalCode()
  {
     return((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getPostalCode();
  }

  @Override
public void setPostalCode(String value)
  {
     ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setPostalCode( value );
  }

  @Override
public String getPostalCodeDenorm()
  {
     return((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getPostalCodeDenorm();
  }

  @Override
public void setPostalCodeDenorm(String value)
  {
     ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setPostalCodeDenorm( value );
  }

  @Override
public State getState()
  {
     // State and Country travel as typekey objects rather than strings, but are forwarded the same
     // way as the text fields.
     return((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getState();
  }

  @Override
public void setState(State value)
  {
     ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setState( value );
  }

  @Override
public Country getCountry()
  {
     return((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getCountry();
  }

  @Override
public void setCountry(Country value)
  {
     ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setCountry( value );
  }

}
