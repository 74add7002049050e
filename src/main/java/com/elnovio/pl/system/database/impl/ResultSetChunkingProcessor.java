package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityPropertyInfo;

import java.io.Serializable;

/**
 * Intended for use as a default implementation of the ChunkingProcessor for databases that do not
 * support standard, or perhaps any, query chunking.
 */
public class ResultSetChunkingProcessor implements ChunkingProcessor, Serializable
{
  /**
   * A row belongs to the current chunk only while its 0-based row number is below this size; with
   * a size of 50, rows 0 to 49 are in.
   */
  int _chunkSize;

  public ResultSetChunkingProcessor( int chunkSize )
  {
    _chunkSize = chunkSize;
  }

  @Override
  public int getChunkSize()
  {
    return _chunkSize;
  }

  /**
   * The start row is used unchanged because chunks are found by position in the result set, not by
   * the last value seen.
   */
  @Override
  public int getFilteredStartRow( int startRow, Object lastChunkValue )
  {
    return startRow;
  }

  @Override
  public boolean isRowInChunk( int rowNum )
  {
    return rowNum < _chunkSize;
  }

  @Override
  public boolean doesSupportStartRowQuery()
  {
    return true;
  }

  @Override
  public Query filterQuery( Query query, Object lastChunkValue )
  {
    // No filtering is applied to the query.
    return query;
  }

  @Override
  public boolean doesChunking()
  {
    return true;
  }

  /**
   * Appends the return type's ID as a final sort key when it is missing, so rows have a stable
   * order across chunks. A null array is treated as empty, so the result is then just the ID
   * column.
   */
  @Override
  public OrderByColumn[] processOrderByColumns( Query q, OrderByColumn[] obColumns )
  {
    IEntityPropertyInfo primaryKeyId = InternalMethods.asIEntityTypeInternal(q.getReturnType() ).getIDProperty();

    if ( obColumns == null )
    {
      obColumns = new OrderByColumn[0];
    }
    boolean found = false;
    for ( OrderByColumn obColumn : obColumns )
    {
      if ( obColumn.getSortColumn().getLeafProperty().equals( primaryKeyId ) )
      {
        found = true;
        break;
      }
    }

    OrderByColumn[] retCols = obColumns;

    if ( !found )
    {
      // only a keyable query type can additionally be ordered by its ID
      if ( (InternalMethods.asIEntityTypeInternal( q.getQueryType())).isKeyable() )
      {

        // For example, two order-by columns become three, with the ID last and sorted ascending
        // (direction 0).
        retCols = new OrderByColumn[obColumns.length + 1];

        System.arraycopy( obColumns, 0, retCols, 0, obColumns.length );

        retCols[obColumns.length] =
          new OrderByColumn( new QueryColumnBeanPath( primaryKeyId ), 0 );

      }
      else
      {
        // the order cannot be completed by the ID, so warn the user
        PLLoggerCategory.SERVER_DATABASE
          .warn( PLDisplayKeys.Java_Database_DBException_ChunkingNonKeyable.localize() );

      }
    }

    return retCols;
  }

  @Override
  public boolean doesSupportRandomAccess()
  {
    return true;
  }

}
