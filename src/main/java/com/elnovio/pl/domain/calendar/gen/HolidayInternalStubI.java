package com.elnovio.pl.domain.calendar.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

/**
 * Internal view of a holiday: only the load command column is added.
 */
public interface HolidayInternalStubI extends HolidayStubI, VersionableInternal {

  /**
   * The setter is kept off HolidayStubI, which declares only the getter.
   */
  public void setLoadCommandID(Long value);
}
