/*
 * Holds one snapshot of every activity pattern. initCache loads the snapshot with a single query,
 * and the data is indexed four ways: a list in query order, a map by code, and multimaps by
 * category and by type. Each pattern is added to the shared read-only bundle first, so all four
 * indexes refer to that same instance. The getters return the live collections themselves, so
 * callers must copy before changing anything.
 */
package com.elnovio.pl.domain.activity.impl;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.elnovio.pl.system.bundle.ReadOnlyBundle;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityCategory;
import gw.pl.activity.typekey.ActivityType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityPatternCacheStateBase<T extends ActivityPattern>
{
  private List<T> _cachedActivityPatterns = new ArrayList<T>();
  /**
   * If two patterns share a code, the later one replaces the earlier one here, while both stay in
   * the list.
   */
  private Map<String, T> _cachedActivityPatternsByCode = new HashMap<String, T>();
  private Multimap<ActivityCategory, T> _cachedActivityPatternsByCategory = ArrayListMultimap.create();
  private Multimap<ActivityType, T> _cachedActivityPatternsByType = ArrayListMultimap.create();

  public List<T> getCachedActivityPatterns()
  {
    return _cachedActivityPatterns;
  }

  public Map<String, T> getCachedActivityPatternsByCode()
  {
    return _cachedActivityPatternsByCode;
  }

  public Multimap<ActivityType, T> getCachedActivityPatternsByType()
  {
    return _cachedActivityPatternsByType;
  }

  public Multimap<ActivityCategory, T> getCachedActivityPatternsByCategory()
  {
    return _cachedActivityPatternsByCategory;
  }

  public void initCache()
  {
    Query<T> query = Queries.createQuery(ActivityPattern.TYPE.get());
    IQueryBeanResult<T> processor = query.select();
    for (T activityPattern : processor)
    {
      // The iteration order of the query result sets the list order and the order within each type
      // and category group.
      cache(activityPattern);
    }
  }

  protected void cache(T activityPattern)
  {
    // The variable is reassigned because bundle.add returns the instance that the bundle holds,
    // and that is the instance the indexes should keep.
    activityPattern = ReadOnlyBundle.getSharedInstance().add(activityPattern);
    _cachedActivityPatterns.add(activityPattern);
    String code = activityPattern.getCode();
    _cachedActivityPatternsByCode.put(code, activityPattern);
    ActivityCategory cat = activityPattern.getCategory();
    // A pattern with a null category or type is still in the list and the code map, but a lookup
    // by category or type will not find it.
    if (cat != null)
    {
      _cachedActivityPatternsByCategory.put(cat, activityPattern);
    }
    ActivityType type = activityPattern.getType();
    if (type != null)
    {
      _cachedActivityPatternsByType.put(type, activityPattern);
    }
  }
}
