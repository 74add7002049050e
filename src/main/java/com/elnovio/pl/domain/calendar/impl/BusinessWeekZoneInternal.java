/*
 * Internal view of a business week zone that adds lookup of the matching Zone, used by the map's
 * linked-zone filter.
 */
package com.elnovio.pl.domain.calendar.impl;

import com.elnovio.pl.domain.calendar.gen.BusinessWeekZoneInternalStubI;

import gw.pl.calendar.entity.BusinessWeekZone;
import gw.pl.geodata.zone.entity.Zone;

public interface BusinessWeekZoneInternal extends BusinessWeekZoneInternalStubI, BusinessWeekZone {
  Zone getZone();
}
