/*
 * Runs user exception processing as a work queue. The finder yields the key of every user. Each
 * worker loads one user into a fresh bundle, hands it to the user exception plugin and commits
 * whatever the plugin changed. There is no filter and no re-check, so every user is processed on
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
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.plugin.Plugins;
import gw.plugin.exception.IUserExceptionPlugin;

import java.util.Iterator;

public class UserExceptionWorkQueue extends WorkQueue<Key, StandardWorkItem> {

  public UserExceptionWorkQueue() {
    this(BatchProcessType.TC_USEREXCEPTION.get());
  }

  @Deprecated
  protected UserExceptionWorkQueue(BatchProcessType batchProcessType) {
    super(batchProcessType, StandardWorkItem.TYPE.get());
  }

  @Override
  public WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        IQueryBeanResult<User> qp = PLDependencies.getUserFinder().findAllUsers();
        return qp.keyIterator();
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // Each user key becomes a work item.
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
        // Loads the user named by the item's target into the new bundle, so the commit below saves
        // the plugin's edits.
        User userBase = (User) loadBeanFromStandardItem(item, User.TYPE.get(), bundle);
        // Any exception from the plugin propagates out of this method, so the bundle is then not
        // committed.
        Plugins.get(IUserExceptionPlugin.class).process(userBase);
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
