package com.elnovio.commons.gosu.libraries;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.date.GosuDateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

/**
 * Date helpers. "Now" comes from the system clock service, which all of the "since" methods
 * require to be present.
 */
public class DateLibrary
{
  private static DateLibrary g_instance;

  protected DateLibrary()
  {
  }

  /**
   * Lazy singleton with no synchronization. The constructor is protected so subclasses can be
   * created.
   */
  public static DateLibrary instance()
  {
    if ( g_instance == null )
    {
      g_instance = new DateLibrary();
    }
    return g_instance;
  }

  public java.util.Date currentDate()
  {
    // Falls back to the JVM clock only when no system clock is registered.
    return PLDependencies.getSystemClock() == null ? Calendar.getInstance().getTime()
                                                   : PLDependencies.getSystemClock().getDateTime();
  }

  public int minutesSince( java.util.Date date )
  {
    if ( date == null )
    {
      throw new NullPointerException( "Null date" );
    }

    DateTime arg = new DateTime( date );
    DateTime now = new DateTime( currentDate() );

    // Counts whole minutes, truncated. The result is negative when the date lies in the future.
    Minutes minutes = Minutes.minutesBetween( arg, now );
    return minutes.getMinutes();
  }

  public int secondsSince( java.util.Date date )
  {
    if ( date == null )
    {
      throw new NullPointerException( "Null date" );
    }

    DateTime arg = new DateTime( date );
    DateTime now = new DateTime( currentDate() );

    Seconds seconds = Seconds.secondsBetween( arg, now );
    return seconds.getSeconds();
  }

  public int hoursSince( java.util.Date date )
  {
    if ( date == null )
    {
      throw new NullPointerException( "Null date" );
    }
    DateTime arg = new DateTime( date );
    DateTime now = new DateTime( currentDate() );

    Hours hours = Hours.hoursBetween( arg, now );
    return hours.getHours();
  }

  public int daysSince( java.util.Date date )
  {
    if ( date == null )
    {
      throw new NullPointerException( "Null date" );
    }

    return differenceInDays( date, currentDate() );
  }

  /**
   * Dates are ordered first so the result is never negative, e.g. a Jan 5 date and a Jan 2 date
   * give 3 either way.
   */
  public int daysBetween( java.util.Date date1, java.util.Date date2 )
  {
    if ( date1 == null || date2 == null )
    {
      throw new NullPointerException( "Null date" );
    }

    java.util.Date startDate;
    java.util.Date endDate;

    if ( date1.getTime() >= date2.getTime() )
    {
      endDate = date1;
      startDate = date2;
    }
    else
    {
      endDate = date2;
      startDate = date1;
    }

    return differenceInDays( startDate, endDate );
  }

  // Counts whole days only; both dates are trimmed to midnight so the
  // time of day is ignored.
  public int differenceInDays( java.util.Date startDate, java.util.Date endDate )
  {
    if ( startDate == null || endDate == null )
    {
      throw new NullPointerException( "Null date" );
    }

    DateMidnight start = new DateMidnight( startDate );
    DateMidnight end = new DateMidnight( endDate );

    Days days = Days.daysBetween( start, end );
    return days.getDays();
  }

  public int compareIgnoreTime( java.util.Date date1, java.util.Date date2 )
  {
    if ( date1 == null || date2 == null )
    {
      throw new NullPointerException( "Null date" );
    }

    DateMidnight start = new DateMidnight( date1 );
    DateMidnight end = new DateMidnight( date2 );

    // Negative, zero or positive by calendar day alone; for example, 9:00 and 17:00 on the same
    // day compare as equal.
    return start.compareTo( end );
  }

  public java.util.Date addMinutes( java.util.Date date, int iMinutes )
  {
    return GosuDateUtil.addMinutes( date, iMinutes );
  }

  public java.util.Date addSeconds( java.util.Date date, int iSeconds )
  {
    return GosuDateUtil.addSeconds( date, iSeconds );
  }

  public java.util.Date addHours( java.util.Date date, int iHours )
  {
    return GosuDateUtil.addHours( date, iHours );
  }

  public java.util.Date addDays( java.util.Date date, int iDays )
  {
    return GosuDateUtil.addDays( date, iDays );
  }

  public java.util.Date addWeeks( java.util.Date date, int iWeeks )
  {
    return GosuDateUtil.addWeeks( date, iWeeks );
  }

  public java.util.Date addMonths( java.util.Date date, int iMonths )
  {
    return GosuDateUtil.addMonths( date, iMonths );
  }

  public java.util.Date addYears( java.util.Date date, int iYears )
  {
    return GosuDateUtil.addYears( date, iYears );
  }

  public java.util.Date trimToMidnight( java.util.Date date )
  {
    return new DateMidnight( date ).toDate();
  }

  /**
   * Pattern should be "short", "medium", or "long"
   */
  public String format( java.util.Date date, String dateComponent, String timeComponent )
  {
    if ( dateComponent == null )
    {
      return StringLibrary.instance().formatTime( date, timeComponent );
    }
    if ( timeComponent == null )
    {
      return StringLibrary.instance().formatDate( date, dateComponent );
    }

    // Both dateComponent and timeComponent are provided. Validate that they
    // are valid patterns, "short", "medium" or "long". Then we'll format the
    // date using each format separately and join them together with a space
    // in between.
    validateDateFormatStyle( dateComponent );
    validateDateFormatStyle( timeComponent );

    return StringLibrary.instance().formatDate( date, dateComponent ) + " "
           + StringLibrary.instance().formatTime( date, timeComponent );

  }

  /**
   * Validates that the user's formatting specification is one of "short",
   * "medium", or "long" - the only ones that we support.
   *
   * @param strStyle
   *          An argument provided by the user as part of a date format string.
   */
  private void validateDateFormatStyle( String strStyle )
  {
    // The check ignores case; a null style throws NullPointerException.
    if ( !( strStyle.equalsIgnoreCase( "short" ) || strStyle.equalsIgnoreCase( "medium" ) || strStyle.equalsIgnoreCase( "long" ) ) )
    {
      throw new IllegalArgumentException( "Bad date/time format style : " + strStyle
                                          + ".  Should be one of: \"short\", \"medium\", or \"long\"." );
    }
  }

  /**
   * Retrieves an int value that represents the minutes of the date.
   *
   * @return Minute of date represented as an int (0 to 59).
   */
  public int getMinute( java.util.Date date )
  {
    return GosuDateUtil.getMinute( date );
  }

  /**
   * Retrieves an int value that represents the hour (0 to 11) of the date.
   *
   * @return Hour of date represented as an int (0 to 11).
   */
  public int getHour( java.util.Date date )
  {
    return GosuDateUtil.getHour( date );
  }

  public int getHourOfDay( java.util.Date date )
  {
    return GosuDateUtil.getHourOfDay( date );
  }

  /**
   * Retrieves an int value that represents the day of week (1 to 7) of the
   * date.
   *
   * @return Day of week represented as an int (1 to 7).
   */
  public int getDayOfWeek( java.util.Date date )
  {
    return GosuDateUtil.getDayOfWeek( date );
  }

  /**
   * Retrieves an int value that represents the day of month (1 to 31) of the
   * date.
   *
   * @return Day of month represented as an int (1 to 31).
   */
  public int getDayOfMonth( java.util.Date date )
  {
    return GosuDateUtil.getDayOfMonth( date );
  }

  /**
   * Retrieves an int value that represents the day of year ({@code 1} to
   * {@code 365} or {@code 366}) of the date.
   *
   * @return Day of year represented as an int ({@code 1} to {@code 365} or
   *         {@code 366})
   */
  public int getDayOfYear( java.util.Date date )
  {
    return GosuDateUtil.getDayOfYear( date );
  }

  /**
   * Retrieves an int value that represents the week of month of the date.
   *
   * @return Week of month represented as an int.
   */
  public int getWeekOfMonth( java.util.Date date )
  {
    return GosuDateUtil.getWeekOfMonth( date );
  }

  /**
   * Retrieves an int value of the week of the year.
   *
   * @param date input to retrieve the week of the year from.
   *
   * @return Week of the year represented as an int.
   */
  public int getWeekOfYear( java.util.Date date )
  {
    return GosuDateUtil.getWeekOfYear( date );
  }

  /**
   * Retrieves an int value that represents the month of the date.
   *
   * @return Month represented as an int.
   */
  public int getMonth( java.util.Date date )
  {
    return GosuDateUtil.getMonth( date );
  }

  /**
   * Retrieves an int value that represents the year of the date.
   *
   * @return Year represented as an int.
   */
  public int getYear( java.util.Date date )
  {
    return GosuDateUtil.getYear( date );
  }

  /**
   * Returns null for empty or non-numeric input. Years from 0 to 99 are widened to four digits;
   * other values are returned unchanged as the original string.
   */
  public String getYearFromString( String yearString )
  {
    if ( yearString == null || yearString.equals( "" ) )
    {
      return null;
    }

    int year;

    try
    {
      year = Integer.parseInt( yearString );
    }
    catch ( NumberFormatException e )
    {
      return null;
    }

    // Negative numbers and numbers of 100 or more skip the two-digit rule, e.g. "1987" stays
    // "1987" and "-5" stays "-5".
    if ( year < 0 || year >= 100 )
    {
      // If we parsed a valid non-negative year (not two digits)
      // out of the year string, then return it as-is.
      return yearString;
    }

    // We parsed a two-digit year out of the input string... resolve it using
    // our standard algorithm.
    year = resolveTwoDigitYear( year );
    return Integer.toString( year );
  }

  private final static int EARLY_FOUR_DIGIT_CENTURY = 1900;

  private final static int LATE_FOUR_DIGIT_CENTURY = 2000;

  private final static int TWO_DIGIT_YEAR_THRESHHOLD = 50;

  /**
   * Two-digit years split at 50: 49 becomes 2049, and 50 becomes 1950.
   */
  private int resolveTwoDigitYear( int iYear )
  {
    if ( iYear < 100 )
    {
      // Resolve 2-digit years according to the following rules:
      // [0-49] == [2000-2049]
      // [50-99] == [1950-1999]
      // In other words, pick the most likely century in which the 2-digit year
      // falls.

      int century;

      if ( iYear < TWO_DIGIT_YEAR_THRESHHOLD )
      {
        century = LATE_FOUR_DIGIT_CENTURY;
      }
      else
      {
        century = EARLY_FOUR_DIGIT_CENTURY;
      }

      iYear += century;
    }

    return iYear;
  }

  // Returns the full name of the day of the week.
  // This method is automatically localizable.
  public String getDayOfWeekName( java.util.Date date )
  {
    // Uses the default locale of the JVM.
    return new SimpleDateFormat( "EEEE" ).format( date );
  }

  // Returns the full name of the month.
  // This method is automatically localizable.
  public String getMonthName( int month )
  {
    // Create a dummy date
    Calendar calendar = Calendar.getInstance();
    // Clearing the calendar keeps the current day of month from rolling the date into the next
    // month, e.g. day 31 with February.
    calendar.clear();

    // Date month is zero-based
    calendar.set( Calendar.MONTH, month - 1 );

    return new SimpleDateFormat( "MMMM" ).format( calendar.getTime() );
  }

  //////////////////////////////////////////////////////////////////////////////

  public static void main( String[] args )
  {
    DateLibrary dl = DateLibrary.instance();

    Calendar calendar = Calendar.getInstance();

    Calendar sinceDate = Calendar.getInstance();
    // Calendar months are zero-based, so 3 here is April, which matches the labels below.
    sinceDate.set( 1982, 3, 19, 3, 43 );

    java.text.SimpleDateFormat sdf = new SimpleDateFormat( "MMMMM/dd/yyyy hh:mm aa" );
    String strNow = sdf.format( dl.currentDate() );

    System.out.println( "~~~~~~~~~~\n- currentDate()\n" + strNow );
    System.out.println( "~~~~~~~~~~\n- minutesSince( 4/19/82 3:43a )\n" + dl.minutesSince( sinceDate.getTime() ) );
    System.out.println( "- hourSince( 4/19/82 3:43a )\n" + dl.hoursSince( sinceDate.getTime() ) );
    System.out.println( "- daysSince( 4/19/82 3:43a )\n" + dl.daysSince( sinceDate.getTime() ) );
    System.out.println( "~~~~~~~~~~\n- daysBetween( 4/19/82 3:43a, " + strNow + " )\n"
                        + dl.daysBetween( sinceDate.getTime(), calendar.getTime() ) );

    System.out.println( "~~~~~~~~~~\n- addMinutes( " + strNow + ", 10 )\n" + dl.addMinutes( calendar.getTime(), 10 ) );
    System.out.println( "- addHours( " + strNow + ", 10 )\n" + dl.addHours( calendar.getTime(), 10 ) );
    System.out.println( "- addDays( " + strNow + ", 10 )\n" + dl.addDays( calendar.getTime(), 10 ) );
    System.out.println( "- addWeeks( " + strNow + ", 10 )\n" + dl.addWeeks( calendar.getTime(), 10 ) );
    System.out.println( "- addMonths( " + strNow + ", 10 )\n" + dl.addMonths( calendar.getTime(), 10 ) );
    System.out.println( "- addYears( " + strNow + ", 10 )\n" + dl.addYears( calendar.getTime(), 10 ) );

    System.out.println( "~~~~~~~~~~\n- getMinute( " + strNow + " )\n" + dl.getMinute( calendar.getTime() ) );
    System.out.println( "- getHour( " + strNow + " )\n" + dl.getHour( calendar.getTime() ) );
    System.out.println( "- getDayOfWeek( " + strNow + " )\n" + dl.getDayOfWeek( calendar.getTime() ) );
    System.out.println( "- getDayOfMonth( " + strNow + " )\n" + dl.getDayOfMonth( calendar.getTime() ) );
    System.out.println( "- getDayOfYear( " + strNow + " )\n" + dl.getDayOfYear( calendar.getTime() ) );
    System.out.println( "- getWeekOfMonth( " + strNow + " )\n" + dl.getWeekOfMonth( calendar.getTime() ) );
    System.out.println( "- getMonth( " + strNow + " )\n" + dl.getMonth( calendar.getTime() ) );
    System.out.println( "- getYear( " + strNow + " )\n" + dl.getYear( calendar.getTime() ) );

    System.out.println( "~~~~~~~~~~\n- getDayOfWeekName( " + strNow + " )\n"
                        + dl.getDayOfWeekName( calendar.getTime() ) );
  }
}
