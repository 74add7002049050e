/*
 * Each method copies the date into a new Calendar for the default time zone and locale, then
 * either adds an amount to one field or reads one field back. The add methods return a new Date
 * and leave the argument unchanged. A fresh Calendar per call means nothing is shared between
 * calls.
 */
package gw.date;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic and date parts, in the JVM's default time zone.
 */
public final class GosuDateUtil {

  private GosuDateUtil() {
  }

  private static Date add(Date date, int field, int amount) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Calendar.add carries into larger fields and clamps smaller ones, so adding one month to
    // January 31 gives the last day of February; a negative amount moves back.
    cal.add(field, amount);
    return cal.getTime();
  }

  private static int get(Date date, int field) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal.get(field);
  }

  public static Date addSeconds(Date date, int seconds) {
    return add(date, Calendar.SECOND, seconds);
  }

  public static Date addMinutes(Date date, int minutes) {
    return add(date, Calendar.MINUTE, minutes);
  }

  public static Date addHours(Date date, int hours) {
    return add(date, Calendar.HOUR_OF_DAY, hours);
  }

  public static Date addDays(Date date, int days) {
    return add(date, Calendar.DAY_OF_MONTH, days);
  }

  public static Date addWeeks(Date date, int weeks) {
    return add(date, Calendar.WEEK_OF_YEAR, weeks);
  }

  public static Date addMonths(Date date, int months) {
    return add(date, Calendar.MONTH, months);
  }

  public static Date addYears(Date date, int years) {
    return add(date, Calendar.YEAR, years);
  }

  /** 0 to 59. */
  public static int getMinute(Date date) {
    return get(date, Calendar.MINUTE);
  }

  /** 0 to 11. */
  public static int getHour(Date date) {
    return get(date, Calendar.HOUR);
  }

  /** 0 to 23. */
  public static int getHourOfDay(Date date) {
    return get(date, Calendar.HOUR_OF_DAY);
  }

  /** 1 (Sunday) to 7 (Saturday). */
  public static int getDayOfWeek(Date date) {
    return get(date, Calendar.DAY_OF_WEEK);
  }

  /** 1 to 31. */
  public static int getDayOfMonth(Date date) {
    return get(date, Calendar.DAY_OF_MONTH);
  }

  /** 1 to 366. */
  public static int getDayOfYear(Date date) {
    return get(date, Calendar.DAY_OF_YEAR);
  }

  public static int getWeekOfMonth(Date date) {
    // Week numbers depend on the default locale's first day of the week and the minimal days it
    // needs in the first week.
    return get(date, Calendar.WEEK_OF_MONTH);
  }

  public static int getWeekOfYear(Date date) {
    return get(date, Calendar.WEEK_OF_YEAR);
  }

  /** 1 (January) to 12. */
  public static int getMonth(Date date) {
    // Calendar counts months from 0, so one is added: a March date gives 2 + 1 = 3.
    return get(date, Calendar.MONTH) + 1;
  }

  public static int getYear(Date date) {
    return get(date, Calendar.YEAR);
  }
}
