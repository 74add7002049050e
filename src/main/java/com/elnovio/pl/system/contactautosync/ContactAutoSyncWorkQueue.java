/*
 * Work queue for contact auto-sync whose createWorker always returns the same
 * BaseContactAutoSyncWorker, held in a static field.
 */
package com.elnovio.pl.system.contactautosync;

import com.elnovio.pl.system.workqueue.DistributedWorker;

import gw.pl.contact.entity.ContactAutoSyncWorkItem;

@Deprecated
public class ContactAutoSyncWorkQueue extends ContactAutoSyncWorkQueueBase {

  private static DistributedWorker<ContactAutoSyncWorkItem> WORKER = new BaseContactAutoSyncWorker();

  public DistributedWorker<ContactAutoSyncWorkItem> createWorker() {
    return WORKER;
  }

}
