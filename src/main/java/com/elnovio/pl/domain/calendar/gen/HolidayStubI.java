/*
 * Declares the Holiday entity contract: a type reference, a property handle for each persisted
 * property, and the public accessors. Scalar properties use column handles. Zones and tags use
 * array handles and have no setter, only add and remove methods. The load command has only a
 * getter here; its setter is in HolidayInternalStubI, and HolidayStub implements both.
 */
package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.calendar.entity.Holiday;
import gw.pl.calendar.entity.HolidayTag;
import gw.pl.calendar.entity.HolidayZone;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Accessor contract for Holiday: the date it falls on, whether it applies to every zone, and its
 * zones and tags.
 */
public interface HolidayStubI extends Versionable {
  /**
   * TYPE must come first, because every handle below takes it and Java forbids a forward reference
   * to it in an interface field initializer.
   */
  EntityTypeReference<Holiday> TYPE = new EntityIntrinsicTypeReference<Holiday>("entity.Holiday");

  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  EntityPropertyInfoReference<IColumnPropertyInfo> OCCURRENCEDATE_PROP = new ColumnPropertyInfoCache(TYPE, "OccurrenceDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> APPLIESTOALLZONES_PROP = new ColumnPropertyInfoCache(TYPE, "AppliesToAllZones");
  /**
   * HolidayZones and HolidayTags use array handles, which HolidayStub passes to addArrayElement
   * and removeArrayElement.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> HOLIDAYZONES_PROP = new ArrayPropertyInfoCache(TYPE, "HolidayZones");
  EntityPropertyInfoReference<IArrayPropertyInfo> HOLIDAYTAGS_PROP = new ArrayPropertyInfoCache(TYPE, "HolidayTags");
  /**
   * BeanVersion, ID and PublicID have handles, but this interface declares no accessor for them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public Long getLoadCommandID();

  public java.util.Date getOccurrenceDate();

  public void setOccurrenceDate(java.util.Date value);

  /**
   * The return type is the Boolean wrapper, so callers that unbox it must allow for null.
   */
  public Boolean isAppliesToAllZones();

  public void setAppliesToAllZones(Boolean value);

  public HolidayZone[] getHolidayZones();

  public void addToHolidayZones(HolidayZone value);

  public void removeFromHolidayZones(HolidayZone value);

  public HolidayTag[] getHolidayTags();

  public void addToHolidayTags(HolidayTag value);

  public void removeFromHolidayTags(HolidayTag value);
}
