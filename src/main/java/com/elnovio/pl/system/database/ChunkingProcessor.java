package com.elnovio.pl.system.database;

/**
 * A set of related query features used to operate on chunked (multi-column) queries.
 * Note that if doesChunking returns false then the chunking is skipped.
 */
public interface ChunkingProcessor {

  //used to indicate that the result set is not being chunked (ie. fetchsize is -1)
  int NO_CHUNKING = -1;

  /**
   * Default fetch size in rows.
   */
  int DEFAULT_FETCH_SIZE = 20;

  /**
   * @param rowIndex current row number
   * @return true if row current row number is within chunk bounds
   */
  boolean isRowInChunk(int rowIndex);

  /**
   * Occasionally we cannot go directly to the requested start row and instead need to
   * iterate through the resultset until we encounter the column values for the
   * requested starting row.
   *
   * @return true if there is a DB method for accessing a specific "START WITH" row.
   */
  boolean doesSupportStartRowQuery();

  /**
   * @return true if chunking should be performed (a null object pattern for chunking).
   */
  boolean doesChunking();

  /**
   * @return number of rows per chunk, or NO_CHUNKING
   */
  int getChunkSize();

  /**
   * @return the adjusted start row for fetching a chunk.
   */
  int getFilteredStartRow(int startRow, Object userFilter);

  /**
   * Appends additional internal orderBys used by the chunking query. Chunking may require
   * additional columns to obtain uniqueness (such as additional fks).
   * @return a new ordered by array containing any additional columns required by the chunking query
   */
  OrderByColumn[] processOrderByColumns(Query query, OrderByColumn[] orderByColumns);

  /**
   * If doesChunking is true, then the chunking algorithm may be required to transform any user provided queries
   * and configuration information from user to internal objects during this transform step
   *
   * @param query        - query to be transformed
   * @param userFilter   - user provided filter parameters to control which rows are chunked in (custom per Database)
   * @return             - a new chunked query to execute
   */
  Query filterQuery(Query query, Object userFilter);

  /**
   * There is some sort of random access on the resultset (other than the implicit move-next from start to finish).
   * 
   * @return true if cursor index positioning occurs with ResultSet.relative or similar method
   */
  boolean doesSupportRandomAccess();

}
