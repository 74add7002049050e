/*
 * A ChunkingProcessor that turns chunking off. Every row is treated as part of one chunk, and
 * queries, start rows and order-by columns pass through unchanged. Random access is reported as
 * supported and start-row queries as not supported. getInstance always returns the one shared
 * instance.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.ChunkingProcessor;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;

import java.io.Serializable;

public class NoChunkingProcessor implements ChunkingProcessor, Serializable {
  private static NoChunkingProcessor INSTANCE = new NoChunkingProcessor();

  public static NoChunkingProcessor getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean isRowInChunk(int rowNum) {
    return true;
  }

  @Override
  public boolean doesSupportStartRowQuery() {
    return false;
  }

  @Override
  public Query filterQuery(Query query, Object lastChunkValue) {
    return query;
  }

  @Override
  public boolean doesChunking() {
    return false;
  }

  @Override
  public int getChunkSize() {
    // Returns -1 as the chunk size, which goes together with doesChunking returning false.
    return -1;
  }

  @Override
  public int getFilteredStartRow(int startRow, Object lastChunkValue) {
    return startRow;
  }

  @Override
  public OrderByColumn[] processOrderByColumns(Query q, OrderByColumn[] obColumns) {
    return obColumns;
  }

  @Override
  public boolean doesSupportRandomAccess() {
    return true;
  }
}
