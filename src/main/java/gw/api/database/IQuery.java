package gw.api.database;

import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

/**
 * Query interface for selecting columns from a query. Use one of the select methods to retrieve the results of the query.
 */
@SuppressWarnings("deprecation")
@PublishInGosu
public interface IQuery<T extends Bean> {

  /**
   * Returns bean results for the whole query entity.
   */
  public IQueryBeanResult<T> select();

  /**
   * Returns row results limited to the given columns; implementations may reject an empty list.
   */
  public IQueryResult<T, QueryRow> select(IQuerySelectColumn... columns);

  /**
   * Returns a description of the query for debugging purposes.  Do not attempt to parse this string.
   */
  public String toString();

  /**
   * Returns a value indicating that this query will log the sql statement.
   *
   * @return value indicating that this query will log the sql statement.
   */
  public boolean isLogSQL();

  /**
   * Ensures that this query will also print an actual sql statement, only for a limited time (for debugging purposes).
   *
   * @param logSQL true to log the query's underlying SQL.
   */
  public IQuery<T> withLogSQL(boolean logSQL);

  /**
   * The raw internal query implementation, to remain hidden from bundle code.
   *
   * @return The internal query implementation.
   * @deprecated
   */
  @Deprecated
  public QueryImpl getRawQuery();

  /**
   * Sets the primary table for the joining query.
   *
   * @param rootName primary table name.
   * @deprecated
   */
  @Deprecated
  public void setRootName_Beware(String rootName);

  /**
   * Reports whether the query already has any restrictions.
   */
  public boolean hasRestrictions();

  /**
   * Intersect and union both return a GroupingQuery, which allows no further ordering or selects.
   */
  public GroupingQuery<T> intersect(IQuery<T> intersectQuery);

  public GroupingQuery<T> union(IQuery<T> unionQuery);

  public IEntityType getEntityType();
}
