/*
 * Declares the public contract of the AddressAutofillable entity, which is both a GlobalAddress
 * and a Bean. It defines a TYPE reference for "entity.AddressAutofillable" and dynamic property
 * handles for the address fields. It also declares getter and setter pairs for three address
 * lines, city, county, postal code, state and country. Each handle pairs a property name with an
 * identical storage name, and the interface keeps no state of its own.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.GlobalAddress;
import gw.pl.geodata.zone.entity.AddressAutofillable;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Public view of the AddressAutofillable entity: its type and property handles and the accessors that are not
 * reserved to AddressAutofillableInternalStubI.
 */
public interface AddressAutofillableStubI extends GlobalAddress, Bean {
  EntityTypeReference<AddressAutofillable> TYPE = new EntityIntrinsicTypeReference<AddressAutofillable>("entity.AddressAutofillable");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE1_DYNPROP = new ColumnDynPropertyInfo("AddressLine1", "AddressLine1");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE2_DYNPROP = new ColumnDynPropertyInfo("AddressLine2", "AddressLine2");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE3_DYNPROP = new ColumnDynPropertyInfo("AddressLine3", "AddressLine3");
  /**
   * CityDenorm, like PostalCodeDenorm below, has a handle but no getter or setter in this
   * interface. Within this interface it can be reached only through its handle.
   */
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> CITYDENORM_DYNPROP = new ColumnDynPropertyInfo("CityDenorm", "CityDenorm");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> CITY_DYNPROP = new ColumnDynPropertyInfo("City", "City");
  /**
   * Country and State use typekey handles, matching the Country and State typekeys that their
   * accessors return. Every other handle here is a column handle.
   */
  DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_DYNPROP = new TypekeyDynPropertyInfo("Country", "Country");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> COUNTY_DYNPROP = new ColumnDynPropertyInfo("County", "County");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> POSTALCODEDENORM_DYNPROP = new ColumnDynPropertyInfo("PostalCodeDenorm", "PostalCodeDenorm");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> POSTALCODE_DYNPROP = new ColumnDynPropertyInfo("PostalCode", "PostalCode");
  DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_DYNPROP = new TypekeyDynPropertyInfo("State", "State");

  public String getAddressLine1();

  public void setAddressLine1(String value);

  public String getAddressLine2();

  public void setAddressLine2(String value);

  public String getAddressLine3();

  public void setAddressLine3(String value);

  public String getCity();

  public void setCity(String value);

  public String getCounty();

  public void setCounty(String value);

  public String getPostalCode();

  public void setPostalCode(String value);

  /**
   * State and Country are typed values rather than strings. Their setters take a State or Country
   * typekey object, or null, and never free text.
   */
  public State getState();

  public void setState(State value);

  public Country getCountry();

  public void setCountry(Country value);
}
