/*
 * Aggregate functions over Object arrays, shared through one lazily created instance. Each element
 * is coerced to a double through the CommonServices coercion manager, null elements are skipped,
 * and a null array yields null. toString renders arrays of any component type and recurses into
 * nested arrays.
 */
package com.elnovio.commons.gosu.libraries;

import gw.config.CommonServices;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;

import org.apache.commons.lang.ArrayUtils;

public class ArrayLibrary
{
  private static ArrayLibrary g_instance;

  private ArrayLibrary()
  {
  }

  public static ArrayLibrary instance()
  {
    if ( g_instance == null )
    {
      g_instance = new ArrayLibrary();
    }
    return g_instance;
  }

  /**
   * Averages only the non-null elements: for [2, null, 4] the sum is 6 and the divisor is 3 - 1 =
   * 2, giving 3.0.
   */
  public Double avg( Object[] array )
  {
    if ( array == null )
    {
      return null;
    }
    double dSum = 0;
    int iSize = array.length;
    int iNulls = 0;

    for( int i = 0; i < iSize; i++ )
    {
      Object value = array[i];
      if ( value == null )
      {
        ++iNulls;
      }
      else
      {
        Double dValue = CommonServices.getCoercionManager().makeDoubleFrom( value );
        // An element that the coercion manager turns into null adds nothing to the sum but still
        // counts in the divisor.
        dSum += dValue == null ? 0 : dValue;
      }
    }

    return CommonServices.getCoercionManager().makeDoubleFrom( dSum / (iSize - iNulls) );

  }

  /**
   * Counts the non-null elements and returns the count as a Double: [a, null, b] gives 2.0.
   */
  public Double count( Object[] array )
  {
    if ( array == null )
    {
      return null;
    }
    int iSize = array.length;
    int iNulls = 0;
    for( int i = 0; i < iSize; i++ )
    {
      Object value = array[i];
      if ( value == null )
      {
        ++iNulls;
      }
    }
    return CommonServices.getCoercionManager().makeDoubleFrom( iSize - iNulls );
  }

  public Double max( Object[] array )
  {
    if ( array == null )
    {
      return null;
    }
    Object max = null;
    double dMax = 0;
    int iSize = array.length;
    for( int i = 0; i < iSize; i++ )
    {
      Object value = array[i];
      if ( value != null )
      {
        double dValue = CommonServices.getCoercionManager().makePrimitiveDoubleFrom( value );
        // The null check makes the first non-null element the starting maximum, so the initial
        // dMax of 0 never wins against negative values; the strict comparison keeps the earliest
        // of equal values.
        if ( max == null || dValue > dMax )
        {
          max = value;
          dMax = dValue;
        }
      }
    }
    // Coerces the winning element itself rather than dMax: for [3, null, 7, 5] the element 7
    // becomes 7.0.
    return CommonServices.getCoercionManager().makeDoubleFrom( max );
  }

  public Double min( Object[] array )
  {
    if ( array == null )
    {
      return null;
    }
    Object min = null;
    double dMin = 0;
    int iSize = array.length;
    for( int i = 0; i < iSize; i++ )
    {
      Object value = array[i];
      if ( value != null )
      {
        double dValue = CommonServices.getCoercionManager().makePrimitiveDoubleFrom( value );
        // Mirrors max with the comparison reversed; the first non-null element seeds the minimum.
        if ( min == null || dValue < dMin )
        {
          min = value;
          dMin = dValue;
        }
      }
    }
    return CommonServices.getCoercionManager().makeDoubleFrom( min );
  }

  /**
   * Sample standard deviation, sqrt((n*Sigma(x*x) - Sigma(x)^2) / (n*(n-1))) with n the non-null
   * count: for [2, 4, 6] that is sqrt((3*56 - 144) / 6) = sqrt(4) = 2.0.
   */
  public Double stDev( Object[] array )
  {
    if ( array == null )
    {
      return null;
    }
    double dValue1 = 0; //stores Sigma(x*x)
    double dValue2 = 0; //stores Sigma(x)
    int iSize = array.length;
    int iNulls = 0;
    //compute standard dev. using sigma (standard formula)
    for( int i = 0; i < iSize; i++ )
    {
      Object value = array[i];
      if ( value == null )
      {
        ++iNulls;
      }
      else
      {
        double dValue = CommonServices.getCoercionManager().makePrimitiveDoubleFrom( value );
        dValue1 += (dValue * dValue);  //Sigma x*x
        dValue2 += dValue; //Sigma x
      }
    }
    // Also catches an empty array, where both counts are 0, so the division below never sees n =
    // 0.
    if ( iNulls == iSize )
    {
      return null;
    }
    iSize -= iNulls;
    double dStdDev = 0;
    if ( iSize > 1 )
    {
      dStdDev = Math.sqrt( (iSize * dValue1 - dValue2 * dValue2) / (iSize * (iSize - 1) ) );
    }
    else
    {
      dStdDev = dValue2; //a single value is returned as is
    }
    return new Double( dStdDev );
  }

  /**
   * Nulls are skipped, so an empty or all-null array sums to 0.0.
   */
  public Double sum( Object[] array )
  {
    if ( array == null )
    {
      return null;
    }
    double dSum = 0;
    int iSize = array.length;
    for( int i = 0; i < iSize; i++ )
    {
      Object value = array[i];
      if ( value != null )
      {
        dSum += CommonServices.getCoercionManager().makePrimitiveDoubleFrom( value );
      }
    }
    return CommonServices.getCoercionManager().makeDoubleFrom( dSum );
  }

  /**
   * Uses the same sums as stDev but takes no square root: [2, 4, 6] gives (168 - 144) / 6 = 4.0.
   */
  public Double variance( Object[] array )
  {
    if ( array == null )
    {
      return null;
    }
    double dValue1 = 0;    //stores Sigma (x*x)
    double dValue2 = 0;    //stores Sigma(x)

    int iNulls = 0;
    int iSize = array.length;

    //compute variance using the Sigma method
    for( int i = 0; i < iSize; i++ )
    {
      Object value = array[i];
      if ( value == null )
      {
        ++iNulls;
      }
      else
      {
        double dValue = CommonServices.getCoercionManager().makePrimitiveDoubleFrom( value );
        dValue1 += (dValue * dValue);  //Sigma x*x
        dValue2 += dValue; //Sigma x
      }
    }
    if ( iNulls == iSize )
    {
      return null;
    }

    iSize -= iNulls;
    double dVar = 0;
    if ( iSize > 1 )
    {
      dVar = (iSize * dValue1 - dValue2 * dValue2) / (iSize * (iSize - 1));
    }
    else
    {
      dVar = dValue2; //a single value is returned as is
    }

    return CommonServices.getCoercionManager().makeDoubleFrom( dVar );
  }

  /**
   * Delegates to commons-lang ArrayUtils.subarray, which clamps out-of-range indices and returns
   * an empty array when the end does not exceed the start.
   */
  public Object[] subArray( Object[] array, int startIndexInclusive, int endIndexExclusive )
  {
    return ArrayUtils.subarray( array, startIndexInclusive, endIndexExclusive );
  }

  public int length( Object[] array )
  {
    return array.length;
  }

  /**
   * Non-array values are converted straight to a String; arrays become a bracketed,
   * comma-separated list with no spaces, so {"a", null, {"b", "c"}} gives [a,null,[b,c]].
   */
  public String toString( Object array )
  {
    if ( array == null )
    {
      return null;
    }
    if ( !array.getClass().isArray() )
    {
      return (String)CommonServices.getCoercionManager().convertValue( array, JavaTypes.STRING() );
    }

    StringBuilder sbRes = new StringBuilder( "[" );
    // Elements are read through the Gosu type system rather than by a cast to Object[], so
    // primitive arrays are handled too.
    IType arrayType = TypeSystem.getTypeFromObject( array );

    int iLen = arrayType.getArrayLength( array );
    for( int i = 0; i < iLen; ++i )
    {
      Object value = arrayType.getArrayComponent( array, i );
      if ( i != 0 )
      {
        sbRes.append( ',' );
      }
      if ( value == null )
      {
        sbRes.append( "null" );
      }
      else if ( value.getClass().isArray() )
      {
        sbRes.append( toString( value ) );
      }
      else
      {
        sbRes.append( CommonServices.getCoercionManager().convertValue( value, JavaTypes.STRING() ) );
      }
    }
    sbRes.append( ']' );

    return sbRes.toString();
  }
}
