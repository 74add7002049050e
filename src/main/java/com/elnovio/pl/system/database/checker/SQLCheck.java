/*
 * Holds the SQL text and settings of one data check in private fields set once by the constructor
 * and read back through getters, with no setters. The staging builder in this package reads the
 * entity type, load error type, select-clause flag, SQL and description. The standard builder
 * reads the SQL, description, entity type, consistency check type, count-star flag and
 * row-identifying query.
 */
package com.elnovio.pl.system.database.checker;

import gw.entity.IEntityType;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.staging.typekey.LoadErrorType;

/**
 * Generic description of a SQL check. Builders (staging, standard) use some or
 * all of this data depending on context.
 */
public class SQLCheck {
  private String _sql;
  private String _desc;
  /**
   * The staging builder makes a LoaderHandCodedSQLValidation when this is true and a plain
   * LoaderSQLIntegrityCheck when it is false.
   */
  private boolean _includesSelectClause;
  private boolean _countStarQuery;
  private ConsistencyCheckType _consistencyCheckType;
  /**
   * May be null; the staging builder then uses TC_NOMATCHLVQUERY instead.
   */
  private LoadErrorType _loadErrorType;
  private IEntityType _entityIntrinsicType;
  private String _queryToIdentifyRows;

  public SQLCheck( String sql,
                   String desc,
                   boolean countStarQuery,
                   ConsistencyCheckType consistencyCheckType,
                   LoadErrorType loadErrorType,
                   IEntityType entityIntrinsicType,
                   String queryToIdentifyRows ) {
    // This shorter form always passes true for includesSelectClause, so staging checks built from
    // it become hand-coded validations.
    this( sql, desc, true, countStarQuery, consistencyCheckType, loadErrorType, entityIntrinsicType, queryToIdentifyRows );
  }

  public SQLCheck( String sql,
                   String desc,
                   boolean includesSelectClause,
                   boolean countStarQuery,
                   ConsistencyCheckType consistencyCheckType,
                   LoadErrorType loadErrorType,
                   IEntityType entityIntrinsicType,
                   String queryToIdentifyRows ) {
    _sql = sql;
    _desc = desc;
    _includesSelectClause = includesSelectClause;
    _countStarQuery = countStarQuery;
    _consistencyCheckType = consistencyCheckType;
    _loadErrorType = loadErrorType;
    _entityIntrinsicType = entityIntrinsicType;
    _queryToIdentifyRows = queryToIdentifyRows;
  }

  public String getSql() {
    return _sql;
  }

  public String getDesc() {
    return _desc;
  }

  public boolean includesSelectClause() {
    return _includesSelectClause;
  }

  public boolean isCountStarQuery() {
    return _countStarQuery;
  }

  public ConsistencyCheckType getConsistencyCheckType() {
    return _consistencyCheckType;
  }

  public LoadErrorType getLoadErrorType() {
    return _loadErrorType;
  }

  public IEntityType getEntityIntrinsicType() {
    return _entityIntrinsicType;
  }

  public String getQueryToIdentifyRows() {
    return _queryToIdentifyRows;
  }
}
