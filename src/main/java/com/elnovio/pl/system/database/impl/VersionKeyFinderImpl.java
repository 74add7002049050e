/*
 * Finds versionable beans whose stored version differs from an expected one, and loads those
 * beans. Keys are grouped by root entity type. Current versions are read with ID and version
 * queries, in IN-clause chunks of at most 1000 keys per query. Keys whose versions differ are
 * grouped by type again and loaded, either through the global cache's entity source or from the
 * global cache with the database filling the gaps. init must run to register the single instance
 * with PLDependencies.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.VersionKeyFinder;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.entity.VersionedKey;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VersionKeyFinderImpl extends Finder implements VersionKeyFinder {
  /**
   * This is private, so the instance registered by init is the only one.
   */
  private VersionKeyFinderImpl() {
  }

  public static void init() {
    PLDependencies.setVersionKeyFinder(new VersionKeyFinderImpl());
  }

  @Override
  public Versionable[] findCurrentConflictingVersionableBeans(VersionedKey[] expectedVersions) {
    // This overload uses LOAD_USING_GLOBAL_CACHE_ONLY, which loadBeans handles in its
    // cache-then-database branch.
    return findCurrentConflictingVersionableBeans(expectedVersions, BeanCacheControl.LOAD_USING_GLOBAL_CACHE_ONLY);
  }

  @Override
  public Versionable[] findCurrentConflictingVersionableBeans(VersionedKey[] expectedVersions, BeanCacheControl cacheSettings) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.LOAD_CURRENT_CONFLICTING_BEANS_TAG);
    try {
      List ids = new ArrayList();
      Map<Key, VersionedKey> versionedKeysByID = new HashMap<Key, VersionedKey>();
      for (int i = 0; i < expectedVersions.length; i++) {
        VersionedKey expectedVersion = expectedVersions[i];
        Key id = expectedVersion.getId();
        IEntityType rootType = id.getRootType();
        // The check gets null when the root type is versionable, and a message otherwise.
        Assert.check(rootType.isVersionable() ? null : "Can't check versions for non-versionable entities");
        // The map lets each current version found later be matched to its expected version by ID.
        versionedKeysByID.put(id, expectedVersion);
        ids.add(id);
      }

      VersionedKey[] currentVersions = findVersionedKeys((Key[])ids.toArray(new Key[ids.size()]));

      List conflictingBeans = new ArrayList();
      Set beansToLoad = new HashSet();
      for (int i = 0; i < currentVersions.length; i++) {
        VersionedKey currentVersion = currentVersions[i];
        Key id = currentVersion.getId();
        VersionedKey expectedVersion = versionedKeysByID.get(id);
        // Only a version mismatch marks a bean to load. An ID missing from the query result is
        // never compared, so it is not loaded.
        if (expectedVersion.getVersion() != currentVersion.getVersion()) {
          beansToLoad.add(id);
        }
      }

      // Beans are grouped by root type so each KeyList holds keys of one type.
      Map idsByClass = new HashMap();
      for (Object aBeansToLoad : beansToLoad)
      {
        Key key = (Key) aBeansToLoad;
        IType rootBeanType = key.getRootType();
        List list = (List) idsByClass.get(rootBeanType);
        if (list == null) {
          list = new ArrayList();
          idsByClass.put(rootBeanType, list);
        }
        list.add(key);
      }

      for (Object o : idsByClass.entrySet())
      {
        Map.Entry entry = (Map.Entry) o;
        // Results from all type groups are appended. The returned array follows group order, not
        // the input order.
        conflictingBeans.addAll(loadBeans(new KeyList((IType) entry.getKey(), (List) entry.getValue()), cacheSettings));
      }

      return (Versionable[]) conflictingBeans.toArray(new Versionable[conflictingBeans.size()]);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Load in the beans specified by the KeyList, using and updating the cache as per the {@code cacheSettings}
   *
   * @param beansToLoad
   * @param cacheSettings
   * @return a Collection of loaded beans, ordered just like {@code beansToLoad}
   */
  private Collection loadBeans(KeyList beansToLoad, BeanCacheControl cacheSettings) {
    List retList;
    if (beansToLoad.size() == 0) {
      retList = new ArrayList();
    } else {
      // With this setting, every key is loaded through the global cache's entity source.
      if (cacheSettings == BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE) {
        retList = reorderBeans(beansToLoad, PLDependencies.getGlobalCache().getEntitySource().loadBeans(beansToLoad));
      } else {
        GlobalCache globalCache = PLDependencies.getGlobalCache();

        List cacheBeans = new ArrayList();
        KeyList myNewList = new KeyList(beansToLoad.getBeanType(), beansToLoad);
        // Any key already in the global cache is taken from there and removed from myNewList, so
        // only the rest go to the database.
        for (Iterator iterator = myNewList.iterator(); iterator.hasNext();) {
          Key key = (Key) iterator.next();
          KeyableBean bean = globalCache.getBean(key);
          if (bean != null) {
            cacheBeans.add(bean);
            iterator.remove();
          }
        }

        if(!myNewList.isEmpty()) {
          cacheBeans.addAll(DatabaseDependencies.getEntitySource().loadBeans(myNewList));
        }

        // Cache hits come first in cacheBeans, so reordering restores the order of beansToLoad.
        retList = reorderBeans(beansToLoad, cacheBeans);
      }
    }

    return retList;
  }

  /**
   * Given a List of beans, return a new List of beans ordered by the given KeyList beansToLoad
   *
   * @param origOrder the original ordering
   * @param beans     the bean we want to reorder
   * @return the beans reordered by origOrder
   */
  private List reorderBeans(KeyList origOrder, List beans) {
    // A key with no loaded bean gives a null entry in the result. If two beans share an ID, the
    // last one is kept.
    Map beanMap = new HashMap();
    for (Iterator iterator = beans.iterator(); iterator.hasNext();) {
      KeyableBean keyableBean = (KeyableBean) iterator.next();
      beanMap.put(keyableBean.getID(), keyableBean);
    }
    List retBeans = new ArrayList();
    for (Iterator iterator = origOrder.iterator(); iterator.hasNext();) {
      Key key = (Key) iterator.next();
      retBeans.add(beanMap.get(key));
    }
    return retBeans;
  }

  @Override
  public VersionedKey[] findVersionedKeys(Key[] ids) {
    // Keys are grouped by root type, because each query selects from one entity type.
    Map idsByClass = new HashMap();
    for (int i = 0; i < ids.length; i++)
    {
      Key id = ids[i];
      IEntityType baseBeanClass = id.getRootType();
      Assert.check(baseBeanClass.isVersionable() ? null : "Can't check versions for non-versionable entities");
      List list = (List) idsByClass.get(baseBeanClass);
      if (list == null) {
        list = new ArrayList();
        idsByClass.put(baseBeanClass, list);
      }
      list.add(id);
    }
    HashSet versionKeys = new HashSet();
    for (Object o : idsByClass.entrySet())
    {
      Map.Entry entry = (Map.Entry) o;
      IEntityType clazz = (IEntityType) entry.getKey();
      List keys = (List) entry.getValue();
      // Chunking keeps each IN list at the maximum size or less. For example, 2500 keys run as
      // 1000, 1000 and 500.
      for (int start = 0; start < keys.size(); start += VERSIONKEY_QUERY_MAX_CHUNK_SIZE)
      {
        Query query = new QueryImpl(clazz);
        int numKeys = Math.min(keys.size() - start, VERSIONKEY_QUERY_MAX_CHUNK_SIZE);
        Key[] keyArr = new Key[numKeys];
        for (int i = 0; i < numKeys; i++)
        {
          Key key = (Key) keys.get(i + start);
          keyArr[i] = key;
        }
        query.getPrimaryTableObject().getRestriction().compareValueListWithInClause(Keyable.ID_DYNPROP.get(clazz), keyArr);
        IQueryResult<KeyableBean, QueryRow> byKeyList = query.select(new QueryColumnBeanPath(clazz.getRelativeName() + "." + Keyable.ID_DYNPROP),
                                             new QueryColumnBeanPath(clazz.getRelativeName() + "." + Versionable.BEANVERSION_DYNPROP));
        for (Iterator keyIt = byKeyList.iterator(); keyIt.hasNext();)
        {
          QueryRow row = (QueryRow) keyIt.next();
          // Column 0 is the ID and column 1 the bean version, in the order they are selected
          // above.
          VersionedKey key = new VersionedKey((Key) row.getColumn(0), ((Integer) row.getColumn(1)).intValue());
          versionKeys.add(key);
        }
      }
    }
    // A HashSet gathers the results, so their order is not that of ids, and equal VersionedKeys
    // appear once.
    return (VersionedKey[])versionKeys.toArray(new VersionedKey[versionKeys.size()]);
  }

  /**
   * This caps the number of keys in one IN clause.
   */
  public static final int VERSIONKEY_QUERY_MAX_CHUNK_SIZE = 1000;
}
