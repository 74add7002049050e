/*
 * Defines a work queue of ContactAutoSyncWorkItem records, keyed by Key and tied to the
 * CONTACTAUTOSYNC batch process type. Its target finder yields an empty iterator, so this queue
 * adds no work items of its own. Running its batch process does no row work; it only notifies the
 * distributed worker manager's executor for this type's code. For each item, the worker turns the
 * stored min and max contact refs into Contact keys. It then passes them, with the item's old and
 * new address book UIDs, to ContactAutoSyncUtil.
 */
package com.elnovio.pl.system.contactautosync;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.contact.ContactAutoSyncUtil;
import gw.api.system.PLLoggerCategory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactAutoSyncWorkItem;
import gw.pl.persistence.core.Key;
import gw.pl.util.ExceptionUtil;
import gw.processes.BatchProcess;
import gw.processes.BatchProcessBase;

import java.util.Collections;
import java.util.Iterator;

public abstract class ContactAutoSyncWorkQueueBase extends WorkQueue<Key, ContactAutoSyncWorkItem> {

  public ContactAutoSyncWorkQueueBase() {
    super(BatchProcessType.TC_CONTACTAUTOSYNC.get(), ContactAutoSyncWorkItem.TYPE.get());
  }

  /**
   * An empty iterator means that scheduling this queue finds nothing to enqueue; shouldProcessItem
   * accepts any key it is given.
   */
  public WorkQueueTargetFinder<Key> getFinder(Object... parameters) {
    return new WorkQueueTargetFinder<Key>() {
      public Iterator<Key> findTargets() {
        return Collections.<Key>emptyList().iterator();
      }

      public boolean shouldProcessItem(Key target) {
        return true;
      }
    };
  }

  /**
   * The returned process ignores the parameters, and its doWork only signals the executor
   * registered under the CONTACTAUTOSYNC code.
   */
  public BatchProcess createBatchProcess(Object... parameters) {
    return new ContactAutoSyncWorkQueueNotificationBatchProcess();
  }

  public static class ContactAutoSyncWorkQueueNotificationBatchProcess extends BatchProcessBase {
    public ContactAutoSyncWorkQueueNotificationBatchProcess() {
      super(BatchProcessType.TC_CONTACTAUTOSYNC.get());
    }

    protected void doWork() {
      PLDependencies.getDistributedWorkerManager().notifyExecutor(getType().getCode());
    }
  }

  protected static class BaseContactAutoSyncWorker implements DistributedWorker<ContactAutoSyncWorkItem> {

    public void processWorkItem(ContactAutoSyncWorkItem autoSyncItem) {
      // These are declared outside the try so that the catch block can log whichever bounds were
      // built before the failure.
      Key minContactID = null;
      Key maxContactID = null;

      try {
        // A null ref gives a null bound, which is passed on as null to autoSyncContacts.
        minContactID = (autoSyncItem.getMinContactRef() == null ? null : new Key(Contact.TYPE.get(), autoSyncItem.getMinContactRef()));
        maxContactID = (autoSyncItem.getMaxContactRef() == null ? null : new Key(Contact.TYPE.get(), autoSyncItem.getMaxContactRef()));

        autoSyncContacts(autoSyncItem, minContactID, maxContactID);
      } catch (Throwable t) {
        // On any Throwable, the item records a ContactAutoSyncFailed event and commits its bundle
        // before the Throwable is handed to ExceptionUtil.throwUnchecked, so the event is
        // committed even though the work item fails.
        autoSyncItem.addEvent("ContactAutoSyncFailed");
        autoSyncItem.getBundle().commit();
        PLLoggerCategory.ADDRESS_SYNC.debug("Contact auto sync work item failed (minID={} maxID={}): {}",
              new Object[]{minContactID, maxContactID, t});
        ExceptionUtil.throwUnchecked(t);
      }
    }

    public void logStackTraceForWorkItem(ContactAutoSyncWorkItem workItem, Throwable throwable) {
    }

    public void workItemFailed(ContactAutoSyncWorkItem workItem) {
    }

    /**
     * Protected hook that subclasses can override; the default forwards the item's address book
     * UIDs and the two key bounds to ContactAutoSyncUtil.
     */
    protected void autoSyncContacts(final ContactAutoSyncWorkItem autoSyncItem, Key minContactID, Key maxContactID) {
      ContactAutoSyncUtil.autoSyncContact(
          autoSyncItem.getAddressBookUID(),
          minContactID,
          maxContactID,
          autoSyncItem.getNewAddressBookUID());
    }
  }

}
