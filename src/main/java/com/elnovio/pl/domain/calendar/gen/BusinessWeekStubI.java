/*
 * Declares the BusinessWeek entity contract: one type reference, a property handle for each
 * persisted property, and typed accessors that work through those handles. Every handle is built
 * from TYPE plus a property name string, so an implementing proxy reads and writes fields by
 * handle rather than through Java fields. The week is held as seven parallel groups, each with a
 * business-day flag and a start and an end Date. Alongside these are the weekday the business week
 * ends on, a demarcation Date, a name, and an array of linked zones with a flag for applying to
 * all zones.
 */
package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.calendar.entity.BusinessWeekZone;
import gw.pl.calendar.typekey.Weekdays;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import java.util.Date;

/**
 * Public view of the BusinessWeek entity: its type and property handles and the accessors that are not
 * reserved to BusinessWeekInternalStubI.
 */
public interface BusinessWeekStubI extends Versionable {
  /**
   * Interface fields are implicitly public static final and are initialized in textual order. TYPE
   * must stay above every handle, because each handle passes it to its cache constructor and a
   * forward reference by simple name would not compile.
   */
  EntityTypeReference<BusinessWeek> TYPE = new EntityIntrinsicTypeReference<BusinessWeek>("entity.BusinessWeek");
  /**
   * The string given to each cache is the only link between the handle and its property. A wrong
   * string still compiles. The constant name is the property name upper-cased, so
   * AppliesToAllZones becomes APPLIESTOALLZONES_PROP.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> APPLIESTOALLZONES_PROP = new ColumnPropertyInfoCache(TYPE, "AppliesToAllZones");
  EntityPropertyInfoReference<IColumnPropertyInfo> BUSINESSDAYDEMARCATION_PROP = new ColumnPropertyInfoCache(TYPE, "BusinessDayDemarcation");
  /**
   * BusinessWeekEnd gets a typekey handle rather than a column handle, to match its Weekdays
   * getter and setter.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> BUSINESSWEEKEND_PROP = new TypekeyPropertyInfoCache(TYPE, "BusinessWeekEnd");
  /**
   * The zones form an array property with no setter; its contents change only through
   * addToBusinessWeekZones and removeFromBusinessWeekZones.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> BUSINESSWEEKZONES_PROP = new ArrayPropertyInfoCache(TYPE, "BusinessWeekZones");
  /**
   * Each weekday has three handles: a BusinessDay flag, a BusinessEnd value and a BusinessStart
   * value. The constants are sorted alphabetically by name rather than in weekday order, so Friday
   * comes first and Wednesday last.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> FRIDAYBUSINESSDAY_PROP = new ColumnPropertyInfoCache(TYPE, "FridayBusinessDay");
  EntityPropertyInfoReference<IColumnPropertyInfo> FRIDAYBUSINESSEND_PROP = new ColumnPropertyInfoCache(TYPE, "FridayBusinessEnd");
  EntityPropertyInfoReference<IColumnPropertyInfo> FRIDAYBUSINESSSTART_PROP = new ColumnPropertyInfoCache(TYPE, "FridayBusinessStart");
  /**
   * ID has a handle, but this interface declares no accessor for it.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  EntityPropertyInfoReference<IColumnPropertyInfo> MONDAYBUSINESSDAY_PROP = new ColumnPropertyInfoCache(TYPE, "MondayBusinessDay");
  EntityPropertyInfoReference<IColumnPropertyInfo> MONDAYBUSINESSEND_PROP = new ColumnPropertyInfoCache(TYPE, "MondayBusinessEnd");
  EntityPropertyInfoReference<IColumnPropertyInfo> MONDAYBUSINESSSTART_PROP = new ColumnPropertyInfoCache(TYPE, "MondayBusinessStart");
  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");
  EntityPropertyInfoReference<IColumnPropertyInfo> SATURDAYBUSINESSDAY_PROP = new ColumnPropertyInfoCache(TYPE, "SaturdayBusinessDay");
  EntityPropertyInfoReference<IColumnPropertyInfo> SATURDAYBUSINESSEND_PROP = new ColumnPropertyInfoCache(TYPE, "SaturdayBusinessEnd");
  EntityPropertyInfoReference<IColumnPropertyInfo> SATURDAYBUSINESSSTART_PROP = new ColumnPropertyInfoCache(TYPE, "SaturdayBusinessStart");
  EntityPropertyInfoReference<IColumnPropertyInfo> SUNDAYBUSINESSDAY_PROP = new ColumnPropertyInfoCache(TYPE, "SundayBusinessDay");
  EntityPropertyInfoReference<IColumnPropertyInfo> SUNDAYBUSINESSEND_PROP = new ColumnPropertyInfoCache(TYPE, "SundayBusinessEnd");
  EntityPropertyInfoReference<IColumnPropertyInfo> SUNDAYBUSINESSSTART_PROP = new ColumnPropertyInfoCache(TYPE, "SundayBusinessStart");
  EntityPropertyInfoReference<IColumnPropertyInfo> THURSDAYBUSINESSDAY_PROP = new ColumnPropertyInfoCache(TYPE, "ThursdayBusinessDay");
  EntityPropertyInfoReference<IColumnPropertyInfo> THURSDAYBUSINESSEND_PROP = new ColumnPropertyInfoCache(TYPE, "ThursdayBusinessEnd");
  EntityPropertyInfoReference<IColumnPropertyInfo> THURSDAYBUSINESSSTART_PROP = new ColumnPropertyInfoCache(TYPE, "ThursdayBusinessStart");
  EntityPropertyInfoReference<IColumnPropertyInfo> TUESDAYBUSINESSDAY_PROP = new ColumnPropertyInfoCache(TYPE, "TuesdayBusinessDay");
  EntityPropertyInfoReference<IColumnPropertyInfo> TUESDAYBUSINESSEND_PROP = new ColumnPropertyInfoCache(TYPE, "TuesdayBusinessEnd");
  EntityPropertyInfoReference<IColumnPropertyInfo> TUESDAYBUSINESSSTART_PROP = new ColumnPropertyInfoCache(TYPE, "TuesdayBusinessStart");
  EntityPropertyInfoReference<IColumnPropertyInfo> WEDNESDAYBUSINESSDAY_PROP = new ColumnPropertyInfoCache(TYPE, "WednesdayBusinessDay");
  EntityPropertyInfoReference<IColumnPropertyInfo> WEDNESDAYBUSINESSEND_PROP = new ColumnPropertyInfoCache(TYPE, "WednesdayBusinessEnd");
  EntityPropertyInfoReference<IColumnPropertyInfo> WEDNESDAYBUSINESSSTART_PROP = new ColumnPropertyInfoCache(TYPE, "WednesdayBusinessStart");

  /**
   * Unlike BusinessWeekZoneStubI, which leaves the setter to its internal interface, this
   * interface declares both the getter and the setter for LoadCommandID.
   */
  public Long getLoadCommandID();

  public void setLoadCommandID(java.lang.Long value);

  public String getName();

  public void setName(java.lang.String value);

  /**
   * The return type is the Boolean wrapper, so the value may be null, and unboxing a null into
   * boolean throws NullPointerException. The same holds for every isXBusinessDay accessor below.
   */
  public Boolean isAppliesToAllZones();

  public void setAppliesToAllZones(java.lang.Boolean value);

  public BusinessWeekZone[] getBusinessWeekZones();

  /**
   * Zones are added and removed one at a time; no setter replaces the whole array.
   */
  public void addToBusinessWeekZones(gw.pl.calendar.entity.BusinessWeekZone value);

  public void removeFromBusinessWeekZones(gw.pl.calendar.entity.BusinessWeekZone value);

  /**
   * From here to Saturday the accessors repeat one pattern per day, in Sunday-to-Saturday order:
   * isXBusinessDay, getXBusinessStart and getXBusinessEnd, each paired with a setter of the same
   * type.
   */
  public Boolean isSundayBusinessDay();

  public void setSundayBusinessDay(java.lang.Boolean value);

  public Date getSundayBusinessStart();

  public void setSundayBusinessStart(java.util.Date value);

  public Date getSundayBusinessEnd();

  public void setSundayBusinessEnd(java.util.Date value);

  public Boolean isMondayBusinessDay();

  public void setMondayBusinessDay(java.lang.Boolean value);

  public Date getMondayBusinessStart();

  public void setMondayBusinessStart(java.util.Date value);

  public Date getMondayBusinessEnd();

  public void setMondayBusinessEnd(java.util.Date value);

  public Boolean isTuesdayBusinessDay();

  public void setTuesdayBusinessDay(java.lang.Boolean value);

  public Date getTuesdayBusinessStart();

  public void setTuesdayBusinessStart(java.util.Date value);

  public Date getTuesdayBusinessEnd();

  public void setTuesdayBusinessEnd(java.util.Date value);

  public Boolean isWednesdayBusinessDay();

  public void setWednesdayBusinessDay(java.lang.Boolean value);

  public Date getWednesdayBusinessStart();

  public void setWednesdayBusinessStart(java.util.Date value);

  public Date getWednesdayBusinessEnd();

  public void setWednesdayBusinessEnd(java.util.Date value);

  public Boolean isThursdayBusinessDay();

  public void setThursdayBusinessDay(java.lang.Boolean value);

  public Date getThursdayBusinessStart();

  public void setThursdayBusinessStart(java.util.Date value);

  public Date getThursdayBusinessEnd();

  public void setThursdayBusinessEnd(java.util.Date value);

  public Boolean isFridayBusinessDay();

  public void setFridayBusinessDay(java.lang.Boolean value);

  public Date getFridayBusinessStart();

  public void setFridayBusinessStart(java.util.Date value);

  public Date getFridayBusinessEnd();

  public void setFridayBusinessEnd(java.util.Date value);

  /**
   * Saturday closes the seven per-day groups; the two accessors after it apply to the week as a
   * whole.
   */
  public Boolean isSaturdayBusinessDay();

  public void setSaturdayBusinessDay(java.lang.Boolean value);

  public Date getSaturdayBusinessStart();

  public void setSaturdayBusinessStart(java.util.Date value);

  public Date getSaturdayBusinessEnd();

  public void setSaturdayBusinessEnd(java.util.Date value);

  /**
   * The value is read through BUSINESSWEEKEND_PROP as a Weekdays typekey, not as a Date like the
   * per-day values.
   */
  public Weekdays getBusinessWeekEnd();

  public void setBusinessWeekEnd(gw.pl.calendar.typekey.Weekdays value);

  /**
   * BusinessDayDemarcation is a single Date for the whole week, kept separate from the fourteen
   * per-day start and end values.
   */
  public Date getBusinessDayDemarcation();

  public void setBusinessDayDemarcation(java.util.Date value);
}
