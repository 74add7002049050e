/*
 * Implements the Address entity accessors on an editable, retireable bean proxy. Its own columns,
 * such as subtype, validity date, address type, geocoding fields and the load command ID, are read
 * and written through getFieldValue and setFieldValue with static property references, while
 * AddressBookUID and Description go through the codegen variants. Every address-line, city,
 * county, postal code, state and country accessor instead forwards to the AddressAutofillable
 * delegate obtained from getEntityDelegate, so reads and writes of those fields go to the delegate
 * rather than to this proxy's own field calls.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.geodata.zone.impl.AddressAutofillableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.database.spatial.SpatialPoint;
import gw.pl.contact.typekey.Address;
import gw.pl.contact.typekey.AddressType;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.geodata.zone.entity.AddressAutofillable;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;

import java.util.Date;

/**
 * Provides an implementation of the {@code Address} class that
 * will be mixed into all derived bean proxies.
 */
public abstract class AddressStub extends AbstractEditableRetireableBeanProxy
  implements AddressInternalStubI {


  public Address getSubtype()
  {
    // Each getter casts the raw field value to its declared type, so a stored value of another
    // type throws ClassCastException here.
    return (Address) getFieldValue( SUBTYPE_PROP.get() );
  }

  public void setSubtype( Address value )
  {
    // The subtype setter writes the discriminator column directly; nothing here checks the value
    // against the proxy's actual class.
    setFieldValue( SUBTYPE_PROP.get(), value );
  }
  public Long getLoadCommandID()
  {
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  public void setLoadCommandID( Long value )
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }
  /**
   * AddressBookUID and Description use the codegen field accessors rather than getFieldValue, as
   * AddressBookConvertableStub does for AddressBookUID, though here the property reference is
   * taken without an intrinsic type.
   */
  public String getAddressBookUID()
  {
    return (String) getFieldValueForCodegen( ADDRESSBOOKUID_PROP.get() );
  }

  public void setAddressBookUID( String value )
  {
    setFieldValueForCodegen( ADDRESSBOOKUID_PROP.get(), value );
  }
  public String getDescription()
  {
    return (String) getFieldValueForCodegen( DESCRIPTION_PROP.get() );
  }

  public void setDescription( String value )
  {
    setFieldValueForCodegen( DESCRIPTION_PROP.get(), value );
  }
  public Date getValidUntil()
  {
    return (Date) getFieldValue( VALIDUNTIL_PROP.get() );
  }

  public void setValidUntil( Date value )
  {
    setFieldValue( VALIDUNTIL_PROP.get(), value );
  }
  public AddressType getAddressType()
  {
    return (AddressType) getFieldValue( ADDRESSTYPE_PROP.get() );
  }

  public void setAddressType( AddressType value )
  {
    setFieldValue( ADDRESSTYPE_PROP.get(), value );
  }
  /**
   * SpatialPoint, GeocodeStatus and BatchGeocode are this proxy's own columns and are not
   * delegated, even though they describe the address location.
   */
  public SpatialPoint getSpatialPoint()
  {
    return (SpatialPoint) getFieldValue( SPATIALPOINT_PROP.get() );
  }

  public void setSpatialPoint( SpatialPoint value )
  {
    setFieldValue( SPATIALPOINT_PROP.get(), value );
  }
  public GeocodeStatus getGeocodeStatus()
  {
    return (GeocodeStatus) getFieldValue( GEOCODESTATUS_PROP.get() );
  }

  public void setGeocodeStatus( GeocodeStatus value )
  {
    setFieldValue( GEOCODESTATUS_PROP.get(), value );
  }
  /**
   * The result is a boxed Boolean, so unboxing a null result in a condition throws
   * NullPointerException; callers should check for null first.
   */
  public Boolean isBatchGeocode()
  {
    return (Boolean) getFieldValue( BATCHGEOCODE_PROP.get() );
  }

  public void setBatchGeocode( Boolean value )
  {
    setFieldValue( BATCHGEOCODE_PROP.get(), value );
  }
  /**
   * The delegate is fetched by class on each call and cast to AddressAutofillableInternal; the
   * cast throws if the delegate found does not implement that interface.
   */
  public String getAddressLine1()
  {
    return ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getAddressLine1();
  }

  /**
   * Setters forward the value unchanged to the delegate, so any autofill or validation for it
   * happens there, not in this proxy.
   */
  public void setAddressLine1( String value )
  {
    ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setAddressLine1( value );
  }
  public String getAddressLine2()
  {
    return ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getAddressLine2();
  }

  public void setAddressLine2( String value )
  {
    ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setAddressLine2( value );
  }
  public String getAddressLine3()
  {
    return ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getAddressLine3();
  }

  public void setAddressLine3( String value )
  {
    ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setAddressLine3( value );
  }
  public String getCity()
  {
    return ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getCity();
  }

  public void setCity( String value )
  {
    ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setCity( value );
  }
  public String getCityDenorm()
  {
    return ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getCityDenorm();
  }

  public void setCityDenorm( String value )
  {
    ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setCityDenorm( value );
  }
  public String getCounty()
  {
    return ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getCounty();
  }

  public void setCounty( String value )
  {
    ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setCounty( value );
  }
  /**
   * Postal code and its Denorm counterpart are separate delegate properties, and setting one here
   * does not set the other.
   */
  public String getPostalCode()
  {
    return ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getPostalCode();
  }

  public void setPostalCode( String value )
  {
    ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setPostalCode( value );
  }
  public String getPostalCodeDenorm()
  {
    return ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getPostalCodeDenorm();
  }

  public void setPostalCodeDenorm( String value )
  {
    ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setPostalCodeDenorm( value );
  }
  /**
   * State and Country are typekeys, passed to and from the delegate without conversion.
   */
  public State getState()
  {
    return ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getState();
  }

  public void setState( State value )
  {
    ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setState( value );
  }
  public Country getCountry()
  {
    return ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).getCountry();
  }

  public void setCountry( Country value )
  {
    ((AddressAutofillableInternal) getEntityDelegate( AddressAutofillable.class )).setCountry( value );
  }
}
