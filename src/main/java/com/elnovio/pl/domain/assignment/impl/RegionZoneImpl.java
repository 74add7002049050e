/*
 * Resolves the Zone this region zone refers to by looking it up by country, zone type and code.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.RegionZoneStub;

import gw.pl.geodata.zone.entity.Zone;

@SuppressWarnings("serial")
public class RegionZoneImpl extends RegionZoneStub implements RegionZoneInternal
{
  @Override
  public Zone getZone()
  {
    return Zone.finder.findZone(getCountry(), getZoneType(), getCode());
  }
}
