/*
 * Implements the Holiday accessors on top of AbstractVersionableBeanProxy. Scalar getters cast
 * whatever getFieldValue returns to the declared type, and setters pass their argument to
 * setFieldValue. The zone and tag arrays are never set as a whole; they change one element at a
 * time through addArrayElement and removeArrayElement.
 */
package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.pl.calendar.entity.Holiday;
import gw.pl.calendar.entity.HolidayTag;
import gw.pl.calendar.entity.HolidayZone;

/**
 * Proxy for the Holiday entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class HolidayStub extends AbstractVersionableBeanProxy implements HolidayInternalStubI {
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * Casting a null result yields null. A stored value of another type would throw
   * ClassCastException at this cast.
   */
  public java.util.Date getOccurrenceDate() {
    return (java.util.Date) getFieldValue(OCCURRENCEDATE_PROP.get());
  }

  public void setOccurrenceDate(java.util.Date value) {
    setFieldValue(OCCURRENCEDATE_PROP.get(), value);
  }

  public Boolean isAppliesToAllZones() {
    return (Boolean) getFieldValue(APPLIESTOALLZONES_PROP.get());
  }

  public void setAppliesToAllZones(Boolean value) {
    setFieldValue(APPLIESTOALLZONES_PROP.get(), value);
  }

  /**
   * The array is read like any other field; the add and remove methods below are its only writers
   * in this class.
   */
  public HolidayZone[] getHolidayZones() {
    return (HolidayZone[]) getFieldValue(HOLIDAYZONES_PROP.get());
  }

  public void addToHolidayZones(HolidayZone value) {
    addArrayElement(HOLIDAYZONES_PROP.get(), value);
  }

  public void removeFromHolidayZones(HolidayZone value) {
    removeArrayElement(HOLIDAYZONES_PROP.get(), value);
  }

  public HolidayTag[] getHolidayTags() {
    return (HolidayTag[]) getFieldValue(HOLIDAYTAGS_PROP.get());
  }

  public void addToHolidayTags(HolidayTag value) {
    addArrayElement(HOLIDAYTAGS_PROP.get(), value);
  }

  public void removeFromHolidayTags(HolidayTag value) {
    removeArrayElement(HOLIDAYTAGS_PROP.get(), value);
  }

  /**
   * This setter comes from HolidayInternalStubI rather than the public interface, but it writes
   * the same LOADCOMMANDID_PROP handle that the getter reads.
   */
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
}
