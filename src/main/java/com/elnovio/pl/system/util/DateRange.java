package com.elnovio.pl.system.util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * The dates from a start date (included) up to an end date (excluded), as effective and expiration dates are
 * read. A null start or end leaves the range open on that side.
 */
public final class DateRange implements Serializable {
  private final Date _start;
  private final Date _end;

  private DateRange(Date start, Date end) {
    // An end equal to the start is allowed and gives an empty range that includes no date.
    if (start != null && end != null && end.before(start)) {
      throw new IllegalArgumentException("The end " + end + " lies before the start " + start);
    }
    _start = start;
    _end = end;
  }

  /**
   * @return the range from start (included) to end (excluded)
   */
  public static DateRange allDatesBetween(Date start, Date end) {
    return new DateRange(start, end);
  }

  public Date getStart() {
    return _start;
  }

  public Date getEnd() {
    return _end;
  }

  public boolean includes(Date date) {
    if (date == null) {
      return false;
    }
    // The start is included and the end excluded, so a date equal to the end lies outside.
    return (_start == null || !date.before(_start)) && (_end == null || date.before(_end));
  }

  /**
   * @return true if some date lies in both ranges
   */
  public boolean overlaps(DateRange other) {
    // Strict comparisons, so ranges that only touch do not overlap: [Jan 1, Feb 1) and [Feb 1, Mar
    // 1) give false. A null other throws NullPointerException.
    boolean startsBeforeOtherEnds = _start == null || other._end == null || _start.before(other._end);
    boolean otherStartsBeforeThisEnds = other._start == null || _end == null || other._start.before(_end);
    return startsBeforeOtherEnds && otherStartsBeforeThisEnds;
  }

  /**
   * @return how many 29ths of February the range includes; 0 for an open range
   */
  public int getNumOfLeapYearDays() {
    if (_start == null || _end == null) {
      return 0;
    }
    Calendar cal = Calendar.getInstance();
    cal.setTime(_start);
    int firstYear = cal.get(Calendar.YEAR);
    cal.setTime(_end);
    int lastYear = cal.get(Calendar.YEAR);
    int count = 0;
    // In a non-leap year, lenient February 29 rolls to March 1, which the month check rejects. For
    // example, Jan 1 2020 to Jan 1 2025 counts 2020 and 2024, giving 2.
    for (int year = firstYear; year <= lastYear; year++) {
      // Clears the time to midnight in the default time zone. A range starting at 10:00 on
      // February 29 therefore misses that day.
      cal.clear();
      cal.setLenient(true);
      cal.set(year, Calendar.FEBRUARY, 29);
      if (cal.get(Calendar.MONTH) == Calendar.FEBRUARY && includes(cal.getTime())) {
        count++;
      }
    }
    return count;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DateRange)) {
      return false;
    }
    DateRange that = (DateRange) o;
    // Compares millisecond values, so Date subclasses with equal instants count as equal.
    return (_start == null ? that._start == null : _start.getTime() == (that._start == null ? Long.MIN_VALUE : that._start.getTime()))
      && (_end == null ? that._end == null : _end.getTime() == (that._end == null ? Long.MIN_VALUE : that._end.getTime()));
  }

  public int hashCode() {
    // Folds each instant the way Long.hashCode does, matching equals on milliseconds.
    int h = _start == null ? 0 : (int) (_start.getTime() ^ (_start.getTime() >>> 32));
    return 31 * h + (_end == null ? 0 : (int) (_end.getTime() ^ (_end.getTime() >>> 32)));
  }

  public String toString() {
    // Half-open notation; an open side prints as null.
    return "[" + _start + ", " + _end + ")";
  }
}
