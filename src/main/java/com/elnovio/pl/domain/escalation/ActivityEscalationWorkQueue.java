/*
 * Runs activity escalation as a work queue. The finder queries activities that are open, not yet
 * escalated and due for escalation, and yields their keys. Each worker reloads one activity,
 * passes it to the escalation plugin, marks it escalated and commits. The worker checks the open
 * and non-escalated state again, so activities that changed after they were found are skipped.
 */
package com.elnovio.pl.domain.escalation;

import com.elnovio.pl.system.batchprocessing.BatchProcessUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.pl.activity.entity.Activity;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.plugin.Plugins;
import gw.plugin.exception.IActivityEscalationPlugin;

import java.util.Iterator;

public class ActivityEscalationWorkQueue extends WorkQueue<Key, StandardWorkItem> {

  public ActivityEscalationWorkQueue() {
    this(BatchProcessType.TC_ACTIVITYESC.get());
  }

  @Deprecated
  protected ActivityEscalationWorkQueue(BatchProcessType batchProcessType) {
    super(batchProcessType, StandardWorkItem.TYPE.get());
  }

  @Override
  public WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        IQueryBeanResult<Activity> qp = PLDependencies.getActivityFinder().findOpenNonEscalatedActivitiesThatNeedToBeEscalated();
        // Applies the default background-process chunk size to the query result before its keys
        // are iterated.
        InternalMethods.asIQueryResultInternal(qp).setChunkingProcessor(BatchProcessUtil.BACKGROUND_PROCESS_DEFAULT_CHUNK_SIZE);
        return qp.keyIterator();
      }
      @Override
      public boolean shouldProcessItem(Key target) {
        // No filtering happens here, so every found key becomes a work item.
        return true;
      }
    };
  }

  @Override
  public DistributedWorker<StandardWorkItem> createWorker() {
    return new DistributedWorker<StandardWorkItem>() {
      @Override
      public void processWorkItem(StandardWorkItem item) throws Exception {
        // The work item holds only the target ID, so it is wrapped back into an Activity key.
        Key activityKey = new Key(Activity.TYPE.get(), item.getTarget());
        Activity activityBase = PLDependencies.getActivityFinder().getActivityIfOpenAndNonEscalated(activityKey);
        // Null means the activity is no longer open and non-escalated, so the item ends quietly
        // with nothing changed.
        if(activityBase != null) {
          Bundle bundle = new EntityBundleImpl();
          // The activity is loaded again into the new bundle, so the plugin's edits and the
          // escalated flag are committed together.
          activityBase = (Activity) bundle.loadBean(activityKey);
          Plugins.get(IActivityEscalationPlugin.class).escalate(activityBase);
          activityBase.setEscalated(Boolean.TRUE);
          bundle.commit();
        }
      }

      @Override
      public void workItemFailed(StandardWorkItem workItem) {}

      @Override
      public void logStackTraceForWorkItem(StandardWorkItem workItem, Throwable t) {
      }
    };
  }
}
