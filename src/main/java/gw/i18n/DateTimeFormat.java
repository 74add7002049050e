/*
 * UI date/time display formats with a lenient, case-insensitive lookup by name.
 */
package gw.i18n;

import gw.lang.PublishInGosu;

/**
 * Available date/time formats for display in the UI
 */
@PublishInGosu
public enum DateTimeFormat
{
  SHORT,
  MEDIUM,
  LONG,
  INPUT_FORMAT;

  public static DateTimeFormat getByName( String name )
  {
    DateTimeFormat result;
    try
    {
      // "short" yields SHORT; an unknown name yields null instead of throwing.
      result = DateTimeFormat.valueOf( name.toUpperCase() );
    }
    catch( IllegalArgumentException e )
    {
      result = null;
    }
    return result;
  }

}
