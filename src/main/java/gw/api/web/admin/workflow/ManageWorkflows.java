/*
 * Backs an admin screen that applies one action to a set of workflows, given either as an array or
 * as a query result: invoke a trigger, suspend, resume, force a timeout branch, or wait. The
 * constructor checks whether the set shares a subtype, process version and current step, and
 * lowers the resume and suspend flags by state. When a step is shared it resolves the step
 * definition so its triggers and timeouts can be listed. Callers set the action and its trigger or
 * timeout, then call execute, which counts the changed workflows, commits through the Location and
 * refreshes. The wait action instead arms performWaitAndReturnPercent to poll one workflow's
 * active work item.
 */
package gw.api.web.admin.workflow;

import com.google.common.base.Objects;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTimeout;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTrigger;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;

import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Bundle;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowSearchCriteria;
import gw.pl.workflow.entity.WorkflowWorkItem;
import gw.pl.workflow.typekey.ManageWorkflowActionType;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ManageWorkflows {

  /**
   * Query results with fewer rows than this are loaded into an array and checked one by one;
   * larger ones stay a query and are described only from the search criteria.
   */
  private final static int EXTRACT = 20;

  /**
   * Pending status text. getMessage hands it out once and clears it, and several paths set it only
   * while it is null, so the first message wins.
   */
  private String _message = null;
  private String _actionType;
  private WorkflowTriggerKey _triggerKey;
  private WorkflowTimeout _forceBranch;

  /**
   * Shared step, subtype and version of the selection; the step and subtype go null when the set
   * mixes them, or when all workflows are completed, in error or suspended.
   */
  private String _currentStep;
  private SubtypeKey _workflowType;
  private Integer _workflowVersion;

  /**
   * Built from _step on first use and then reused.
   */
  private WorkflowTimeout[] _timeoutBranches = null;
  private WorkflowStep _step;
  private WorkflowTriggerKey[] _triggers = null;

  /**
   * Set when the selection is held as an array; execute iterates _workflowQuery only when this is
   * null.
   */
  private Workflow[] _workflows = null;
  /**
   * Set only when exactly one workflow is selected; initFromWorkflows clears it from the second
   * element on.
   */
  private Workflow _workflow;
  private int _count;
  /**
   * -1 means the current wait has not started; the first performWaitAndReturnPercent call records
   * the start time.
   */
  private long _startedWait = -1;
  private IQueryBeanResult _workflowQuery;
  private boolean _waiting;
  private WorkflowWorkItem _activeWorkItem;
  /**
   * Both start true and are only lowered by state checks; refresh raises them again before it
   * reads the workflows anew.
   */
  private boolean _resumeAvailable = true;
  private boolean _suspendAvailable = true;

  /**
   * A non-null query wins over the array. With both null nothing is loaded, _currentStep stays
   * null, and the multiple-steps message is set.
   */
  public ManageWorkflows(String initialAction, Workflow[] activeFiltered, IQueryBeanResult workflowQuery,
                         WorkflowSearchCriteria searchCriteria) {
    this._actionType = null;
    this._waiting = false;
    if (workflowQuery != null) {
      initFromQuery(workflowQuery, searchCriteria);
    } else if (activeFiltered != null) {
      initFromWorkflows(activeFiltered);
    }

    // A step is known only when every workflow checked shares type, version and step, or when the
    // criteria of a large query named them.
    if (_currentStep != null) {
      initializeStep();
      if (_workflow != null) {
        this._activeWorkItem = _workflow.getActiveWorkflowWorkItem();
        if (_activeWorkItem != null) {
          this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_Active.localize(_activeWorkItem.getStatus());
        }
      }
    } else {
      if (this._message == null) {
        this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_MultipleSteps.localize();
      }
    }
  }

  public String getActionType() {
    return this._actionType;
  }

  public boolean isResumeAvailable() {
    return this._resumeAvailable;
  }

  public boolean isSuspendAvailable() {
    return this._suspendAvailable;
  }

  public WorkflowWorkItem getActiveWorkItem() {
    return this._activeWorkItem;
  }

  public int getCount() {
    return this._count;
  }

  public void setActionType(String actionType) {
    this._actionType = actionType;
  }

  public WorkflowTriggerKey getTriggerKey() {
    return this._triggerKey;
  }

  public void setTriggerKey(WorkflowTriggerKey triggerKey) {
    this._triggerKey = triggerKey;
  }

  /**
   * Falls back to the raw step name when no step definition was resolved.
   */
  public String getCurrentStep() {
    return ((this._step == null) ? this._currentStep
        : this._step.getLocalizedName(MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage()));
  }

  public SubtypeKey getWorkflowType() {
    return this._workflowType;
  }

  public boolean isWaiting() {
    return this._waiting;
  }

  public void setWaiting(boolean waiting) {
    this._waiting = waiting;
  }

  public String getMessage() {
    String message = this._message;
    this._message = null;
    return message;
  }

  public void setMessage(String message) {
    this._message = message;
  }

  public WorkflowTimeout getForceBranch() {
    return this._forceBranch;
  }

  public void setForceBranch(WorkflowTimeout forceBranch) {
    this._forceBranch = forceBranch;
  }

  public Workflow getWorkflow() {
    return this._workflow;
  }

  /**
   * With no resolved step, an empty array is cached; later calls return the cached array.
   */
  public WorkflowTriggerKey[] getTriggers() {
    if (_triggers == null) {
      List<WorkflowTriggerKey> triggers = new ArrayList<WorkflowTriggerKey>();
      if (_step != null) {
        List<WorkflowTrigger> stepTriggers = _step.getTriggers();
        for (WorkflowTrigger workflowTrigger : stepTriggers) {
          triggers.add(workflowTrigger.getKey());
        }
      }
      _triggers = triggers.toArray(new WorkflowTriggerKey[triggers.size()]);
    }

    return _triggers;
  }

  /**
   * With no step, an empty array is stored and returned; otherwise the step's timeouts are copied
   * once and reused.
   */
  public WorkflowTimeout[] getTimeoutBranches() {
    if (_step == null) {
      return _timeoutBranches = new WorkflowTimeout[0];
    } else if (_timeoutBranches == null) {
      List<WorkflowTimeout> timeouts = _step.getTimeouts();
      _timeoutBranches = timeouts.toArray(new WorkflowTimeout[timeouts.size()]);
    }
    return _timeoutBranches;
  }

  /**
   * Wait only arms polling and needs a single workflow. Any other action goes through executeOne
   * for each workflow; the count changed is reported, then changes are committed through
   * nextLocation and state is reloaded.
   */
  public void execute(Location nextLocation) {
    this._message = null;
    if (ManageWorkflowActionType.TC_WAIT.get().getCode().equals(_actionType)) {
      if (_workflow != null) {
        this._waiting = true;
        this._startedWait = -1;
        if (_activeWorkItem != null) {
          this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_Active.localize(_activeWorkItem.getStatus());
        }
      } else {
        this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_WaitOnlyIfSingle.localize();
      }
    } else {
      int cnt = 0;
      if (_workflows != null) {
        for (Workflow item : _workflows) {
          if (this.executeOne(item, nextLocation)) {
            cnt++;
          }
        }
      } else {
        // A large query is walked row by row, so it is never copied into an array first.
        Iterator itr = _workflowQuery.iterator();
        while (itr.hasNext()) {
          Workflow cur = (Workflow) itr.next();
          if (this.executeOne(cur, nextLocation)) {
            cnt++;
          }
        }
      }
      this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_Executed.localize(_actionType, cnt);
      // One commit covers the whole run; executeOne only puts each changed workflow into the
      // Location's bundle.
      nextLocation.commitChanges();
      this.refresh();
    }
  }

  /**
   * Clears the chosen action. For an array-backed set, it reloads each workflow and works out the
   * shared type, step and flags again; a query-backed set keeps its earlier values. Returns true
   * when a current step is still known.
   */
  public boolean refresh() {
    _actionType = null;
    if (_workflows != null && _workflows.length > 0) {
      Workflow[] refreshed = refreshWorkflows();
      this._resumeAvailable = true;
      this._suspendAvailable = true;
      initFromWorkflows(refreshed);
    }

    if (_currentStep != null) {
      this.initializeStep();
      if (_workflow != null) {
        this._activeWorkItem = _workflow.getActiveWorkflowWorkItem();
        if (_activeWorkItem != null && _message == null) {
          this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_Active.localize(_activeWorkItem.getStatus());
        }
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Loads each workflow by ID into one new bundle, keeping the order of _workflows.
   */
  private Workflow[] refreshWorkflows() {
    Workflow[] refreshed = new Workflow[_workflows.length];
    Bundle bun = new EntityBundleImpl();
    for (int i = 0; i != _workflows.length; ++i) {
      refreshed[i] = (Workflow) bun.loadBean(_workflows[i].getID());
    }
    return refreshed;
  }

  /**
   * Returns 100 when there is no single workflow, when no active work item remains, or when
   * totalWait is 0, and -1 when totalWait is negative. Otherwise it returns the milliseconds since
   * the first call as a percentage of totalWait. Example: start 1000, now 4000, totalWait 6000
   * gives 3000*100/6000 = 50; the result passes 100 once elapsed time exceeds totalWait. The first
   * call sleeps preWait and later calls sleep pollWait.
   */
  public int performWaitAndReturnPercent(long totalWait, long preWait, long pollWait) {
    if (_workflow == null) {
      return 100;
    }
    if (_startedWait == -1) {
      this._startedWait = PLDependencies.getSystemClock().getDateTime().getTime();
      if (preWait > 0) {
        waitFor(preWait);
      }
    } else if (pollWait > 0) {
      waitFor(pollWait);
    }
    this._activeWorkItem = _workflow.getActiveWorkflowWorkItem();
    if (_activeWorkItem == null) {
      return 100;
    }
    this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_Active.localize(_activeWorkItem.getStatus());
    if (totalWait == 0) {
      return 100;
    } else if (totalWait < 0) {
      return -1;
    }
    long dif = PLDependencies.getSystemClock().getDateTime().getTime() - this._startedWait;
    return (int) (dif * 100 / totalWait);
  }

  /**
   * An interrupt only cuts the sleep short; the method then returns normally.
   */
  private void waitFor(long preWait) {
    try {
      Thread.sleep(preWait);
    } catch (InterruptedException ignore) {
    }
  }

  /**
   * Returns true only when the action changed this workflow, so execute can count them; workflows
   * that don't qualify are skipped. A missing trigger or timeout choice, or an unknown action,
   * throws UserDisplayableException and stops the whole run before the commit.
   */
  private boolean executeOne(Workflow cur, Location nextLocation) {
    if (ManageWorkflowActionType.TC_INVOKETRIGGER.get().getCode().equals(_actionType)) {
      if (_triggerKey == null) {
        throw new UserDisplayableException(PLDisplayKeys.Java_Admin_Workflow_Manage_NoTrigger.localize());
      }
      if (cur.isTriggerAvailable(_triggerKey)) {
        // Only the copy returned from the Location's bundle is changed, so the commitChanges call
        // in execute saves it.
        cur = (Workflow) nextLocation.addBeanToBundle(cur);
        InternalMethods.asWorkflowInternal(cur).logUserDebug(PLDependencies.getCommonDependencies().getCurrentUser(),
            PLDisplayKeys.Java_Admin_Workflow_Manage_Log_Trigger, null);
        cur.invokeTrigger(_triggerKey, false);
        return true;
      }
    } else if (ManageWorkflowActionType.TC_SUSPEND.get().getCode().equals(_actionType)) {
      if (isActive(cur)) {
        cur = (Workflow) nextLocation.addBeanToBundle(cur);
        InternalMethods.asWorkflowInternal(cur).suspend();
        return true;
      }
    } else if (ManageWorkflowActionType.TC_RESUME.get().getCode().equals(_actionType)) {
      if (isResumable(cur)) {
        cur = (Workflow) nextLocation.addBeanToBundle(cur);
        InternalMethods.asWorkflowInternal(cur).resume();
        return true;
      }
    } else if (ManageWorkflowActionType.TC_SETTIMEOUT.get().getCode().equals(_actionType)) {
      if (_forceBranch == null) {
        throw new UserDisplayableException(PLDisplayKeys.Java_Admin_Workflow_Manage_NoTimeout.localize());
      }
      if (isActive(cur)) {
        cur = (Workflow) nextLocation.addBeanToBundle(cur);
        // The chosen branch id is recorded, and then the workflow is resumed.
        InternalMethods.asWorkflowInternal(cur).setForceTimeoutBranch(_forceBranch.getId());
        InternalMethods.asWorkflowInternal(cur).logUserDebug(PLDependencies.getCommonDependencies().getCurrentUser(),
            PLDisplayKeys.Java_Admin_Workflow_Manage_Log_Timeout, null);
        InternalMethods.asWorkflowInternal(cur).resume();
        return true;
      }
    } else {
      throw new UserDisplayableException(PLDisplayKeys.Java_Admin_Workflow_Manage_NoAction.localize());
    }
    return false;
  }

  private boolean isActive(Workflow workflow) {
    return WorkflowState.TC_ACTIVE.get().equals(workflow.getState());
  }

  /**
   * Active, suspended and error states qualify; any other state, such as completed, does not.
   */
  private boolean isResumable(Workflow workflow) {
    WorkflowState state = workflow.getState();
    return WorkflowState.TC_ACTIVE.get().equals(state)
        || WorkflowState.TC_SUSPENDED.get().equals(state)
        || WorkflowState.TC_ERROR.get().equals(state);
  }

  /**
   * The first workflow sets the reference state, subtype, version and step, and is kept as
   * _workflow; a second one clears _workflow. A different state clears the common state, and a
   * different subtype, version or step clears type and step; once both are cleared the loop stops.
   * Flags are lowered for each workflow visited. Example: two active workflows on steps A and B
   * give state active and _currentStep null. An empty array only sets the count to 0.
   */
  private void initFromWorkflows(Workflow[] theWorkflows) {
    WorkflowState state = null;
    this._workflows = theWorkflows;
    this._count = theWorkflows.length;
    for (int i = 0; i < theWorkflows.length; ++i) {
      Workflow cur = theWorkflows[i];
      if (i == 0) {
        state = cur.getState();
        this._workflowType = cur.getSubtype();
        this._workflowVersion = cur.getProcessVersion();
        this._currentStep = cur.getCurrentStep();
        this._workflow = cur;
        _setFlagsBasedOnState(cur.getState());
      } else {
        this._workflow = null;
        _setFlagsBasedOnState(cur.getState());
        if (state != null && !state.equals(cur.getState())) {
          state = null;
          if (this._workflowType == null) {
            break;
          }
        }
        if (this._workflowType != null && (
            !this._workflowType.equals(cur.getSubtype())
                || !this._workflowVersion.equals(cur.getProcessVersion())
                || !this._currentStep.equals(cur.getCurrentStep()))) {

          this._workflowType = null;
          this._currentStep = null;
          if (state == null) {
            break;
          }
        }
      }
    }

    // When every workflow shares a completed, error or suspended state, this also clears type and
    // step, so no step is resolved.
    _setMessageBasedOnState(state);
  }

  /**
   * For completed, error or suspended, it lowers the matching flags, sets the all-in-that-state
   * message unless one is pending, clears type and step, and returns true. Any other state, null
   * included, changes nothing and returns false.
   */
  private boolean _setMessageBasedOnState(WorkflowState theState) {
    boolean rtn = false;
    if (WorkflowState.TC_COMPLETED.get().equals(theState)) {
      this._resumeAvailable = false;
      this._suspendAvailable = false;
      if (this._message == null) {
        this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_AllCompleted.localize();
      }
      rtn = true;
    } else if (WorkflowState.TC_ERROR.get().equals(theState)) {
      this._suspendAvailable = false;
      if (this._message == null) {
        this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_AllError.localize();
      }
      rtn = true;

    } else if (WorkflowState.TC_SUSPENDED.get().equals(theState)) {
      this._suspendAvailable = false;
      if (this._message == null) {
        this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_AllSuspended.localize();
      }
      rtn = true;
    }

    // reset the type and step
    if (rtn) {
      this._workflowType = null;
      this._currentStep = null;
    }
    return rtn;
  }

  /**
   * Applies the same flag rules to each workflow, without touching message, type or step.
   */
  private void _setFlagsBasedOnState(WorkflowState theState) {
    if (WorkflowState.TC_COMPLETED.get().equals(theState)) {
      this._resumeAvailable = false;
      this._suspendAvailable = false;
    } else if (WorkflowState.TC_ERROR.get().equals(theState)) {
      this._suspendAvailable = false;
    } else if (WorkflowState.TC_SUSPENDED.get().equals(theState)) {
      this._suspendAvailable = false;
    }
  }

  /**
   * Example: criteria state suspended keeps the query and shows the all-suspended message. No such
   * state with 12 rows loads all 12 into an array. With 20 or more rows the query is kept, the
   * type is taken from the criteria, and the step only when a type was given.
   */
  private void initFromQuery(IQueryBeanResult query, WorkflowSearchCriteria searchCriteria) {
    this._count = query.getCount();
    if (_setMessageBasedOnState(searchCriteria.getState())) {
      this._workflowQuery = query;
    } else if (this._count < EXTRACT) {
      Workflow[] result = new Workflow[this._count];
      Iterator itr = query.iterator();
      // Reads exactly getCount rows from the iterator.
      for (int i = 0; i != this._count; ++i) {
        result[i] = (Workflow) itr.next();
      }
      this.initFromWorkflows(result);
    } else {
      this._workflowType = searchCriteria.getWorkflowtype();
      if (_workflowType != null) {
        this._currentStep = searchCriteria.getCurrentStep();
      }
      this._workflowQuery = query;
    }
  }

  /**
   * Scans every process of _workflowType. With a known version, only the process of equal version
   * supplies the step; others are skipped and noted. With no version, the step found in the last
   * matching process is used and its version adopted. A lookup that throws leaves _step null. If
   * nothing matched and no process was skipped for its version, type and step are cleared and the
   * multiple-steps message is set.
   */
  private void initializeStep() {
    boolean prevVersion = false;
    WorkflowStep prevStep = null;
    for (WorkflowProcess process : PLDependencies.getWorkflowEngine().getAllProcesses()) {
      if (Objects.equal(process.getWorkflowSubtype(), _workflowType)) {
        try {
          prevStep = process.getStep(_currentStep);
        } catch (Exception e) {
          this._step = null;
        }
        if (_workflowVersion != null) {
          if (_workflowVersion != process.getVersion()) {
            prevVersion = true;
            continue;
          } else if (_workflowVersion == process.getVersion()) {
            this._step = prevStep;
            return;
          }
        }
      }
    }
    if (_workflowVersion == null && prevStep != null) {
      this._step = prevStep;
      this._workflowVersion = this._step.getWorkflowProcess().getVersion();
      return;
    }
    // Otherwise type and step are cleared unless a process of this subtype with another version was
    // skipped.
    if (!prevVersion) {
      this._message = PLDisplayKeys.Java_Admin_Workflow_Manage_MultipleSteps.localize();
      this._workflowType = null;
      this._currentStep = null;
      this._step = null;
    }
  }
}
