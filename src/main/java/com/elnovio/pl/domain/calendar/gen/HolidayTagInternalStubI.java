package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal view of a holiday tag: the load command column and the raw key of its holiday.
 */
public interface HolidayTagInternalStubI extends HolidayTagStubI, VersionableInternal {

  public void setLoadCommandID(Long value);

  /**
   * This returns the raw key of the linked Holiday without loading the entity. setHolidayID writes
   * the same link field as setHoliday.
   */
  public Key getHolidayID();

  public void setHolidayID(Key value);
}
