package com.elnovio.pl.system.util;

import com.elnovio.pl.system.dependency.PLDependencies;

import java.sql.Timestamp;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers for dates and times: the current time from the system clock, calendar arithmetic and parsing of
 * day names and duration specs.
 */
public class DateTimeUtil {

  private DateTimeUtil() {
  }

  /**
   * @return the current time of the system clock, or of the machine when no clock is configured
   */
  public static Date getNow() {
    SystemClock clock = PLDependencies.getSystemClock();
    return clock == null ? new Date() : clock.getDateTime();
  }

  /**
   * A null date gives a calendar at the machine's current time in the default time zone, not the
   * system clock's time.
   */
  public static Calendar newCalendar(Date date) {
    Calendar cal = Calendar.getInstance();
    if (date != null) {
      cal.setTime(date);
    }
    return cal;
  }

  /**
   * @param month 1 to 12
   */
  public static Date newDate(int month, int day, int year) {
    Calendar cal = Calendar.getInstance();
    // Clearing first makes the fields not set below zero; otherwise they would keep the current
    // time, milliseconds included.
    cal.clear();
    // The Calendar month is 0-based, so month 3 becomes Calendar.MARCH. Out-of-range values roll
    // over: month 1, day 32 gives February 1.
    cal.set(year, month - 1, day);
    return cal.getTime();
  }

  /**
   * @param month 1 to 12
   */
  public static Date newDateTime(int month, int day, int year, int hour, int minute, int second) {
    Calendar cal = Calendar.getInstance();
    cal.clear();
    cal.set(year, month - 1, day, hour, minute, second);
    return cal.getTime();
  }

  /**
   * Sets the time of day of the calendar to midnight and returns the calendar.
   */
  public static Calendar trimToDay(Calendar cal) {
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }

  /**
   * @return midnight at the start of the date's day, or null for null
   */
  public static Date trimToDay(Date date) {
    if (date == null) {
      return null;
    }
    return trimToDay(newCalendar(date)).getTime();
  }

  public static Date addDays(Date date, int days, boolean trimToDay) {
    return addDays(date, days, 0, trimToDay);
  }

  /**
   * Adds calendar days and hours to the date, first moving it to midnight if trimToDay is set.
   */
  public static Date addDays(Date date, int days, int hours, boolean trimToDay) {
    if (date == null) {
      return null;
    }
    Calendar cal = newCalendar(date);
    if (trimToDay) {
      trimToDay(cal);
    }
    // Days are added before hours. Adding days keeps the wall-clock time across a daylight-saving
    // change; adding hours does not.
    cal.add(Calendar.DAY_OF_MONTH, days);
    cal.add(Calendar.HOUR_OF_DAY, hours);
    return cal.getTime();
  }

  /**
   * A null date gives the current year of the machine.
   */
  public static int getYear(Date date) {
    return newCalendar(date).get(Calendar.YEAR);
  }

  /**
   * @return the later of the two dates; a null date counts as earlier than any other
   */
  public static Date maxDate(Date d1, Date d2) {
    if (d1 == null) {
      return d2;
    }
    if (d2 == null) {
      return d1;
    }
    return d1.after(d2) ? d1 : d2;
  }

  /**
   * @return true if the due date lies before now
   */
  public static boolean isOverdue(Date dueDate, Date now) {
    // A due date equal to now is not overdue, and a missing date never is.
    return dueDate != null && now != null && dueDate.before(now);
  }

  public static Timestamp convertDateToTimestamp(Date date) {
    if (date == null) {
      return null;
    }
    // A Timestamp is returned as the same object.
    return date instanceof Timestamp ? (Timestamp) date : new Timestamp(date.getTime());
  }

  /**
   * @return a date on the day of dateSource with the hour, minute and second of timeSource
   */
  public static Date setHourMinuteSecondFromDate(Date dateSource, Date timeSource) {
    // If either date is missing, the other is returned unchanged, possibly null.
    if (dateSource == null) {
      return timeSource;
    }
    if (timeSource == null) {
      return dateSource;
    }
    Calendar time = newCalendar(timeSource);
    Calendar result = newCalendar(dateSource);
    result.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
    result.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
    result.set(Calendar.SECOND, time.get(Calendar.SECOND));
    result.set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND));
    return result.getTime();
  }

  /**
   * @return a date at the time of day of timeSource on the year, month and day of dateSource
   */
  public static Date setYearMonthDayFromDate(Date timeSource, Date dateSource) {
    return setHourMinuteSecondFromDate(dateSource, timeSource);
  }

  /**
   * @return null if the start lies before the end (or either is missing), otherwise the given error message
   */
  public static String validateDateTimeOrdering(Date start, Date end, String errorMessage) {
    // Equal start and end count as misordered and return the message.
    if (start == null || end == null || start.before(end)) {
      return null;
    }
    return errorMessage;
  }

  /**
   * @param dayName an English weekday name such as "Friday" (case does not matter, a 3-letter form works too)
   * @return the Calendar day of the week (Calendar.SUNDAY to Calendar.SATURDAY), or 0 if the name is not a weekday
   */
  public static int convertStringToDay(String dayName) {
    if (dayName == null) {
      return 0;
    }
    String name = dayName.trim();
    // Locale.US keeps the names English under any default locale. The array is indexed by the
    // Calendar constants, and index 0 is unused.
    String[] weekdays = DateFormatSymbols.getInstance(Locale.US).getWeekdays();
    for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
      String weekday = weekdays[day];
      // Only an exact 3-letter input is matched as an abbreviation, so "fri" matches Friday and
      // "frid" matches nothing.
      if (weekday.equalsIgnoreCase(name) || (name.length() == 3 && weekday.substring(0, 3).equalsIgnoreCase(name))) {
        return day;
      }
    }
    return 0;
  }

  /**
   * Parses a duration spec into seconds. A spec is a number of seconds ("3600"), or numbers each followed by a unit
   * of w (weeks), d (days), h (hours), m (minutes) or s (seconds), e.g. "1d 12h" or "90m".
   *
   * @return the number of seconds, or -1 if the spec cannot be parsed
   */
  public static int parseTimeDurationSpec(String spec) {
    if (spec == null || spec.trim().length() == 0) {
      return -1;
    }
    String s = spec.trim().toLowerCase();
    long total = 0;
    int i = 0;
    int n = s.length();
    while (i < n) {
      while (i < n && Character.isWhitespace(s.charAt(i))) {
        i++;
      }
      if (i == n) {
        break;
      }
      int start = i;
      while (i < n && Character.isDigit(s.charAt(i))) {
        i++;
      }
      // A unit without a number, or any character other than digits, letters and whitespace, makes
      // the spec invalid.
      if (start == i) {
        return -1;
      }
      long value;
      try {
        // Fails for more digits than a long holds.
        value = Long.parseLong(s.substring(start, i));
      } catch (NumberFormatException e) {
        return -1;
      }
      while (i < n && Character.isWhitespace(s.charAt(i))) {
        i++;
      }
      long unit = 1;
      // A number without a unit counts seconds, so "1d 30" gives 86400 + 30 = 86430. Only the
      // first letter of a word is read, so "12hours" is 12h and "2min" is 2m.
      if (i < n && Character.isLetter(s.charAt(i))) {
        switch (s.charAt(i)) {
          case 'w': unit = 7L * 24 * 3600; break;
          case 'd': unit = 24L * 3600; break;
          case 'h': unit = 3600; break;
          case 'm': unit = 60; break;
          case 's': unit = 1; break;
          default: return -1;
        }
        i++;
        while (i < n && Character.isLetter(s.charAt(i))) {
          i++;
        }
      }
      total += value * unit;
      // The check runs after each term. "3551w" is 2,147,644,800 seconds, which is above
      // Integer.MAX_VALUE, so it gives -1.
      if (total > Integer.MAX_VALUE) {
        return -1;
      }
    }
    return (int) total;
  }
}
