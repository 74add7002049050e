/*
 * Backs every business-week property with the proxy's generic field store. Each getter reads by a
 * property constant and casts the result, and each setter writes under the same constant, so the
 * class holds no typed state of its own. Each weekday has a business-day flag with start and end
 * times, and a week-end day and a day demarcation time follow the seven days. Zones are kept as an
 * array that changes one element at a time. A getter and its setter must use the same constant, or
 * values written cannot be read back.
 */
package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.calendar.entity.BusinessWeekZone;
import gw.pl.calendar.typekey.Weekdays;

import java.util.Date;

@SuppressWarnings ( {"ProhibitedExceptionDeclared", "AbstractClassNeverImplemented", "UnusedDeclaration", "ProhibitedInterface", "ProhibitedExceptionThrown"} )
public abstract class BusinessWeekStub extends AbstractVersionableBeanProxy implements BusinessWeekInternalStubI
{
  public Long getLoadCommandID ( )
  {
      // The cast assumes a Long is stored under this constant; any other type throws
      // ClassCastException here, not when the value was written.
      return (java.lang.Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID (java.lang.Long value )
  {
      setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  // Name alone goes through the ForCodegen variants of the field accessors, and its getter and
  // setter both use them, so reads and writes stay on one path.
  public String getName ( )
  {
      return (java.lang.String)getFieldValueForCodegen(NAME_PROP.get());
  }

  public void setName (java.lang.String value )
  {
      setFieldValueForCodegen(NAME_PROP.get(), value);
  }

  // Returns a Boolean object, so using it directly in a condition unboxes it and throws
  // NullPointerException when the stored value is null.
  public Boolean isAppliesToAllZones ( )
  {
      return (java.lang.Boolean)getFieldValue(APPLIESTOALLZONES_PROP.get());
  }

  public void setAppliesToAllZones (java.lang.Boolean value )
  {
      setFieldValue(APPLIESTOALLZONES_PROP.get(), value);
  }

  @SuppressWarnings ( "UnnecessaryLocalVariable" )
  public BusinessWeekZone [] getBusinessWeekZones ( )
  {
      // A null stored value passes the cast and is returned as null.
      gw.pl.calendar.entity.BusinessWeekZone[] returnValue = (gw.pl.calendar.entity.BusinessWeekZone[])getFieldValue(BUSINESSWEEKZONES_PROP.get());
      return returnValue;
  }

  // Zones change only one element at a time through the array helpers; no setter replaces the
  // whole array.
  public void addToBusinessWeekZones (gw.pl.calendar.entity.BusinessWeekZone value )
  {
      addArrayElement(BUSINESSWEEKZONES_PROP.get(), value);
  }

  public void removeFromBusinessWeekZones (gw.pl.calendar.entity.BusinessWeekZone value )
  {
      removeArrayElement(BUSINESSWEEKZONES_PROP.get(), value);
  }

  // Sunday starts the per-day groups: a flag plus start and end Date values. The same three-part
  // shape repeats for each weekday through Saturday.
  public Boolean isSundayBusinessDay ( )
  {
      return (java.lang.Boolean)getFieldValue(SUNDAYBUSINESSDAY_PROP.get());
  }

  public void setSundayBusinessDay (java.lang.Boolean value )
  {
      setFieldValue(SUNDAYBUSINESSDAY_PROP.get(), value);
  }

  // Start and end are stored apart from the flag, so setting the flag false leaves them unchanged,
  // and nothing here checks that start comes before end.
  public Date getSundayBusinessStart ( )
  {
      return (java.util.Date)getFieldValue(SUNDAYBUSINESSSTART_PROP.get());
  }

  public void setSundayBusinessStart (java.util.Date value )
  {
      setFieldValue(SUNDAYBUSINESSSTART_PROP.get(), value);
  }

  public Date getSundayBusinessEnd ( )
  {
      return (java.util.Date)getFieldValue(SUNDAYBUSINESSEND_PROP.get());
  }

  public void setSundayBusinessEnd (java.util.Date value )
  {
      setFieldValue(SUNDAYBUSINESSEND_PROP.get(), value);
  }

  // Monday follows the Sunday shape. Each of its three accessors reads its own constant, so a
  // copied block must have all three constants renamed.
  public Boolean isMondayBusinessDay ( )
  {
      return (java.lang.Boolean)getFieldValue(MONDAYBUSINESSDAY_PROP.get());
  }

  public void setMondayBusinessDay (java.lang.Boolean value )
  {
      setFieldValue(MONDAYBUSINESSDAY_PROP.get(), value);
  }

  public Date getMondayBusinessStart ( )
  {
      return (java.util.Date)getFieldValue(MONDAYBUSINESSSTART_PROP.get());
  }

  public void setMondayBusinessStart (java.util.Date value )
  {
      setFieldValue(MONDAYBUSINESSSTART_PROP.get(), value);
  }

  public Date getMondayBusinessEnd ( )
  {
      return (java.util.Date)getFieldValue(MONDAYBUSINESSEND_PROP.get());
  }

  public void setMondayBusinessEnd (java.util.Date value )
  {
      setFieldValue(MONDAYBUSINESSEND_PROP.get(), value);
  }

  public Boolean isTuesdayBusinessDay ( )
  {
      return (java.lang.Boolean)getFieldValue(TUESDAYBUSINESSDAY_PROP.get());
  }

  public void setTuesdayBusinessDay (java.lang.Boolean value )
  {
      setFieldValue(TUESDAYBUSINESSDAY_PROP.get(), value);
  }

  public Date getTuesdayBusinessStart ( )
  {
      return (java.util.Date)getFieldValue(TUESDAYBUSINESSSTART_PROP.get());
  }

  public void setTuesdayBusinessStart (java.util.Date value )
  {
      setFieldValue(TUESDAYBUSINESSSTART_PROP.get(), value);
  }

  public Date getTuesdayBusinessEnd ( )
  {
      return (java.util.Date)getFieldValue(TUESDAYBUSINESSEND_PROP.get());
  }

  public void setTuesdayBusinessEnd (java.util.Date value )
  {
      setFieldValue(TUESDAYBUSINESSEND_PROP.get(), value);
  }

  // Wednesday's flag, start and end are independent fields, so a change to one day never touches
  // another day's values.
  public Boolean isWednesdayBusinessDay ( )
  {
      return (java.lang.Boolean)getFieldValue(WEDNESDAYBUSINESSDAY_PROP.get());
  }

  public void setWednesdayBusinessDay (java.lang.Boolean value )
  {
      setFieldValue(WEDNESDAYBUSINESSDAY_PROP.get(), value);
  }

  public Date getWednesdayBusinessStart ( )
  {
      return (java.util.Date)getFieldValue(WEDNESDAYBUSINESSSTART_PROP.get());
  }

  public void setWednesdayBusinessStart (java.util.Date value )
  {
      setFieldValue(WEDNESDAYBUSINESSSTART_PROP.get(), value);
  }

  public Date getWednesdayBusinessEnd ( )
  {
      return (java.util.Date)getFieldValue(WEDNESDAYBUSINESSEND_PROP.get());
  }

  public void setWednesdayBusinessEnd (java.util.Date value )
  {
      setFieldValue(WEDNESDAYBUSINESSEND_PROP.get(), value);
  }

  public Boolean isThursdayBusinessDay ( )
  {
      return (java.lang.Boolean)getFieldValue(THURSDAYBUSINESSDAY_PROP.get());
  }

  public void setThursdayBusinessDay (java.lang.Boolean value )
  {
      setFieldValue(THURSDAYBUSINESSDAY_PROP.get(), value);
  }

  public Date getThursdayBusinessStart ( )
  {
      return (java.util.Date)getFieldValue(THURSDAYBUSINESSSTART_PROP.get());
  }

  public void setThursdayBusinessStart (java.util.Date value )
  {
      setFieldValue(THURSDAYBUSINESSSTART_PROP.get(), value);
  }

  public Date getThursdayBusinessEnd ( )
  {
      return (java.util.Date)getFieldValue(THURSDAYBUSINESSEND_PROP.get());
  }

  public void setThursdayBusinessEnd (java.util.Date value )
  {
      setFieldValue(THURSDAYBUSINESSEND_PROP.get(), value);
  }

  // Friday, like every day, returns a Boolean flag that callers must null-check before unboxing.
  public Boolean isFridayBusinessDay ( )
  {
      return (java.lang.Boolean)getFieldValue(FRIDAYBUSINESSDAY_PROP.get());
  }

  public void setFridayBusinessDay (java.lang.Boolean value )
  {
      setFieldValue(FRIDAYBUSINESSDAY_PROP.get(), value);
  }

  public Date getFridayBusinessStart ( )
  {
      return (java.util.Date)getFieldValue(FRIDAYBUSINESSSTART_PROP.get());
  }

  public void setFridayBusinessStart (java.util.Date value )
  {
      setFieldValue(FRIDAYBUSINESSSTART_PROP.get(), value);
  }

  public Date getFridayBusinessEnd ( )
  {
      return (java.util.Date)getFieldValue(FRIDAYBUSINESSEND_PROP.get());
  }

  public void setFridayBusinessEnd (java.util.Date value )
  {
      setFieldValue(FRIDAYBUSINESSEND_PROP.get(), value);
  }

  public Boolean isSaturdayBusinessDay ( )
  {
      return (java.lang.Boolean)getFieldValue(SATURDAYBUSINESSDAY_PROP.get());
  }

  public void setSaturdayBusinessDay (java.lang.Boolean value )
  {
      setFieldValue(SATURDAYBUSINESSDAY_PROP.get(), value);
  }

  public Date getSaturdayBusinessStart ( )
  {
      return (java.util.Date)getFieldValue(SATURDAYBUSINESSSTART_PROP.get());
  }

  public void setSaturdayBusinessStart (java.util.Date value )
  {
      setFieldValue(SATURDAYBUSINESSSTART_PROP.get(), value);
  }

  public Date getSaturdayBusinessEnd ( )
  {
      return (java.util.Date)getFieldValue(SATURDAYBUSINESSEND_PROP.get());
  }

  public void setSaturdayBusinessEnd (java.util.Date value )
  {
      setFieldValue(SATURDAYBUSINESSEND_PROP.get(), value);
  }

  // Week end is a Weekdays typekey kept apart from the seven day flags; nothing in this class
  // keeps it consistent with which days are marked as business days.
  public Weekdays getBusinessWeekEnd ( )
  {
      return (gw.pl.calendar.typekey.Weekdays)getFieldValue(BUSINESSWEEKEND_PROP.get());
  }

  public void setBusinessWeekEnd (gw.pl.calendar.typekey.Weekdays value )
  {
      setFieldValue(BUSINESSWEEKEND_PROP.get(), value);
  }

  // Demarcation is one Date for the whole week, unlike the per-day start and end values.
  public Date getBusinessDayDemarcation ( )
  {
      return (java.util.Date)getFieldValue(BUSINESSDAYDEMARCATION_PROP.get());
  }

  // Like every setter here, it only writes to the field store; it does no validation and updates
  // no other field.
  public void setBusinessDayDemarcation (java.util.Date value )
  {
      setFieldValue(BUSINESSDAYDEMARCATION_PROP.get(), value);
  }

}
