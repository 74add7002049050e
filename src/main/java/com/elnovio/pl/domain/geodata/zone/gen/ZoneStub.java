/*
 * Implements the Zone entity's accessors on top of AbstractVersionableBeanProxy and keeps no
 * fields of its own. Each getter passes a property constant to getFieldValue and casts the result
 * to the declared type. Each setter passes the constant and the new value to setFieldValue. The
 * two zone-link arrays are changed one element at a time through addArrayElement and
 * removeArrayElement. No setter replaces either array whole.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

/**
 * Proxy for the Zone entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class ZoneStub extends AbstractVersionableBeanProxy implements ZoneInternalStubI {
  /**
   * The cast means that a stored value of another type fails here, at read time, with
   * ClassCastException.
   */
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public String getCode() {
    return (String) getFieldValue(CODE_PROP.get());
  }

  public void setCode(String value) {
    setFieldValue(CODE_PROP.get(), value);
  }

  public String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValue(NAME_PROP.get(), value);
  }

  public ZoneType getZoneType() {
    return (ZoneType) getFieldValue(ZONETYPE_PROP.get());
  }

  public void setZoneType(ZoneType value) {
    setFieldValue(ZONETYPE_PROP.get(), value);
  }

  public Country getCountry() {
    return (Country) getFieldValue(COUNTRY_PROP.get());
  }

  public void setCountry(Country value) {
    setFieldValue(COUNTRY_PROP.get(), value);
  }

  public ZoneLink[] getForwardLinkedZones() {
    return (ZoneLink[]) getFieldValue(FORWARDLINKEDZONES_PROP.get());
  }

  public void addToForwardLinkedZones(ZoneLink value) {
    addArrayElement(FORWARDLINKEDZONES_PROP.get(), value);
  }

  public void removeFromForwardLinkedZones(ZoneLink value) {
    removeArrayElement(FORWARDLINKEDZONES_PROP.get(), value);
  }

  /**
   * Reverse links use their own property, REVERSELINKEDZONES_PROP. They have the same get, add and
   * remove trio as the forward links above.
   */
  public ZoneLink[] getReverseLinkedZones() {
    return (ZoneLink[]) getFieldValue(REVERSELINKEDZONES_PROP.get());
  }

  public void addToReverseLinkedZones(ZoneLink value) {
    addArrayElement(REVERSELINKEDZONES_PROP.get(), value);
  }

  public void removeFromReverseLinkedZones(ZoneLink value) {
    removeArrayElement(REVERSELINKEDZONES_PROP.get(), value);
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * CodeDenorm and NameDenorm are separate properties, set independently of Code and Name. Nothing
   * in this class copies one value into the other.
   */
  public String getCodeDenorm() {
    return (String) getFieldValue(CODEDENORM_PROP.get());
  }

  public void setCodeDenorm(String value) {
    setFieldValue(CODEDENORM_PROP.get(), value);
  }

  public String getNameDenorm() {
    return (String) getFieldValue(NAMEDENORM_PROP.get());
  }

  public void setNameDenorm(String value) {
    setFieldValue(NAMEDENORM_PROP.get(), value);
  }
}
