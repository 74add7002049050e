package gw.api.database;

import com.elnovio.pl.system.database.TableObject;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

/**
 * This static utility class is used to construct hints applied to queries.
 */
public class QueryHints {
  /**
   * Only static factory methods; never instantiated.
   */
  private QueryHints() {
  }

  /**
   * Creates an Oracle index hint for the query if applicable.
   * This indicates to Oracle that this query should use an index to execute this query. This
   * hint causes no other index to be considered by the optimizer.
   * @param table The table for which the index hint should be applied
   * @param properties The properties for the index.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static <T extends Bean> QueryHint createOracleIndexHint(Table<T> table,
      IEntityPropertyInfo... properties) {
    // The table is given explicitly, which allows a hint on a joined table rather than the query's
    // primary table.
    return new OracleIndexHint(table, properties);
  }

  /**
   * Creates an Oracle index hint for the query if applicable.
   * This indicates to Oracle that this query should use an index to execute this query. This
   * hint causes no other index to be considered by the optimizer.
   * Note that this version of the method determines the table for you.
   * @param properties The properties for the index.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static QueryHint createOracleIndexHint(IEntityPropertyInfo... properties) {
    // The table is taken from the properties, as the doc comment says.
    return new OracleIndexHint(properties);
  }

  /**
   * Creates an Oracle index hint for the query if applicable.
   * This indicates to Oracle that this query should use a Fast-Full-Scan to execute this query. This
   * hint causes no other index to be considered by the optimizer.
   * @param table The table for which the index hint should be applied
   * @param properties The properties for the index.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static <T extends Bean> QueryHint createOracleIndexFFSHint(Table<T> table,
      IEntityPropertyInfo... properties) {
    // Same as createOracleIndexHint, but it asks for a fast full scan of the index instead of an
    // index lookup.
    return new OracleIndexFFSHint(table, properties);
  }

  /**
   * Creates an Oracle index hint for the query if applicable.
   * This indicates to Oracle that this query should use a Fast-Full-Scan to execute this query. This
   * hint causes no other index to be considered by the optimizer.
   * Note that this version of the method determines the table for you.
   * @param properties The properties for the index.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static QueryHint createOracleIndexFFSHint(IEntityPropertyInfo... properties) {
    return new OracleIndexFFSHint(properties);
  }

  /**
   * Creates an Oracle full hint for the query if applicable.
   * This indicates to Oracle that this query should use a full table scan
   * to execute this query. This hint causes no other index to be
   * considered by the optimizer.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static QueryHint createOracleFullHint() {
    // Takes no arguments, so the hint object decides which table it applies to.
    return new OracleFullHint();
  }

  /**
   * Creates an SQL Server loop join hint for the query if applicable.
   * This indicates to SQLServer that this query should use a loop join
   * to execute this query.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static QueryHint createSQLServerLoopJoinHint() {
    // The join hints below take no arguments; each returned object supplies its own hint text.
    return new SQLServerLoopJoinHint();
  }

  /**
   * Creates an SQL Server remote join hint for the query if applicable.
   * This indicates to SQLServer that this query should use a remote join
   * to execute this query.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static QueryHint createSQLServerRemoteJoinHint() {
    return new SQLServerRemoteJoinHint();
  }

  /**
   * Creates an SQL Server hash join hint for the query if applicable.
   * This indicates to SQLServer that this query should use a hash join
   * to execute this query.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static QueryHint createSQLServerHashJoinHint() {
    return new SQLServerHashJoinHint();
  }

  /**
   * Creates an SQL Server merge join hint for the query if applicable.
   * This indicates to SQLServer that this query should use a merge join
   * to execute this query.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static QueryHint createSQLServerMergeJoinHint() {
    return new SQLServerMergeJoinHint();
  }

  /**
   * Creates a query table index hint for the query if applicable.
   * This indicates to SQLServer that this query should use a the specified Index for the table.
   * @param tableObject The table for which to query the index.
   * @param indexColumns The index's columns for which to query the index.
   * @param ascending Boolean array indicating whether the sort order is ascending or descending per column; true for ascending.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static QueryHint createSQLServerQueryTableIndexHint(TableObject tableObject, String[] indexColumns, boolean[] ascending)
  {
    // indexColumns and ascending are given per position, so ascending[i] gives the sort order of
    // indexColumns[i].
    return new SQLServerQueryLevelTableIndexHint(tableObject, indexColumns, ascending);
  }

  /**
   * Creates a query table index hint for the query if applicable.
   * This indicates to SQLServer that this query should use a the specified Index for the table.
   * @param query The query to get the table as the hint source.
   * @param indexColumns The index's columns for which to query the index.
   * @param ascending Boolean array indicating whether the sort order is ascending or descending per column; true for ascending.
   * @return QueryHint - The query hint that contains the strings used in the table portion of the query.
   */
  public static <T extends Bean> QueryHint createSQLServerQueryTableIndexHint(ISelectQueryBuilder<T> query, String[] indexColumns, boolean[] ascending)
  {
    // Same hint as above, but the table comes from the query builder instead of a TableObject.
    return new SQLServerQueryLevelTableIndexHint(query, indexColumns, ascending);
  }
}
