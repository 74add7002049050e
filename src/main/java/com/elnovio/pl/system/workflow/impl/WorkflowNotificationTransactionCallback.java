package com.elnovio.pl.system.workflow.impl;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.Session;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.transaction.AbstractBundleTransactionCallback;

// If the Workflow is updated within a transaction, when the transaction commits we want the workflow distributed
// workers to get a notification so that they will process the workflows.
public class WorkflowNotificationTransactionCallback extends AbstractBundleTransactionCallback {
  public WorkflowNotificationTransactionCallback() {
  }

  @Override
  public void afterCommit(Bundle bundle, boolean commitSucceeded) {
    PLLoggerCategory.SERVER_WORKFLOW.trace("Notifying workflow distributed workers in afterCommit callback");
    // Runs whether or not the commit succeeded, so workers may be woken with nothing new to
    // process.
    PLDependencies.getDistributedWorkerManager().notifyExecutor(BatchProcessType.TC_WORKFLOW.get());
  }

  /**
   * Does nothing when the current thread has no transaction session, so no notification follows
   * that bundle's commit.
   */
  public static void addToCurrentSession(Bundle bundle) {
    Session session = ServerDependencies.getTransactionManager().getSession();
    if (session != null) {
      // This adds the callback (listener) to the bundle object, so that it is
      // invoked when the bundle commits.
      ((EntityBundleImpl) bundle).addBundleTransactionCallback(new WorkflowNotificationTransactionCallback());
    }
  }

}
