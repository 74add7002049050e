package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

/**
 * The internal accessor interface for gw.pl.calendar.entity.BusinessWeekZone.
 */
@SuppressWarnings("all")
public interface BusinessWeekZoneInternalStubI extends BusinessWeekZoneStubI, VersionableInternal {

  /**
   * Exposed only on the internal interface, so ordinary callers of the entity can read
   * LoadCommandID but not set it.
   */
  public void setLoadCommandID(Long value);

  /**
   * Returns the raw key of the linked BusinessWeek.
   */
  public Key getBusinessWeekID();

  /**
   * Sets the linked BusinessWeek by its key.
   */
  public void setBusinessWeekID(Key BusinessWeek);
}
