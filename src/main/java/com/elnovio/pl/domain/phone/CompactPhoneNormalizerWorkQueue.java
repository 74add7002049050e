/*
 * Defines a work queue of phone normalizer work items whose batch process and worker are the
 * compacted variants. The batch process packs many target keys into one item, and the worker
 * unpacks them again. The usual per-target finder and work item creator are refused with
 * UnsupportedOperationException, so items for this queue come only from the batch process.
 */
package com.elnovio.pl.domain.phone;

import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bean;
import gw.pl.workqueue.entity.PhoneNormalizerWorkItem;
import gw.processes.BatchProcess;

/**
 * A phone normalizer work queue that compacts target IDs into each work item.
 */
public class CompactPhoneNormalizerWorkQueue extends WorkQueue<Bean, PhoneNormalizerWorkItem> {

  public CompactPhoneNormalizerWorkQueue() {
    // The default constructor binds the queue to the phone number normalizer process type and the
    // standard work item type.
    super(BatchProcessType.TC_PHONENUMBERNORMALIZER.get(), PhoneNormalizerWorkItem.TYPE.get());
  }

  public CompactPhoneNormalizerWorkQueue(BatchProcessType type, IEntityType workitemType) {
    super(type, workitemType);
  }

  @Override
  public final BatchProcess createBatchProcess(Object... args) {
    return new CompactedPhoneNormalizerBatchProcess(getQueueType(), getWorkItemType());
  }

  @Override
  public DistributedWorker<PhoneNormalizerWorkItem> createWorker() {
    return new CompactedPhoneNormalizerWorker();
  }

  @Override
  public final WorkQueueTargetFinder<Bean> getFinder(Object... args) {
    throw new UnsupportedOperationException("Not supported for this phone normalizer, we need to compact some IDs");
  }

  @Override
  public final WorkItemCreator<Bean, PhoneNormalizerWorkItem> getWorkItemCreator() {
    throw new UnsupportedOperationException("not supported for this phone normalizer, we need to compact some IDs");
  }
}
