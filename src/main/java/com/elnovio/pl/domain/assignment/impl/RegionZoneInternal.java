/*
 * Internal region zone view that adds lookup of the matching Zone record.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.RegionZoneInternalStubI;

import gw.pl.assignment.entity.RegionZone;
import gw.pl.geodata.zone.entity.Zone;

public interface RegionZoneInternal extends RegionZoneInternalStubI, RegionZone
{
  public Zone getZone();
}
