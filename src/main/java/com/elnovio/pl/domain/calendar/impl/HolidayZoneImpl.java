/*
 * Holiday zone entity that converts between its code, country and zone type and a Zone: as a key,
 * by copying from a Zone, and by finder lookup.
 */
package com.elnovio.pl.domain.calendar.impl;

import com.elnovio.pl.domain.calendar.gen.HolidayZoneStub;
import com.elnovio.pl.domain.geodata.zone.ZoneKey;

import gw.pl.geodata.zone.entity.Zone;

public class HolidayZoneImpl extends HolidayZoneStub implements HolidayZoneInternal {

  public ZoneKey getZoneKey() {
    return new ZoneKey(getCode(), getCountry(), getZoneType());
  }

  public void setZone(Zone zone) {
    setCountry(zone.getCountry());
    setZoneType(zone.getZoneType());
    setCode(zone.getCode());
  }

  public Zone getZone() {
    // Found by country, type and code, so the result reflects the zone table.
    return Zone.finder.findZone(getCountry(), getZoneType(), getCode());
  }
}
