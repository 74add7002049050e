package com.elnovio.pl.system.calendar;

import gw.api.database.DBDateRange;

import java.util.Calendar;
import java.util.Date;

/**
 * Utility class that does the actual work related to a business calendar.  It
 * provides implementations of business day caclulations, etc.
 *
 */
public interface BusinessCalendarWorker
{

  /**
   * Determines if a given {@link Date} falls within the business
   * hours of a typical day.  The assumption is that a day has only one
   * range when it is considered part of the "business day."  Using the
   * start of day and end of day demarcations allows one to have the business
   * hours either in a traditional day/night situation, or in reverse, where
   * the business hours are at night (when dayshift is sleeping, overnight
   * running).  If the start is after the end, then the range is applied
   * cross-day as in an overnight operation.  If the start is before the end,
   * then the range is applied strictly this day.
   *
   * @param date The date/time whose result will be calculated.
   * @return true if the <code>Date</code> is in the business day hours
   */
  public boolean isDuringBusinessHours( Date date );

  /**
   * Determines if a given date falls on a business day.
   * The date is rounded forward if the time is before
   * the end of the business day.  This speaks to the parameter
   * <code>date</code> starting in the business day or spanning
   * across more than a business day. NOTE: given the possible 
   * time zone date shift, a calculation against the business 
   * day during the first day's business hours could round 
   * forward into a non-productive part of the following week. 
   *
   * @param date The date to check.
   *
   * @return <code>true</code> if the <code>date</code> falls on a productive day.
   */
  public boolean isBusinessDay( Date date );

  /**
   * Calculates the elapsed business time (in milliseconds) between two dates, including
   * any span of region where it crosses the business day end + start hours:
   *   - during the business day, any time timed will be bound to [business day start, business day end].
   *   - times outside of this range will be brought forward to the next day's business day start.
   *   - after the calculation of the end date, if the end time is after the end hour, it will be
   *     brought forward to the start hour of this or next business day.
   *
   * @param start Start of the range
   * @param end End of the range
   *
   * @return The elapsed business time in milliseconds
   */
  public long elapsedBusinessTime( Date start, Date end );

  /**
   * Determines the start of the business day containing the given
   * <code>Date</code>.  For instance, if the business day starts at
   * 22:00, and <code>date</code> is "November 17, 05:00" then
   * this method should return "November 16, 22:00."
   *
   * @param date The <code>Date</code> to check/adjust.
   * @return The start of the business day containing <code>date</code>.
   */
  public Date getStartBusinessDay( Date date );

  /**
   * Finds the start of the current business day.  This may be a
   * threadsafe (ie, request context) cached value.
   *
   * @return The start of the business day containing the current
   *         (ie, populated by <code>setCurrentDate(Date)</code>).
   */
  public Date getStartCurrentBusinessDay();

  /**
   * Determines the start of the business week containing
   * the given <code>Date</code>.  NOTE: given the possible time zone 
   * date shift, a calculation against the business day during the 
   * first day's business hours could roll the <code>date</code>
   * forward into a non-productive part of the following week. This 
   * parameter shouldn't be used to find out if a day is during a
   * business week, use {@link BusinessCalendarWorker#isDuringBusinessWeek(Date, Date)} instead.
   *
   * @param date The <code>Date</code> to check/adjust.
   * @return The start of the business week calculated from <code>date</code>.
   */
  public Date getStartBusinessWeek( Date date );

  /**
   * Finds the start of the current business week.  This may be a
   * threadsafe (ie, request context) cached value.
   *
   * @return The start of the business week containing the current
   *         date (ie, populated by <code>setCurrentDate(Date)</code>).
   */
  public Date getStartCurrentBusinessWeek();

  /**
   * Determines the end of the business day containing the given
   * <code>Date</code>.
   *
   * @param date The <code>Date</code> to check/adjust.
   * @return The end of the business day containing <code>date</code>.
   */
  public Date getEndBusinessDay( Date date );

  /**
   * Finds the end of the current business day.  This may be a
   * threadsafe (ie, request context) cached value.
   *
   * @return The end of the business day containing the current
   *         (ie, populated by <code>setCurrentDate(Date)</code>).
   */
  public Date getEndCurrentBusinessDay();

  /**
   * Determines the end of the business week containing
   * the given <code>Date</code>.  NOTE: given the possible time zone 
   * date shift, a calculation against the business day during the 
   * first day's business hours could roll the <code>date</code>
   * forward into a non-productive part of the following week. This 
   * parameter shouldn't be used to find out if a day is during a
   * business week, use {@link BusinessCalendarWorker#isDuringBusinessWeek(Date, Date)} instead.
   *
   * @param date The <code>Date</code> to check/adjust.
   * @return The end of the business week calculated from <code>date</code>.
   */
  public Date getEndBusinessWeek( Date date );

  /**
   * Finds the end of the current business week.  This may be a
   * threadsafe (ie, request context) cached value.
   *
   * @return The end of the business week containing the current
   *         date (ie, populated by <code>setCurrentDate(Date)</code>).
   */
  public Date getEndCurrentBusinessWeek();

  /**
   * Determine if the <code>testDate</code> occurs during the same
   * business week as <code>date</code>.  The values are first adjusted
   * with <code>getStartBusinessDay(Date)</code> before comparison.
   *
   * @param date The date to comparet to the business week.
   * @param testCurrentDate The date to determine if it falls during
   *        the business week of the date.
   *
   * @return true if the <code>testDate</code> is in the same business
   *         week, false otherwise.
   */
  public boolean isDuringBusinessWeek( Date date, Date testCurrentDate);

  /**
   * Determine if the <code>testDate</code> occurs during the same
   * business week as <code>date</code>.  The values are first adjusted
   * with <code>getStartBusinessDay(Date)</code> before comparison.
   *
   * @param testCurrentDate The date to determine if it falls during
   *        the business week of the date.
   *
   * @return true if the <code>testDate</code> is in the same business
   *         week, false otherwise.
   */
  public boolean isDuringCurrentBusinessWeek( Date testCurrentDate);

  /**
   * @param date The date to check/adjust.
   * @return The business week (range of days, inclusive, not time
   * precise) calculated from the gven <code>date</code>.
   */
  public DBDateRange getBusinessWeek( Date date );

  /**
   * @return The range for the current business week as calculated
   *         from the current date (ie, populated with
   *         <code>setCurrentDate(Date)</code>).
   */
  public DBDateRange getCurrentBusinessWeekRange();

  /**
   * Determine if the <code>testDate</code> occurs during the same
   * business day as <code>date</code>.  The values are first adjusted
   * with <code>getStartBusinessDay(Date)</code> before comparison.
   *
   * @param date The date to comparet to the business day.
   * @param testCurrentDate The date to determine if it falls during
   *        the same business day as the date.
   *
   * @return true if the <code>testDate</code> is in the same business
   *         day, false otherwise.
   */
  public boolean isDuringBusinessDay( Date date, Date testCurrentDate);

  /**
   * Determine if the <code>testDate</code> occurs during the same
   * business day as <code>date</code>.  The values are first adjusted
   * with <code>getStartBusinessDay(Date)</code> before comparison.
   *
   * @param testCurrentDate The date to determine if it falls during
   *        the same business day as the date.
   *
   * @return true if the <code>testDate</code> is in the same business
   *         day, false otherwise.
   */
  public boolean isDuringCurrentBusinessDay( Date testCurrentDate);

  /**
   * Moves a <code>Calendar</code> by a business day, either forward
   * or backwards depending on the given direction.  Note that this
   * modification is NOT CONVERTED TO DATABASE TIME, so the caller must
   * take care not to apply database-specific conversions incorrectly.
   *
   * @param date The date whose value will be modified.
   *
   * @param direction The direction in which to increment: either
   *                  forward of backwards.
   *
   * @return The modified <code>Calendar</code>.
   */
  public Calendar incBusinessDay( Calendar date, Direction direction );

  /**
   * Ensures the given Date falls on a business day, bumping the date
   * forward or backwards as necessary.
   * @param date The <code>Date</code> to check/adjust.
   * @param direction The direction in which to bump the date.
   * @return The rounded date calculated from the given <code>date</code>.
   */
  public Calendar ensureBusinessDay( final Calendar date, final Direction direction );

  /**
   * Add of subtract the given Date by then given number of days.  The <code>Date</code>
   * returned will be bumped to the next, or 'productive' part of
   * a business first, the business day after the end otherwise.
   *
   * @param date The <code>Date</code> to check/adjust.
   * @param days The number of business days to add (or subtract, one means the
   *             business day after the <code>date</code>).
   * @return The date calculated from the given <code>date</code> +/- business
   *         <code>days</code>.
   */
  public Date addDays( final Date date, final int days );

  /**
   * Add of subtract the given Date by then given number of hours.
   *
   * @param date The <code>Date</code> to check/adjust.
   * @param hours The number of business hours to add (or subtract, one means the
   *             business day after the <code>date</code>).
   * @return The date calculated from the given <code>date</code> +/- business
   *         <code>hours</code>.
   */
  public Date addHours( final Date date, final int hours );

  /**
   * Find the number of business days between the start date and the
   * end date, inclusive. In contrast to {@link BusinessCalendarWorker#elapsedBusinessTime(Date, Date)},
   * this function won't take note of the time passed between the start date
   * and the end date, but will just count the number of days between start and
   * end inclusive.
   *
   * @param startDate The date to start counting business days
   * @param endDate The date to end counting business days
   * @return Number of business days between starting and ending dates inclusive
   */
  public int differenceDays( final Date startDate, final Date endDate );

  /**
   * Find the number of business hours between the start date and the
   * end date, non-inclusive.
   *
   * @param startDate The date to start counting business hours
   * @param endDate The date to end counting business hours
   * @return Number of business hours between starting and ending dates
   */
  public int differenceHours( final Date startDate, final Date endDate );


  /**
   * An enum type representing a direction to apply something.
   */
  public static enum Direction
  {
    /**
     * val is the signed step, +1 or -1, so callers can multiply a day or hour offset by it.
     */
    FORWARD( 1 ), BACKWARD( -1 );

    public final int val;

    /**
     * Enum constructors are implicitly private, so FORWARD and BACKWARD are the only instances.
     */
    Direction( final int val )
    {
      this.val = val;
    }
  }

  /**
   * Rounds the given date to a business hour in the given direction.
   */
  Date roundToNearestBusinessHour( Date date, Direction direction );
}
