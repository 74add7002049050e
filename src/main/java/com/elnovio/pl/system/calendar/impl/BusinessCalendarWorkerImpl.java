/*
 * Answers business-time questions by combining a WeekdayModel (working weekdays, start and end
 * hours, week-end day) with a HolidayModel. The questions are whether a moment falls on a business
 * day or in business hours, where a business day or week starts and ends, and how far apart two
 * moments are in business days or hours. Most methods copy the input into a Calendar, move it by
 * whole days through incBusinessDay and ensureBusinessDay, then pin the time with setToEndOfDay or
 * setToStartOfDay. Day and week boundaries are the end hour of a business day, so a day "starts"
 * at the previous business day's end hour. The Current variants read the present time from the
 * system clock in PLDependencies.
 */
package com.elnovio.pl.system.calendar.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.elnovio.pl.system.calendar.BusinessCalendarWorker;
import com.elnovio.pl.system.calendar.HolidayModel;
import com.elnovio.pl.system.calendar.WeekdayModel;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.DBDateRange;
import gw.pl.calendar.typekey.Weekdays;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;

/**
 * A businessDay is a Date that represents a full day of business, excluding non working
 * hours and weekend and holidays.
 */
class BusinessCalendarWorkerImpl implements BusinessCalendarWorker {

  //////////////////////////////////////////////////////////////////////////////

  private final HolidayModel _holidayModel;
  /**
   * Both models are fixed at construction; start and end hours are asked for per date on each call
   * rather than stored here.
   */
  private final WeekdayModel _weekdayModel;

  //////////////////////////////////////////////////////////////////////////////

  BusinessCalendarWorkerImpl(HolidayModel holidayModel, WeekdayModel weekdayModel) {
    _holidayModel = Preconditions.checkNotNull(holidayModel, "Holiday model must not be null");
    _weekdayModel = Preconditions.checkNotNull(weekdayModel, "Weekday model must not be null");
  }

  //////////////////////////////////////////////////////////////////////////////
  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#isBusinessDay(Date)
   * (Date)
   */
  public boolean isBusinessDay(Date date) {
    return _weekdayModel.isWeekday(date) && !_holidayModel.isHoliday(date);
  }

  public boolean isBusinessDay(Calendar cal) {
    // Same rule as the Date overload, but the weekday model is given the Calendar itself while the
    // holiday model sees only its instant.
    return _weekdayModel.isWeekday(cal) && !_holidayModel.isHoliday(cal.getTime());
  }

  public boolean isDuringBusinessHours(Date date) {
    if (isBusinessDay(date)) {
      // Start hour is inclusive and end hour exclusive: with hours 9 to 17, 16:59 counts as
      // business time and 17:00 does not; only the hour field is compared, so minutes never
      // matter.
      int hour = DateTimeUtil.newCalendar(date).get(Calendar.HOUR_OF_DAY);
      return _weekdayModel.getBusinessDayStartHour(date) <= hour
        && hour < _weekdayModel.getBusinessDayEndHour(date);
    }
    return false;
  }

  public long elapsedBusinessTime(Date start, Date end) {
    // Precondition: start must not be after end; equal instants are allowed.
    if (start.getTime() > end.getTime())
      throw new IllegalArgumentException("Business time start of " + start + " is greater than end time of " + end);

      // An endpoint outside business hours is snapped to the end hour of the current or previous
      // business day, e.g. Saturday 10:00 becomes Friday 17:00 with a 9-to-17 week, so outside
      // time adds nothing.
      if (!isDuringBusinessHours(start))
      start = getStartBusinessDay(start);
    if (!isDuringBusinessHours(end))
      end = getStartBusinessDay(end);

    Calendar startCal = DateTimeUtil.newCalendar(start);
    Calendar endCal = DateTimeUtil.newCalendar(end);
    // The start hour comes from the start date and the end hour from the end date; both are used
    // for the first and last days, while days in between use their own window.
    long dayStartMS = _weekdayModel.getBusinessDayStartHour(start) * 3600000L;
    long dayStopMS = _weekdayModel.getBusinessDayEndHour(end) * 3600000L;

    long elapsedTime = 0L;
    // Same calendar day: the span is clamped to the business window, e.g. 10:00 to 18:00 with 9 to
    // 17 has its end snapped to 17:00 and gives 7 hours.
    if (startCal.get(Calendar.DAY_OF_YEAR) == endCal.get(Calendar.DAY_OF_YEAR) &&
      startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {

        if (isBusinessDay(startCal)) {
        long startMS = Math.max(getMillisOfDay(startCal), dayStartMS);
        long endMS = Math.min(getMillisOfDay(endCal), dayStopMS);
        elapsedTime = endMS - startMS;
      }
    } else {
      // First day: from the start time (no earlier than the start hour) to the end hour; nothing
      // is added when start is already at or past the end hour.
      if (isBusinessDay(startCal)) {
        long startMS = getMillisOfDay(startCal);
        if (startMS < dayStopMS) {
          elapsedTime += dayStopMS - Math.max(startMS, dayStartMS);
        }
      }

      // Last day: from the start hour to the end time, capped at the end hour; nothing is added
      // when end is at or before the start hour.
      if (isBusinessDay(endCal)) {
        long endMS = getMillisOfDay(endCal);
        if (endMS > dayStartMS) {
          elapsedTime += Math.min(dayStopMS, endMS) - dayStartMS;
        }
      }

      // Whole days strictly between the two are counted by walking back from the day before end to
      // the start day, which is excluded. Example with 9 to 17: Monday 10:00 to Thursday 15:00
      // gives 7 + 6 hours for the end days plus 8 each for Tuesday and Wednesday, 29 hours.
      endCal.add(Calendar.DATE, -1);
      if (endCal.after(startCal)) {
        Calendar targetCal = DateTimeUtil.newCalendar(startCal.getTime());
        Calendar itrCal = DateTimeUtil.newCalendar(endCal.getTime());
        DateTimeUtil.trimToDay(targetCal);
        DateTimeUtil.trimToDay(itrCal);
        // Both calendars are trimmed to the day so the loop stops on an exact match; after the
        // check above the iterator is not earlier than the target, so the walk goes backward.
        Direction dir = targetCal.after(itrCal) ? Direction.FORWARD : Direction.BACKWARD;
        while (!targetCal.equals(itrCal)) {
          elapsedTime += getBusinessMilisForDate(itrCal.getTime());
          itrCal.add(Calendar.DATE, dir.val);
        }
      }
    }

    return elapsedTime;
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#getStartBusinessDay(Date)
   * (Date)
   */
  public Date getStartBusinessDay(Date date) {
    // The start of a business day is the end hour of the previous business day: with 9 to 17,
    // Tuesday 10:00 gives Monday 17:00, while Tuesday 18:00 gives Tuesday 17:00 because that day's
    // business has already ended.
    Calendar cal = DateTimeUtil.newCalendar(date);
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    if (hour >= _weekdayModel.getBusinessDayEndHour(date) && isBusinessDay(cal)) {
      setToEndOfDay(cal);
    } else {
      incBusinessDay(cal, Direction.BACKWARD);
      setToEndOfDay(cal);
    }

    return cal.getTime();
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#getStartCurrentBusinessDay()
   * ()
   */
  public Date getStartCurrentBusinessDay() {
    return getStartBusinessDay(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#getStartBusinessWeek(Date)
   * (Date)
   */
  public Date getStartBusinessWeek(Date date) {
    Calendar cal = DateTimeUtil.newCalendar(date);

    // If the date hasn't passed the demarcation time for the business
    // day then a business day has not yet passed. Go back one calendar day
    // to ensure this method finds last weeks start day.
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    if(hour < _weekdayModel.getBusinessDayEndHour(date)) {
      cal.add(Calendar.DATE, -1);
    }

    Weekdays businessWeekEnd = _weekdayModel.getBusinessWeekEnd();
    // Moves back 0 to 6 days to the most recent week-end day: with Friday as week end, Wednesday
    // 18:00 gives diff 6 - 4 = 2, which becomes -5 and lands on the previous Friday; Friday 10:00
    // first drops to Thursday and also reaches the previous Friday.
    int diff = getBusinessWeekEndAsInt(businessWeekEnd) - cal.get(Calendar.DAY_OF_WEEK);
    if (diff > 0) {
      diff -= 7;
    }
    cal.add(Calendar.DATE, diff);

    // Start of week may be on non-business day - ensure backwards towards beginning of week
    ensureBusinessDay(cal, Direction.BACKWARD);

    // set to demarcation time
    setToEndOfDay(cal);

    return cal.getTime();
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#getStartCurrentBusinessWeek()
   * ()
   */
  public Date getStartCurrentBusinessWeek() {
    return getStartBusinessWeek(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#getEndBusinessDay(Date)
   * (Date)
   */
  public Date getEndBusinessDay(Date date) {
    // The end of a business day is its end hour: a business day before its end hour maps to that
    // same day, anything else to the next business day, e.g. Friday 18:00 gives Monday 17:00 with
    // a Monday-to-Friday week.
    Calendar cal = DateTimeUtil.newCalendar(date);
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    if (hour < _weekdayModel.getBusinessDayEndHour(date) && isBusinessDay(cal)) {
      setToEndOfDay(cal);
    } else {
      incBusinessDay(cal, Direction.FORWARD);
      setToEndOfDay(cal);
    }

    return cal.getTime();
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#getEndCurrentBusinessDay()
   * ()
   */
  public Date getEndCurrentBusinessDay() {
    return getEndBusinessDay(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#getEndBusinessWeek(Date)
   * (Date)
   */
  public Date getEndBusinessWeek(Date date) {
    Calendar cal = DateTimeUtil.newCalendar(date);

    // If the date has passed the end of the business day, start from the next calendar day
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    if (hour >= _weekdayModel.getBusinessDayEndHour(date)) {
      cal.add(Calendar.DATE, 1);
    }

    // Walks forward to the week-end day, noting whether any day passed on the way is a business
    // day; if none was, it steps one day further and walks the next week, otherwise it backs up
    // from the week-end day to a business day and pins the end hour.
    do {
      boolean allHolidays = true;
      while (cal.get(Calendar.DAY_OF_WEEK) != getBusinessWeekEndAsInt(_weekdayModel.getBusinessWeekEnd())) {
        if (isBusinessDay(cal)) {
          allHolidays = false;
        }
        cal.add(Calendar.DATE, 1);
      }

      // If no business day was found before the week end, keep going into the next week.
      if (allHolidays) {
        cal.add(Calendar.DATE, 1);
      }
      // Last day of week may be on non-business day - ensure backwards towards beginning of week
      else {
        ensureBusinessDay(cal, Direction.BACKWARD);

        // set to demarcation time
        setToEndOfDay(cal);
        break;
      }
    } while (true);

    return cal.getTime();
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#getEndCurrentBusinessWeek()
   * ()
   */
  public Date getEndCurrentBusinessWeek() {
    return getEndBusinessWeek(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#isDuringBusinessWeek(Date, Date)
   * (Date,
   * Date)
   */
  public boolean isDuringBusinessWeek(Date week, Date date) {
    // Half-open interval: a date equal to the week's start counts, one equal to its end does not.
    return date.getTime() < getEndBusinessWeek(week).getTime()
      && date.getTime() >= getStartBusinessWeek(week).getTime();

  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#isDuringCurrentBusinessWeek(Date)
   * (Date)
   */
  public boolean isDuringCurrentBusinessWeek(Date date) {
    return isDuringBusinessWeek(PLDependencies.getSystemClock().getDateTime(), date);
  }

  public DBDateRange getBusinessWeek(Date week) {
    return new DBDateRange(getStartBusinessWeek(week), getEndBusinessWeek(week), false);
  }

  public DBDateRange getCurrentBusinessWeekRange() {
    return getBusinessWeek(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#isDuringBusinessDay(Date, Date)
   */
  public boolean isDuringBusinessDay(Date day, Date date) {
    // Same half-open rule for a day, e.g. with 9 to 17 and day Tuesday 10:00 the range is Monday
    // 17:00 inclusive to Tuesday 17:00 exclusive.
    return date.getTime() < getEndBusinessDay(day).getTime()
        && date.getTime() >= getStartBusinessDay(day).getTime();
  }

  /**
   * @see BusinessCalendarWorker#isDuringCurrentBusinessDay(Date)
   */
  public boolean isDuringCurrentBusinessDay(Date date) {
    return isDuringBusinessDay(PLDependencies.getSystemClock().getDateTime(), date);
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#addDays(Date, int)
   */
  public Date addDays(Date date, int nDays) {
    // Steps whole business days, one incBusinessDay per unit of nDays, and keeps the input's time
    // of day; a negative count walks backward and zero returns the same time.
    Calendar cal = DateTimeUtil.newCalendar(date);
    int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
    Direction dir;
    if (nDays < 0) {
      nDays = -nDays;
      dir = Direction.BACKWARD;
    } else {
      dir = Direction.FORWARD;
    }

    for (int i = 0; i < nDays; i++) {
      incBusinessDay(cal, dir);
    }
    // Restore the original hour of day
    cal.set(Calendar.HOUR_OF_DAY, hourOfDay);

    return cal.getTime();
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#addHours(Date, int)
   */
  public Date addHours(Date date, int nHours) {
    // Adds business hours in whole-hour steps; a negative count is made positive and walked
    // backward.
    Direction dir;
    if (nHours < 0) {
      nHours *= -1;
      dir = Direction.BACKWARD;
    } else
      dir = Direction.FORWARD;

    Calendar cal = DateTimeUtil.newCalendar(date);
    int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);

    // An input outside business hours is first moved to a boundary: forward to the start hour,
    // backward to the end hour, staying on the same day when that boundary is still ahead in the
    // walk direction, otherwise moving to the adjacent business day. With 9 to 17 forward, Tuesday
    // 07:00 becomes Tuesday 09:00 and Tuesday 18:00 becomes Wednesday 09:00.
    if (!isBusinessDay(cal) || !isDuringBusinessHours(cal.getTime())) {
      if (isBusinessDay(cal) && ((dir == Direction.FORWARD && hourOfDay < _weekdayModel.getBusinessDayEndHour(date))
        || (dir == Direction.BACKWARD && hourOfDay >= _weekdayModel.getBusinessDayStartHour(date))))
        ;
      else {
        incBusinessDay(cal, dir);
      }

      hourOfDay = (dir == Direction.FORWARD) ?
        _weekdayModel.getBusinessDayStartHour(cal) : _weekdayModel.getBusinessDayEndHour(cal);
      cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);

    }

    // Consumes the hours left before each day's end hour and jumps to the next business day's
    // start hour until the rest fits. Example with 9 to 17: Tuesday 15:00 plus 5 uses 2 hours,
    // then Wednesday 09:00 plus 3 gives 12:00. Landing exactly on the end hour is not business
    // time, so it rolls to the next start hour.
    if (dir == Direction.FORWARD) {
      while (nHours > 0) {
        hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
        int businessTimeRemainingInDay =
          _weekdayModel.getBusinessDayEndHour(cal) - hourOfDay;

        if (nHours > businessTimeRemainingInDay) {
          nHours -= businessTimeRemainingInDay;
          incBusinessDay(cal, dir);
          setToStartOfDay(cal);
        } else {
          cal.add(Calendar.HOUR_OF_DAY, nHours);
          if (!isDuringBusinessHours(cal.getTime())) {
            incBusinessDay(cal, dir);
            setToStartOfDay(cal);
          }
          nHours = 0;
        }
      }
    } else {
      // Backward mirror: consumes the hours since the start hour and jumps to the previous
      // business day's end hour; e.g. Tuesday 11:00 minus 4 uses 2 hours, then Monday 17:00 minus
      // 2 gives 15:00.
      while (nHours > 0) {
        hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
        int businessTimeRemainingInDay =
          hourOfDay - _weekdayModel.getBusinessDayStartHour(cal);

        if (nHours > businessTimeRemainingInDay) {
          nHours -= businessTimeRemainingInDay;
          incBusinessDay(cal, dir);
          setToEndOfDay(cal);
        } else {
          cal.add(Calendar.HOUR_OF_DAY, nHours * -1);
          if (!isDuringBusinessHours(cal.getTime())) {
            incBusinessDay(cal, dir);
            setToEndOfDay(cal);
          }
          nHours = 0;
        }
      }
    }
    return cal.getTime();
  }

  /**
   * Counts business days from fromDate's day (excluded) to toDate's day (included), negative when
   * toDate is earlier; time of day is ignored because both ends are trimmed to the day.
   */
  public int differenceDays(Date fromDate, Date toDate) {

    Calendar targetCal = DateTimeUtil.newCalendar(toDate);
    Calendar itrCal = DateTimeUtil.newCalendar(fromDate);
    DateTimeUtil.trimToDay(targetCal);
    DateTimeUtil.trimToDay(itrCal);
    // Holidays are loaded once into a set and matched by exact Date equality with the trimmed day,
    // instead of asking the holiday model at each step.
    Set<Date> holidays = Sets.newHashSet(_holidayModel.getHolidays());
    Direction dir = targetCal.after(itrCal) ? Direction.FORWARD : Direction.BACKWARD;
    int diff = 0;
    while (!targetCal.equals(itrCal)) {
      itrCal.add(Calendar.DATE, dir.val);
      if (_weekdayModel.isWeekday(itrCal) && !holidays.contains(itrCal.getTime())) {
        diff += dir.val;
      }
    }
    return diff;
  }

  @Override
  public int differenceHours(Date fromDate, Date toDate) {
    // elapsedBusinessTime rejects start after end, so the dates are swapped and the sign restored
    // afterwards.
    boolean swapped = false;
    if (toDate.getTime() < fromDate.getTime()) {
      Date tempDate = toDate;
      toDate = fromDate;
      fromDate = tempDate;
      swapped = true;
    }
    // Integer division truncates partial hours, e.g. 2 h 59 min of business time gives 2.
    int elapsedHours = (int)(elapsedBusinessTime(fromDate, toDate) / 3600000L);
    return swapped ? -elapsedHours : elapsedHours;
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#roundToNearestBusinessHour(Date,
   *      BusinessCalendarWorker.Direction)
   */
  public Date roundToNearestBusinessHour(Date date, Direction dir) {
    // A time already within business hours is returned unchanged; otherwise it is moved to the
    // closest business start or end hour, then off non-business days.
    Calendar cal = DateTimeUtil.newCalendar(date);
    if (!isDuringBusinessHours(date)) {

      // Weekday model treats the hours before demarcation time as
      // belonging to prior business day.
      if (compareTimeOfDay(_weekdayModel.getBusinessDayDemarcation(),
        _weekdayModel.getBusinessDayStartHourAsCalendar(date)) < 0) {

        // Demarcation before the start hour: times before the demarcation go to the previous day's
        // end hour, times between demarcation and start go to the start hour, and later times
        // (after the end hour) go to that day's end hour.
        if (compareTimeOfDay(cal, _weekdayModel.getBusinessDayDemarcation()) < 0) {
          cal.add(Calendar.DATE, -1);
          cal.set(Calendar.HOUR_OF_DAY, _weekdayModel.getBusinessDayEndHour(date));
        } else if (compareTimeOfDay(cal, _weekdayModel.getBusinessDayStartHourAsCalendar(date)) < 0) {
          cal.set(Calendar.HOUR_OF_DAY, _weekdayModel.getBusinessDayStartHour(date));
        } else {
          cal.set(Calendar.HOUR_OF_DAY, _weekdayModel.getBusinessDayEndHour(date));
        }
      } else {
        // Demarcation not before the start hour: times past the demarcation go to the next day's
        // start hour, times past the end hour go to that day's end hour, and earlier times go to
        // the start hour.
        if (compareTimeOfDay(cal, _weekdayModel.getBusinessDayDemarcation()) > 0) {
          cal.add(Calendar.DATE, 1);
          cal.set(Calendar.HOUR_OF_DAY, _weekdayModel.getBusinessDayStartHour(date));
        } else if (compareTimeOfDay(cal, _weekdayModel.getBusinessDayEndHourAsCalendar(date)) > 0) {
          cal.set(Calendar.HOUR_OF_DAY, _weekdayModel.getBusinessDayEndHour(date));
        } else {
          cal.set(Calendar.HOUR_OF_DAY, _weekdayModel.getBusinessDayStartHour(date));
        }
      }

      // Zero all the remaining common date fields - no sub hour precision required.
      cal.clear(Calendar.MINUTE);
      cal.clear(Calendar.SECOND);
      cal.clear(Calendar.MILLISECOND);

      // Rounding may have pushed time to non-business day - so have to adjust in direction of desired round
      if (!isBusinessDay(cal)) {
        // Direction is only needed here; a null dir is accepted whenever the rounded time already
        // falls on a business day.
        if (dir == null) {
          throw new IllegalArgumentException("The direction for rounding is necessary for determination of nearest business hour");
        }
        incBusinessDay(cal, dir);
        if (dir == Direction.BACKWARD) {
          cal.set(Calendar.HOUR_OF_DAY, _weekdayModel.getBusinessDayEndHour(date));
        } else {
          cal.set(Calendar.HOUR_OF_DAY, _weekdayModel.getBusinessDayStartHour(date));
        }
      }
    }
    return cal.getTime();
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#incBusinessDay(Calendar,
   *      BusinessCalendarWorker.Direction)
   */
  public Calendar incBusinessDay(Calendar cal, Direction direction) {
    // Moves one step of direction.val before checking, so a business-day input still advances to
    // the next or previous business day.
    cal.add(Calendar.DATE, direction.val);
    ensureBusinessDay(cal, direction);
    return cal;
  }

  /**
   * @see com.elnovio.pl.system.calendar.BusinessCalendarWorker#ensureBusinessDay(Calendar,
   *      BusinessCalendarWorker.Direction)
   */
  public Calendar ensureBusinessDay(Calendar cal, Direction direction) {
    while (!isBusinessDay(cal)) {
      cal.add(Calendar.DATE, direction.val);
    }
    return cal;
  }

  /**
   * Package-level bridge used by BusinessCalendarImpl; only the time-of-day fields of each date
   * are compared.
   */
  static int compareTimeOfDay(Date d1, Date d2) {
    return compareTimeOfDay(DateTimeUtil.newCalendar(d1), DateTimeUtil.newCalendar(d2));
  }

  private void setToEndOfDay(Calendar date) {
    // A cleared Calendar with only the hour set reads back zero minutes, seconds and milliseconds,
    // so the date is pinned exactly to the end hour, e.g. 17:00:00.000, while its day stays the
    // same.
    Calendar dayStopCal = Calendar.getInstance();
    dayStopCal.clear();
    dayStopCal.set(Calendar.HOUR_OF_DAY, _weekdayModel.getBusinessDayEndHour(date.getTime()));
    date.set(Calendar.HOUR_OF_DAY, dayStopCal.get(Calendar.HOUR_OF_DAY));
    date.set(Calendar.MINUTE, dayStopCal.get(Calendar.MINUTE));
    date.set(Calendar.SECOND, dayStopCal.get(Calendar.SECOND));
    date.set(Calendar.MILLISECOND, dayStopCal.get(Calendar.MILLISECOND));
  }

  private void setToStartOfDay(Calendar date) {
    // Mirror of setToEndOfDay for the business start hour.
    Calendar dayStopCal = Calendar.getInstance();
    dayStopCal.clear();
    dayStopCal.set(Calendar.HOUR_OF_DAY, _weekdayModel.getBusinessDayStartHour(date.getTime()));
    date.set(Calendar.HOUR_OF_DAY, dayStopCal.get(Calendar.HOUR_OF_DAY));
    date.set(Calendar.MINUTE, dayStopCal.get(Calendar.MINUTE));
    date.set(Calendar.SECOND, dayStopCal.get(Calendar.SECOND));
    date.set(Calendar.MILLISECOND, dayStopCal.get(Calendar.MILLISECOND));
  }

  private long getBusinessDayStartMS(Date date) {
    return _weekdayModel.getBusinessDayStartHour(date) * 3600000L;
  }

  private long getBusinessDayEndMS(Date date) {
    return _weekdayModel.getBusinessDayEndHour(date) * 3600000L;
  }

  /**
   * A business day contributes its full window, e.g. 9 to 17 gives 28,800,000 ms; any other day
   * contributes nothing.
   */
  private long getBusinessMilisForDate(Date date) {
    long result = 0L;
    if (isBusinessDay(date)) {
      return getBusinessDayEndMS(date) - getBusinessDayStartMS(date);
    }
    return result;
  }

  /**
   * Maps the week-end typekey to java.util.Calendar day constants; a value matching none of the
   * seven returns 0.
   */
  private int getBusinessWeekEndAsInt(Weekdays weekdays) {
    if (Weekdays.TC_SUNDAY.get().equals(weekdays)) {
      return Calendar.SUNDAY;
    } else if (Weekdays.TC_MONDAY.get().equals(weekdays)) {
      return Calendar.MONDAY;
    } else if (Weekdays.TC_TUESDAY.get().equals(weekdays)) {
      return Calendar.TUESDAY;
    } else if (Weekdays.TC_WEDNESDAY.get().equals(weekdays)) {
      return Calendar.WEDNESDAY;
    } else if (Weekdays.TC_THURSDAY.get().equals(weekdays)) {
      return Calendar.THURSDAY;
    } else if (Weekdays.TC_FRIDAY.get().equals(weekdays)) {
      return Calendar.FRIDAY;
    } else if (Weekdays.TC_SATURDAY.get().equals(weekdays)) {
      return Calendar.SATURDAY;
    }
    return 0;
  }

  /**
   * Compares two times.
   *
   * @return -1 if c1 is before c2, 0 if they are equal or + 1 if c1 is
   *         later than c2.
   */
  private static int compareTimeOfDay(Calendar c1, Calendar c2) {
    // Compares field by field from hour down to millisecond, ignoring the date, and returns at the
    // first differing field: 09:30 against 09:45 gives -1.
    int hour1 = c1.get(Calendar.HOUR_OF_DAY);
    int min1 = c1.get(Calendar.MINUTE);
    int sec1 = c1.get(Calendar.SECOND);
    int ms1 = c1.get(Calendar.MILLISECOND);

    int hour2 = c2.get(Calendar.HOUR_OF_DAY);
    int min2 = c2.get(Calendar.MINUTE);
    int sec2 = c2.get(Calendar.SECOND);
    int ms2 = c2.get(Calendar.MILLISECOND);

    if (hour1 <= hour2) {
      if (hour1 == hour2) {

        if (min1 <= min2) {
          if (min1 == min2) {
            if (sec1 <= sec2) {
              if (sec1 == sec2) {
                if (ms1 <= ms2) {
                  if (ms1 == ms2) {
                    return (0);
                  }
                  return -1;
                }
              } else
                return -1;
            }
          } else
            return -1;
        }
      } else
        return -1;
    } else
      return 1;

    return 1;
  }

  private static long getMillisOfDay(Calendar cal) {
    // Milliseconds since midnight from the wall-clock fields, e.g. 10:30:15.000 gives 37,815,000.
    return cal.get(Calendar.HOUR_OF_DAY) * 3600000L + cal.get(Calendar.MINUTE) * 60000L
      + cal.get(Calendar.SECOND) * 1000L + cal.get(Calendar.MILLISECOND);
  }
}
