package com.elnovio.pl.domain.calendar.impl;

import com.elnovio.pl.domain.calendar.gen.BusinessWeekInternalStubI;

import gw.pl.calendar.entity.BusinessWeek;

/**
 * Adds internal implementation specific methods to a business week entity.
 */
@SuppressWarnings("all")
public interface BusinessWeekInternal
    extends BusinessWeekInternalStubI, BusinessWeek {

  /**
   * Delete this business week.
   */
  public void safeDelete();
}
