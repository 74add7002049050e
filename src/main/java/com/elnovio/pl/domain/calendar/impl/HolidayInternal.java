/*
 * Internal holiday contract adding deletion through the bundle and zone access by serialized
 * zone-key strings.
 */
package com.elnovio.pl.domain.calendar.impl;

import com.elnovio.pl.domain.calendar.gen.HolidayInternalStubI;

import gw.pl.calendar.entity.Holiday;

import java.util.Set;

public interface HolidayInternal extends HolidayInternalStubI, Holiday {
  void safeDelete();

  void setZonesFromCodes(Set<String> zoneCodes);

  void setZonesFromCodes(String[] zoneCodes);

  String[] getZonesArray();
}
