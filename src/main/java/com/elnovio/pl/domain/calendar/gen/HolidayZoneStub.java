/*
 * Implements the HolidayZone accessors by handing each get and set to the inherited field-value
 * methods, keyed by the property references declared on HolidayZoneStubI. Getters cast the untyped
 * stored value to the property's type, so a stored value of another type fails with a
 * ClassCastException.
 */
package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.calendar.entity.Holiday;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Key;

/**
 * The base entity proxy class for gw.pl.calendar.entity.HolidayZone.
 */
@SuppressWarnings("all")
public abstract class HolidayZoneStub extends AbstractVersionableBeanProxy implements HolidayZoneInternalStubI {

  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  public String getCode() {
    // Code alone goes through the codegen variants of the field-value accessors.
    return (String) getFieldValueForCodegen(CODE_PROP.get());
  }

  public void setCode(String value) {
    setFieldValueForCodegen(CODE_PROP.get(), value);
  }

  public Country getCountry() {
    return (Country) getFieldValue(COUNTRY_PROP.get());
  }

  public void setCountry(Country value) {
    setFieldValue(COUNTRY_PROP.get(), value);
  }

  public ZoneType getZoneType() {
    return (ZoneType) getFieldValue(ZONETYPE_PROP.get());
  }

  public void setZoneType(ZoneType value) {
    setFieldValue(ZONETYPE_PROP.get(), value);
  }

  public Holiday getHoliday() {
    return (Holiday) getFieldValue(HOLIDAY_PROP.get());
  }

  public void setHoliday(Holiday value) {
    setFieldValue(HOLIDAY_PROP.get(), value);
  }

  public Key getHolidayID() {
    // Returns the stored Key rather than the Holiday that getHoliday returns; both read the same
    // HOLIDAY_PROP link.
    return (Key) getRawFieldValue(HOLIDAY_PROP.get());
  }

  public void setHolidayID(Key value) {
    // Writes the same link property as setHoliday, here given a Key instead of a Holiday.
    setFieldValue(HOLIDAY_PROP.get(), value);
  }
}
