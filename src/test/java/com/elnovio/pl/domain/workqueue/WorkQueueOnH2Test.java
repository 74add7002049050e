package com.elnovio.pl.domain.workqueue;

import com.elnovio.pl.domain.DomainOnH2TestBase;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.Queries;
import gw.api.web.tools.WorkQueueInfoPage;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;
import gw.processes.WorkQueueBase;
import gw.transaction.Transaction;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class WorkQueueOnH2Test extends DomainOnH2TestBase {

  private static StandardWorkItem findItem() {
    return Queries.<StandardWorkItem>createQuery(StandardWorkItem.TYPE.get()).select().getOnlyResult();
  }

  @Test
  public void failedWorkItemIsRestartedFromTheWorkQueuePage() {
    final WorkQueueBase<User, StandardWorkItem> queue = new WorkQueueBase<User, StandardWorkItem>(BatchProcessType.TC_ACTIVITYESC.get(), StandardWorkItem.TYPE.get(), User.TYPE.get()) {
      public Iterator<User> findTargets() {
        return Collections.emptyIterator();
      }
      public void processWorkItem(StandardWorkItem workItem) {
      }
    };
    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        queue.createWorkItem(PLDependencies.getCommonDependencies().getCurrentUser(), bundle);
      }
    });
    StandardWorkItem item = findItem();
    assertEquals(WorkItemStatusType.TC_AVAILABLE.get(), item.getStatus());
    assertEquals(BatchProcessType.TC_ACTIVITYESC.get(), item.getQueueType());

    // a worker checks the item out and fails it, as the work-queue worker does after its last attempt
    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        WorkItem workItem = bundle.add(findItem());
        workItem.checkOut(new Date(), 1, 1000L);
        workItem.setAttempts(3);
        workItem.fail(new Date(), "Exceeded maximum number of attempts");
      }
    });
    item = findItem();
    assertEquals(WorkItemStatusType.TC_FAILED.get(), item.getStatus());
    assertNull(item.getAvailableSinceAsDate());

    new WorkQueueInfoPage().restart(new WorkItem[]{item});
    item = findItem();
    assertEquals(WorkItemStatusType.TC_AVAILABLE.get(), item.getStatus());
    assertEquals(Integer.valueOf(0), item.getAttempts());
    assertNull(item.getCheckedOutBy());
    assertEquals("Exceeded maximum number of attempts", item.getException());
  }
}
