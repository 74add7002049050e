/*
 * Startable cache contract for activity patterns, generic in the pattern subtype T. It returns all
 * patterns, one pattern or its key by code, or lists by activity type or category.
 */
package com.elnovio.pl.domain.activity;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityCategory;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.persistence.core.Key;

import java.util.List;

public interface ActivityPatternCacheBase<T extends ActivityPattern> extends Startable {

  public List<T> findActivityPatterns();

  public T findActivityPatternByCode( String code );

  public Key getActivityPatternIdByCode( String code );

  public List<T> findActivityPatternByType( ActivityType type );

  public List<T> findActivityPatternByCategory( ActivityCategory activityCategory );
}
