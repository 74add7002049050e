/*
 * Converts a string to the requested class: a null value stays null, Integer and Date use
 * dedicated parsers that wrap failures in ConversionException, and any other type goes to the
 * beanutils converter. The result is then cast to the requested class.
 */
package com.elnovio.commons.metadata.converter;

import com.google.common.base.Preconditions;

import gw.pl.util.DateConverterUtil;

import java.util.Date;

import org.apache.commons.beanutils.ConversionException;

public class ConvertUtils
{
  private ConvertUtils()
  {
  }

  public static <T> T convert( String value, Class<T> valueType ) throws ConversionException
  {
    // valueType is checked before value, so it must be non-null even when value is null.
    Preconditions.checkNotNull( valueType );
    Object converted;
    if( value == null )
    {
      converted = null;
    }
    else if( Integer.class.equals( valueType ) )
    {
      converted = convertToInteger( value );
    }
    else if( Date.class.equals( valueType ) )
    {
      converted = convertToDate( value );
    }
    else
    {
      converted = org.apache.commons.beanutils.ConvertUtils.convert( value, valueType );
    }
    return valueType.cast( converted );
  }

  private static Date convertToDate( String value )
  {
    try
    {
      return DateConverterUtil.getSharedInstance().convertStringToDate( value );
    }
    catch( Exception e )
    {
      throw new ConversionException( "Can't convert value '" + value + "' to " + Date.class.getName(), e );
    }
  }

  private static Integer convertToInteger( String value )
  {
    try
    {
      // Integer.valueOf accepts only an optional sign and decimal digits: "12" gives 12, while "
      // 12" or "1.0" fails.
      return Integer.valueOf( value );
    }
    catch( NumberFormatException e )
    {
      throw new ConversionException( "Can't convert value '" + value + "' to " + Integer.class.getName(), e );
    }
  }

}
