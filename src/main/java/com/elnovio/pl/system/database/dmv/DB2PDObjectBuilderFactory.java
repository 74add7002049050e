/*
 * Supplies object builders for the DB2 monitoring queries defined on the DB2MonClasses singleton.
 * Each builder passes its query's SQL, column types, a name and its table names to
 * DBMSInstrumentationObjectBuilderBase, and turns each result row into a record. The package cache
 * builder puts its DB2PDQuery objects into a caller-supplied map keyed by query handle instead of
 * the base's result list.
 */
package com.elnovio.pl.system.database.dmv;

import com.elnovio.pl.perfdownload.platform.analyzer.internal.QueryHandle;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationObjectBuilderBase;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDQuery;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.MonGetTableInfoRow;

import java.util.Map;

public class DB2PDObjectBuilderFactory {

  static DBMSInstrumentationObjectBuilderBase<MonGetTableInfoRow, Object> getMonGetTableInfoBuilder() {
    return new MonGetTableInfoBuilder();
  }

  private static class MonGetTableInfoBuilder extends DBMSInstrumentationObjectBuilderBase<MonGetTableInfoRow, Object> {

    private MonGetTableInfoBuilder() {
      super(DB2MonClasses.getInstance().MonGetTableInfoQuery.getSQL(),
          DB2MonClasses.getInstance().MonGetTableInfoQuery.getColClasses(),
          "MonGetTableInfo",
          DB2MonClasses.getInstance().MonGetTableInfoQuery.getTableNames());
    }

    @Override
    protected MonGetTableInfoRow createObject(Object[] row) {
      return new MonGetTableInfoRow(row);
    }
  }

  public static DBMSInstrumentationObjectBuilderBase<DB2PDQuery, Object> getMonGetPkgCacheDetailsQueryBuilder(int numRows, Map<QueryHandle,DB2PDQuery> queries) {
    return new MonGetTablePkgCacheDetailsBuilder(numRows, queries);
  }

  /** Builds DB2PDQuery objs and stores them in the given map instead of the result list.
   */
  private static class MonGetTablePkgCacheDetailsBuilder extends DBMSInstrumentationObjectBuilderBase<DB2PDQuery, Object> {

    /** Queries captured so far */
    private static Map<QueryHandle,DB2PDQuery> _queries = null;

    private MonGetTablePkgCacheDetailsBuilder(int numRows, Map<QueryHandle,DB2PDQuery> queries) {
      // fetchFirst changes the shared Select on the singleton, so the new row limit stays in that
      // query's SQL for later callers.
      super(DB2MonClasses.getInstance().MonGetPkgCacheDetailsQuery.fetchFirst(numRows).getSQL(),
          DB2MonClasses.getInstance().MonGetPkgCacheDetailsQuery.getColClasses(),
          "MonGetPkgCacheDetailsQuery",
          DB2MonClasses.getInstance().MonGetPkgCacheDetailsQuery.getTableNames());
      // The map field is static, so constructing a new builder redirects every instance of this
      // class to the newest map.
      _queries = queries;
    }

    @Override
    protected DB2PDQuery createObject(Object[] row) {
      // Each row is stored under its query handle, so a later row with the same handle replaces
      // the earlier one. Null is returned because the object lives only in the map.
      DB2PDQuery r = new DB2PDQuery(row);
      _queries.put(r.getQueryHandle(), r);
      return null;
    }

    @Override
    protected boolean addCreatedObjectToList() {
      return false;
    }
  }
}
