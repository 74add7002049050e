/*
 * Runs timed-out workflows through the distributed work queue. The finder queries active, non-test
 * workflows whose timeout has passed and that have no work item other than failed ones, and
 * returns their keys oldest timeout first. The creator turns each key into a WorkflowWorkItem
 * holding the workflow ID. The worker loads that workflow into a fresh bundle, advances it
 * synchronously and commits. Both the query and the worker run under a temporary system-services
 * token that replaces the caller's token and is removed afterwards. Failures are written to the
 * workflow log, and a failed item puts its workflow into the error state.
 */
package com.elnovio.pl.system.workflow.engine.monitor;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.api.util.CacheOutOfSyncException;
import gw.api.util.WrapperException;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.util.ExceptionUtil;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowWorkItem;
import gw.pl.workflow.typekey.WorkflowHandler;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.util.Date;
import java.util.Iterator;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.exception.ExceptionUtils;

public class WorkflowDistributedWorkQueue extends WorkQueue<Key, WorkflowWorkItem> {

  /**
   * Binds the queue to the workflow batch process type and to WorkflowWorkItem as the item entity.
   */
  public WorkflowDistributedWorkQueue() {
    this(BatchProcessType.TC_WORKFLOW.get(), WorkflowWorkItem.TYPE.get());
  }

  @Deprecated
  protected WorkflowDistributedWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
  }

  @Override
  public WorkQueueTargetFinder<Key> getFinder(Object... key) {
    return new WorkQueueTargetFinder<Key>()
    {
      @Override
      public Iterator<Key> findTargets()
      {
        // Saved so the finally block can put it back after the query has run as the
        // system-services user.
        ServiceToken oldToken = PLDependencies.getCommonDependencies().getServiceToken();
        ServiceToken authenticatedToken = null;
        try
        {
          Key sysUserId = PLDependencies.getSuperUserIdentifier().getSystemServicesUserId();
          authenticatedToken = PLDependencies.getServiceTokenManager().createAuthenticatedToken(sysUserId);
          CommonDependencies commonDependencies = PLDependencies.getCommonDependencies();
          commonDependencies.setServiceToken(authenticatedToken);

          QueryImpl query = new QueryImpl(Workflow.TYPE.get());

          // Only find workflows with a timeout date in the past
          Date now = PLDependencies.getSystemClock().getDateTime();
          Restriction r1 = query.getPrimaryTableObject().getRestriction();
          // Timeout at or before the system clock's now: a workflow timing out at 10:00 is found
          // at 10:00 but not at 09:59.
          r1.compare(Workflow.TIMEOUTTIME_PROP.get(), Relop.LE_RELOP, now, true);
          r1.compare(Workflow.HANDLER_PROP.get(), Relop.NE_RELOP, WorkflowHandler.TC_TEST.get(), false); // certainly don't timeout the workflow if it's a test

          // Only workflows that are active.
          r1.compare(Workflow.STATE_PROP.get(), Relop.EQ_RELOP, WorkflowState.TC_ACTIVE.get(), false);

          // Only workflows that are not already being worked on (no work item other than a failed one).
          TableObject subQueryTable = r1.antiReverseJoinThroughSubquery(WorkflowWorkItem.WORKFLOW_PROP.get());
          // Anti-join: a workflow is excluded when any of its work items has a status other than
          // failed, so one with only failed items can be picked up again.
          Restriction r2 = subQueryTable.getRestriction();
          r2.compare(WorkflowWorkItem.STATUS_PROP.get(), Relop.NE_RELOP, WorkItemStatusType.TC_FAILED.get(), false);

          IQueryBeanResult processor = query.getProcessor();

          // Oldest timeouts first, with the ID breaking ties so the order is deterministic.
          processor.orderBy(Workflow.TIMEOUTTIME_PROP.get()).thenBy(Workflow.ID_PROP.get());

          return processor.keyIterator();
        }
        finally
        {
          // Restores the caller's token even when building the query throws.
          PLDependencies.getServiceTokenManager().removeToken(authenticatedToken);
          PLDependencies.getCommonDependencies().setServiceToken(oldToken);
        }
      }

      @Override
      public boolean shouldProcessItem(Key t)
      {
        // Every key the query finds becomes a work item; there is no further filtering.
        return true;
      }
    };
  }


  @Override
  public WorkItemCreator<Key, WorkflowWorkItem> getWorkItemCreator()
  {
    return new WorkItemCreator<Key, WorkflowWorkItem>()
    {
      @Override
      public WorkflowWorkItem createWorkItem(final Key target, final BatchProcessType queueType, final Bundle bundle)
      {
        // Creates the item in the bundle supplied by the queue and records only the target
        // workflow's key on it.
        WorkflowWorkItem workItem = (WorkflowWorkItem)bundle.newBeanInstance(WorkflowDistributedWorkQueue.this.getWorkItemType());
        InternalMethods.asWorkflowWorkItemInternal(workItem).setWorkflowID(target);
        return workItem;
      }
    };
  }

  @Override
  public DistributedWorker<WorkflowWorkItem> createWorker()
  {
    return new DistributedWorker<WorkflowWorkItem>()
    {
      @Override
      public void processWorkItem(final WorkflowWorkItem wwi)
      {
        // We know this entity bundle has not been set up for this worker yet so set it up here

        ServiceToken oldToken = PLDependencies.getCommonDependencies().getServiceToken();
        Key sysUserId = PLDependencies.getSuperUserIdentifier().getSystemServicesUserId();
        ServiceToken authenticatedToken = null;

        // Stored on the item by createWorkItem.
        Key workflowId = InternalMethods.asWorkflowWorkItemInternal(wwi).getWorkflowID();

        Workflow workflow = null;
        try
        {
          authenticatedToken = PLDependencies.getServiceTokenManager().createAuthenticatedToken(sysUserId);
          PLDependencies.getCommonDependencies().setServiceToken(authenticatedToken);

          EntityBundleImpl bundle = new EntityBundleImpl();
          // Takes the workflow only if the cached copy is in sync; the instance returned by adding
          // it to the new bundle is the one advanced and committed.
          workflow = (Workflow)PLDependencies.getGlobalCache().getBeanIfInSync(workflowId);
          workflow = bundle.add(workflow);

          // A retry count above zero means the item was attempted before, which is logged before
          // advancing.
          if (wwi.getNumRetries() > 0)
          {
            // Record the retry attempt in the workflow log
            InternalMethods.asWorkflowInternal(workflow).logActionDebug(
                PLDisplayKeys.Java_Workflow_Log_OrphanRestarted,
                wwi.getNumRetries());
          }

          final WorkflowHandler handler = workflow.getHandler();
          if (PLLoggerCategory.WORK_QUEUE_ITEM.isDebugEnabled())
            PLLoggerCategory.WORK_QUEUE_ITEM.debug("WDW processing workitem:" + wwi.getID() + " workflow:" + workflow.getPublicID() + " '" + workflow + "': " + handler +
              " starting at " + workflow.getCurrentStep() + "-" + workflow.getCurrentAction());
          // Runs in this thread; its changes stay in the new bundle until the commit below.
          InternalMethods.asWorkflowInternal(workflow).advanceSynchronously();

          if (PLLoggerCategory.WORK_QUEUE_ITEM.isTraceEnabled())
            PLLoggerCategory.WORK_QUEUE_ITEM.trace("WDW pre-commit advanced workflow " + getWorkflowString(workflow) + " to " + workflow.getCurrentStep() + "-" + workflow.getCurrentAction());

          bundle.commit();
          if (PLLoggerCategory.WORK_QUEUE_ITEM.isTraceEnabled())
            PLLoggerCategory.WORK_QUEUE_ITEM.trace("WDW committed advanced workflow " + getWorkflowString(workflow) + " to " + workflow.getCurrentStep() + "-" + workflow.getCurrentAction());

        }
        catch(CacheOutOfSyncException coose)
        {
          // Passed through as is, skipping the log-and-wrap handling of the RuntimeException
          // branch.
          throw coose; // rethrown unchanged
        }
        catch (RuntimeException rte)
        {
          // Log the failure location on a fresh copy of the workflow, then rethrow

          if (workflow != null)
          {
            // The first bundle holds uncommitted, possibly partial changes, so the log entry goes
            // on a copy loaded by ID in a new bundle.
            EntityBundleImpl bundle = new EntityBundleImpl();
            Workflow goodWF = (Workflow)bundle.loadBean(workflow.getID());
            try {
              // Repeated because the earlier retry entry was in the abandoned bundle.
              if (wwi.getNumRetries() > 0)
                InternalMethods.asWorkflowInternal(goodWF).logActionDebug(
                                   PLDisplayKeys.Java_Workflow_Log_OrphanRestarted,
                                   wwi.getNumRetries());

              // Records the step and action reached by the failing in-memory workflow, not the
              // loaded copy's.
              InternalMethods.asWorkflowInternal(goodWF).logAfterActionDebug(
                  workflow.getCurrentStep(), workflow.getCurrentAction(),
                  PLDisplayKeys.Java_Workflow_Log_Exception_Location,
                  null);
              bundle.commit();
            }
            catch(Throwable t)
            {
              // Not rethrown, so the original exception is not lost
              PLLoggerCategory.WORK_QUEUE_ITEM.warn("WDW exception creating log message on " + getWorkflowString(workflow), t);
            }
            // Wraps the original exception with the item ID, public ID and step-action position so
            // the failure can be located.
            throw new WrapperException("WDW workitemn:" + wwi.getID() + " workflow:" + workflow.getPublicID() + " '" + workflow + "': at " + workflow.getCurrentStep()
                                            + "-" + workflow.getCurrentAction(), rte);
          }
          else
          {
            // Reached when the failure came before the workflow was loaded, so only the work item
            // ID is known.
            throw new WrapperException("WDW workitem:" + wwi.getID() + " workflow not available", rte);
          }
        }
        finally
        {
          // Puts the caller's token back before discarding the system token, on success and
          // failure alike.
          PLDependencies.getCommonDependencies().setServiceToken(oldToken);
          PLDependencies.getServiceTokenManager().removeToken(authenticatedToken);
        }
      }

      private String getWorkflowString(Workflow workflow)
      {
        // Label in the form subtype:publicID for trace and warning messages.
        return workflow.getSubtype() + ":" + workflow.getPublicID();
      }

      @Override
      public void logStackTraceForWorkItem(WorkflowWorkItem workItem, Throwable throwable)
      {
        Bundle bundle = workItem.getBundle();
        // Adds the workflow to the work item's own bundle so the log entry is written on that
        // copy.
        Workflow workflow = bundle.add(workItem.getWorkflow());
        // The short class name comes from the unwrapped cause, while the stack trace covers the
        // full throwable as received.
        Throwable cause = ExceptionUtil.unwrapException(throwable);
        InternalMethods.asWorkflowInternal(workflow).logTextDebug(PLDisplayKeys.Java_Workflow_Log_Exception_Message, null, ClassUtils.getShortClassName(cause.getClass()), ExceptionUtils.getStackTrace(throwable));
      }

      @Override
      public void workItemFailed(final WorkflowWorkItem workItem) {
        // Put the workflow into the error state when its work item fails
        Workflow workflow = workItem.getWorkflow();
        // Marks the workflow as errored and clears its active state, on the instance taken from
        // the work item.
        InternalMethods.asWorkflowInternal(workflow).setState(WorkflowState.TC_ERROR.get());
        InternalMethods.asWorkflowInternal(workflow).setActiveState(null);
      }

    };
  }
}
