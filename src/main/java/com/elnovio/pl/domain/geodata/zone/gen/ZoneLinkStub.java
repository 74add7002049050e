/*
 * Implements the ZoneLink accessors on a versionable bean proxy. Each getter and setter reads or
 * writes one field through getFieldValue, getRawFieldValue or setFieldValue, using a property
 * descriptor declared in ZoneLinkStubI. The Zone-typed and Key-typed accessors for each end share
 * one link property.
 */
package com.elnovio.pl.domain.geodata.zone.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.geodata.zone.entity.Zone;
import gw.pl.persistence.core.Key;

public abstract class ZoneLinkStub
    extends AbstractVersionableBeanProxy
    implements ZoneLinkInternalStubI {

  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  public Zone getZone1() {
    return (Zone) getFieldValue(ZONE1_PROP.get());
  }
  public void setZone1(Zone value) {
    setFieldValue(ZONE1_PROP.get(), value);
  }

  /**
   * Reads the raw stored value of the Zone1 link as a Key, where getZone1 reads it through
   * getFieldValue and returns a Zone.
   */
  public Key getZone1ID() {
    return (Key) getRawFieldValue(ZONE1_PROP.get());
  }
  /**
   * Writes a Key through the same setFieldValue call and property that setZone1 uses for a Zone.
   */
  public void setZone1ID(Key value) {
    setFieldValue(ZONE1_PROP.get(), value);
  }

  public Zone getZone2() {
    return (Zone) getFieldValue(ZONE2_PROP.get());
  }
  public void setZone2(Zone value) {
    setFieldValue(ZONE2_PROP.get(), value);
  }

  public Key getZone2ID() {
    return (Key) getRawFieldValue(ZONE2_PROP.get());
  }
  public void setZone2ID(Key value) {
    setFieldValue(ZONE2_PROP.get(), value);
  }

}
