package com.elnovio.pl.system.random;

import com.elnovio.pl.system.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.math.random.RandomData;
import org.apache.commons.math.random.RandomDataImpl;
import org.apache.commons.math.random.RandomGenerator;

public class RandomDateGenerator {

  private RandomData _randomData;

  RandomDateGenerator(RandomGenerator gwRandom) {
    _randomData = new RandomDataImpl(gwRandom);
  }

  /**
   * Maps each unit to the Calendar field used with Calendar.add.
   */
  public enum TimeUnit {
    SECOND(Calendar.SECOND),
    MINUTE(Calendar.MINUTE),
    HOUR(Calendar.HOUR_OF_DAY),
    DAY(Calendar.DAY_OF_YEAR),
    WEEK(Calendar.WEEK_OF_YEAR),
    MONTH(Calendar.MONTH),
    YEAR(Calendar.YEAR);

    private int _calendarField;

    private TimeUnit(int calendarField) {
      _calendarField = calendarField;
    }

    public int getCalendarField() {
      return _calendarField;
    }
  }

  /**
   * Returns a random calendar date
   *
   * @param startCalendarDate calendar date of start period to be used in getting random date
   * @param endCalendarDate calendar date of end period to be used in getting random date
   * @return random calendar date
   */
  public Calendar getRandomCalendarDateBetween(Calendar startCalendarDate, Calendar endCalendarDate) {
    long startTimeInMillis = startCalendarDate.getTimeInMillis();
    long endTimeInMillis = endCalendarDate.getTimeInMillis();

    // The order of the bounds is normalized, so reversed dates are accepted; equal dates fall to
    // RandomData.nextLong, which rejects an empty range.
    long randomTimeInBetweenInMillis = startTimeInMillis < endTimeInMillis ?
        _randomData.nextLong(startTimeInMillis, endTimeInMillis):
        _randomData.nextLong(endTimeInMillis, startTimeInMillis);
    return newCalendar(randomTimeInBetweenInMillis);
  }

  /**
   * Returns a random calendar date.
   *
   * @param startDate Date of start period to be used in getting random date
   * @param endDate Date of end period to be used in getting random date
   * @return Random calendar date
   */
  public Calendar getRandomCalendarDateBetween(Date startDate, Date endDate) {
    // Both dates are turned into default-zone calendars before the millisecond comparison.
    return getRandomCalendarDateBetween(newCalendar(startDate), newCalendar(endDate));
  }

  /**
  * Returns a random calendar date from past.  If the 'startCalendarDate is passed the current
  * time although between the start and end date period then current time is used as an end date.
  *
  * @param startCalendarDate Calendar date of start period to be used in getting random date
  * @param endCalendarDate Calendar date of end period to be used in getting random date
  * @return random calendar date
  * @throws IllegalArgumentException if the start and end date period are all in future
  */
  public Calendar getRandomCalendarDateFromPastBetween(Calendar startCalendarDate, Calendar endCalendarDate) {
    long startTimeInMillis = startCalendarDate.getTimeInMillis();
    long endTimeInMillis = endCalendarDate.getTimeInMillis();

    //Swap the start and end time if start time is greater than the end time.
    if(startTimeInMillis > endTimeInMillis) {
      long tmp = endTimeInMillis;
      endTimeInMillis = startTimeInMillis;
      startTimeInMillis = tmp;
    }

    long now = DateTimeUtil.getNow().getTime();
    // If the whole span lies in the future, this throws; if the span ends in the future, the upper
    // bound is capped at now.
    if(now < startTimeInMillis) {
      throw new IllegalArgumentException("Unable to find a date in the past because the " +
                                                   "period specified is in the future");
    }
    // If now equals start, the range is empty and RandomData.nextLong rejects it.
    long randomTimeInMillis = _randomData.nextLong(startTimeInMillis, Math.min(endTimeInMillis, now));
    return newCalendar(randomTimeInMillis);
  }

  /**
  * Returns a random calendar date from past.  If the 'startCalendarDate is passed the current
  * time although between the start and end date period then current time is used as an end date.
  *
  * @param startDate Date of start period to be used in getting random date
  * @param endDate Date of end period to be used in getting random date
  * @return random calendar date
  * @throws IllegalArgumentException if the start and end date period are all in future
  */
  public Calendar getRandomCalendarDateFromPastBetween(Date startDate, Date endDate) {
    return getRandomCalendarDateFromPastBetween(newCalendar(startDate),newCalendar(endDate));
  }

  /**
   * Returns a random calendar data between the specified period from the date
   *
   * @param referenceCalendarDate reference date to find random date based on the specified period
   * @param period the period to find the random date
   * @param unit the unit of the period to find the random date
   * @return random calendar date between thh specified period
   */
  public Calendar getRandomCalendarDateWithinPeriodFromDate(Calendar referenceCalendarDate, int period, TimeUnit unit) {
    // A copy, so adding the period leaves the caller's calendar unchanged.
    Calendar endDate = newCalendar(referenceCalendarDate);
    // A negative period moves the end before the reference date, and the swap in the callee still
    // handles it; for example, -7 with DAY gives the previous week.
    endDate.add(unit.getCalendarField(), period);

    return getRandomCalendarDateBetween(referenceCalendarDate, endDate);
  }

  /**
   * Returns a random calendar data between the specified period from the date
   *
   * @param referenceDate reference date to find random date based on the specified period
   * @param period the period to find the random date
   * @param unit the unit of the period to find the random date
   * @return random calendar date between thh specified period
   */
  public Calendar getRandomCalendarDateWithinPeriodFromDate(Date referenceDate, int period, TimeUnit unit) {
    return getRandomCalendarDateWithinPeriodFromDate(newCalendar(referenceDate), period, unit);
  }

  /**
   * Returns a random calendar date between the specified period from a date in the past
   *
   * @param referenceCalendarDate reference date to find random date based on the specified period
   * @param period the period to find the random date
   * @param unit the unit of the period to find the random date
   * @return random calendar date between thh specified period
   */
  public Calendar getRandomCalendarDateFromPastWithinPeriodFromDate(Calendar referenceCalendarDate, int period, TimeUnit unit) {
    Calendar endDate = newCalendar(referenceCalendarDate);
    // Same as above, but the result is then limited to times up to now.
    endDate.add(unit.getCalendarField(), period);

    return getRandomCalendarDateFromPastBetween(referenceCalendarDate, endDate);
  }

  /**
   * Returns a random calendar date between the specified period from a date in the past
   *
   * @param referenceDate reference date to find random date based on the specified period
   * @param period the period to find the random date
   * @param unit the unit of the period to find the random date
   * @return random calendar date between thh specified period
   */
  public Calendar getRandomCalendarDateFromPastWithinPeriodFromDate(Date referenceDate, int period, TimeUnit unit) {
    return getRandomCalendarDateFromPastWithinPeriodFromDate(newCalendar(referenceDate), period, unit);
  }

  /**
   * Returns a random calendar date between the current time and the date specified.
   *
   *
   * @param calendarDate The specified calendar date.
   * @return random calendar date
   * @throws IllegalArgumentException If the specified date is in future
   */
  public Calendar getRandomCalendarDateFromPastAfterSpecifiedDate(Calendar calendarDate) {
    long now = DateTimeUtil.getNow().getTime() ;
    long specifiedTime = calendarDate.getTimeInMillis();
    // A date equal to now passes this check but still gives an empty range below.
    if(specifiedTime > now) {
      throw new IllegalArgumentException("Unable to find a date in the past because the specified date is in the future");
    }
    return newCalendar(_randomData.nextLong(specifiedTime, now));
  }

  /**
   * Returns a random calendar date between the current time and the date specified.
   *
   *
   * @param date The specified date.
   * @return The random calendar date
   * @throws IllegalArgumentException If the specified date is in future
   */
  public Calendar getRandomCalendarDateFromPastAfterSpecifiedDate(Date date) {
    return getRandomCalendarDateFromPastAfterSpecifiedDate(newCalendar(date));
  }

  private static Calendar newCalendar(long timeInMillis) {
    // Calendar.getInstance uses the default time zone and locale.
    Calendar calendarDate = Calendar.getInstance();
    calendarDate.setTimeInMillis(timeInMillis);
    return calendarDate;
  }

  private static Calendar newCalendar(Calendar calendarDate) {
    Calendar newCalendarDate = Calendar.getInstance();
    newCalendarDate.setTimeInMillis(calendarDate.getTimeInMillis());
    return newCalendarDate;
  }

  private static Calendar newCalendar(Date date) {
    Calendar calendarDate = Calendar.getInstance();
    calendarDate.setTime(date);
    return calendarDate;
  }

}
