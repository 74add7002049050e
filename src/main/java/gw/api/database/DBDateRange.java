package gw.api.database;

import java.util.Calendar;
import java.util.Date;

/**
 * A range of dates for a query; both bounds are included and either may be missing. When a bound
 * is set with roundToDay, it is moved to the start (begin) or end (end) of its day.
 */
public class DBDateRange extends ValueRange<Date> {

  public DBDateRange() {
    super();
  }

  public DBDateRange(Date begin, Date end, boolean roundToDay) {
    super();
    setBeginDate(begin, roundToDay);
    setEndDate(end, roundToDay);
  }

  public Date getBeginDate() {
    return getFirst();
  }

  public void setBeginDate(Date beginDate) {
    setBeginDate(beginDate, false);
  }

  public void setBeginDate(Date beginDate, boolean roundToDay) {
    // A null bound stays null and means no limit on that side; rounding applies only to a set
    // bound.
    setFirst(beginDate != null && roundToDay ? startOfDay(beginDate) : beginDate);
  }

  public Date getEndDate() {
    return getLast();
  }

  public void setEndDate(Date endDate) {
    setEndDate(endDate, false);
  }

  public void setEndDate(Date endDate, boolean roundToDay) {
    setLast(endDate != null && roundToDay ? endOfDay(endDate) : endDate);
  }

  public boolean isAllTime() {
    return isAll();
  }

  @Override
  public boolean isUpperBoundInclusive() {
    return true;
  }

  private static Date startOfDay(Date date) {
    // Uses the server's default time zone, so day bounds follow that zone.
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }

  /**
   * The last millisecond of the day: start of day, plus one calendar day, minus 1 ms. For example,
   * 5 March 14:20 gives 5 March 23:59:59.999. Adding a calendar day rather than 24 hours stays
   * right on daylight-saving days.
   */
  private static Date endOfDay(Date date) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(startOfDay(date));
    cal.add(Calendar.DAY_OF_MONTH, 1);
    cal.add(Calendar.MILLISECOND, -1);
    return cal.getTime();
  }
}
