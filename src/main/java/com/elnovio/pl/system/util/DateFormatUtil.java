package com.elnovio.pl.system.util;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLocale;

import gw.api.system.PLConfigParameters;
import gw.i18n.DateTimeFormat;

import java.text.Format;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import gw.internal.ext.org.apache.commons.collections.OrderedMap;

/**
 * Formats and parses dates in the current locale of the user.
 */
public class DateFormatUtil {

  private DateFormatUtil() {
  }

  private static GWLocale getLocale() {
    return MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
  }

  /**
   * @param dateType the date style, or null for no date part
   * @param timeType the time style, or null for no time part
   */
  public static Format getOutputDateFormat(DateTimeFormat dateType, DateTimeFormat timeType) {
    return getLocale().getOutputDateFormat(dateType, timeType);
  }

  public static Format getJapaneseImperialOutputDateFormat(DateTimeFormat dateType, DateTimeFormat timeType) {
    return getLocale().getJapaneseImperialOutputDateFormat(dateType, timeType);
  }

  /**
   * Only this method tolerates a null locale, answering false. The others call the locale
   * directly.
   */
  public static boolean isJapaneseImperialCalendarEnabled() {
    GWLocale locale = getLocale();
    return locale != null && locale.isJapaneseImperialCalendarEnabled();
  }

  public static Date parseDate(boolean hasDateComponent, boolean hasTimeComponent, String string) throws ParseException {
    return getLocale().parseDate(hasDateComponent, hasTimeComponent, string);
  }

  public static Date parseJapaneseImperialDate(boolean hasDateComponent, boolean hasTimeComponent, String string) throws ParseException {
    return getLocale().parseJapaneseImperialDate(hasDateComponent, hasTimeComponent, string);
  }

  /**
   * @return the era names of the Japanese imperial calendar, in order, each with its start as Integer[] {year, month, day}
   */
  public static OrderedMap getJapaneseImperialEraInfo() {
    return getLocale().getJapaneseImperialEraInfo();
  }

  /**
   * Moves a date whose year was entered with two digits into the century the TwoDigitYearThreshold parameter
   * picks: years below the threshold fall in the 2000s, the others in the 1900s.
   *
   * @return the date with its year resolved, or the date unchanged if its year has more than two digits or it is null
   */
  public static Date resolveTwoDigitYear(Date date) {
    if (date == null) {
      return null;
    }
    // Uses the default time zone and locale of the JVM, not the user's locale.
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int year = cal.get(Calendar.YEAR);
    // Only years 0 to 99 are moved; year 100 and later come back unchanged.
    if (year >= 100) {
      return date;
    }
    Integer threshold = PLConfigParameters.TwoDigitYearThreshold.getValue();
    // An unset threshold defaults to 50. With 50: year 49 becomes 2049, 50 becomes 1950, 7 becomes
    // 2007.
    int limit = threshold == null ? 50 : threshold.intValue();
    // The month, day and time are kept; only the year field changes.
    cal.set(Calendar.YEAR, year + (year < limit ? 2000 : 1900));
    return cal.getTime();
  }
}
