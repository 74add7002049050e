/*
 * Implements RegionMatchCriteria field access on a versionable bean proxy, using the static
 * property references from RegionMatchCriteriaStubI. The Country and ZoneType typekeys go through
 * getFieldValue and setFieldValue. The Zone string uses the ForCodegen variants of those methods.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

/**
 * @see RegionMatchCriteria
 */
@SuppressWarnings("serial")
public abstract class RegionMatchCriteriaStub extends AbstractVersionableBeanProxy implements RegionMatchCriteriaInternalStubI {

  /**
   * @see RegionMatchCriteriaStubI#getCountry()
   */
  @Override
  public Country getCountry() {
    // COUNTRY_PROP.get() takes no type argument, because the reference is already bound to this
    // entity's TYPE.
    return (Country) getFieldValue(COUNTRY_PROP.get());
  }

  /**
   * @see RegionMatchCriteriaStubI#setCountry(Country)
   */
  @Override
  public void setCountry(Country value) {
    setFieldValue(COUNTRY_PROP.get(), value);
  }

  /**
   * @see RegionMatchCriteriaStubI#getZoneType()
   */
  @Override
  public ZoneType getZoneType() {
    // The result is cast to ZoneType, so a value of another type in that field would throw
    // ClassCastException.
    return (ZoneType) getFieldValue(ZONETYPE_PROP.get());
  }

  /**
   * @see RegionMatchCriteriaStubI#setZoneType(ZoneType)
   */
  @Override
  public void setZoneType(ZoneType value) {
    setFieldValue(ZONETYPE_PROP.get(), value);
  }

  /**
   * @see RegionMatchCriteriaStubI#getZone()
   */
  @Override
  public String getZone() {
    // Zone is read with getFieldValueForCodegen rather than getFieldValue, and the result is cast
    // to String.
    return (String) getFieldValueForCodegen(ZONE_PROP.get());
  }

  /**
   * @see RegionMatchCriteriaStubI#setZone(String)
   */
  @Override
  public void setZone(String value) {
    // Writes through setFieldValueForCodegen, matching the reader above, so both directions use
    // the same access path.
    setFieldValueForCodegen(ZONE_PROP.get(), value);
  }
}
