package com.elnovio.pl.system.bundle;

import com.google.common.collect.Sets;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.CacheChangeHandler;
import com.elnovio.pl.system.cache2.CacheChange;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BulkUpdate extends BulkWrite {

  private final Set<Key> _updatedIds = Sets.newHashSet();

  protected BulkUpdate(Set<? extends IEntityType> types) {
    super(types);
  }

  @Override
  public Category getCategory() {
    return Category.UPDATE;
  }

  @Override
  protected int applyBulkWriteToDatabase(IEntityType type) {
    // TODO: what about pre-update callbacks?
    int result = 0;
    Query query = getRestriction(type);
    // Keys are fetched before the update so the updated rows can be tracked; the later cache and
    // bundle handling relies on these ids.
    KeyList updatedIdsForTable = PLDependencies.getQueryHelper().fetchKeys(
        query, new OrderByColumn[0], 0, -1);
    if (updatedIdsForTable.size() != 0) {
      result = applyBulkDBWrite(type, getFieldValues(type), query);
      // A differing count means rows changed between the fetch and the update, so the tracked ids
      // would be wrong; the write fails instead.
      if (result != updatedIdsForTable.size()) {
        throw new IllegalArgumentException(
            "Number bulk update doesn't match number found?");
      }

      // Ids gather across every type this write is applied to.
      _updatedIds.addAll(updatedIdsForTable);
    }

    return result;
  }

  @Override
  public void applyToBundle() {
    // if any beans in the bundle were updated, we need to null out their data
    // so they're considered dirty when their data is reloaded

    for (Key updatedId : _updatedIds) {
      KeyableBean inBundle = getBundle().getBeanInBundle(updatedId);
      if (inBundle != null) {
        // the beans in the bundle contain changed information so a lazy reload
        // is required...
        // TODO - maybe we should throw an error instead if the bundle already
        // contains updated rows?
        ((AbstractKeyableBeanProxy) inBundle).setLazyLoadedRow();
      }
    }

    // TODO: at this point, we could also consider loading the updated beans
    // into the entity cache (insofar as they may be
    // read later in this bundle); doing that could make sense since they are
    // already fresh, and reloading them after a flush()
    // is heavyweight.
  }

  @Override
  public void applyToCache(CacheChangeHandler cache, CacheChangeBatch batch) {
    if (!_updatedIds.isEmpty()) {
      List<CacheChange> cacheChanges = new ArrayList<CacheChange>();

      Map updated = createCacheChangeMap(batch.getUpdated());
      Map removed = createCacheChangeMap(batch.getRemoved());
      Map inserted = createCacheChangeMap(batch.getInserted());

      for (Key updatedId : _updatedIds) {
        CacheChange cacheChange = CacheChange.evictBean(updatedId);
        // Every updated bean is evicted, but a change is added to the batch only when the batch
        // holds no change for that id yet, so none is recorded twice.
        cacheChange.applyToCache(cache);
        if (!updated.containsKey(updatedId)
            && !removed.containsKey(updatedId)
            && !inserted.containsKey(updatedId)) {
          cacheChanges.add(cacheChange);
        }
      }

      if (!cacheChanges.isEmpty()) {
        batch.addUpdated(cacheChanges);
      }
    }
  }

  protected abstract Query<?> getRestriction(IEntityType type);

  protected abstract Map<IEntityPropertyInfo, Object> getFieldValues(
      IEntityType type);

  public static int applyBulkDBWrite(IEntityType type,
      Map<IEntityPropertyInfo, Object> values, Query<?> query) {
    // The passed map is changed in place, adding the update user and time for editable types.
    if (InternalMethods.asIEntityTypeInternal(type).isEditable()) {
      Key currentUserId = PLDependencies.getCommonDependencies()
          .getCurrentUserID();
      Date currentTimestamp = PLDependencies.getCommonDependencies()
          .getTimestamp();
      values.put(Editable.UPDATEUSER_DYNPROP.get(type), currentUserId);
      values.put(Editable.UPDATETIME_DYNPROP.get(type), currentTimestamp);
    }

    return DatabaseDependencies.getDatabaseEntityWriter().update(
        values, query);
  }

  private Map<Key, CacheChange> createCacheChangeMap(CacheChange[] array) {
    Map<Key, CacheChange> map = new HashMap<Key, CacheChange>();
    for (CacheChange cacheChange : array) {
      // Ids that repeat in the array keep the last change.
      map.put(cacheChange.getVersionKey().getId(), cacheChange);
    }
    return map;
  }

}
