/*
 * Runs against the H2-backed server that the base class starts once per class. One test commits an
 * archive work item created for the current user's key and reads it back; the item must store that
 * key's numeric value and start as available. The other test expects creating the archive batch
 * process to be refused with a UserDisplayableException.
 */
package com.elnovio.pl.domain.archiving;

import com.elnovio.pl.domain.DomainOnH2TestBase;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Queries;
import gw.pl.archiving.entity.ArchiveWorkItem;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.typekey.WorkItemStatusType;
import gw.transaction.Transaction;

import java.util.Date;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ArchivingOnH2Test extends DomainOnH2TestBase {

  @Test
  public void archiveWorkItemHoldsTheIdOfItsRoot() {
    // A one-element array lets the anonymous block hand the key back out, because locals it
    // captures must be effectively final.
    final Key[] root = new Key[1];
    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        root[0] = PLDependencies.getCommonDependencies().getCurrentUser().getID();
        ArchiveWorkItem item = ArchiveWorkQueue.getWorkItemCreatorInstance().createWorkItem(root[0], BatchProcessType.TC_ARCHIVE.get(), bundle);
        item.initialize(new Date());
      }
    });
    // getOnlyResult expects a single archive work item: the one committed just above.
    ArchiveWorkItem item = Queries.<ArchiveWorkItem>createQuery(ArchiveWorkItem.TYPE.get()).select().getOnlyResult();
    // getItem holds the root's key as a Long, not as a Key.
    assertEquals(Long.valueOf(root[0].getValue()), item.getItem());
    assertEquals(WorkItemStatusType.TC_AVAILABLE.get(), item.getStatus());
  }

  @Test
  public void archiveWriterIsRefusedWhileArchivingIsDisabled() {
    try {
      new ArchiveWorkQueue().createBatchProcess();
      fail();
    } catch (UserDisplayableException expected) {
    }
  }
}
