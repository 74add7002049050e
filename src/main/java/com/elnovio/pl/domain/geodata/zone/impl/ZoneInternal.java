/*
 * Internal Zone contract that adds link checks and typed linked-zone lookup to the generated stub
 * interface.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import com.elnovio.pl.domain.geodata.zone.gen.ZoneInternalStubI;

import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.List;

public interface ZoneInternal
    extends
    ZoneInternalStubI,
    Zone {

  boolean hasLink(Zone zone);

  List<Zone> getLinkedZones(ZoneType linkedZoneType);
  
}
