package com.elnovio.pl.system.cache;

import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.transaction.CommitOptions;

import gw.api.tools.CacheStatistics;
import gw.api.util.CacheOutOfSyncException;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.exception.GWLifecycleException;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.entity.Versionable;

import java.util.Set;

/**
 * The Global Cache holds information about the state of objects in the database.  It is completely kept in sync with the
 * objects in the database.
 */
public interface GlobalCache extends Startable, ImInUrData
{
  // Implement Startable
  void start() throws GWLifecycleException;

  /**
   * Stops the cache. See stopCacheBackgroundThreads for the threads the cache may be using.
   */
  void stop();

  /**
   * Stop any thread that may be in use by the cache
   *
   * @see GlobalCache#stop()
   */
  void stopCacheBackgroundThreads();

  /**
   * Add a listener that will be notified of changes to the Cache
   */
  void addListener( GlobalCacheListener listener );

  /**
   * Returns whether the listener is set as a listener of the cache
   */
  boolean isListener( GlobalCacheListener listener );

  /**
   * Remove a listener from the listener list
   */
  void removeListener( GlobalCacheListener listener );

  /**
   * An operation that resets the Cache to a consistent state when a Transaction is committed or rolls back.
   */
  void localTransactionComplete( ChangedBeans changes, CommitOptions options );

  /**
   * Evicts all data from the cache.
   */
  void flushCaches();

  /**
   * Returns the current DB EntitySource.
   */
  EntitySource getEntitySource();

  /**
   * Gets a Bean from the Cache.
   *
   * @param key the unique key of the Bean, as the ID and Version Number.
   * @return the Bean, or if no version is given the latest Bean is returned.
   */
  Versionable getBean( Key key );

  /**
   * Gets a Bean from the Cache.
   *
   * @param  key the unique key of the Bean, as the ID and Version Number.
   * @throws CacheOutOfSyncException if the bean is out of sync.
   * @return the Bean, or if no version is given the latest Bean is returned.
   */
  Versionable getBeanIfInSync(Key key) throws CacheOutOfSyncException;

  /**
   * Evicts the bean from the Cache.
   */
  void evictBean( Key key );

  /**
   * Evicts all data, where evictBean evicts a single bean by key.
   */
  void evictAll();

  /**
   * Evicts the cached arrays for the bean with the given key.
   */
  void evictArrays( Key key );

  int getCacheSize( IEntityType beanType );

  /**
   * Stale time is set in seconds for each bean type.
   */
  int getCacheStaleTimeSeconds( IEntityType beanType );

  void setCacheSize( IEntityType beanType, int size );

  /**
   *
   * @param beanType The bean type to set the stale time on
   * @param seconds the time to set
   */
  void setCacheStaleTime( IEntityType beanType, int seconds );

  /**
   * @deprecated If needed, pull the code up
   */
  @Deprecated
  CacheStatistics getCacheStatistics( IEntityType beanType );

  /**
   * @deprecated If needed, pull the code up
   */
  @Deprecated
  Iterable<? extends CacheStatistics> getRowCacheStatistics();

  /**
   * @deprecated If needed, pull the code up
   */
  @Deprecated
  Iterable<? extends CacheStatistics> getArrayCacheStatistics();

  void resetCacheStatistics();

  /**
   * Cache only interface!  ARRAY CACHING ONLY!
   */
  Set<Key> getArrayIds( Key bean, IArrayPropertyInfo arrayInfo );

  /**
   * Returns the cached slice IDs for an effective-dated branch.
   */
  Set<Key> getEffDatedIds( EffDatedKey branchKey );

  /**
   * Returns the cached array element IDs within an effective-dated branch.
   */
  Set<Key> getEffDatedArrayIds( EffDatedKey branchKey, IArrayPropertyInfo arrayInfo );
}
