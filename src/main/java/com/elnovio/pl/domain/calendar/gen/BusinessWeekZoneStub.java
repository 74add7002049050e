package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Key;

/**
 * The base entity proxy class for gw.pl.calendar.entity.BusinessWeekZone.
 */
@SuppressWarnings("all")
public abstract class BusinessWeekZoneStub extends AbstractVersionableBeanProxy implements BusinessWeekZoneInternalStubI {

  /**
   * Field values are looked up by property info, so each getter depends on the matching *_PROP
   * reference in BusinessWeekZoneStubI.
   */
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * This setter is declared only on BusinessWeekZoneInternalStubI. BusinessWeekZoneStubI exposes
   * just the getter.
   */
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Code goes through the codegen variants of the field accessors, unlike the other columns in
   * this class.
   */
  public String getCode() {
    return (String) getFieldValueForCodegen(CODE_PROP.get());
  }

  public void setCode(String value) {
    setFieldValueForCodegen(CODE_PROP.get(), value);
  }

  /**
   * Country and ZoneType are typekey properties, so the cast is to the typekey class.
   */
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

  /**
   * This returns the linked BusinessWeek entity. getBusinessWeekID reads the same link field as a
   * raw key.
   */
  public BusinessWeek getBusinessWeek() {
    return (BusinessWeek) getFieldValue(BUSINESSWEEK_PROP.get());
  }

  /**
   * This writes the same field as setBusinessWeekID, so whichever of the two runs last decides the
   * link.
   */
  public void setBusinessWeek(BusinessWeek value) {
    setFieldValue(BUSINESSWEEK_PROP.get(), value);
  }

  /**
   * Returns the stored key without loading the BusinessWeek, unlike getBusinessWeek, which returns the
   * entity.
   */
  public Key getBusinessWeekID() {
    return (Key) getRawFieldValue(BUSINESSWEEK_PROP.get());
  }

  /**
   * The key goes through the same setFieldValue path as setBusinessWeek, so both setters write one
   * BusinessWeek link field.
   */
  public void setBusinessWeekID(Key value) {
    setFieldValue(BUSINESSWEEK_PROP.get(), value);
  }
}
