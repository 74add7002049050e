/*
 * Serves activity patterns from an in-memory cache that refreshes on a parameterised interval, and
 * hands callers copies instead of the cached instances. The cache state comes from
 * ActivityPatternCacheStateBase, built and loaded in createCacheState. The cache starts itself on
 * the first call to getCacheState. Lookups by code, type or category clone each hit into a bundle.
 * init builds one shared instance the first time and registers it with PLDependencies on every
 * call.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.domain.activity.ActivityPatternCacheBase;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.ReadOnlyBundle;
import com.elnovio.pl.system.cache.RarelyChangingBeanDataCache;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.api.system.IntegerParameterKey;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityCategory;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.util.ExceptionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ActivityPatternCacheBaseImpl<T extends ActivityPattern, C extends ActivityPatternCacheStateBase<T>>
        extends RarelyChangingBeanDataCache<C>
        implements ActivityPatternCacheBase<T>
{
  /**
   * This flag is set before super.start runs. If starting throws, it stays true, so later accesses
   * do not try to start again.
   */
  private boolean _started = false;

  protected ActivityPatternCacheBaseImpl(EntityTypeReference beanClass, IntegerParameterKey refreshParameter)
  {
    super(beanClass, refreshParameter);
  }

  /**
   * Single shared instance. It is created by the first init call and kept for the life of the
   * class.
   */
  private static ActivityPatternCacheBaseImpl _instance = null;

  public static void init(IntegerParameterKey refreshSecs)
  {
    // Repeated init calls keep the first instance and its refresh parameter, so a different
    // refreshSecs passed later has no effect, although the instance is registered again.
    if (_instance == null)
    {
      _instance = new ActivityPatternCacheBaseImpl<ActivityPattern, ActivityPatternCacheStateBase<ActivityPattern>>(ActivityPattern.TYPE, refreshSecs);
    }
    PLDependencies.setActivityPatternCache(_instance);
  }

  @Override
  protected C createCacheState() throws Exception
  {
    ActivityPatternCacheStateBase<T> cache = new ActivityPatternCacheStateBase<T>();
    cache.initCache();
    // The cast is unchecked. It holds when C is ActivityPatternCacheStateBase<T> itself, which is
    // the type init uses.
    return (C) cache;
  }

  // Starts the cache on first access
  @Override
  protected C getCacheState()
  {
    if (!_started)
    {
      start();
    }
    return super.getCacheState();
  }

  @Override
  public void start()
  {
    _started = true;
    try
    {
      super.start();
    }
    catch (Exception e)
    {
      throw ExceptionUtil.convertToRuntimeException(e);
    }
  }

  // Only stops a cache that was started
  @Override
  public void stop()
  {
    if (_started)
    {
      _started = false;
      super.stop();
    }
  }

  public List<T> findActivityPatterns()
  {
    return cloneList(getCacheState().getCachedActivityPatterns());
  }

  public T findActivityPatternByCode(String code)
  {
    // A single-code lookup clones into a fresh EntityBundleImpl, while list lookups clone into the
    // shared read-only bundle. An unknown code gives null.
    return cloneIfNotNull(getCacheState().getCachedActivityPatternsByCode().get(code), new EntityBundleImpl());
  }

  public Key getActivityPatternIdByCode(String code)
  {
    // The key is read straight from the cached instance, with no clone because only the ID leaves
    // the cache. An unknown code gives null.
    T pattern = getCacheState().getCachedActivityPatternsByCode().get(code);
    return pattern == null ? null : pattern.getID();
  }

  public List<T> findActivityPatternByType(ActivityType type)
  {
    return cloneList(getCacheState().getCachedActivityPatternsByType().get(type));
  }

  public List<T> findActivityPatternByCategory(ActivityCategory category)
  {
    return cloneList(getCacheState().getCachedActivityPatternsByCategory().get(category));
  }

  protected List<T> cloneList(Collection<T> input)
  {
    if (input == null)
    {
      // A null collection becomes an immutable empty list, so callers never receive null from the
      // list lookups.
      return Collections.emptyList();
    }

    EntityBundleImpl bundle = ReadOnlyBundle.getSharedInstance();

    // Keeps the input's size and order, and null elements stay null.
    List<T> result = new ArrayList<T>(input.size());
    for (T pattern : input)
    {
      result.add(cloneIfNotNull(pattern, bundle));
    }

    return result;
  }

  private T cloneIfNotNull(T pattern, Bundle bundle)
  {
    if (pattern == null) return null;

    // The cached pattern must be an AbstractKeyableBeanProxy. The copy is added to the target
    // bundle, and the instance bundle.add returns is the one handed back.
    T patternClone = (T) ((AbstractKeyableBeanProxy) pattern).cloneBeanForBundleTransfer();
    patternClone = bundle.add(patternClone);
    return patternClone;
  }
}
