/*
 * Holds the pieces of a generated SELECT statement. generate turns the select columns, clause
 * holders, ordering, having columns and hints into select, group-by and order-by parts, and getSQL
 * assembles them with their bind values into one statement. In GeneratedSQLDataImpl the getters
 * return null until generate has run, and comments and wrapped values set beforehand are picked up
 * by getSQL.
 */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.SelectColumn;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.QueryHint;

import java.util.List;
import java.util.Map;

public interface GeneratedSQLData {

  void generate(boolean distinct, List<QueryColumnBeanPath> path, Map<QueryColumnBeanPath, SelectColumn> qSelectList,
                SQLDataHolder fromClause, SQLDataHolder whereClause, SQLDataHolder havingClause,
                List<OrderByColumn> orderByList, Map<QueryColumnBeanPath, SelectColumn> originalSelectList,
                boolean isAggregateFunction, List<DBColumnData> havingColumns, List<QueryHint> hints);

  void setWrappedValues(List<ADTValuePair> values);

  SQLDataHolder getSelectList();

  SQLDataHolder getFromClause();

  SQLDataHolder getHavingClause();

  SQLDataHolder getWhereClause();

  String getGroupByClause();

  String getOrderByClause();

  /**
   * This should get the select SQL, but allow us to add additional parts later on.
   *
   * @param includeOrderByClause whether to append the ORDER BY clause
   */
  SQLDataHolder getSQL(boolean includeOrderByClause);

  void setComments(String comments);
}
