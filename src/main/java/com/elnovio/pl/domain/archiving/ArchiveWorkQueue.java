/*
 * Work queue that schedules root records for archiving. Once archiving is enabled and the initial
 * checks pass, the writer batch process uses the finder to collect keys of roots that are
 * unarchived, not excluded and not already queued. The shared creator turns each key into an
 * ArchiveWorkItem. Workers resolve each item back to its root and archive that root's domain
 * graph.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;
import com.elnovio.pl.system.workqueue.WorkQueueWriterBatchProcess;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBeanResult;
import gw.api.profiler.ProfilerTag;
import gw.pl.archiving.entity.ArchiveWorkItem;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.processes.BatchProcess;

import java.util.Iterator;

public final class ArchiveWorkQueue extends WorkQueue<Key, ArchiveWorkItem> {

  // Constants ----------------------------------------------------------------

  /** High priority value. */
  public static final Integer HIGH_PRIORITY_ITEM = 5;

  // Private Class Variables --------------------------------------------------

  private static final WorkItemCreator<Key, ArchiveWorkItem> _workItemCreator =
    new WorkItemCreator<Key, ArchiveWorkItem>() {
      // Stores the target key's value as the item, which the finder's anti-join later matches
      // against root IDs to skip roots that are already queued.
      public ArchiveWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        ArchiveWorkItem workItem = ArchiveWorkItem.TYPE.newInstance(bundle);
        workItem.setItem(target.getValue());
        return workItem;
      }
    };
    
    public static final String ROW_COUNT_SUFFIX = " Row Count";

  // Public Methods -----------------------------------------------------------

  public ArchiveWorkQueue() {
    // Registers the queue under the archive batch process type, with archive work items as its
    // item entity.
    super(BatchProcessType.TC_ARCHIVE.get(), ArchiveWorkItem.TYPE.get());
    
  }

  @Override
  @SuppressWarnings({"SimplifiableIfStatement"})
  public BatchProcess createBatchProcess(Object... args) {
    // Refuses to build a writer while archiving is disabled and raises a message the user can see.
    if (!PLDependencies.getArchiveOverlord().isArchivingEnabled()) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Archive_Status_Disabled);
    }
    
    // The finder is built from the same args passed here, and the creator is the single shared
    // static instance.
    return new WorkQueueWriterBatchProcess<Key, ArchiveWorkItem>(getQueueType(), getFinder(args),
        getWorkItemCreator(), false, ProfilerTag.ARCHIVE_WORK_WRITER) {
      @Override
      public boolean checkInitialConditions() {
        // Two conditions must hold: the store queue must be available and deferred upgrade tasks
        // must have completed. If either fails, the reason is logged at info level and the method
        // returns false.
        if (PLDependencies.getArchiveOverlord().isStoreQueueAvailable()) {
          if (!DatabaseDependencies.getDeferredUpgrader().haveDeferredTasksCompleted()) {
            PLLoggerCategory.WORK_QUEUE.info(PLDisplayKeys.Java_Archive_ArchiveWorkQueue_DeferredUpgradeInProgress.localize());
            return false;
          }
        } else {
          PLLoggerCategory.WORK_QUEUE.info(BatchProcessType.TC_ARCHIVE.get().getDisplayName() + ": " + PLDependencies.getArchiveOverlord().getStoreStatus().getDescription());
          return false;
        }
        return true;
      }
    };
  }

  @Override
  public WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      // Find roots that are not archived, not excluded from archiving and not already queued
      public Iterator<Key> findTargets() {
        Query<? extends RootInfo> query = PLDependencies.getDomainGraphSupport().getQueryOnRootInfoForArchivingProcess();
        Restriction restriction = query.getPrimaryTableObject().getRestriction();
        // The null comparisons keep only roots whose archive state and exclusion flag are both
        // null.
        restriction.compareEquals(RootInfo.ARCHIVESTATE_DYNPROP.get(query.getQueryType()), null, true);
        restriction.compareEquals(RootInfo.EXCLUDEDFROMARCHIVE_DYNPROP.get(query.getQueryType()), null, true);
        // Anti-joins root IDs against existing work item Item values, so roots already in the
        // queue are left out.
        restriction.antiReverseJoinThroughSubquery(KeyableBean.ID_DYNPROP.get(query.getQueryType()), ArchiveWorkItem.ITEM_PROP.get());
        IQueryBeanResult<? extends RootInfo> processor = query.getProcessor();
        // Yields keys, not loaded beans; shouldProcessItem accepts every key, so this query alone
        // decides the targets.
        return processor.keyIterator();        
      }

      public boolean shouldProcessItem(Key target) {
        return true;
      }
    };
  }

  @Override
  public WorkItemCreator<Key, ArchiveWorkItem> getWorkItemCreator() {
    return getWorkItemCreatorInstance();
  }

  public static WorkItemCreator<Key, ArchiveWorkItem> getWorkItemCreatorInstance() {
    return _workItemCreator;
  }

  public DistributedWorker<ArchiveWorkItem> createWorker() {
    return new DistributedWorker<ArchiveWorkItem>() {
      public void processWorkItem(ArchiveWorkItem workItem) {
        // Looks up the root record from the item's stored key, then archives its whole domain
        // graph.
        RootInfo rootInfo = PLDependencies.getDomainGraphSupport().getRootInfoFromWorkItem(workItem);
        PLDependencies.getDomainGraphSupport().archiveDomainGraphInstance(rootInfo);
      }
      
      // Both failure hooks are empty, so this worker logs no stack trace and takes no action when
      // an item fails.
      public void logStackTraceForWorkItem(ArchiveWorkItem workItem, Throwable throwable) {
        // Intentionally empty stub
      }

      public void workItemFailed(ArchiveWorkItem workItem) {
        // Intentionally empty stub
      }
    };
  }
}
