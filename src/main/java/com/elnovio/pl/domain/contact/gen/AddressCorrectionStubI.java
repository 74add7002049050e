/*
 * Declares the contract for an address-correction entity: one type handle, one property handle per
 * persisted property, and a getter and setter for every property except ID and PublicID. The
 * address as entered keeps Country and State as typekeys, while every Corrected value is a plain
 * String column, and a link ties the record to its Address. The proxies shown pass such handles,
 * through get(), to their field read and write calls, so each handle's name string has to match
 * the property it serves.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.AddressCorrection;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Record of one correction of an address: the address as it was entered, the corrected values
 * the correction service returned (as plain strings), and the address it belongs to.
 */
public interface AddressCorrectionStubI extends Versionable {
  /**
   * Type handle for entity.AddressCorrection; every property handle below is built from it, and
   * Java initializes interface fields in textual order, so it has to stay declared first.
   */
  EntityTypeReference<AddressCorrection> TYPE = new EntityIntrinsicTypeReference<AddressCorrection>("entity.AddressCorrection");
  /**
   * Column handles for the address as entered; the accessors for AddressLine1, AddressLine2, City,
   * County and PostalCode all take and return String.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE1_PROP = new ColumnPropertyInfoCache(TYPE, "AddressLine1");
  EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE2_PROP = new ColumnPropertyInfoCache(TYPE, "AddressLine2");
  EntityPropertyInfoReference<IColumnPropertyInfo> CITY_PROP = new ColumnPropertyInfoCache(TYPE, "City");
  /**
   * Typekey handle rather than column handle, matching the Country typekey type used by getCountry
   * and setCountry; STATE_PROP below follows the same pattern for State.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_PROP = new TypekeyPropertyInfoCache(TYPE, "Country");
  EntityPropertyInfoReference<IColumnPropertyInfo> COUNTY_PROP = new ColumnPropertyInfoCache(TYPE, "County");
  EntityPropertyInfoReference<IColumnPropertyInfo> POSTALCODE_PROP = new ColumnPropertyInfoCache(TYPE, "PostalCode");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = new TypekeyPropertyInfoCache(TYPE, "State");
  /**
   * Corrected values start here; all seven are column handles, including CorrectedCountry and
   * CorrectedState, which are Strings and not typekeys.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> CORRECTEDADDRESSLINE1_PROP = new ColumnPropertyInfoCache(TYPE, "CorrectedAddressLine1");
  EntityPropertyInfoReference<IColumnPropertyInfo> CORRECTEDADDRESSLINE2_PROP = new ColumnPropertyInfoCache(TYPE, "CorrectedAddressLine2");
  EntityPropertyInfoReference<IColumnPropertyInfo> CORRECTEDCITY_PROP = new ColumnPropertyInfoCache(TYPE, "CorrectedCity");
  EntityPropertyInfoReference<IColumnPropertyInfo> CORRECTEDCOUNTRY_PROP = new ColumnPropertyInfoCache(TYPE, "CorrectedCountry");
  EntityPropertyInfoReference<IColumnPropertyInfo> CORRECTEDCOUNTY_PROP = new ColumnPropertyInfoCache(TYPE, "CorrectedCounty");
  EntityPropertyInfoReference<IColumnPropertyInfo> CORRECTEDPOSTALCODE_PROP = new ColumnPropertyInfoCache(TYPE, "CorrectedPostalCode");
  EntityPropertyInfoReference<IColumnPropertyInfo> CORRECTEDSTATE_PROP = new ColumnPropertyInfoCache(TYPE, "CorrectedState");
  /**
   * Link handle to the Address this correction belongs to; getAddress and setAddress work with the
   * Address entity itself.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> ADDRESS_PROP = new LinkPropertyInfoCache(TYPE, "Address");
  /**
   * Handles for the ID and PublicID columns; unlike the properties above, no getter or setter for
   * them is declared in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public String getAddressLine1();

  public void setAddressLine1(String value);

  public String getAddressLine2();

  public void setAddressLine2(String value);

  public String getCity();

  public void setCity(String value);

  /**
   * Entered country as a Country typekey; comparing it with getCorrectedCountry needs a conversion
   * on one side, since that getter returns a String.
   */
  public Country getCountry();

  public void setCountry(Country value);

  public String getCounty();

  public void setCounty(String value);

  public String getPostalCode();

  public void setPostalCode(String value);

  /**
   * Entered state as a State typekey, paired with the String-valued getCorrectedState.
   */
  public State getState();

  public void setState(State value);

  public String getCorrectedAddressLine1();

  public void setCorrectedAddressLine1(String value);

  public String getCorrectedAddressLine2();

  public void setCorrectedAddressLine2(String value);

  public String getCorrectedCity();

  public void setCorrectedCity(String value);

  public String getCorrectedCountry();

  public void setCorrectedCountry(String value);

  public String getCorrectedCounty();

  public void setCorrectedCounty(String value);

  public String getCorrectedPostalCode();

  public void setCorrectedPostalCode(String value);

  public String getCorrectedState();

  public void setCorrectedState(String value);

  public Address getAddress();

  public void setAddress(Address value);
}
