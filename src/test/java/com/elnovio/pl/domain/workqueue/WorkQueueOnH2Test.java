/*
 * Tests work queues on the H2-backed server. The first test creates a standard work item through a
 * minimal queue and fails it in a second bundle, as a worker would. It then restarts the item
 * through WorkQueueInfoPage and checks it is available again with zero attempts and no checker,
 * while keeping its failure message. The second test runs a bulk-insert writer whose query selects
 * only the current user. It checks the inserted item's target and public ID, then deletes that
 * item.
 */
package com.elnovio.pl.domain.workqueue;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.domain.DomainOnH2TestBase;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.BulkInsertStandardWorkItemQueue;
import com.elnovio.pl.system.workqueue.DistributedWorker;

import gw.api.database.IQueryBuilder;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.system.PLConfigParameters;
import gw.api.web.tools.WorkQueueInfoPage;
import gw.entity.IEntityType;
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
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class WorkQueueOnH2Test extends DomainOnH2TestBase {

  /**
   * Reads the single StandardWorkItem in the database; this holds only while one standard item
   * exists, which is why the bulk-insert test deletes its own item.
   */
  private static StandardWorkItem findItem() {
    return Queries.<StandardWorkItem>createQuery(StandardWorkItem.TYPE.get()).select().getOnlyResult();
  }

  @Test
  public void failedWorkItemIsRestartedFromTheWorkQueuePage() {
    // The queue finds no targets and does nothing per item; here it only creates an item for the
    // current user with the ACTIVITYESC queue type.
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
        // Attempts are set to 3 so the restart can be seen to reset them to 0.
        workItem.setAttempts(3);
        workItem.fail(new Date(), "Exceeded maximum number of attempts");
      }
    });
    item = findItem();
    assertEquals(WorkItemStatusType.TC_FAILED.get(), item.getStatus());
    // The failed item no longer has an available-since time.
    assertNull(item.getAvailableSinceAsDate());

    // restart persists its own changes, as the item read again from the database shows.
    new WorkQueueInfoPage().restart(new WorkItem[]{item});
    item = findItem();
    assertEquals(WorkItemStatusType.TC_AVAILABLE.get(), item.getStatus());
    assertEquals(Integer.valueOf(0), item.getAttempts());
    assertNull(item.getCheckedOutBy());
    // The failure message survives the restart.
    assertEquals("Exceeded maximum number of attempts", item.getException());
  }

  @Test
  public void bulkInsertWriterCreatesAWorkItemWithAPublicIDForItsTarget() throws Exception {
    final User user = PLDependencies.getCommonDependencies().getCurrentUser();
    // The writer's target type is User and its query keeps only the current user's ID, so the
    // batch run inserts one item for that user.
    BulkInsertStandardWorkItemQueue queue = new BulkInsertStandardWorkItemQueue(BatchProcessType.TC_USEREXCEPTION.get()) {
      protected IEntityType getTargetType() {
        return User.TYPE.get();
      }
      protected void buildQuery(IQueryBuilder<?> q, List<Object> args) {
        q.compare(Keyable.ID_DYNPROP.get(User.TYPE.get()), Relop.Equals, user.getID());
      }
      public DistributedWorker<StandardWorkItem> createWorker() {
        return null;
      }
    };
    queue.createBatchProcess().run();
    // Filtering by queue type keeps an item left by the other test out of this lookup.
    final StandardWorkItem item = Queries.<StandardWorkItem>createQuery(StandardWorkItem.TYPE.get())
        .compare(StandardWorkItem.QUEUETYPE_PROP.get(), Relop.Equals, BatchProcessType.TC_USEREXCEPTION.get()).select().getOnlyResult();
    try {
      // The target holds the user's key as a Long.
      assertEquals(Long.valueOf(user.getID().getValue()), item.getTarget());
      // The public ID is the configured prefix, a colon, then the item's own ID value; a prefix
      // "ab" and ID 42 give "ab:42".
      assertEquals(PLConfigParameters.PublicIDPrefix.getValue() + ":" + item.getID().getValue(), item.getPublicID());
    } finally {
      // Deleting in finally removes the item even when an assertion fails; bundle.add brings the
      // queried item into the bundle before it is deleted.
      commit(new Transaction.BlockRunnable() {
        public void run(Bundle bundle) {
          bundle.delete(bundle.add(item));
        }
      });
    }
  }
}
