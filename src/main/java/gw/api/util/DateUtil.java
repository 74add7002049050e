/*
 * Gives Gosu and Java callers one static entry point for date arithmetic, date fields, formatting
 * and business-calendar questions. Many methods forward unchanged to the DateLibrary instance.
 * endOfDay, mergeDateAndTime, createDateInstance and the Japanese Imperial formatter use
 * DateTimeUtil or DateFormatUtil instead. The business-day and business-hour methods get a
 * BusinessCalendarWorker from the business calendar in PLDependencies and ask it for the answer.
 * That worker is chosen by a holiday tag plus an optional business-week zone, by a Zone, or by an
 * Address. The class keeps no fields, so calls share no state here.
 */
package gw.api.util;

import com.elnovio.commons.gosu.libraries.DateLibrary;
import com.elnovio.pl.system.calendar.BusinessCalendarWorker;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.system.PLConfigParameters;
import gw.i18n.DateTimeFormat;
import gw.lang.PublishInGosu;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.entity.Zone;

import java.text.Format;
import java.util.Calendar;
import java.util.Date;

@PublishInGosu
public class DateUtil
{
  /**
   * Today comes from DateLibrary rather than being built locally, so verifyDateOnOrAfterToday
   * below uses the same notion of the current date.
   */
  public static Date currentDate()
  {
    return DateLibrary.instance().currentDate();
  }

  /**
   * Builds the last millisecond of date's calendar day: after trimToDay, one day is added and one
   * millisecond taken away. For 14:30 on 31 March trimmed to 00:00 that day, adding a day rolls
   * over to 00:00 on 1 April, and the subtraction lands on 23:59:59.999 on 31 March. Without the
   * subtraction the result would be the start of the next day.
   */
  public static Date endOfDay(final Date date)
  {
    final Calendar cal = DateTimeUtil.newCalendar(date);
    DateTimeUtil.trimToDay(cal);
    cal.add(Calendar.DAY_OF_MONTH, 1);
    cal.add(Calendar.MILLISECOND, -1);
    return cal.getTime();
  }

  public static int minutesSince(final Date date)
  {
    return DateLibrary.instance().minutesSince(date);
  }

  public static int secondsSince(final Date date)
  {
    return DateLibrary.instance().secondsSince(date);
  }

  public static int hoursSince(final Date date)
  {
    return DateLibrary.instance().hoursSince(date);
  }

  public static int daysSince(final Date date)
  {
    return DateLibrary.instance().daysSince(date);
  }

  public static int daysBetween(final Date date1, final Date date2)
  {
    return DateLibrary.instance().daysBetween(date1, date2);
  }

  public static int differenceInDays(final Date dateStart, final Date dateEnd)
  {
    return DateLibrary.instance().differenceInDays(dateStart, dateEnd);
  }

  /**
   * Compares two date objects for their date equality, ignoring the time.
   *
   * @param date1 Any Date object.
   * @param date2 Any Date object.
   */
  public static int compareIgnoreTime(final Date date1, final Date date2)
  {
    return DateLibrary.instance().compareIgnoreTime(date1, date2);
  }

  public static Date addMinutes ( Date date, int iMinutes )
  {
    return DateLibrary.instance().addMinutes ( date, iMinutes );
  }

  public static Date addSeconds ( Date date, int iSeconds )
  {
    return DateLibrary.instance().addSeconds ( date, iSeconds );
  }

  public static Date addHours(final Date date, final int iHours)
  {
    return DateLibrary.instance().addHours(date,iHours);
  }

  public static Date addDays(final Date date, final int iDays)
  {
    return DateLibrary.instance().addDays(date, iDays);
  }

  public static Date addWeeks(final Date date, final int iWeeks)
  {
    return DateLibrary.instance().addWeeks(date, iWeeks);
  }

  public static Date addMonths(final Date date, final int iMonths)
  {
    return DateLibrary.instance().addMonths(date, iMonths);
  }

  public static Date addYears(final Date date, final int iYears)
  {
    return DateLibrary.instance().addYears(date, iYears);
  }

  public static Date trimToMidnight(final Date date)
  {
    return DateLibrary.instance().trimToMidnight(date);
  }

  /**
   * Unlike its neighbours this goes to DateTimeUtil rather than DateLibrary, with dateSource
   * passed first and timeSource second.
   */
  public static Date mergeDateAndTime(final Date dateSource, final Date timeSource)
  {
    return DateTimeUtil.setHourMinuteSecondFromDate(dateSource, timeSource);
  }

  /**
   * Returns a String representing the given Date in the specified format patterns.
   *
   * @param date          Date to format.
   * @param datePattern   The pattern to apply to formating the date portion.
   * @param timePattern   The pattern to apply to formating the time portion.
   * @return a String representing the formatted date.
   */
  public static String format(final Date date,
                              final String datePattern,
                              final String timePattern)
  {
    return DateLibrary.instance().format(date, datePattern, timePattern);
  }

  public static int getMinute(final Date date)
  {
    return DateLibrary.instance().getMinute(date);
  }

  public static int getHour(final Date date)
  {
    return DateLibrary.instance().getHour(date);
  }

  public static int getHourOfDay ( final Date date )
  {
    return DateLibrary.instance().getHourOfDay ( date );
  }

  public static int getDayOfWeek(final Date date)
  {
    return DateLibrary.instance().getDayOfWeek(date);
  }

  public static int getDayOfMonth(final Date date)
  {
    return DateLibrary.instance().getDayOfMonth(date);
  }

  public static int getDayOfYear ( final Date date )
  {
    return DateLibrary.instance().getDayOfYear ( date );
  }

  public static int getWeekOfMonth ( final Date date )
  {
    return DateLibrary.instance().getWeekOfMonth ( date );
  }

  public static int getWeekOfYear ( final Date date )
  {
    return DateLibrary.instance().getWeekOfYear ( date );
  }

  public static int getMonth(final Date date)
  {
    return DateLibrary.instance().getMonth(date);
  }

  public static int getYear(final Date date)
  {
    return DateLibrary.instance().getYear(date);
  }

  public static String getYearFromString(final String yearString)
  {
    return DateLibrary.instance().getYearFromString(yearString);
  }

  public static String getDayOfWeekName ( final Date date )
  {
    return DateLibrary.instance().getDayOfWeekName ( date );
  }

  public static String getMonthName(final int month)
  {
    return DateLibrary.instance().getMonthName(month);
  }

  /**
   * zoneTag is handed straight to the business calendar's weekday model, and the flags come back
   * as that model returns them; their indexing is set there, not here.
   */
  public static boolean[] getBusinessDaysAsBooleanArray(final Object zoneTag)
  {
    return PLDependencies.getBusinessCalendar().getWeekdayModel(zoneTag).getWeekdays();
  }

  /**
   * A worker is looked up for the tag and business-week zone on every call, and nothing is cached
   * in this class. The two-argument overload passes null for the zone, so null is an accepted
   * value.
   */
  public static boolean isBusinessDay(Date date, HolidayTagCode tag, Object businessWeekZone)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(tag, businessWeekZone);
    return busCal.isBusinessDay( date );
  }

  public static boolean isBusinessDay(Date date, HolidayTagCode tag)
  {
    return isBusinessDay(date, tag, null);
  }

  /**
   * Picks the worker by Zone instead of by holiday tag; the Address overload below does the same
   * by Address.
   */
  public static boolean isBusinessDay ( Date date, Zone location)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(location);
    return busCal.isBusinessDay(date);
  }

  public static boolean isBusinessDay ( Date date, Address location)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(location);
    return busCal.isBusinessDay(date);
  }

  /**
   * Falls back to the general holiday tag. Each call has the holiday model factory build a fresh
   * model for the tag and returns that model's holidays.
   */
  public static Date[] getConfiguredHolidays()
  {
    return getConfiguredHolidays(HolidayTagCode.TC_GENERAL.get());
  }

  public static Date[] getConfiguredHolidays(final HolidayTagCode tagCode)
  {
    return PLDependencies.getBusinessCalendar().getHolidayModelFactory().createForHolidayTagCode(tagCode).getHolidays();
  }

  /**
   * Same as the tag version, but the factory builds the holiday model from a Zone.
   */
  public static Date[] getConfiguredHolidays(final Zone location)
  {
    return PLDependencies.getBusinessCalendar().getHolidayModelFactory().createForZone(location).getHolidays();
  }

  /**
   * Uses the general holiday tag and no business-week zone, which gives the same worker as the
   * four-argument overload called with TC_GENERAL and null.
   */
  public static Date addBusinessDays ( Date date , int iDays)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(HolidayTagCode.TC_GENERAL.get(), null);
    return busCal.addDays ( date , iDays );
  }

  /**
   * Passes a null business-week zone, as the three-argument overloads of addBusinessHours,
   * businessDaysBetween and businessHoursBetween also do.
   */
  public static Date addBusinessDays ( Date date , int iDays, HolidayTagCode tagCode)
  {
    return addBusinessDays(date, iDays, tagCode, null);
  }

  /**
   * iDays goes unchanged to the worker's addDays. How zero, negative counts or a start on a
   * non-business day turn out is decided by the worker.
   */
  public static Date addBusinessDays ( Date date , int iDays, HolidayTagCode tagCode, Object businessWeekZone)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(tagCode, businessWeekZone);
    return busCal.addDays ( date , iDays );
  }

  public static Date addBusinessDays ( Date date , int iDays, Zone location)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(location);
    return busCal.addDays(date, iDays);
  }

  public static Date addBusinessDays (Date date, int iDays, Address location)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(location);
    return busCal.addDays(date, iDays);
  }

  public static Date addBusinessHours(Date date, int iHours, HolidayTagCode tagCode)
  {
    return addBusinessHours(date, iHours, tagCode, null);
  }

  /**
   * Mirrors addBusinessDays but calls the worker's addHours, so the business-day start and end
   * hours that apply are the worker's concern.
   */
  public static Date addBusinessHours(Date date, int iHours, HolidayTagCode tagCode, Object businessWeekZone)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(tagCode, businessWeekZone);
    return busCal.addHours(date, iHours);
  }

  public static Date addBusinessHours(Date date, int iHours, Zone location)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(location);
    return busCal.addHours(date, iHours);
  }

  public static Date addBusinessHours(Date date, int iHours, Address location)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(location);
    return busCal.addHours(date, iHours);
  }

  public static int businessDaysBetween(Date fromDate, Date toDate, HolidayTagCode tagCode)
  {
    return businessDaysBetween(fromDate, toDate, tagCode, null);
  }

  /**
   * The worker's differenceDays gives the result. fromDate and toDate keep their order, so the
   * worker decides what a reversed pair returns.
   */
  public static int businessDaysBetween(Date fromDate, Date toDate, HolidayTagCode tagCode, Object businessWeekZone)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(tagCode, businessWeekZone);
    return busCal.differenceDays(fromDate, toDate);
  }

  public static int businessDaysBetween(Date fromDate, Date toDate, Zone location)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(location);
    return busCal.differenceDays(fromDate, toDate);
  }

  public static int businessDaysBetween(Date fromDate, Date toDate, Address location)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(location);
    return busCal.differenceDays(fromDate, toDate);
  }

  public static int businessHoursBetween(Date fromDate, Date toDate, HolidayTagCode tagCode)
  {
    return businessHoursBetween(fromDate, toDate, tagCode, null);
  }

  /**
   * Same worker lookup as businessDaysBetween, but the count comes from differenceHours.
   */
  public static int businessHoursBetween(Date fromDate, Date toDate, HolidayTagCode tagCode, Object businessWeekZone)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(tagCode, businessWeekZone);
    return busCal.differenceHours(fromDate, toDate);
  }

  public static int businessHoursBetween(Date fromDate, Date toDate, Zone location)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(location);
    return busCal.differenceHours(fromDate, toDate);
  }

  public static int businessHoursBetween(Date fromDate, Date toDate, Address location)
  {
    BusinessCalendarWorker busCal = PLDependencies.getBusinessCalendar().getWorker(location);
    return busCal.differenceHours(fromDate, toDate);
  }

  /**
   * BusinessWeekEnd is held as a string parameter. DateTimeUtil.convertStringToDay turns it into a
   * day number, and the spellings it accepts and its numbering are defined there.
   */
  public static int getBusinessWeekEnd ()
  {
    String stringParameter = PLConfigParameters.BusinessWeekEnd.getValue();
    return DateTimeUtil.convertStringToDay ( stringParameter );
  }

  /**
   * Returns the configured BusinessDayStart value as a Date with no conversion; getBusinessDayEnd
   * does the same for BusinessDayEnd.
   */
  public static Date getBusinessDayStart ()
  {
    return PLConfigParameters.BusinessDayStart.getValue();
  }

  public static Date getBusinessDayEnd ()
  {
    return PLConfigParameters.BusinessDayEnd.getValue();
  }

  /**
   * A null date gives false rather than an error. Otherwise today and date are compared with the
   * time ignored, and zero or less passes. With compareTo-style signs, an earlier time today still
   * counts as today and passes, while any time yesterday fails.
   */
  public static Boolean verifyDateOnOrAfterToday(Date date)
  {
    return date == null ? false : compareIgnoreTime(currentDate(), date) <= 0;
  }

  /**
   * Creates a date with the specified date.
   * @param month The month.
   * @param day The day of the month.
   * @param year The year.
   * @return The newly created date.
   */
  public static Date createDateInstance(final int month, final int day, final int year)
  {
    return DateTimeUtil.newDate(month, day, year);
  }

  /**
   * Formats a Date to a Japanese Imperial Date, if the calendar is enabled.
   *
   * @param date a date to be formatted to a Japanese Imperial Date
   * @param formatType the DateTimeFormat value to be used for formatting, or
   *                   SHORT if null is passed.
   * @param withTime whether or not the time should be formatted into the Japanese Imperial Date
   * @return String repesenting the Japanese Imperial Date, or null if the date is null
   *         or the calendar is not enabled
   */
  public static String formatAsJapaneseImperialDate(final Date date, DateTimeFormat formatType, final boolean withTime)
  {
    if (date == null || !DateFormatUtil.isJapaneseImperialCalendarEnabled())
    {
      return null;
    }
    if (formatType == null) formatType = DateTimeFormat.SHORT;

    final Format inputFormat;
    // With time, formatType serves as both the date and the time style. Without time, the time
    // style is null, so only the date is formatted.
    if (withTime)
    {
      inputFormat = DateFormatUtil.getJapaneseImperialOutputDateFormat(formatType, formatType);
    }
    else
    {
      inputFormat = DateFormatUtil.getJapaneseImperialOutputDateFormat(formatType, null);
    }

    return inputFormat.format(date);
  }

  /**
   * Kept private so the class is never instantiated; every member is static.
   */
  private DateUtil()
  {
  }
}
