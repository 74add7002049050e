package com.elnovio.pl.system.calendar;

import java.util.Date;

/**
 * An object corresponding to the data for the holidays
 * of a particular location, particular <code>Zone</code>,
 * given that <code>Zone</code>'s <code>HolidayTagCode</code>.
 * It's up to the HolidayModelFactory implementation to do the heavy work,
 * getting the list of holidays and possibly populating/updating the
 * current holiday list.
 *
 */
public interface HolidayModel
{
  /**
   * @return The working holiday array.
   */
  public Date[] getHolidays();
  /**
   * Returns true if the given date is one of this model's holidays.
   */
  public boolean isHoliday( Date date );
}
