/*
 * Acts as an abstract aspect that stores the address-autofill fields on its owning bean proxy.
 * Each accessor resolves its dynamic property against the owner's intrinsic type at call time,
 * then reads or writes through the aspect base. String fields use the codegen field accessors,
 * while the State and Country typekeys use the plain getFieldValue and setFieldValue calls.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.geodata.zone.entity.AddressAutofillable;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;

/**
 * Internal stub class for AddressAutofillable
 */
public abstract class AddressAutofillableStub extends AspectBase implements AddressAutofillableInternalStubI
{
  /**
   * The owner is cast to BeanProxy for the base constructor, so an owner that is not a BeanProxy
   * fails here with ClassCastException.
   */
  protected AddressAutofillableStub( AddressAutofillable owner )
  {
    super( (BeanProxy) owner );
  }

  /**
   * Narrows the owner returned by the base class back to AddressAutofillable. This is valid
   * because the constructor only accepts that type.
   */
  @Override
public AddressAutofillable getOwner()
  {
    return (AddressAutofillable) super.getOwner();
  }

  @Override
public String getAddressLine1()
  {
     // The property is looked up per call for the owner's actual intrinsic type, so a subtype
     // resolves its own property info. The stored value is cast to String.
     return (String) getFieldValueForCodegen( ADDRESSLINE1_DYNPROP.get(getOwner().getIntrinsicType()) );
  }

  @Override
public void setAddressLine1(String value)
  {
     setFieldValueForCodegen( ADDRESSLINE1_DYNPROP.get(getOwner().getIntrinsicType()), value );
  }

  @Override
public String getAddressLine2()
  {
     return (String) getFieldValueForCodegen( ADDRESSLINE2_DYNPROP.get(getOwner().getIntrinsicType()) );
  }

  @Override
public void setAddressLine2(String value)
  {
     setFieldValueForCodegen( ADDRESSLINE2_DYNPROP.get(getOwner().getIntrinsicType()), value );
  }

  @Override
public String getAddressLine3()
  {
     return (String) getFieldValueForCodegen( ADDRESSLINE3_DYNPROP.get(getOwner().getIntrinsicType()) );
  }

  @Override
public void setAddressLine3(String value)
  {
     setFieldValueForCodegen( ADDRESSLINE3_DYNPROP.get(getOwner().getIntrinsicType()), value );
  }

  @Override
public String getCity()
  {
     return (String) getFieldValueForCodegen( CITY_DYNPROP.get(getOwner().getIntrinsicType()) );
  }

  @Override
public void setCity(String value)
  {
     setFieldValueForCodegen( CITY_DYNPROP.get(getOwner().getIntrinsicType()), value );
  }

  @Override
public String getCityDenorm()
  {
     // The denormalized city is stored in its own field, separate from City, and this class never
     // derives one from the other.
     return (String) getFieldValueForCodegen( CITYDENORM_DYNPROP.get(getOwner().getIntrinsicType()) );
  }

  @Override
public void setCityDenorm(String value)
  {
     setFieldValueForCodegen( CITYDENORM_DYNPROP.get(getOwner().getIntrinsicType()), value );
  }

  @Override
public String getCounty()
  {
     return (String) getFieldValueForCodegen( COUNTY_DYNPROP.get(getOwner().getIntrinsicType()) );
  }

  @Override
public void setCounty(String value)
  {
     setFieldValueForCodegen( COUNTY_DYNPROP.get(getOwner().getIntrinsicType()), value );
  }

  @Override
public String getPostalCode()
  {
     return (String) getFieldValueForCodegen( POSTALCODE_DYNPROP.get(getOwner().getIntrinsicType()) );
  }

  @Override
public void setPostalCode(String value)
  {
     setFieldValueForCodegen( POSTALCODE_DYNPROP.get(getOwner().getIntrinsicType()), value );
  }

  @Override
public String getPostalCodeDenorm()
  {
     return (String) getFieldValueForCodegen( POSTALCODEDENORM_DYNPROP.get(getOwner().getIntrinsicType()) );
  }

  @Override
public void setPostalCodeDenorm(String value)
  {
     setFieldValueForCodegen( POSTALCODEDENORM_DYNPROP.get(getOwner().getIntrinsicType()), value );
  }

  @Override
public State getState()
  {
     // Typekey fields go through getFieldValue instead of the codegen variant, and the result is
     // cast to State.
     return (State) getFieldValue( STATE_DYNPROP.get(getOwner().getIntrinsicType()) );
  }

  @Override
public void setState(State value)
  {
     setFieldValue( STATE_DYNPROP.get(getOwner().getIntrinsicType()), value );
  }

  @Override
public Country getCountry()
  {
     return (Country) getFieldValue( COUNTRY_DYNPROP.get(getOwner().getIntrinsicType()) );
  }

  @Override
public void setCountry(Country value)
  {
     // Writes the Country typekey through setFieldValue, the same path used for State, rather than
     // the codegen setter used for the string fields.
     setFieldValue( COUNTRY_DYNPROP.get(getOwner().getIntrinsicType()), value );
  }

}
