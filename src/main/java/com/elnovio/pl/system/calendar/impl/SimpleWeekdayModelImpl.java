package com.elnovio.pl.system.calendar.impl;

import com.elnovio.pl.system.calendar.WeekdayModel;

import gw.pl.calendar.typekey.Weekdays;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A business week with the same business hours on every business day.
 */
public class SimpleWeekdayModelImpl implements WeekdayModel {
  private final boolean[] _weekdays;
  private final int _startHour;
  private final int _endHour;
  private final Weekdays _businessWeekEnd;
  private final Calendar _businessDayDemarcation;

  /**
   * @param weekdays which days are business days, Sunday first (index = Calendar day of week - 1)
   * @param startHour the hour business hours begin on a business day
   * @param endHour the hour business hours end on a business day
   * @param businessWeekEnd the last day of the business week
   * @param businessDayDemarcation the time at which one business day turns into the next
   */
  public SimpleWeekdayModelImpl(boolean[] weekdays, int startHour, int endHour, Weekdays businessWeekEnd,
                                Calendar businessDayDemarcation) {
    // Checked here so the index in isWeekday stays within 0 to 6.
    if (weekdays == null || weekdays.length != 7) {
      throw new IllegalArgumentException("weekdays must hold 7 values, Sunday first");
    }
    // A copy, so later changes to the caller's array leave the model unchanged.
    _weekdays = weekdays.clone();
    _startHour = startHour;
    _endHour = endHour;
    _businessWeekEnd = businessWeekEnd;
    _businessDayDemarcation = businessDayDemarcation;
  }

  public boolean[] getWeekdays() {
    return _weekdays.clone();
  }

  public boolean isWeekday(Date date) {
    return isWeekday(toCalendar(date));
  }

  public boolean isWeekday(Calendar date) {
    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); Monday, which is 2, reads index 1.
    return _weekdays[date.get(Calendar.DAY_OF_WEEK) - 1];
  }

  public int getBusinessDayStartHour(Date day) {
    return getBusinessDayStartHour(toCalendar(day));
  }

  public int getBusinessDayEndHour(Date day) {
    return getBusinessDayEndHour(toCalendar(day));
  }

  public int getBusinessDayStartHour(Calendar day) {
    return isWeekday(day) ? _startHour : NOT_A_BUSINESS_DAY_START_HOUR;
  }

  public int getBusinessDayEndHour(Calendar day) {
    return isWeekday(day) ? _endHour : NOT_A_BUSINESS_DAY_END_HOUR;
  }

  public Weekdays getBusinessWeekEnd() {
    return _businessWeekEnd;
  }

  /**
   * @return a calendar whose time is the start of business hours on the date, or 23:59:59 if the date is not a
   *         business day; its date part carries no meaning
   */
  public Calendar getBusinessDayStartHourAsCalendar(Date date) {
    Calendar result = new GregorianCalendar();
    int hour = getBusinessDayStartHour(date);
    // Any hour at or above NOT_A_BUSINESS_DAY_START_HOUR is taken as no business day, so real
    // start hours must stay below it.
    if (hour < NOT_A_BUSINESS_DAY_START_HOUR) {
      // Calendar months count from 0, so this is 1 February 1900; only the time is meant.
      result.set(1900, 1, 1, hour, 0, 0);
    } else {
      // 23:59:59 puts a non-business day's start after every time of day, and the 0:00 end below
      // puts its end before every time, so no time falls within its hours.
      result.set(1900, 1, 1, 23, 59, 59);
    }
    return result;
  }

  /**
   * @return a calendar whose time is the end of business hours on the date, or 0:00 if the date is not a business
   *         day; its date part carries no meaning
   */
  public Calendar getBusinessDayEndHourAsCalendar(Date date) {
    Calendar result = new GregorianCalendar();
    int hour = getBusinessDayEndHour(date);
    // Any hour at or below NOT_A_BUSINESS_DAY_END_HOUR is taken as no business day, so real end
    // hours must stay above it.
    if (hour > NOT_A_BUSINESS_DAY_END_HOUR) {
      result.set(1900, 1, 1, hour, 0, 0);
    } else {
      result.set(1900, 1, 1, 0, 0, 0);
    }
    return result;
  }

  public Calendar getBusinessDayDemarcation() {
    // A copy, so callers cannot change the held time; null when none was given.
    return _businessDayDemarcation == null ? null : (Calendar) _businessDayDemarcation.clone();
  }

  private static Calendar toCalendar(Date date) {
    // Uses the default time zone, so the day of week of a Date depends on the JVM's zone.
    Calendar calendar = new GregorianCalendar();
    calendar.setTime(date);
    return calendar;
  }
}
