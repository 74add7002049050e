/*
 * Stores two columns and an ordering operator read from "LE" or "LT", and renders the operator as
 * a space-padded SQL comparison or as its inverse. The inverse is the negation of the ordering:
 * for LE, lhs <= rhs fails exactly when lhs > rhs, and for LT the inverse is >=.
 */
package com.elnovio.pl.system.database.metadata;

import gw.pl.util.Assert;

import java.io.Serializable;

/**
 * Represents a date/time ordering comparison between two columns.
 */
public class DateTimeOrdering
  implements Serializable
{
  public static final String LE_STRING = "LE";
  public static final String LT_STRING = "LT";

  private static final String LE_COMPARISON_OPERATOR = " <= ";
  private static final String LT_COMPARISON_OPERATOR = " < ";
  private static final String GE_COMPARISON_OPERATOR = " >= ";
  private static final String GT_COMPARISON_OPERATOR = " > ";
  private static final int _LE = 0;
  private static final int _LT = 1;
  private DBColumnMetadata _lhsFieldData;
  private DBColumnMetadata _rhsFieldData;
  private int _operator;


  public DateTimeOrdering( DBColumnMetadata lhsFieldData, String operatorString, DBColumnMetadata rhsFieldData )
  {
    _lhsFieldData = lhsFieldData;
    _rhsFieldData = rhsFieldData;
    _operator = convertOperatorStringToInt( operatorString );
  }

  public String getSQLOperator()
  {
    switch ( _operator )
    {
      case _LE :
        return LE_COMPARISON_OPERATOR;
      case _LT :
        return LT_COMPARISON_OPERATOR;
      default :
        Assert.check( "Invalid value for _operator - " + _operator );
        return null;
    }
  }

  public String getInverseSQLOperator()
  {
    switch ( _operator )
    {
      case _LE :
        return GT_COMPARISON_OPERATOR;
      case _LT :
        return GE_COMPARISON_OPERATOR;
      default :
        Assert.check( "Invalid value for _operator - " + _operator );
        return null;
    }
  }

  public DBColumnMetadata getLHSFieldData()
  {
    return _lhsFieldData;
  }

  public DBColumnMetadata getRHSFieldData()
  {
    return _rhsFieldData;
  }

  /**
   * Any string other than exactly "LE" or "LT" (the match is case-sensitive) triggers
   * Assert.check. If that returns, -1 is stored and both operator getters reach their default
   * branch. A null string throws NullPointerException here.
   */
  private static int convertOperatorStringToInt( String operatorString )
  {
    if ( operatorString.equals( LE_STRING ) )
    {
      return _LE;
    }
    else if ( operatorString.equals( LT_STRING ) )
    {
      return _LT;
    }
    else
    {
      Assert.check( "Invalid value for operator string - " + operatorString );
      return -1;
    }
  }


}
