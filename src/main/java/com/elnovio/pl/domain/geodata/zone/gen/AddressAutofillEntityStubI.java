/*
 * Defines the entity type reference for AddressAutofillEntity and one cached property descriptor
 * per persisted field. All of them are static constants resolved by the entity name and the
 * property name strings, which must match the entity metadata exactly. Text and key fields use
 * column descriptors; State and Country use typekey descriptors.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.geodata.zone.entity.AddressAutofillEntity;
import gw.pl.geodata.zone.entity.AddressAutofillable;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Stub interface for entity AddressAutofillEntity.
 */
public interface AddressAutofillEntityStubI extends AddressAutofillable, Versionable
{
  /**
   * Every property constant below passes this reference as its owning type, so they all resolve
   * against AddressAutofillEntity.
   */
  public static final EntityTypeReference<AddressAutofillEntity> TYPE = new EntityIntrinsicTypeReference<AddressAutofillEntity>( "entity.AddressAutofillEntity" );
  /**
   * BeanVersion, ID and PublicID are listed as column properties next to the address fields and
   * are resolved the same way.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE1_PROP = new ColumnPropertyInfoCache( TYPE, "AddressLine1" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE2_PROP = new ColumnPropertyInfoCache( TYPE, "AddressLine2" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSLINE3_PROP = new ColumnPropertyInfoCache( TYPE, "AddressLine3" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CITY_PROP = new ColumnPropertyInfoCache( TYPE, "City" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CITYDENORM_PROP = new ColumnPropertyInfoCache( TYPE, "CityDenorm" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> COUNTY_PROP = new ColumnPropertyInfoCache( TYPE, "County" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POSTALCODE_PROP = new ColumnPropertyInfoCache( TYPE, "PostalCode" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POSTALCODEDENORM_PROP = new ColumnPropertyInfoCache( TYPE, "PostalCodeDenorm" );
  /**
   * State and Country use TypekeyPropertyInfoCache and ITypekeyPropertyInfo because their values
   * are typekeys, not plain columns.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = new TypekeyPropertyInfoCache( TYPE, "State" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_PROP = new TypekeyPropertyInfoCache( TYPE, "Country" );
}
