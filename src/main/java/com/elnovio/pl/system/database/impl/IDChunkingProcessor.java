/*
 * Splits a query's results into chunks of a fixed size by ID. Each later chunk is fetched by
 * restricting the query to IDs greater than the ID of the last value from the previous chunk, with
 * ordering forced to the ID column. Because that filter already skips earlier rows, the start row
 * is reset to 0 once a previous chunk exists, and random access is not supported.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.QueryRow;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.io.Serializable;

public class IDChunkingProcessor implements ChunkingProcessor, Serializable
{
  int _chunkSize;

  public IDChunkingProcessor( int chunkSize )
  {
    _chunkSize = chunkSize;
  }

  public boolean isRowInChunk( int rowNum )
  {
    // Rows numbered below the chunk size belong to the chunk: with a size of 100, row 99 passes
    // and row 100 does not.
    return rowNum < _chunkSize;
  }

  public boolean doesSupportStartRowQuery()
  {
    return true;
  }

  public Query filterQuery( Query query, Object lastChunkValue )
  {
    // A null last value means the first chunk, which runs without the ID filter.
    if ( lastChunkValue != null )
    {
      Key id;
      // The last value may be a keyable bean, a key or a query row. For a row, the ID is read from
      // the column named by the query type's relative name plus ".ID".
      if ( lastChunkValue instanceof KeyableBean )
      {
        id = ((KeyableBean) lastChunkValue).getID();
      }
      else if ( lastChunkValue instanceof Key )
      {
        id = (Key) lastChunkValue;
      }
      else if ( lastChunkValue instanceof QueryRow )
      {
        String primaryKeyColumn = query.getQueryType().getRelativeName() + ".ID";
        id = (Key) ((QueryRow)lastChunkValue).getColumn(primaryKeyColumn);
      }
      else
      {
        throw new IllegalArgumentException( "last chunk value is of incorrect type = " + lastChunkValue.getClass() );
      }
      // Adds an ID greater-than restriction on the given query's primary table, so the caller's
      // query object itself is changed and returned.
      query.getPrimaryTableObject().getRestriction().compare( InternalMethods.asIEntityTypeInternal( query.getPrimaryTableObject().getPrimaryObjectType() ).getIDProperty(), Relop.GT_RELOP, id, true );
    }
    return query;
  }

  public boolean doesChunking()
  {
    return true;
  }


  public int getChunkSize()
  {
    return _chunkSize;
  }

  public int getFilteredStartRow( int startRow, Object lastChunkValue )
  {
    int filteredStartRow = startRow;

    if ( lastChunkValue != null )
    {
      // The ID restriction already excludes earlier rows, so the next chunk starts at row 0; for
      // example, start row 500 with a last value becomes 0.
      filteredStartRow = 0;
    }

    return filteredStartRow;
  }

  public OrderByColumn[] processOrderByColumns( Query q, OrderByColumn[] obColumns )
  {
    IEntityPropertyInfo primaryKeyId = InternalMethods.asIEntityTypeInternal(q.getReturnType()).getIDProperty();

    OrderByColumn[] retCols = obColumns;
    boolean found = false;

    // Any order-by column other than the ID throws. If no columns are given, null or empty alike,
    // the result is a single new ID column; an array that already holds the ID is returned
    // unchanged.
    if ( obColumns == null )
    {
      obColumns = new OrderByColumn[0];
    }

    for ( int i = 0; i < obColumns.length; i++ )
    {
      OrderByColumn obColumn = obColumns[i];
      if ( !obColumn.getSortColumn().getLeafProperty().equals( primaryKeyId ) )
      {
        throw new IllegalArgumentException( "Order by column " + obColumn.getSortColumn().getFullPath()
                                            + " not allowed with this processor.  Only the ID can be present." );
      }
      else
      {
        found = true;
      }
    }

    if ( !found )
    {
      retCols = new OrderByColumn[obColumns.length + 1];

      for ( int i = 0; i < obColumns.length; i++ )
      {
        OrderByColumn obColumn = obColumns[i];
        retCols[i] = obColumn;
      }

      retCols[obColumns.length] = new OrderByColumn( new QueryColumnBeanPath( primaryKeyId ), 0 );
    }

    return retCols;
  }

  public boolean doesSupportRandomAccess()
  {
    return false;
  }
}
