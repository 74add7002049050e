/*
 * PartialDate formats with a lenient, case-insensitive lookup by name.
 */
package gw.i18n;

import gw.lang.PublishInGosu;

/**
 * Available formats for PartialDate
 */
@PublishInGosu
public enum FlexibleDateFormat {
  YEAR_MONTH_DAY,
  YEAR_MONTH,
  MONTH_DAY;

  public static FlexibleDateFormat getByName( String name)
  {
    FlexibleDateFormat result;
    try
    {
      // "year_month" yields YEAR_MONTH; an unknown name yields null rather than an exception.
      result = FlexibleDateFormat.valueOf( name.toUpperCase() );
    }
    catch( IllegalArgumentException e )
    {
      result = null;
    }
    return result;
  }
}
