/*
 * Declares the BusinessWeekZone entity contract: a type reference, a property handle for each
 * persisted property, and the public accessors. Code, Country, ZoneType and the BusinessWeek link
 * can be read and set here. The load command setter and the raw key accessors are declared in
 * BusinessWeekZoneInternalStubI, and BusinessWeekZoneStub implements them all.
 */
package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.calendar.entity.BusinessWeekZone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Accessor contract for BusinessWeekZone; a zone is identified by Code, Country and ZoneType and links
 * to one BusinessWeek.
 */
public interface BusinessWeekZoneStubI
    extends Versionable {
  /**
   * TYPE must precede the handles below, since each one passes it to its cache and a forward
   * reference would not compile.
   */
  EntityTypeReference<BusinessWeekZone> TYPE = new EntityIntrinsicTypeReference<BusinessWeekZone>("entity.BusinessWeekZone");

  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  EntityPropertyInfoReference<IColumnPropertyInfo> CODE_PROP = new ColumnPropertyInfoCache(TYPE, "Code");
  /**
   * Country and ZoneType are typekeys and get typekey handles, while Code is a plain column.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> COUNTRY_PROP = new TypekeyPropertyInfoCache(TYPE, "Country");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> ZONETYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "ZoneType");
  /**
   * Link property, so getBusinessWeek returns the entity and getBusinessWeekID returns the raw key for the
   * same field.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> BUSINESSWEEK_PROP = new LinkPropertyInfoCache(TYPE, "BusinessWeek");
  /**
   * BeanVersion, ID and PublicID have handles, but this interface declares no accessor for them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Only the getter is public here; setLoadCommandID is declared in the internal interface.
   */
  public Long getLoadCommandID();

  public String getCode();

  public void setCode(String value);

  public Country getCountry();

  public void setCountry(Country value);

  public ZoneType getZoneType();

  public void setZoneType(ZoneType value);

  public BusinessWeek getBusinessWeek();

  public void setBusinessWeek(BusinessWeek value);
}
