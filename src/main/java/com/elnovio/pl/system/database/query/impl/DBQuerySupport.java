/*
 * Per-database switches and helpers that query SQL generation consults: limits for IN lists and
 * bind variables, case sensitivity, alias and join syntax, and helpers that escape LIKE values,
 * inline literals, chunk long IN lists and limit rows.
 */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.pl.system.database.Query;

import gw.datatype.IDataType;

/**
 * Database-specific support for building query SQL.
 */
public interface DBQuerySupport {

  public boolean dbIsCaseSensitive();

  /**
   * Paired with wrapQueryWithChunking, which is given this limit together with the actual list
   * size.
   */
  public int getMaxInListSize();

  public void wrapQueryWithChunking(SQLDataHolder queryData, int listSize, int maxInListSize);

  public String escapeForLikeClause(String likeValue, String escapeChar);

  public String getSQLInlineString(Object value, IDataType type);

  public boolean doesDBSupportQueryChunking();

  public boolean addIsNotNullForComparisonOnNullableColumns();

  public boolean addExtraInSubqueryPredicate();

  public boolean doesTableAliasRequireAs();

  public boolean requiresWrappedJoin();

  public int getViewEntityDirectQueryThreshold();

  public int getMaxNumberOfBindVariables();

  public boolean prefetchDenormSearchValues();

  public boolean canApplyRowNumLimit(Query query, String previousSearchSQL);

  public String getSelectLimitedByRowCount (String binOpSql, int rsLimit);
}
