/*
 * Implements RegionZone field access on a versionable bean proxy through property references from
 * its contract interfaces. Code and CodeDenorm are separate String columns, each with its own
 * accessors. The Region link is exposed both as a Region entity and as a raw Key, and both setters
 * write the same property.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.assignment.entity.Region;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Key;

/**
 * @see RegionZone
 */
@SuppressWarnings("serial")
public abstract class RegionZoneStub extends AbstractVersionableBeanProxy implements RegionZoneInternalStubI {

  /**
   * @see RegionZoneStubI#getLoadCommandID()
   */
  @Override
  public Long getLoadCommandID() {
    // LoadCommandID is read as a boxed Long and may be null.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  /**
   * @see RegionZoneInternalStubI#setLoadCommandID(Long)
   */
  @Override
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * @see RegionZoneStubI#getCode()
   */
  @Override
  public String getCode() {
    // Code uses the ForCodegen accessors, as String columns do in this package.
    return (String) getFieldValueForCodegen(CODE_PROP.get());
  }

  /**
   * @see RegionZoneStubI#setCode(String)
   */
  @Override
  public void setCode(String value) {
    // Writes only Code; CodeDenorm is not updated by this setter.
    setFieldValueForCodegen(CODE_PROP.get(), value);
  }

  /**
   * @see RegionZoneInternalStubI#getCodeDenorm()
   */
  @Override
  public String getCodeDenorm() {
    // CodeDenorm is its own column, read and written independently of Code.
    return (String) getFieldValueForCodegen(CODEDENORM_PROP.get());
  }

  /**
   * @see RegionZoneInternalStubI#setCodeDenorm(String)
   */
  @Override
  public void setCodeDenorm(String value) {
    setFieldValueForCodegen(CODEDENORM_PROP.get(), value);
  }

  /**
   * @see RegionZoneStubI#getZoneType()
   */
  @Override
  public ZoneType getZoneType() {
    // ZoneType is a typekey read with getFieldValue and cast.
    return (ZoneType) getFieldValue(ZONETYPE_PROP.get());
  }

  /**
   * @see RegionZoneStubI#setZoneType(ZoneType)
   */
  @Override
  public void setZoneType(ZoneType value) {
    setFieldValue(ZONETYPE_PROP.get(), value);
  }

  /**
   * @see RegionZoneStubI#getCountry()
   */
  @Override
  public Country getCountry() {
    // Country is a typekey read with getFieldValue, the same way as ZoneType.
    return (Country) getFieldValue(COUNTRY_PROP.get());
  }

  /**
   * @see RegionZoneStubI#setCountry(Country)
   */
  @Override
  public void setCountry(Country value) {
    setFieldValue(COUNTRY_PROP.get(), value);
  }

  /**
   * @see RegionZoneStubI#getRegion()
   */
  @Override
  public Region getRegion() {
    // Reads the Region link as an entity.
    return (Region) getFieldValue(REGION_PROP.get());
  }

  /**
   * @see RegionZoneStubI#setRegion(Region)
   */
  @Override
  public void setRegion(Region value) {
    setFieldValue(REGION_PROP.get(), value);
  }

  /**
   * @see RegionZoneInternalStubI#getRegionID()
   */
  @Override
  public Key getRegionID() {
    // Same property as getRegion, but getRawFieldValue returns the stored Key.
    return (Key) getRawFieldValue(REGION_PROP.get());
  }

  /**
   * @see RegionZoneInternalStubI#setRegionID(Key)
   */
  @Override
  public void setRegionID(Key value) {
    // Writes a Key through setFieldValue on REGION_PROP, replacing the same link that setRegion
    // sets.
    setFieldValue(REGION_PROP.get(), value);
  }
}
