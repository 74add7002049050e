package com.elnovio.pl.system.calendar.impl;

import com.elnovio.pl.system.calendar.HolidayModel;
import com.elnovio.pl.system.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A fixed list of holidays, none unless given; a date is a holiday when it falls on the day of one of them.
 */
public class SimpleHolidayModelImpl implements HolidayModel {
  private final Date[] _holidays;

  public SimpleHolidayModelImpl() {
    // With no holidays, isHoliday is always false.
    this(new Date[0]);
  }

  public SimpleHolidayModelImpl(Date[] holidays) {
    List<Date> days = new ArrayList<Date>(holidays.length);
    for (Date holiday : holidays) {
      // Held as whole days, so a holiday given at 10:30 matches any time on that day.
      days.add(DateTimeUtil.trimToDay(holiday));
    }
    _holidays = days.toArray(new Date[days.size()]);
  }

  public Date[] getHolidays() {
    // A copy of the array, so callers cannot add, drop or reorder the held days.
    return _holidays.clone();
  }

  public boolean isHoliday(Date date) {
    Date day = DateTimeUtil.trimToDay(date);
    for (Date holiday : _holidays) {
      if (holiday.equals(day)) {
        return true;
      }
    }
    return false;
  }
}
