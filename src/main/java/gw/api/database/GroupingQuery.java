package gw.api.database;

import com.google.common.base.Preconditions;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query.impl.QueryColumnUtil;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

import java.util.List;

/**
 * Represents the result of query grouping or an intersection/union of two different query's in which additional query
 * ordering or selects are not allowed.
 */
@PublishInGosu
public class GroupingQuery<T extends Bean> implements IQuery<T> {
  /**
   * Shared with the queries this one was built from; withLogSQL and setRootName_Beware change it
   * directly.
   */
  private QueryImpl _query;

  GroupingQuery(QueryImpl query) {
    _query = query;
  }

  /**
   * Executes the query this returns a the query processor that can be used to retrieve the result of the query.
   *
   * @return processor to be used for bean or row query results.
   */
  public IQueryBeanResult<T> select() {
    return _query.getProcessor();
  }

  /**
   * Selects row data for a give set of {@link IQuerySelectColumn}
   *
   * @param columns Set of select columns to select rowdata for.
   * @return {@link IQueryResult} which can be used to access the {@link QueryRow} result object.
   */
  public IQueryResult<T, QueryRow> select(IQuerySelectColumn... columns) {
    // At least one column is required; an empty call is rejected with a localized message before
    // the query runs.
    Preconditions.checkArgument(columns.length > 0, PLDisplayKeys.Java_Query_InvalidEmptyRowQuerySelectColumn.localize());
    List<QueryColumnBeanPath> queryColumns = QueryColumnUtil.getRowQueryColumnBeanPathList(columns);
    // Relies on the processor from select() being a DBQueryProcessor; any other type throws
    // ClassCastException.
    return ((DBQueryProcessor)this.select()).select(queryColumns.toArray(new QueryColumnBeanPath[queryColumns.size()]));
  }

  public boolean isLogSQL() {
    return _query.isLogSQLForQuery();
  }

  public GroupingQuery<T> withLogSQL(boolean logSQL) {
    _query.setLogSQLForQuery(logSQL);
    return this;
  }

  public QueryImpl getRawQuery() {
    return _query;
  }

  public void setRootName_Beware(String rootName) {
    _query.setRootName(rootName);
  }

  public boolean hasRestrictions() {
    return _query.hasRestrictions();
  }

  @Override
  public String toString(){
    // Produces its description by obtaining a processor through select(), not from the raw query.
    return this.select().toString(); 
  }

  public GroupingQuery<T> intersect(IQuery<T> intersectQuery) {
    // Each set operation wraps a new query, so the result can be combined again but, as a
    // GroupingQuery, not reordered or given more selects.
    return new GroupingQuery<T>((QueryImpl) _query.intersect(intersectQuery.getRawQuery()));
  }

  public GroupingQuery<T> union(IQuery<T> unionQuery) {
    return new GroupingQuery<T>((QueryImpl) _query.union(unionQuery.getRawQuery()));
  }

  public IEntityType getEntityType() {
    return _query.getQueryType();
  }
}
