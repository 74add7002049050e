package com.elnovio.pl.system.util;

import gw.config.CommonServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A thin wrapper on {@link gw.config.CommonServices}
 */
public class ConvertUtil {

  public static String makeString( Object obj ) {
    return CommonServices.getCoercionManager().makeStringFrom(obj);
  }

  public static Boolean makeBoolean( Object obj ) {
    return CommonServices.getCoercionManager().makeBooleanFrom(obj);
  }

  /**
   * Parses the provided string as a datetime.  If the string can't be parsed into a date,
   * this method throws a ParseException.
   */
  public static Date parseDateTime( String str ) throws ParseException {
    return CommonServices.getCoercionManager().parseDateTime(str);
  }

  public static String formatDateTime( Date d ) {
    // A new SimpleDateFormat per call, since instances are not thread-safe; the output uses the
    // default locale and time zone.
    return new SimpleDateFormat( "EEE MMM dd HH:mm:ss zzz yyyy" ).format( d );
  }

  public static String formatDateTimeMilli( Date d ) {
    return new SimpleDateFormat( "EEE MMM dd HH:mm:ss.SSS zzz yyyy" ).format( d );
  }

}
