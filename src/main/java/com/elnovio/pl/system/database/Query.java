package com.elnovio.pl.system.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;

import gw.api.database.IQueryResult;
import gw.api.database.QueryHint;
import gw.api.database.QueryOptimizer;
import gw.api.database.QueryRow;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * This interface represents a query that will be generated into SQL for retrieval from the database.
 * The query might resolve a number of instances or zero.
 */
public interface Query<T extends Bean> extends Serializable {

  /**
   * A query resolves zero or more beans of the query type. getReturnType may differ from
   * getQueryType, and results are selectable only as the return type.
   */
  public TableObject getPrimaryTableObject();

  public DBQueryProcessor<T> getProcessor();

  // ------------------------------------------------------------------------
  // Accessors
  // ------------------------------------------------------------------------

  /**
   * Returns the querytype of this query.
   *
   * @return the querytype
   */
  public IEntityType getQueryType();

  /**
   * Return the actual type that query can be selected on.
   *
   * @return the return type
   */
  public IEntityType getReturnType();

  /**
   * Returns a corresponding union query.  This method returns a query that is roughly equivalent to
   * <code>this UNION other</code> in SQL.
   *
   * @param other The other query
   * @return the union query
   */
  public Query union(Query other);

  /**
   * Returns a corresponding intersection query.  This method returns a query that is roughly equivalent
   * to <code>this INTERSECT other</code> in SQL.
   *
   * @param other The other query
   * @return the intersection query
   */
  public Query intersect(Query other);

  // ------------------------------------------------------------------------
  //
  // Misc
  //
  // ------------------------------------------------------------------------

  /**
   * Returns a SQLDataHolder object which includes the SelectText and PreparedParamNames
   */
  public SQLDataHolder generateSQL(List columnsToSelect,
                                   List orderByColumns,
                                   boolean calc_subtypes,
                                   boolean forCount);

  /**
   * Returns whether this query has a "having clause".
   */
  public boolean hasHavingClause();

  /**
   * Determines if duplicate rows will be eliminated from the result set.
   */
  public void setDistinct(boolean distinct);

  /**
   * Returns true if duplicate rows will be eliminated from the result set, false otherwise.
   */
  public boolean isDistinct();

  public void addOptimizer(QueryOptimizer optimizer);

  public List<QueryOptimizer> getOptimizers();

  public void addHint(QueryHint hint);

  public List<QueryHint> getHints();

  public boolean isDirectViewEntityQueryEnabled();

  public void setDirectViewEntityQueryEnabled(boolean directViewEntityQueryEnabled);

  boolean isLogSQLForQuery();

  /**
   * Once forceEmpty() has been called, isForceEmpty() reports true. The interface provides no way
   * to clear that state again.
   */
  public boolean isForceEmpty();

  public void forceEmpty();

  public void setLogSQLForQuery(boolean logSQLForQuery);

  /**
   * Selects the given column paths instead of whole beans, returning one QueryRow per result.
   */
  IQueryResult<T, QueryRow> select(QueryColumnBeanPath... columns);
}
