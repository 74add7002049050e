/*
 * Holds one commit's changes: the inserted, updated and removed beans, the bulk writes, and a
 * cache change batch built from them. Each constructor copies its inputs into lists owned by this
 * instance. merge folds another instance's lists into these, with no duplicates, and then merges
 * the cache batches.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.transaction.CommitOptions;

import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class ChangedBeans {
  private List _insertedBeans = new ArrayList();
  private List _updatedBeans = new ArrayList();
  private List _removedBeans = new ArrayList();
  private BulkWrites _bulkWrites = new BulkWrites();
  private CacheChangeBatch _cacheChanges;

  public ChangedBeans() {
    // With no arguments you get three empty lists, a new BulkWrites and a default CommitOptions.
    this(Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
  }

  public ChangedBeans(final Collection<? extends KeyableBean> inserted,
                      final Collection<? extends KeyableBean> updated,
                      final Collection<? extends KeyableBean> removed) {
    this(inserted, updated, removed, new BulkWrites(), new CommitOptions());
  }

  public ChangedBeans(final Collection<? extends KeyableBean> inserted,
                      final Collection<? extends KeyableBean> updated,
                      final Collection<? extends KeyableBean> removed,
                      final BulkWrites bulkWrites,
                      final CommitOptions commitOptions) {
    // The lists are copies, so merge and callers of the getters change these lists and not the
    // caller's collections.
    _insertedBeans = new ArrayList(inserted);
    _updatedBeans = new ArrayList(updated);
    _removedBeans = new ArrayList(removed);
    _bulkWrites = new BulkWrites(bulkWrites);
    // This comes last so the batch is handed this instance after its lists are filled.
    _cacheChanges = new CacheChangeBatch(this, commitOptions);
  }

  public CacheChangeBatch getCacheChanges() {
    return _cacheChanges;
  }

  public void merge(final ChangedBeans beans) {
    addAll(_insertedBeans, beans.getInsertedBeans());
    addAll(_updatedBeans, beans.getUpdatedBeans());
    addAll(_removedBeans, beans.getRemovedBeans());

    final BulkWrites otherBulkWrites = beans.getBulkWrites();
    addAll(_bulkWrites.getBulkInserts(), otherBulkWrites.getBulkInserts());
    addAll(_bulkWrites.getBulkUpdates(), otherBulkWrites.getBulkUpdates());
    addAll(_bulkWrites.getBulkDeletes(), otherBulkWrites.getBulkDeletes());

    _cacheChanges.merge(beans.getCacheChanges());
  }

  public List getInsertedBeans() {
    return _insertedBeans;
  }

  public List getUpdatedBeans() {
    return _updatedBeans;
  }

  public List getRemovedBeans() {
    return _removedBeans;
  }

  public BulkWrites getBulkWrites() {
    return _bulkWrites;
  }

  /**
   * Bulk writes are not counted, only the three bean lists.
   */
  public int getNumChanges() {
    return _insertedBeans.size() + _updatedBeans.size() + _removedBeans.size();
  }

  /**
   * This appends without duplicates: an item that is already present is removed and added again at
   * the end. For example, list [a,b] and toAdd [b,c] give [a,b,c].
   */
  private void addAll(final List list_, final List toAdd_) {
    // Above ten items in all, a HashSet of the current entries avoids a linear remove for new
    // items. At ten or fewer, every item takes the remove-then-add path.
    final boolean speedHack = list_.size() + toAdd_.size() > 10;

    // bypass -- this is WAY too slow
    final HashSet set = speedHack ? new HashSet(list_) : null;
    for (int i = 0; i < toAdd_.size(); i++) {
      final Object object = toAdd_.get(i);
      if (speedHack && !set.contains(object)) {
        set.add(object);
      } else {
        list_.remove(object);
      }
      list_.add(object);
    }
  }
}
