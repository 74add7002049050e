package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;

import gw.datatype.IDataType;

import java.util.Date;

/**
 * Simple query support that knows very little but how to convert its required data into SQL text.
 */
public class SQLPrintingDBQuerySupport implements DBQuerySupport
{
  private boolean _isDBCaseSensitive;

  public SQLPrintingDBQuerySupport( boolean DBCaseSensitive )
  {
    _isDBCaseSensitive = DBCaseSensitive;
  }

  @Override
  public boolean dbIsCaseSensitive()
  {
    return _isDBCaseSensitive;
  }

  @Override
  public String escapeForLikeClause( String value, String escapeChar )
  {
    // No escaping is done, so LIKE wildcards in the value stay active.
    return value;  //Do nothing
  }

  @Override
  public int getMaxInListSize()
  {
    return 1000;
  }

  /**
   * {@inheritDoc}
   * This implementation just ignores chunking and does nothing.
   */
  @Override
  public void wrapQueryWithChunking( SQLDataHolder info, int startRow, int chunkSize )
  {
    // just ignore chunking.
  }

  @Override
  public boolean doesDBSupportQueryChunking()
  {
    return false;
  }

  /**
   * {@inheritDoc}
   * This implementation quotes strings and dates and prints other values as they are.
   */
  @Override
  public String getSQLInlineString( Object value, IDataType abstractDataType )
  {
    // Values go straight into the SQL text instead of being bound, so this is meant for printing
    // SQL, not running it.
    if ( value == null )
    {
      return "null";
    }
    else
    {
      if ( value instanceof String || value instanceof Date )
      {
        // embedded quotes are doubled so the literal stays closed
        return "'" + value.toString().replace( "'", "''" ) + "'";
      }
      else
      {
        return value.toString();
      }
    }
  }

  @Override
  public boolean addIsNotNullForComparisonOnNullableColumns()
  {
    return false;
  }

  @Override
  public boolean addExtraInSubqueryPredicate()
  {
    return false;
  }

  /**
   * {@inheritDoc}
   * This implementation assumes it is not needed.
   */
  @Override
  public boolean doesTableAliasRequireAs()
  {
    return false;
  }

  /**
   * {@inheritDoc}
   * This implementation assumes it is not needed.
   */
  @Override
  public boolean requiresWrappedJoin()
  {
    return false;
  }

  /**
   * {@inheritDoc}
   * This implementation specifies a low number as the threshold.
   */
  @Override
  public int getViewEntityDirectQueryThreshold()
  {
    return 3;
  }

  /**
   * {@inheritDoc}
   * This implementation assumes no limit is needed for bind variables.
   */
  @Override
  public int getMaxNumberOfBindVariables()
  {
    // -1 stands for no limit.
    return -1;
  }

  /**
   * {@inheritDoc}
   * This implementation assumes that it cannot be applied.
   */
  @Override
  public boolean canApplyRowNumLimit( Query query, String countQuerySqlText )
  {
    return false;
  }

  /**
   * {@inheritDoc}
   * This implementation just ignores the limiting by rows.
   */
  @Override
  public String getSelectLimitedByRowCount( String countQuerySqlText, int rowLimit )
  {
    // The count query comes back unchanged, with no row limit.
    return countQuerySqlText;
  }

  /**
   * {@inheritDoc}
   * This implementation does not prefetch.
   */
  @Override
  public boolean prefetchDenormSearchValues()
  {
    return false;
  }
}
