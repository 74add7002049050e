/*
 * Checks workflow suspend and resume, the wait action on one suspended workflow, and step time
 * reporting after the step timer has stopped.
 */
package com.elnovio.pl.domain.workflow;

import com.elnovio.pl.domain.DomainOnH2TestBase;
import com.elnovio.pl.domain.workflow.impl.WorkflowInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workflow.WorkflowStatsManager;

import gw.api.admin.WorkflowUtil;
import gw.api.database.Queries;
import gw.api.web.admin.workflow.ManageWorkflows;
import gw.pl.persistence.core.Bundle;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.ManageWorkflowActionType;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workqueue.typekey.WorkItemStatusType;
import gw.transaction.Transaction;

import java.util.Date;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WorkflowOnH2Test extends DomainOnH2TestBase {

  /**
   * getOnlyResult needs exactly one stored workflow, which is why only the first case commits one.
   */
  private static Workflow findWorkflow() {
    return Queries.<Workflow>createQuery(Workflow.TYPE.get()).select().getOnlyResult();
  }

  @Test
  public void suspendedWorkflowResumesWithAWorkItemForItsNextStep() {
    // Commits one active workflow with a single log entry.
    commit(new Transaction.BlockRunnable() {
      public void run(Bundle bundle) {
        Workflow workflow = Workflow.TYPE.newInstance(bundle);
        InternalMethods.asWorkflowInternal(workflow).setState(WorkflowState.TC_ACTIVE.get());
        workflow.log("Started", "A workflow of the test");
      }
    });
    // The workflow is read again after suspending so that the checks see the stored state and not
    // the instance passed in.
    WorkflowUtil.suspend(findWorkflow());
    Workflow workflow = findWorkflow();
    assertEquals(WorkflowState.TC_SUSPENDED.get(), workflow.getState());
    // A suspended workflow has no active work item.
    assertNull(workflow.getActiveWorkflowWorkItem());

    // After resuming, the workflow is active again with an available work item. Its first log
    // entry is still the one written at start.
    WorkflowUtil.resumeWorkflow(workflow);
    workflow = findWorkflow();
    assertEquals(WorkflowState.TC_ACTIVE.get(), workflow.getState());
    assertEquals(WorkItemStatusType.TC_AVAILABLE.get(), workflow.getActiveWorkflowWorkItem().getStatus());
    assertEquals("Started", InternalMethods.asWorkflowInternal(workflow).getOrderedLogEntries()[0].getLocalizeMessage());
  }

  @Test
  public void waitCanBeChosenForASingleSuspendedWorkflow() {
    // not committed, so the other cases still find their only workflow
    Workflow workflow = Workflow.TYPE.newInstance(new EntityBundleImpl());
    InternalMethods.asWorkflowInternal(workflow).setState(WorkflowState.TC_SUSPENDED.get());
    // Only the workflows and the action type are given to ManageWorkflows; the other arguments are
    // null.
    ManageWorkflows manage = new ManageWorkflows(null, new Workflow[]{workflow}, null, null);
    manage.setActionType(ManageWorkflowActionType.TC_WAIT.get().getCode());
    manage.execute(null);
    assertTrue(manage.isWaiting());
  }

  @Test
  public void stepStatsRecordedAfterTheStepTimerStoppedAddNoTime() {
    // The step is entered now with zero time used, and the timer is started and stopped before
    // stats are recorded.
    WorkflowInternal workflow = InternalMethods.asWorkflowInternal(Workflow.TYPE.newInstance(new EntityBundleImpl()));
    workflow.setEnteredStep(new Date());
    workflow.setStepExecTime(0L);
    workflow.setProcessVersion(1);
    workflow.startStepTimerIfNotRunning();
    workflow.stopStepTimer();
    // The sentinel -1 makes the range check fail if reportStepDetail is never called.
    final long[] reportedExecTime = {-1};
    // The global stats manager is saved and restored in finally so that later tests see the
    // original one.
    WorkflowStatsManager statsManager = PLDependencies.getWorkflowStatsManager();
    PLDependencies.setWorkflowStatsManager(new WorkflowStatsManager() {
      public void reportStepDetail(String step, gw.pl.workflow.typekey.Workflow type, int version, long execTime, long elapsed) {
        reportedExecTime[0] = execTime;
      }
      public void start() {
      }
      public void stop() {
      }
    });
    try {
      workflow.recordStepStats();
    } finally {
      PLDependencies.setWorkflowStatsManager(statsManager);
    }
    // The reported time must lie between zero and one minute, so recording after the timer stopped
    // adds no further time.
    assertTrue(reportedExecTime[0] >= 0 && reportedExecTime[0] < 60000);
  }
}
