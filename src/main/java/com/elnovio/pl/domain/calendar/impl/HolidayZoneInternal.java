package com.elnovio.pl.domain.calendar.impl;

import com.elnovio.pl.domain.calendar.gen.HolidayZoneInternalStubI;

import gw.pl.calendar.entity.HolidayZone;
import gw.pl.geodata.zone.entity.Zone;

/**
 * Internal view of a holiday zone that adds Zone lookup, used by HolidayMap's linked-zone filter.
 */
public interface HolidayZoneInternal extends HolidayZoneInternalStubI, HolidayZone {
  Zone getZone();
}
