/*
 * Business week zone entity that adds ways to convert between its code, country and zone type
 * fields and a Zone: as a key, by copying from a Zone, and by looking one up.
 */
package com.elnovio.pl.domain.calendar.impl;

import com.elnovio.pl.domain.calendar.gen.BusinessWeekZoneStub;
import com.elnovio.pl.domain.geodata.zone.ZoneKey;

import gw.pl.geodata.zone.entity.Zone;

public class BusinessWeekZoneImpl extends BusinessWeekZoneStub implements BusinessWeekZoneInternal {

  public ZoneKey getZoneKey() {
    return new ZoneKey(getCode(), getCountry(), getZoneType());
  }

  public void setZone(Zone zone) {
    setCountry(zone.getCountry());
    setZoneType(zone.getZoneType());
    setCode(zone.getCode());
  }

  public Zone getZone() {
    // Looks the zone up through the finder by country, type and code, so the result depends on the
    // zone table rather than on this row.
    return Zone.finder.findZone(getCountry(), getZoneType(), getCode());
  }
}
