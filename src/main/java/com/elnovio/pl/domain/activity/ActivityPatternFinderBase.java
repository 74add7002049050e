/*
 * Query contract for activity patterns, generic in T. The find methods return query results, and
 * the get methods return a single pattern for the same criteria: type and code, code alone, or
 * type.
 */
package com.elnovio.pl.domain.activity;

import gw.api.database.IQueryBeanResult;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.persistence.core.Key;

public interface ActivityPatternFinderBase<T extends ActivityPattern> {
  
  /**
   * Returns an untyped IQueryBeanResult, unlike the T-typed results of the other finders.
   */
  public IQueryBeanResult findAllInstances();

  public IQueryBeanResult<T> findActivityPatternsByTypeAndCode( ActivityType activityType, String code );

  public T getActivityPattern( ActivityType activityType, String code );

  public IQueryBeanResult<T> findActivityPatternsByCode( String code );

  public T getActivityPatternByCode( String code );

  public Key getActivityPatternIdByCode( String code );

  public IQueryBeanResult<T> findActivityPatternsByType( ActivityType type );

  public T getActivityPatternByType( ActivityType type );

}
