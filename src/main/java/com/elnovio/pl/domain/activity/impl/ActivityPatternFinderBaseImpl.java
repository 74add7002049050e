/*
 * Answers activity-pattern lookups from the cache registered in PLDependencies, with no database
 * query of its own. List-style answers are wrapped in ListQueryProcessor, so callers receive
 * query-result objects. The single-object getters return the cache's clone directly. init
 * registers either a default finder or a supplied one, and returns it.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.domain.activity.ActivityPatternFinderBase;
import com.elnovio.pl.domain.activity.gen.ActivityPatternStubI;
import com.elnovio.pl.system.database.impl.ListQueryProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.activity.PublicActivityPatternFinder;
import gw.api.database.IQueryBeanResult;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityCategory;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.persistence.core.Key;

import java.util.Collections;
import java.util.List;

public class ActivityPatternFinderBaseImpl<T extends ActivityPattern> implements ActivityPatternFinderBase<T>, PublicActivityPatternFinder
{

  public static ActivityPatternFinderBase init()
  {
    // Builds the default finder as a raw type and registers it.
    return init(new ActivityPatternFinderBaseImpl());
  }

  public static ActivityPatternFinderBase init(ActivityPatternFinderBase impl)
  {
    PLDependencies.setActivityPatternFinder(impl);
    return impl;
  }

  public IQueryBeanResult<T> findAllInstances()
  {
    return new ListQueryProcessor<T>(PLDependencies.getActivityPatternCache().findActivityPatterns(), ActivityPattern.TYPE.get());
  }

  public IQueryBeanResult findActivityPatternsByTypeAndCode(ActivityType type, String code)
  {
    T activityPattern = getActivityPattern(type, code);
    // Returns a result holding zero or one pattern, depending on whether the code matched and the
    // type check passed.
    return new ListQueryProcessor<T>(activityPattern == null ? Collections.<T>emptyList() : Collections.singletonList(activityPattern), ActivityPattern.TYPE.get());
  }

  public

  T getActivityPattern(ActivityType type, String code)
  {
    T activityPattern = (T) PLDependencies.getActivityPatternCache().findActivityPatternByCode(code);
    // A null type skips the type check. For example, if code "a" is held by a pattern of type X
    // and the call asks for type Y, the result is null, while asking for X or null returns the
    // pattern.
    if (activityPattern != null && type != null &&
            !type.equals(activityPattern.getType()))
    {
      return null;
    }
    return activityPattern;
  }

  public IQueryBeanResult<T> findActivityPatternsByCode(String code)
  {
    T activityPattern = getActivityPatternByCode(code);
    return new ListQueryProcessor<T>(activityPattern == null ? Collections.<T>emptyList() : Collections.singletonList(activityPattern), ActivityPattern.TYPE.get());
  }

  public T getActivityPatternByCode(String code)
  {
    // Each call returns a new clone, because the cache copies into a fresh bundle for single-code
    // lookups.
    return (T) PLDependencies.getActivityPatternCache().findActivityPatternByCode(code);
  }

  public Key getActivityPatternIdByCode(String code)
  {
    // Only the key is fetched, so no pattern is cloned.
    return PLDependencies.getActivityPatternCache().getActivityPatternIdByCode(code);
  }

  public IQueryBeanResult<T> findActivityPatternsByType(ActivityType type)
  {
    return new ListQueryProcessor<T>(PLDependencies.getActivityPatternCache().findActivityPatternByType(type), ActivityPatternStubI.TYPE.get());
  }

  public T getActivityPatternByType(ActivityType type)
  {
    List<T> result = PLDependencies.getActivityPatternCache().findActivityPatternByType(type);
    // An unknown type gives an empty list from the cache, which leads to null here.
    if ((result == null) || (result.size() == 0))
    {
      return null;
    }
    else
    {
      // Picks the first pattern of that type in cache order, which follows the order in which the
      // cache's query returned the patterns.
      return result.get(0);
    }
  }

  public IQueryBeanResult findByCategory(ActivityCategory category)
  {
    return new ListQueryProcessor<T>(PLDependencies.getActivityPatternCache().findActivityPatternByCategory(category), ActivityPatternStubI.TYPE.get());
  }
}
