package gw.api.webservice.workflow;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.webservices.SOAPServiceUtil;
import com.elnovio.pl.system.webservices.XMLBadIdentifierException;
import com.elnovio.pl.system.webservices.XMLRequiredFieldException;
import com.elnovio.pl.system.workflow.WorkflowFinder;

import gw.api.database.IQueryBeanResult;
import gw.api.webservice.exception.EntityStateException;
import gw.api.webservice.exception.SOAPException;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bundle;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.Iterator;

/**
 * Internal - This API provides access to the Java implementation. Not available to public.
 */
@PublishInGosu
public class WorkflowAPIImpl  {

  /**
   * Complete a Workflow running in this app server. Attempting to complete an already completed Workflow
   * or one with error or suspension is an error.
   */
  public void complete(String workflowID) throws SOAPException, XMLBadIdentifierException, XMLRequiredFieldException {
    // Only states other than completed, suspended and error may be completed; the same three
    // states block suspend below.
    Workflow wf = loadByPublicIdOrThrow(workflowID);

    if (WorkflowState.TC_COMPLETED.get().equals(wf.getState()) ||
        WorkflowState.TC_SUSPENDED.get().equals(wf.getState()) ||
        WorkflowState.TC_ERROR.get().equals(wf.getState())) {
      throw new EntityStateException(PLDisplayKeys.Java_Workflow_InvalidStateChangeRequested.localize(wf.getState(), WorkflowState.TC_COMPLETED.get()));
    } else {
      Bundle bundle = new EntityBundleImpl();
      // The loaded workflow is read-only; changes must go through the copy added to a fresh
      // bundle, and the result replaces the local reference.
      wf = bundle.add(wf);

      // The log entry is written before complete() so both land in the same commit.
      InternalMethods.asWorkflowInternal(wf).logUserDebug(PLDependencies.getCommonDependencies().getCurrentUser(), PLDisplayKeys.Java_Admin_Workflow_Manage_Log_Completed, null);
      InternalMethods.asWorkflowInternal(wf).complete();

      // Nothing is persisted until this commit; an exception before it leaves the workflow
      // unchanged.
      bundle.commit();

      logTraceMsg("Workflow \"" + workflowID + "\" successfully completed");
    }
  }

  /**
   * Suspend a Workflow running in this app server. Attempting to suspend a completed, already suspended or one with error
   * is an error.
   */
  public void suspend(String workflowID) throws SOAPException {
    Workflow wf = loadByPublicIdOrThrow(workflowID);

    if (WorkflowState.TC_COMPLETED.get().equals(wf.getState()) ||
        WorkflowState.TC_SUSPENDED.get().equals(wf.getState()) ||
        WorkflowState.TC_ERROR.get().equals(wf.getState())) {
      throw new EntityStateException(PLDisplayKeys.Java_Workflow_InvalidStateChangeRequested.localize(wf.getState(), WorkflowState.TC_SUSPENDED.get()));
    } else {
      Bundle bundle = new EntityBundleImpl();
      wf = bundle.add(wf);

      InternalMethods.asWorkflowInternal(wf).suspend();

      bundle.commit();

       logTraceMsg("Workflow \"" + workflowID + "\" successfully suspended");
    }
  }

  /**
   * Resume a workflow in this app server. Completed or currently active workflows are rejected with an
   * EntityStateException.
   */
  public void resumeWorkflow(String workflowID) throws SOAPException, XMLBadIdentifierException, XMLRequiredFieldException {
    Workflow wf = loadByPublicIdOrThrow(workflowID);
    resumeWorkflow(wf);
  }

  /**
   * Resume all workflows in the ERROR/SUSPENDED states on this app server.  
   */
  public void resumeAllWorkflows() {
    WorkflowFinder wfFinder = PLDependencies.getWorkflowFinder();

    // Only error and suspended workflows are fetched, so the private resume check normally passes.
    IQueryBeanResult errorWorkflows = wfFinder.findWorkflowsInStates(new WorkflowState[]{WorkflowState.TC_ERROR.get(), WorkflowState.TC_SUSPENDED.get()});

    Iterator it = errorWorkflows.iterator();
    while (it.hasNext()) {
      Workflow wf = (Workflow) it.next();
      try {
        // A workflow whose state changed after the query fails the check and is skipped so one
        // stale row does not stop the rest; other exceptions still stop the loop.
        resumeWorkflow(wf);
      } catch (EntityStateException ex) {
        // Workflow is no longer in a resumable state; skip it
      }
    }
  }

  /**
   * Invoke a trigger on a Workflow in this app server. Throw an error if the trigger is not available in the
   * current state.
   */
  public void invokeTrigger(String workflowID, WorkflowTriggerKey triggerKey) throws SOAPException, XMLBadIdentifierException, XMLRequiredFieldException {
    SOAPServiceUtil.require(triggerKey, "triggerKey");
    Workflow wf = loadByPublicIdOrThrow(workflowID);

    Bundle bundle = new EntityBundleImpl();

    // Availability is checked on the read-only copy before adding it to the bundle, so an
    // unavailable trigger changes nothing.
    if (wf.isTriggerAvailable(triggerKey)) {
      wf = bundle.add(wf);

      wf.invokeTrigger(triggerKey);
      InternalMethods.asWorkflowInternal(wf).logUserDebug(PLDependencies.getCommonDependencies().getCurrentUser(), PLDisplayKeys.Java_Admin_Workflow_Manage_Log_Trigger, null);

      bundle.commit();

      logTraceMsg("Workflow \"" + workflowID + "\" successfully triggered by: " + triggerKey);
    } else {
      throw new SOAPException(PLDisplayKeys.Java_Workflow_Trigger_Unavaliable.localize());
    }
  }

  /**
   * Check if trigger is available to execute on this app server.
   */
  public boolean isTriggerAvailable(String workflowID, WorkflowTriggerKey triggerKey) throws SOAPException, XMLBadIdentifierException, XMLRequiredFieldException {
    SOAPServiceUtil.require(triggerKey, "triggerKey");
    Workflow wf = loadByPublicIdOrThrow(workflowID);

    return wf.isTriggerAvailable(triggerKey);
  }

  public void logTraceMsg(String msg) {
    if (PLLoggerCategory.SERVER_WORKFLOW.isTraceEnabled()) {
      PLLoggerCategory.SERVER_WORKFLOW.trace(msg);
    }
  }

  // Private stuff

  private void resumeWorkflow(Workflow wf) throws EntityStateException {
    // Resuming is refused only for completed and active workflows; error and suspended ones, and
    // any other state, are accepted.
    if (WorkflowState.TC_COMPLETED.get().equals(wf.getState()) ||
        WorkflowState.TC_ACTIVE.get().equals(wf.getState())) {
      throw new EntityStateException(PLDisplayKeys.Java_Workflow_InvalidStateChangeRequested.localize(wf.getState(), WorkflowState.TC_ACTIVE.get()));
    } else {
      Bundle bundle = new EntityBundleImpl();
      // The original read-only instance is kept in wf, so the trace message reads its public ID
      // from there.
      Workflow editableWf = bundle.add(wf);

      InternalMethods.asWorkflowInternal(editableWf).resume();

      // Commit
      bundle.commit();

      logTraceMsg("Resumed Workflow \"" + wf.getPublicID() + "\"");
    }
  }

  private Workflow loadByPublicIdOrThrow(String workflowID) throws XMLBadIdentifierException, XMLRequiredFieldException {

    return (Workflow) SOAPServiceUtil.loadByPublicIdOrThrow(Workflow.TYPE.get(), workflowID);
  }
}
