/*
 * Measures the time from a start date to an end date and renders it as localized text. When the
 * end date is null, the duration runs to a stored "now" instead. The instance display methods take
 * whole seconds from durationInSeconds and pass them to the static getTextFormat, which splits
 * them into days, hours and minutes. A separate chain of static shortFormat methods passes each
 * remainder down a cascade from milliseconds to seconds, minutes, hours and days. At each step the
 * text for the larger units becomes the prefix argument of a localized pattern.
 */
package gw.api.web.tools;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.Date;

public class Duration implements Comparable<Duration>
{
  public Duration( Date startTime, Date endTime )
  {
    // The clock is read once, here, so a duration with no end date keeps the length it had at
    // construction rather than growing on later display calls.
    this( startTime, endTime, PLDependencies.getSystemClock().getDateTime() );
  }

  public Duration( Date startTime, Date endTime, Date now )
  {
    _startTime = startTime;
    _endTime = endTime;
    _now = now;
  }
  
  /**
   * Takes an already computed second count and never appends the running message.
   */
  public static String getDisplayString(long totalSeconds) {
  return getTextFormat(PLDisplayKeys.Java_Duration_Days.localize(),
                         PLDisplayKeys.Java_Duration_Hours.localize(),
                         PLDisplayKeys.Java_Duration_Minutes.localize(),
                         PLDisplayKeys.Java_Duration_Running.localize(),
                         totalSeconds, false);
  }

  /**
   * Uses the four-string overload, so the running message appears only when there is no end date.
   */
  public String getDisplayString()
  {
    return getTextFormat(PLDisplayKeys.Java_Duration_Days.localize(),
                         PLDisplayKeys.Java_Duration_Hours.localize(),
                         PLDisplayKeys.Java_Duration_Minutes.localize(),
                         PLDisplayKeys.Java_Duration_Running.localize());
  }

  /**
   * The caller's flag decides whether the running message is appended, whatever _endTime holds.
   */
  public String getTextFormat( String daysFormat,
                               String hoursFormat,
                               String minutesFormat,
                               String runningMessage,
                               boolean running )
  {
    return getTextFormat( daysFormat, hoursFormat, minutesFormat, runningMessage, durationInSeconds(), running );
  }

  public String getTextFormat( String daysFormat,
                               String hoursFormat,
                               String minutesFormat,
                               String runningMessage )
  {                                   
    boolean running = false;
    if ( _endTime == null )
    {
      running = true;
    }
    return getTextFormat( daysFormat, hoursFormat, minutesFormat, runningMessage, durationInSeconds(), running );
  }

  public static String getTextFormat( String daysFormat,
                                      String hoursFormat,
                                      String minutesFormat,
                                      String runningMessage,
                                      long totalSeconds,
                                      boolean running )
  {
    // Integer division truncates at each step and leftover seconds are dropped. For example, 90061
    // seconds gives 1501 minutes, 25 hours and 1 day, so the fields are 1 day, 1 hour and 1
    // minute.
    long total_minutes = totalSeconds / 60;
    long total_hours = total_minutes / 60;
    long total_days = total_hours / 24;

    long minutes = total_minutes - (total_hours * 60);
    long hours = total_hours - (total_days * 24);

    StringBuffer buffer = formatForField( new StringBuffer(),
                                          total_days,
                                          daysFormat );
    buffer = formatForField( buffer,
                             hours,
                             hoursFormat );

    // Minutes are written when they are nonzero or when no day or hour field was written, so 30
    // seconds yields "0" followed by the minutes text. A zero minute count after hours leaves the
    // trailing space from formatForField.
    if ( minutes > 0 || buffer.length() == 0 )
    {
      buffer.append( minutes ).append( ' ' ).append( minutesFormat );
    }

    if ( running )
    {
      buffer.append( " " ).append( runningMessage );
    }

    return buffer.toString();
  }

  private static StringBuffer formatForField( StringBuffer buffer, long value, String unit )
  {
    // Zero and negative values are omitted entirely; a written field always ends with a space so
    // the next field can follow.
    if ( value > 0 )
    {
      buffer.append( value ).append( ' ' ).append( unit ).append( ' ' );
    }

    return buffer;
  }


  private long durationInSeconds()
  {
    // _startTime must be non-null; only the end may be missing.
    Date endTimeOrNow = _endTime == null ? _now : _endTime;
    // The millisecond difference is divided by 1000, truncating any partial second toward zero.
    return (endTimeOrNow.getTime() - _startTime.getTime()) / 1000;
  }

  public long getTotalSeconds()
  {
    return durationInSeconds();
  }

  @Override
  public int compareTo( Duration o )
  {
    // Orders by start time, then end time, then the captured "now".
    if ( o._startTime.equals( _startTime ) )
    {
      if ( o._endTime.equals( _endTime ) )
      {
        return _now.compareTo( o._now );
      }
      else
      {
        return _endTime.compareTo( o._endTime );
      }
    }
    else
    {
      return _startTime.compareTo( o._startTime );
    }
  }

  public static String shortFormatMillisecs(long duration)
  {
    // The sign is dropped, so -1500 formats like 1500.
    long d = duration < 0 ? -duration : duration;

    long millisecs = d % 1000;
    long seconds = d / 1000;

    // An exact multiple of 1000 skips the millisecond pattern. For example, 2000 goes to
    // shortFormatSeconds(2), while 61500 becomes the millisecond pattern with prefix
    // shortFormatSeconds(61) and 500. Zero falls to the millisecond pattern with an empty prefix
    // and 0.
    return millisecs == 0 && d != 0 ? shortFormatSeconds( seconds ) :
           PLDisplayKeys.Java_Duration_ShortFormat_Millisecs.localize(
                 seconds != 0 ? shortFormatSeconds( seconds ) : "",
                 millisecs);
  }

  public static String shortFormatSeconds(long duration)
  {
    long d = duration < 0 ? -duration : duration;

    long seconds = d % 60;
    long minutes = d / 60;

    // A zero remainder delegates the whole value upward, so 120 becomes shortFormatMinutes(2). For
    // this reason shortFormatSeconds(0) cascades all the way down to the days pattern with 0.
    return seconds == 0 ? shortFormatMinutes( minutes ) :
           PLDisplayKeys.Java_Duration_ShortFormat_Seconds.localize(
                 minutes != 0 ? shortFormatMinutes( minutes ) : "",
                 seconds);
  }

  public static String shortFormatMinutes(long duration)
  {
    long d = duration < 0 ? -duration : duration;

    long minutes = d % 60;
    long hours = d / 60;

    return minutes == 0 ? shortFormatHours( hours ) :
           PLDisplayKeys.Java_Duration_ShortFormat_Minutes.localize(
                 hours != 0 ? shortFormatHours( hours ) : "",
                 minutes);
  }

  public static String shortFormatHours(long duration)
  {
    long d = duration < 0 ? -duration : duration;

    long hours = d % 24;
    long days = d / 24;

    return hours == 0 ? shortFormatDays( days ) :
           PLDisplayKeys.Java_Duration_ShortFormat_Hours.localize(
                 days != 0 ? shortFormatDays( days ) : "",
                 hours );
  }

  public static String shortFormatDays(long duration)
  {
    // Unlike the other steps, this one does not take the absolute value; it passes its argument
    // unchanged with an empty prefix.
    long days = duration;

    return PLDisplayKeys.Java_Duration_ShortFormat_Days.localize("", days);
  }

  private Date _startTime;
  private Date _endTime;
  private Date _now;
}
