/*
 * Runs group exception processing as a work queue. The finder yields the key of every group. Each
 * worker loads one group into a fresh bundle, hands it to the group exception plugin and commits
 * whatever the plugin changed. There is no filter and no re-check, so every group is processed on
 * each run.
 */
package com.elnovio.pl.domain.escalation;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.plugin.Plugins;
import gw.plugin.exception.IGroupExceptionPlugin;

import java.util.Iterator;

public class GroupExceptionWorkQueue extends WorkQueue<Key, StandardWorkItem> {

  public GroupExceptionWorkQueue() {
    this(BatchProcessType.TC_GROUPEXCEPTION.get());
  }

  @Deprecated
  protected GroupExceptionWorkQueue(BatchProcessType batchProcessType) {
    super(batchProcessType, StandardWorkItem.TYPE.get());
  }

  @Override
  public WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        IQueryBeanResult<Group> qp = PLDependencies.getGroupFinder().findAllGroups();
        return qp.keyIterator();
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // Each group key becomes a work item.
        return true;
      }
    };
  }

  @Override
  public DistributedWorker<StandardWorkItem> createWorker() {
    return new DistributedWorker<StandardWorkItem>() {
      @Override
      public void processWorkItem(StandardWorkItem item) throws Exception {
        Bundle bundle = new EntityBundleImpl();
        // Loads the group named by the item's target into the new bundle, so the commit below
        // saves the plugin's edits.
        Group groupBase = (Group) loadBeanFromStandardItem(item, Group.TYPE.get(), bundle);
        // The plugin is looked up on every item, and any exception it throws propagates out before
        // the commit is reached.
        Plugins.get(IGroupExceptionPlugin.class).process(groupBase);
        bundle.commit();
      }

      @Override
      public void workItemFailed(StandardWorkItem workItem) {
      }

      @Override
      public void logStackTraceForWorkItem(StandardWorkItem workItem, Throwable t) {
      }
    };
  }
}
