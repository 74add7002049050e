/*
 * Describes the Address entity as an interface made of a type reference, a set of
 * property-metadata references and accessors for the address-specific fields. The constant
 * references are created once, when the interface is initialized, and every caller shares them;
 * each one pairs TYPE with one property name. By extending SubtypeBean, AddressBookLinkable,
 * AddressAutofillable and Retireable, an implementation also takes on the subtype, address-book
 * link, autofill and retirement contracts.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.api.database.spatial.SpatialPoint;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.AddressBookLinkable;
import gw.pl.contact.typekey.AddressType;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.geodata.zone.entity.AddressAutofillable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface AddressStubI extends SubtypeBean, AddressBookLinkable, AddressAutofillable, Retireable {

  /**
   * Refers to the entity only by the name string "entity.Address", so renaming the entity means
   * changing this string. It is declared before the property references because interface fields
   * are initialized in textual order; a reference built earlier would receive null as its type.
   */
  public static final EntityTypeReference<Address> TYPE = new EntityIntrinsicTypeReference<Address>("entity.Address");

  /**
   * The factory class matches the property kind. Typekey properties (Subtype, AddressType,
   * GeocodeStatus, State, Country) use TypekeyPropertyInfoCache, and the links CreateUser and
   * UpdateUser use LinkPropertyInfoCache. Every other property uses ColumnPropertyInfoCache.
   * Choosing the wrong one changes the reference's generic type, for example ITypekeyPropertyInfo
   * instead of IColumnPropertyInfo.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSBOOKUID_PROP = new ColumnPropertyInfoCache(TYPE, "AddressBookUID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> VALIDUNTIL_PROP = new ColumnPropertyInfoCache(TYPE, "ValidUntil");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ADDRESSTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "AddressType");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SPATIALPOINT_PROP = new ColumnPropertyInfoCache(TYPE, "SpatialPoint");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> GEOCODESTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "GeocodeStatus");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BATCHGEOCODE_PROP = new ColumnPropertyInfoCache(TYPE, "BatchGeocode");
  /**
   * This interface declares no getter or setter for any property from RetiredValue down to
   * Country.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE1_PROP = new ColumnPropertyInfoCache(TYPE, "AddressLine1");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE2_PROP = new ColumnPropertyInfoCache(TYPE, "AddressLine2");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE3_PROP = new ColumnPropertyInfoCache(TYPE, "AddressLine3");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CITY_PROP = new ColumnPropertyInfoCache(TYPE, "City");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CITYDENORM_PROP = new ColumnPropertyInfoCache(TYPE, "CityDenorm");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COUNTY_PROP = new ColumnPropertyInfoCache(TYPE, "County");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POSTALCODE_PROP = new ColumnPropertyInfoCache(TYPE, "PostalCode");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POSTALCODEDENORM_PROP = new ColumnPropertyInfoCache(TYPE, "PostalCodeDenorm");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = new TypekeyPropertyInfoCache(TYPE, "State");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_PROP = new TypekeyPropertyInfoCache(TYPE, "Country");

  /**
   * The return type is written fully qualified because the simple name Address already means the
   * imported entity. This Address is the typekey that the Subtype property holds.
   */
  public gw.pl.contact.typekey.Address getSubtype();

  /**
   * This interface declares only a getter for LoadCommandID. The result is a boxed Long, so
   * unboxing a null result throws NullPointerException.
   */
  public Long getLoadCommandID();

  public String getAddressBookUID();
  public void setAddressBookUID(String value);

  public String getDescription();
  public void setDescription(String value);

  public Date getValidUntil();
  public void setValidUntil(Date value);

  public AddressType getAddressType();
  public void setAddressType(AddressType value);

  public SpatialPoint getSpatialPoint();
  public void setSpatialPoint(SpatialPoint value);

  public GeocodeStatus getGeocodeStatus();
  public void setGeocodeStatus(GeocodeStatus value);

  /**
   * Uses the is- prefix even though the value is a boxed Boolean. Unboxing a null result into
   * boolean throws NullPointerException, so compare it with Boolean.TRUE when null is possible.
   */
  public Boolean isBatchGeocode();
  public void setBatchGeocode(Boolean value);

}
