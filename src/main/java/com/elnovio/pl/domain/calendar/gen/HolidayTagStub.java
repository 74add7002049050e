/*
 * Implements the HolidayTag accessors over AbstractVersionableBeanProxy: a HolidayTagCode typekey
 * and one link to a Holiday. The link can be read as a Holiday through getFieldValue or as a raw
 * Key through getRawFieldValue. Both setHoliday and setHolidayID write the same HOLIDAY_PROP
 * field.
 */
package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.pl.calendar.entity.Holiday;
import gw.pl.calendar.entity.HolidayTag;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.persistence.core.Key;

/**
 * Proxy for the HolidayTag entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class HolidayTagStub extends AbstractVersionableBeanProxy implements HolidayTagInternalStubI {
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public HolidayTagCode getHolidayTagCode() {
    return (HolidayTagCode) getFieldValue(HOLIDAYTAGCODE_PROP.get());
  }

  public void setHolidayTagCode(HolidayTagCode value) {
    setFieldValue(HOLIDAYTAGCODE_PROP.get(), value);
  }

  public Holiday getHoliday() {
    return (Holiday) getFieldValue(HOLIDAY_PROP.get());
  }

  public void setHoliday(Holiday value) {
    setFieldValue(HOLIDAY_PROP.get(), value);
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Reads the stored value through getRawFieldValue instead of getFieldValue, and returns it as a
   * Key rather than a Holiday.
   */
  public Key getHolidayID() {
    return (Key) getRawFieldValue(HOLIDAY_PROP.get());
  }

  public void setHolidayID(Key value) {
    setFieldValue(HOLIDAY_PROP.get(), value);
  }
}
