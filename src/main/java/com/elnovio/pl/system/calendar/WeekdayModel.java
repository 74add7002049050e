package com.elnovio.pl.system.calendar;

import gw.pl.calendar.typekey.Weekdays;

import java.util.Calendar;
import java.util.Date;

/**
 * An object corresponding to the weekdays and start of day
 * hours for a particular location, given the <code>Zone</code>
 * and the <code>HolidayTagCode</code>.  This class has three
 * main responsibilities:
 * <OL>
 * <li>create the array</li>
 * <li>A daily (or nightly) start hour such that getStartBusinessWeek(Date)
 * value can be used by getStartBusinessDay(Date), etc.  It's up to the
 * factory to do the heavy work, determining the day before this fact
 * is returned to the client.</li>
 * <li>A weekly start hour such that getStartBusinessWeek(Date)
 * value can be used by getStartBusinessWeek(Date), etc.  It's up to the
 * factory to do the heavy work, determining the day before this fact
 * is returned to the client.</li>
 * </OL>
 */
public interface WeekdayModel
{

  /**
   * 25 cannot be a real hour, so a non-business day has a start that no time of day reaches.
   */
  public static final int NOT_A_BUSINESS_DAY_START_HOUR = 25;
  /**
   * -1 is before any real hour, so on a non-business day no time lies before the end. Together
   * with 25, no time falls in that day's business hours.
   */
  public static final int NOT_A_BUSINESS_DAY_END_HOUR   = -1;

  /**
   * @return The starts-of-days array where the <code>boolean</code>
   *         indicates if it's the start of the week in the business
   *         (not necessarily calendar) week.
   */
  public boolean[] getWeekdays();

  /**
   * @param date A date to check.
   * @return <code>true</code> if the given <code>date</code> is
   * a weekday (since holidays are ignored by this class).
   */
  public boolean isWeekday( Date date );

  /**
   * @param date A date to check.
   * @return <code>true</code> if the given <code>date</code> is
   * a weekday (since holidays are ignored by this class).
   */
  public boolean isWeekday( Calendar date );

  /**
   * @param day The weekday indicating the day whose start hour
   * is being requested.
   * @return The integer hour in 24 hour time.
   * @throws <code>IllegalArgumentException</code> if an invalid
   * <code>day</code> (that is, a day outside of [0, 24)).
   */
  public int getBusinessDayStartHour( Date day );

  /**
   * @param day The weekday indicating the day whose end hour
   * is being requested.
   * @return The integer hour in 24 hour time.
   * @throws <code>IllegalArgumentException</code> if an invalid
   * <code>day</code> (that is, a day outside of [0, 24)).
   */
  public int getBusinessDayEndHour( Date day );

  /**
   * @param day The weekday indicating the day whose start hour
   * is being requested.
   * @return The integer hour in 24 hour time.
   * @throws <code>IllegalArgumentException</code> if an invalid
   * <code>day</code> (that is, a day outside of [0, 24)).
   */
  public int getBusinessDayStartHour( Calendar day );

  /**
   * @param day The weekday indicating the day whose end hour
   * is being requested.
   * @return The integer hour in 24 hour time.
   * @throws <code>IllegalArgumentException</code> if an invalid
   * <code>day</code> (that is, a day outside of [0, 24)).
   */
  public int getBusinessDayEndHour( Calendar day );

  /**
   * @return The <code>Weekdays</code> that is the latest occurring day in the
   * business week.  Note that this is NOT the 'start' day of the week, since
   * users have the option of changing the typical day-of-week ordering.  For
   * example, a typical day-of-week ordering is:
   * <UL>
   * <li>Sunday</li>
   * <li>Monday</li>
   * <li>Tuesday</li>
   * <li>Wednesday</li>
   * <li>Thursday</li>
   * <li>Friday</li>
   * <li>Saturday</li>
   * </UL>
   * In this case, the <code>getBusinessWeekEnd</code> value would be
   * <code>Weekdays.SATURDAY</code>.  However, if the user ordered the
   * days-of-week such that Monday was the first day of the business week,
   * then the order would be:
   * <UL>
   * <li>Monday</li>
   * <li>Tuesday</li>
   * <li>Wednesday</li>
   * <li>Thursday</li>
   * <li>Friday</li>
   * <li>Saturday</li>
   * <li>Sunday</li>
   * </UL>
   * This ordering will yield <code>Weekdays.SUNDAY</code> for the
   * <code>getBusinessWeekEnd</code> value.
   */
  public Weekdays getBusinessWeekEnd();

  /**
   * The <code>Calendar</code> is truncated to the typical time constants
   * of day precision (that is, (in 24 hour time) seconds are zeroed, minutes
   * are rounded (that is, a time of 07:25:36 is rounded to 07:26:00) and hours
   * are not rounded).
   * @param date The full date/time.
   * @return The truncated time of day.
   */
  public Calendar getBusinessDayStartHourAsCalendar( Date date );

  /**
   * The <code>Calendar</code> is truncated to the typical time constants
   * of day precision (that is, (in 24 hour time) seconds are zeroed, minutes
   * are rounded (that is, a time of 07:25:36 is rounded to 07:26:00) and hours
   * are not rounded).
   * @param date The full date/time.
   * @return The truncated time of day.
   */
  public Calendar getBusinessDayEndHourAsCalendar( Date date );

  /**
   * Creates a <code>Calendar</code> object whose day/month/year are zeroed
   * and hour, min, sec, AM/PM are set for the business day demarcation for the
   * <code>WeekdayModel</code> instance.
   *
   * @return A new <code>Calendar</code> object
   * 
   * @see #getBusinessDayStartHourAsCalendar(Date)
   */
  public Calendar getBusinessDayDemarcation();

}
