package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.commons.collections.functors.PropertyTransformer;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.workflow.gen.WorkflowStub;
import com.elnovio.pl.system.bundle.CommitCallback;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.workflow.engine.config.WorkflowBranch;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTimeout;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTrigger;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTriggerUnavailableException;
import com.elnovio.pl.system.workflow.impl.WorkflowNotificationTransactionCallback;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.system.PLConfigParameters;
import gw.api.util.LocaleUtil;
import gw.datatype.DataTypes;
import gw.entity.IEntityType;
import gw.i18n.ILocale;
import gw.internal.ext.org.apache.commons.collections.ComparatorUtils;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.community.entity.User;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.StaticInt;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowActionLog;
import gw.pl.workflow.entity.WorkflowLogEntry;
import gw.pl.workflow.entity.WorkflowTextLog;
import gw.pl.workflow.entity.WorkflowUserLog;
import gw.pl.workflow.entity.WorkflowWorkItem;
import gw.pl.workflow.typekey.WorkflowActionType;
import gw.pl.workflow.typekey.WorkflowActiveState;
import gw.pl.workflow.typekey.WorkflowHandler;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class WorkflowImpl extends WorkflowStub implements Workflow, CommitCallback, WorkflowInternal {

  protected boolean _scheduleWorkflowNow = false;
  private boolean _advancingInEngine;

  private static long TIMER_STOPPED = 0;
  private long stepExecTimeStart = TIMER_STOPPED;  // Measured in milliseconds


  @Override
  public void afterDatabaseWrite() {
    // The flag is set by advance() once a new work item has been created; it is cleared here
    // before registering so each advance triggers one notification, and a later write of the same
    // bean without another advance registers nothing.
    if (_scheduleWorkflowNow) {
      _scheduleWorkflowNow = false;
      // The callback is attached to the current session only after the database write, so the
      // engine is notified only about work items that were actually written.
      WorkflowNotificationTransactionCallback.addToCurrentSession(getBundle());
    }
  }

  /**
   * Start this workflow instance.  This method calls the workflow engine to start the
   * workflow with the associated process handler and default process version.
   */
  @Override
  public void start() {
    start(null);
  }

  /**
   * Start this workflow instance.  This method sets the process version to that specified
   * before calling the workflow engine to start the workflow.
   *
   * @param version The process version to use (use null for default version)
   */
  @Override
  @SuppressWarnings({"ConstantConditions"})
  public void start(Integer version) throws IllegalArgumentException {
    WorkflowHandler handler = PLDependencies.getWorkflowEngine().getWorkflowHandler(getSubtype());
    start(handler, version);
  }

  /**
   * Start this workflow instance asynchronously.  This method schedules the workflow with the
   * workflow engine for immediate background execution.
   */
  @Override
  public void startAsynchronously() {
    startAsynchronously(null);
  }

  /**
   * Start this workflow instance asynchronously with an explicit process version.  This
   * method schedules the workflow with the workflow engine for immediate background execution.
   *
   * @param version The process version to use (use null for default version)
   */
  @Override
  @SuppressWarnings({"ConstantConditions"})
  public void startAsynchronously(Integer version) throws IllegalArgumentException {
    WorkflowHandler handler = PLDependencies.getWorkflowEngine().getWorkflowHandler(getSubtype());
    setupWorkflowForStart(handler, version);
    PLDependencies.getWorkflowEngine().startWorkflowAsynchronously(this);
  }

  /**
   * Start this workflow instance with the explicitly specified handler class and version.  This
   * method sets the process version to that specified before calling the workflow engine to
   * start the workflow.
   *
   * @param handler The typekey which specifies the workflow instance handler
   * @param version The process version to use (use null for default version)
   */
  public void start(WorkflowHandler handler, Integer version) {
    setupWorkflowForStart(handler, version);
    PLDependencies.getWorkflowEngine().startWorkflow(this);
  }

  /**
   * Initialize the basic starting fields of this workflow entity.
   *
   * @param handler The typekey which specifies the workflow instance handler
   * @param version The process version to use (use null for default version)
   */
  private void setupWorkflowForStart(WorkflowHandler handler, Integer version) {
    setHandler(handler);
    // The state must be Active before the engine starts the workflow, as most operations here
    // check for the Active state.
    setState(WorkflowState.TC_ACTIVE.get());
    setProcessVersion(version);
    // Log sort order starts at 0 for each start.
    setLogEntryCounter(StaticInt.get(0));

    // Log the workflow start
    if ( PLLoggerCategory.SERVER_WORKFLOW.isTraceEnabled() ) {
      PLLoggerCategory.SERVER_WORKFLOW.trace("Starting workflow instance " + getPublicID()
          + "; type = \"" + getSubtype() + ": handler=\"" + getHandler() + "\"; version = " + getProcessVersion());
    }
  }

  /**
   * Complete a workflow instance.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void complete() {
    // Cancel any timeout due to this workflow
    setTimeoutTime(null);
    setState(WorkflowState.TC_COMPLETED.get());
    setActiveState(null);

    // Remove any work items which are left, logging once if one of them had not failed.
    boolean msgLogged = false;
    // Every remaining work item is deleted, failed or not; the info message is written at most
    // once and only if some item had not failed, since a leftover failed item is expected.
    for (Iterator itr = findWorkflowWorkItems().iterator(); itr.hasNext();) {
      WorkflowWorkItem item = (WorkflowWorkItem) itr.next();
      if (!msgLogged && !item.getStatus().equals(WorkItemStatusType.TC_FAILED.get())) {
        msgLogged = true;
        PLLoggerCategory.SERVER_WORKFLOW.info("An active WorkItem deleted on completion of workflow:" + getPublicID());
      }
      getBundle().delete(item);
    }

    if ( PLLoggerCategory.SERVER_WORKFLOW.isTraceEnabled() ) {
      PLLoggerCategory.SERVER_WORKFLOW.trace("Finished workflow instance " + getPublicID());
    }
  }

  /**
   * Suspends an active Workflow.  While in the suspended state, no operation can be performed on a workflow.<BR>
   * If the workflow is currently completed or in error, this method raises a UserDisplayableException<BR>
   * If the workflow is already suspended, this call has no effect<BR>
   *
   * Logs message if transitioning from active to suspended
   */
  @Override
  public void suspend() {
    if (WorkflowState.TC_COMPLETED.get().equals(getState()) ||
        WorkflowState.TC_ERROR.get().equals(getState())) {
      throw new UserDisplayableException(
          PLDisplayKeys.Java_Workflow_InvalidStateChangeRequested.localize(getState(), WorkflowState.TC_SUSPENDED.get()));
    }
    
    // Captured before the state change so the user log is written only on an Active to Suspended
    // transition; suspending an already suspended workflow logs nothing.
    final boolean wasActive = WorkflowState.TC_ACTIVE.get().equals(getState());
    setState(WorkflowState.TC_SUSPENDED.get());
    setActiveState(null);
    if (wasActive) {
      logUserDebug(PLDependencies.getCommonDependencies().getCurrentUser(), PLDisplayKeys.Java_Admin_Workflow_Manage_Log_Suspended, null);
    }

    if ( PLLoggerCategory.SERVER_WORKFLOW.isTraceEnabled() ) {
      PLLoggerCategory.SERVER_WORKFLOW.trace("Suspend workflow instance " + getPublicID());
    }
  }

  /**
   * Resumes a suspended or error'd Workflow.<BR>
   * If the workflow is completed, this method raises a UserDisplayableException<BR>
   * Deletes the error'd Workflow Work Items<BR>
   * If the workflow is active, still attempts to create a new workflow work item (unless it already has one open)<BR>
   * Logs message if transitioning from suspended or error to active
   */
  @Override
  @SuppressWarnings("unchecked")
  public void resume() {
    if (WorkflowState.TC_COMPLETED.get().equals(getState())) {
      throw new UserDisplayableException(
          PLDisplayKeys.Java_Workflow_InvalidStateChangeRequested.localize(getState(), WorkflowState.TC_ACTIVE.get()));
    }
    if (WorkflowState.TC_ERROR.get().equals(getState()) ||
        WorkflowState.TC_SUSPENDED.get().equals(getState())) {
      PLLoggerCategory.SERVER_WORKFLOW.trace("Resuming workflow " + getSubtype() + ":" + getPublicID()
          + " which was previously in state " + getState());
      // Only error-state workflows have their work items deleted; a suspended workflow keeps its
      // items, and the advance() below then creates a new one only if no non-failed item remains.
      if (WorkflowState.TC_ERROR.get().equals(getState())) {
        for (Iterator itr = findWorkflowWorkItems().iterator(); itr.hasNext();) {
          WorkflowWorkItem item = (WorkflowWorkItem) itr.next();
          getBundle().delete(item);
        }
      }

      setState(WorkflowState.TC_ACTIVE.get());
      setActiveState(WorkflowActiveState.TC_RUNNING.get());
      logUserDebug(PLDependencies.getCommonDependencies().getCurrentUser(), PLDisplayKeys.Java_Admin_Workflow_Manage_Log_Resume, null);
    }

    // Called for every non-completed state, so resuming an already active workflow still creates a
    // work item if it has none open.
    this.advance();
  }

  /**
   * Return the default locale for this workflow.
   *
   * @return The default locale for this workflow
   * @see LocaleUtil#getDefaultLocale
   */
  @Override
  public ILocale getDefaultLocale() {
    return LocaleUtil.getDefaultLocale();
  }

  /**
   * Return the default language for this workflow.
   *
   * @return The default language for this workflow
   * @see LocaleUtil#getDefaultLanguage
   */
  @Override
  public ILocale getDefaultLanguage() {
    return LocaleUtil.getDefaultLanguage();
  }

  /**
   * Advances this workflow if it has no current work items being processed by the workflow
   * infrastructure and is still active.
   */
  @Override
  public void advance() {
    if ( WorkflowState.TC_ACTIVE.get() == getState() ) {
      // Clears the bean version so this workflow row is written on commit, even if no other field
      // changed; the new work item then points at a row that has been touched in the same
      // transaction.
      setBeanVersion(null);
      // At most one non-failed work item may exist per workflow, so a second advance() before the
      // first item is processed adds no new item.
      if ( ! hasActiveWorkItems() ) {
        WorkflowWorkItem workItem = WorkflowWorkItem.TYPE.newInstance(getBundle());
        InternalMethods.asWorkflowWorkItemInternal(workItem).setWorkflowID(getID());
        workItem.initialize(PLDependencies.getSystemClock().getDateTime());
        // The flag is read by afterDatabaseWrite(), which hands the bundle to the notification
        // callback after commit; setting it here rather than scheduling directly keeps the
        // notification from firing for a transaction that never commits.
        _scheduleWorkflowNow = true;
        if ( PLLoggerCategory.SERVER_WORKFLOW.isTraceEnabled() ) {
          PLLoggerCategory.SERVER_WORKFLOW.trace("Resumed workflow instance " + getPublicID());
        }
      }
    }
  }

  /**
   * Advances the workflow to the specified step, setting up the proper current action.
   *
   * @param nextStep The next step to go to
   */
  @Override
  public void goToStep(String nextStep) {
    // The current action becomes Assert and the entered time and branch are cleared so the engine
    // runs the new step from its start.
    setPreviousStep(getCurrentStep());
    setCurrentStep(nextStep);
    setCurrentAction(WorkflowActionType.TC_ASSERT.get());
    setEnteredStep(null);
    setCurrentBranch(null);
  }

  /**
   * Fetch the current date and time taking into account if this is a test workflow.  Test
   * workflows allow setting a specific date/time a return that date instead of the current
   * date/time as computed by the system clock.
   *
   * @return The date that should be used within this workflow
   */
  @Override
  public Date getDateTime() {
    // Only the Test handler uses the stored test time, falling back to the system clock when none
    // is set; all log dates go through this method.
    if ( WorkflowHandler.TC_TEST.get().equals(getHandler()) ) {
      Date date = getTestTime();
      return date == null ? PLDependencies.getSystemClock().getDateTime() : date;
    }
    else {
      return PLDependencies.getSystemClock().getDateTime();
    }
  }

  /**
   * Return a list of all the available timeouts from the current workflow process step.
   * @return A list of available process step timeouts
   */
  @SuppressWarnings("unchecked")
  @Override
  public List<WorkflowTimeout> getAvailableTimeouts() {
    WorkflowProcess process = getWorkflowProcess();
    if (process != null) {
      WorkflowStep step = process.getStep(getCurrentStep());
      if (step != null) {
        return step.getTimeouts();
      }
    }
    return Collections.EMPTY_LIST;
  }

  /**
   * Return a list of the keys of all the available triggers from the
   * current workflow process step.
   *
   * @return A list of available process step triggers
   */
  @Override
  public List<WorkflowTriggerKey> getAvailableTriggers() {
    List<WorkflowTriggerKey> triggers = new ArrayList<WorkflowTriggerKey>();
    WorkflowProcess process = getWorkflowProcess();
    if (process != null) {
      WorkflowStep step = process.getStep(getCurrentStep());
      if (step != null) {
        for (WorkflowTrigger trigger : step.getTriggers()) {
          triggers.add(trigger.getKey());
        }
      }
    }
    return triggers;
  }

  /**
   * Set the timeout date/time which should trigger a workflow timeout event.  Can only
   * set this timeout to a valid date/time (non-NULL) if the workflow is in the Active state.
   *
   * @param timeForTimeout The date/time at which the workflow should timeout
   */
  @Override
  public void setTimeoutTime(Date timeForTimeout) {
    // Clearing the timeout is allowed in any state, which complete() depends on: it calls this
    // with null before moving to Completed.
    if ( timeForTimeout != null && ! WorkflowState.TC_ACTIVE.get().equals(getState()) ) {
      throw new IllegalStateException("Can only set timeout to non-null value on active workflow.");
    }
    super.setTimeoutTime(timeForTimeout);
  }

  /**
   * Start the step timer which computes the time taking to excute the current step, unless
   * it is already running.
   */
  @Override
  public void startStepTimerIfNotRunning() {
    if ( stepExecTimeStart == TIMER_STOPPED ) {
      stepExecTimeStart = PLDependencies.getSystemClock().currentTimeMillis();
    }
  }

  /**
   * Stop the step timer and recompute the step execution time.  Overall step execution
   * times are cumulative.
   */
  @Override
  public void stopStepTimer() {
    // Start and stop must be paired; stopping without a prior start would add the full current
    // epoch time to the step total when assertions are off.
    assert stepExecTimeStart > TIMER_STOPPED;
    long execTime = PLDependencies.getSystemClock().currentTimeMillis() - stepExecTimeStart;
    // Execution time accumulates across start/stop pairs within a step, e.g. 120 ms then 80 ms
    // gives 200 ms until recordStepStats() resets it to zero.
    long totalExecTime = getStepExecTime() + execTime;
    setStepExecTime(new Long(totalExecTime));
    stepExecTimeStart = TIMER_STOPPED;
  }

  /**
   * At the end of step execution, report the step statistics to the WorkflowStatsManager so they
   * can be recorded for the currently executing step.
   */
  @Override
  public void recordStepStats() {
    // Ensure step timer is stopped
    if ( stepExecTimeStart != TIMER_STOPPED ) {
      stopStepTimer();
    }

    long now = PLDependencies.getSystemClock().currentTimeMillis();
    // Elapsed wall time since the step was entered, e.g. entered at 10000 ms and now 25000 ms
    // gives 15000 ms, which includes waiting time, unlike the accumulated execution time.
    long elapsed = now - getEnteredStep().getTime();

    PLDependencies.getWorkflowStatsManager().reportStepDetail(getCurrentStep(), getSubtype(),
        getProcessVersion(), getStepExecTime(), elapsed);

    // Reset so the next step starts its cumulative execution time from zero.
    setStepExecTime(new Long(0));
  }

  /**
   * Return the localized name of current step in this workflow.
   *
   * @return The localized name for the current workflow step
   */
  @Override
  public String localizedCurrentStepName(GWLanguage language) {
    String step = getCurrentStep();
    return step == null ? null : localizedStepName(step, language);
  }

  /**
   * Return the localized name of current step in this workflow.
   *
   * @return The localized name for the current workflow step
   */
  @Override
  public String localizedCurrentStepName() {
    return localizedCurrentStepName(null);
  }

  @Override
  public String localizedPreviousStepName(GWLanguage language) {
    String step = getPreviousStep();
    return step == null ? null : localizedStepName(step, language);
  }

  /**
   * Return the localized name of the previous step in this workflow.  If
   * the step name is not set (e.g. on the first step of a process), null is
   * returned.
   *
   * @return The localized name for the previous workflow step
   */
  @Override
  public String localizedPreviousStepName() {
    return localizedPreviousStepName(null);
  }

  /**
   * Return the localized name of the named step in this workflow.
   *
   * @param stepId The ID of the step whose name should be localized
   * @return The localized name for the named workflow step
   */
  @Override
  public String localizedStepName(String stepId) {
    return localizedStepName(stepId, null);
  }

  @Override
  public String localizedStepName(String stepId, GWLanguage language) {
    if (stepId == null) {
      return null;
    }
    // A null language means the current user's language from the locale provider.
    if (language == null) {
      language = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    }
    WorkflowProcess process = getWorkflowProcess();
    if (process == null) {
      return PLDisplayKeys.Java_Workflow_Definition_NotFound.localize(getSubtype().getDisplayName(), getProcessVersion());
    }
    WorkflowStep step = process.getStep(stepId);
    if (step == null) {
      return PLDisplayKeys.Java_Workflow_Step_Definition_NotFound.localize(getSubtype().getDisplayName(), getProcessVersion(), stepId);
    }
    return step.getLocalizedName(language);
  }

  /**
   * Return the localized name of the named branch in this workflow.
   *
   * @param stepId The ID of the step to which the branch belongs
   * @param branchId The ID of the branch whose name should be localized
   * @return The localized name for the named step branch
   */
  @Override
  public String localizedBranchName(String stepId, String branchId) {
    return localizedBranchName(stepId, branchId, null);
  }

  @Override
  public String localizedBranchName(String stepId, String branchId, GWLanguage language) {
    if (stepId == null) {
      return null;
    }
    WorkflowProcess process = getWorkflowProcess();
    if (process == null) {
      return PLDisplayKeys.Java_Workflow_Definition_NotFound.localize(getSubtype().getDisplayName(), getProcessVersion());
    }
    WorkflowStep step = process.getStep(stepId);
    if (step == null) {
      return PLDisplayKeys.Java_Workflow_Step_Definition_NotFound.localize(getSubtype().getDisplayName(), getProcessVersion(), stepId);
    }
    WorkflowBranch branch = step.getBranch(branchId);
    // An unknown branch yields null, whereas an unknown process or step yields a localized
    // not-found message.
    if (branch == null) {
      return null;
    }
    if (language == null) {
      language = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
    }
    // Trigger branches show the trigger key's display name; a branch whose ID equals its next step
    // shows that step's name; any other branch falls back to the raw branch ID.
    if (branch instanceof WorkflowTrigger) {
      return ((WorkflowTrigger) branch).getKey().getDisplayName(language);
    }
    else if (branch.getId().equals(branch.getNextStep())) {
      return localizedStepName(branch.getNextStep(), language);
    }
    return branchId;
  }

  /**
   * Returns true if this workflow has any currently open activities associated with it.
   *
   * @return true if any activities are currently open
   */
  @Override
  public boolean hasOpenActivities() {
    Activity[] activities = getActivities();
    for (Activity activity : activities) {
      if (ActivityStatus.TC_OPEN.get().equals(activity.getStatus())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Mark any currently open activities associated with this workflow as skipped and detach
   * all activities from this workflow.
   */
  @Override
  public void skipAndDetachActivities() {
    Activity[] activities = getActivities();
    for (Activity activity : activities) {
      if (ActivityStatus.TC_OPEN.get().equals(activity.getStatus())) {
        activity.setStatus(ActivityStatus.TC_SKIPPED.get());
      }
      // Every activity is detached, open or not; only open ones are also marked skipped.
      InternalMethods.asActivityInternal(activity).setWorkflow(null);
    }
  }

  /**
   * Create a new workflow activity for this workflow for the specified activity pattern.  The
   * activity is attached to this workflow and is ready to be assigned.
   *
   * @param pattern The activity pattern for the newly created activity
   * @return The newly created activity
   */
  @Override
  public Activity newActivity(ActivityPattern pattern) {
    Activity activity = newNotification(pattern);
    // Same as newNotification() but the activity is also attached to this workflow.
    addToActivities(activity);
    return activity;
  }

  /**
   * Create a new workflow activity for this workflow for the specified activity pattern.
   * The activity is not attached to this workflow and is just for notification purposes.
   *
   * @param pattern The activity pattern for the newly created activity
   * @return The newly created activity
   */
  @Override
  public Activity newNotification(ActivityPattern pattern) {
    Activity activity = Activity.TYPE.newInstance(getBundle());
    activity.setActivityPattern(pattern);
    activity.setPriority(pattern.getPriority());
    activity.setType(pattern.getType());
    return activity;
  }

  /**
   * Create a new message for this workflow for the specified event.
   *
   * @param destID The destination ID where the message should be sent
   * @param eventName The event to send to the provided destination
   * @return The newly created message
   */
  @Override
  public Message createMessage(int destID, String eventName) {
    EventDescriptor eventDescriptor = new EventDescriptor(eventName, getMessagePrimaryObject());
    Message message = PLDependencies.getMessageGenerator().createMessage(destID, eventDescriptor, getBundle());

    // Set the new message and clear any previous message history
    setMessage(message);
    // A new message clears the history so replies are matched to this message only.
    setMessageHistory(null);
    return message;
  }

  /**
   * If this workflow is currently waiting for a message reply.
   *
   * @return true if this workflow is waiting a message reply
   */
  @Override
 public boolean waitingForMessageReply() {
    return getMessageHistoryID() == null;
  }


  /**
   * Get the primary object for the message.  This object is made the primary object of the message
   * so it can be displayed in UIs, etc.
   *
   * If overriding this method, please change the return type to the type returned, to improve the
   * readability of the interface.
   *
   * @return The primary object of the message
   */
  protected KeyableBean getMessagePrimaryObject() {
    return null;
  }

  /**
   * Check whether the provided workflow trigger is available, meaning the current workflow step allows
   * the trigger to be fired and business rules to not disable the trigger.
   *
   * @param triggerKey The workflow trigger key for the trigger being checked
   * @return True if the trigger is currently available
   */
  @Override
  public boolean isTriggerAvailable(WorkflowTriggerKey triggerKey) {
    ArgCheck.nonNull(triggerKey, "triggerKey");

    // If workflow isn't active, trigger isn't available
    if ( ! WorkflowState.TC_ACTIVE.get().equals(getState()) ) {
      return false;
    }
    // If the trigger is not one which is defined for this step & handler, trigger isn't available
    if ( ! PLDependencies.getWorkflowEngine().isTriggerAvailable(this, triggerKey) ) {
      return false;
    }
    // If there is already an active trigger and it isn't this one, trigger isn't available
    if (getTriggerInvoked() == null || getTriggerInvoked().equals(triggerKey) ) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Invoke the specified trigger and start the synchronous advancement of this workflow.
   * If the provided workflow trigger is not available, this method will throw an exception.
   *
   * @param triggerKey The workflow trigger key to invoke
   * @see #isTriggerAvailable
   */
  @Override
  public void invokeTrigger(WorkflowTriggerKey triggerKey) {
    invokeTrigger(triggerKey, true);
  }

  /**
   * Invoke the specified trigger and start the asynchronous or synchronous advancement of this workflow.
   * If the provided workflow trigger is not available, this method will throw an exception.
   *
   * @param triggerKey The workflow trigger key to invoke
   * @param synchronous True if the workflow should be advanced synchronously
   * @see #isTriggerAvailable
   */
  @Override
  public void invokeTrigger(WorkflowTriggerKey triggerKey, boolean synchronous) {
    ArgCheck.nonNull(triggerKey, "triggerKey");
    PLLoggerCategory.SERVER_WORKFLOW.trace("Invoking trigger " + triggerKey
        + " on workflow " + getSubtype() + ":" + getPublicID() + " with synchronous = " + synchronous);

    if (WorkflowState.TC_ERROR.get().equals(getState())) {
      throw new WorkflowTriggerUnavailableException(
          "Cannot invoke a trigger on a Workflow in Error state (wf type=" + getSubtype() + ")");
    }
    else if (WorkflowState.TC_SUSPENDED.get().equals(getState())) {
      throw new WorkflowTriggerUnavailableException(
          "Cannot invoke a trigger on a Workflow in Suspended state (wf type=" + getSubtype() + ")");
    }
    else if (WorkflowState.TC_COMPLETED.get().equals(getState())) {
      throw new WorkflowTriggerUnavailableException(
          "Cannot invoke a trigger on a Workflow in Completed state (wf type=" + getSubtype() + ")");
    }
    else if (! WorkflowState.TC_ACTIVE.get().equals(getState())) {
      PLLoggerCategory.SERVER_WORKFLOW.trace("Not invoking workflow trigger: state is " + getState());
    }

    // Let the workflow engine verify that the trigger can be invoked on the current step
    PLDependencies.getWorkflowEngine().checkTriggerAvailable(this, triggerKey);

    // Only one trigger may be pending at a time; invoking the same key again is allowed, so a
    // repeated call is a no-op rather than an error.
    if (getTriggerInvoked() != null && !getTriggerInvoked().equals(triggerKey)) {
      throw new WorkflowTriggerUnavailableException(
          "Cannot invoke trigger \"" + triggerKey + "\": already have trigger \"" + getTriggerInvoked() + "\"");
    }

    // The trigger key is stored before advancing so the engine can read it when it runs the
    // current step's branches.
    setTriggerInvoked(triggerKey);
    if (synchronous) {
      advanceSynchronously();
    }
    else {
      advance();
    }
  }

  /**
   * Advance the workflow synchronously in the workflow engine, unless it is not active or
   * is already being advanced.
   */
  @Override
  public synchronized void advanceSynchronously() {
    // The _advancingInEngine flag stops re-entry when code run by the engine invokes a trigger or
    // advances this same workflow; a nested call only logs and returns instead of recursing into
    // advanceWorkflow.
    if ( WorkflowState.TC_ACTIVE.get().equals(getState()) && !_advancingInEngine) {
      try {
        _advancingInEngine = true;
        PLDependencies.getWorkflowEngine().advanceWorkflow(this);
      }
      finally {
        _advancingInEngine = false;
      }
    }
    else {
      PLLoggerCategory.SERVER_WORKFLOW.info("Asked to advance an external or non active workflow "
          + getSubtype() + ":" + getPublicID() + " in state = " + getState());
    }
  }

  /**
   * Create a new sub-flow from this workflow, copying the non-virtual link fields common to
   * both workflow types, and return that flow to the caller.  Finally, the sub-flow is started
   * using the default version.
   *
   * @param type The type of sub-flow to create
   * @return The newly created sub-flow workflow
   */
  @Override
  public Workflow createSubFlow(gw.pl.workflow.typekey.Workflow type) {
    return createSubFlow(type, null);
  }

  /**
   * Create a new sub-flow from this workflow, copying the non-virtual link fields common to
   * both workflow types, and return that flow to the caller.  Finally, the sub-flow is started
   * using the specified version.
   *
   * @param type The type of sub-flow to create
   * @param version The process version to use (use null for default version)
   * @return The newly created sub-flow workflow
   */
  @Override
  public Workflow createSubFlow(gw.pl.workflow.typekey.Workflow type, Integer version) {
    Workflow workflow = instantiateSubFlow(type);
    // The sub-flow is started immediately with its own handler from its subtype; use
    // instantiateSubFlow() when fields must be set before starting.
    workflow.start(version);
    return workflow;
  }

  /**
   * Instantiates a new sub-flow from this workflow, copying the non-virtual link fields common
   * to both workflow types. The subflow is not already started. The caller is responsible for
   * starting the subflow which they're afforded the oppurtunity to do after setting additional data.
   *
   * @param type The type of sub-flow to create
   * @return The newly created sub-flow workflow
   */
  @Override
  public Workflow instantiateSubFlow(gw.pl.workflow.typekey.Workflow type) {
    IEntityType workflowEntityType = type.getEntityIntrinsicType();
    // Abstract types cannot be instantiated as beans, so they are rejected before creating
    // anything in the bundle.
    if (workflowEntityType.isAbstract()) {
      throw new IllegalArgumentException("Cannot create a subflow that is abstract, type=" + type);
    }
    Workflow workflow = (Workflow) getBundle().newBeanInstance(workflowEntityType);
    InternalMethods.asWorkflowInternal(workflow).setCaller(this);
    IEntityType commonType = BeanProxy.getCommonType(getIntrinsicType(), workflowEntityType);
    // Only non-virtual links of the type common to both workflows are copied, so the sub-flow
    // shares the same linked entities; caller is set separately and points back to this workflow.
    for ( Iterator i = ((IEntityTypeInternal) commonType).getDMFileProperties(); i.hasNext(); ) {
      IEntityPropInfoInternal info = (IEntityPropInfoInternal) i.next();
      if (info.isLink() && !info.asLink().isVirtual()) {
        workflow.setFieldValue(info, getRawFieldValue(info));
      }
    }
    return workflow;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Workflow [] getSubFlows() {
    Query query = new QueryImpl<>(Workflow.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(
        Workflow.CALLER_PROP.get(), this, true);
    List <Workflow> subFlows = new ArrayList<Workflow>();
    for ( Iterator it = query.getProcessor().iterator() ; it.hasNext() ; )
      subFlows.add(getBundle().add( (Workflow) it.next()));
    return subFlows.toArray(new Workflow[subFlows.size()]);
  }

  @Override
  public WorkflowLogEntry log ( String summary, String description ) {
    return logInternal(summary, description);
  }

  @Override
  public WorkflowLogEntry logDebug (String summary, String description ) {
    return PLConfigParameters.WorkflowLogDebug.getValue() ? logInternal(summary, description) : null;
  }

  private WorkflowLogEntry logInternal (String summary, String description ) {
    return logText(null, null, summary, description);
  }

  @Override
  public WorkflowLogEntry logText ( DisplayKey key, Integer arg, String summary, String description ) {
    return logTextInternal(key, arg, summary, description);
  }

  @Override
  public WorkflowLogEntry logTextDebug ( DisplayKey key, Integer arg, String summary, String description ) {
    WorkflowLogEntry entry = null;
    if ( PLConfigParameters.WorkflowLogDebug.getValue() )
      entry = logTextInternal(key, arg, summary, description);
    return entry;
  }

  private WorkflowLogEntry logTextInternal ( DisplayKey key, Integer arg, String summary, String description ) {
    // Column lengths come from the data type metadata, so summary and description are abbreviated
    // to fit their columns rather than failing on write; abbreviate returns null for null input.
    final int maxSummaryLength =
            DataTypes.get(WorkflowTextLog.SUMMARY_PROP.get()).asConstrainedDataType().getLength(null, WorkflowTextLog.SUMMARY_PROP.get());
    final int maxDescLength =
            DataTypes.get(WorkflowTextLog.DESCRIPTION_PROP.get()).asConstrainedDataType().getLength(null, WorkflowTextLog.DESCRIPTION_PROP.get());

    PLLoggerCategory.SERVER_WORKFLOW.debug("Workflow " + getPublicID() + " (" + getSubtype() + "): " + summary);
    Integer oldCounter = getLogEntryCounter();
    // The counter is used as the sort order of the new entry and then incremented, so entries are
    // numbered 0, 1, 2 in creation order; setupWorkflowForStart() resets it to 0.
    int counterValue = (oldCounter == null)?0: oldCounter;
    setLogEntryCounter(StaticInt.get(counterValue + 1));
    WorkflowTextLog logEntry = WorkflowTextLog.TYPE.newInstance(getBundle());
    String value = (key == null)?null:key.getTag();
    InternalMethods.asWorkflowTextLogInternal(logEntry).setDisplayKey(value);
    InternalMethods.asWorkflowTextLogInternal(logEntry).setArgument(arg);
    // abbreviate the summary/description to the maximum lengths of their columns
    InternalMethods.asWorkflowTextLogInternal(logEntry).setSummary(StringUtils.abbreviate(summary, maxSummaryLength));
    InternalMethods.asWorkflowTextLogInternal(logEntry).setDescription(StringUtils.abbreviate(description, maxDescLength));
    InternalMethods.asWorkflowTextLogInternal(logEntry).setLogDate(getDateTime());
    logEntry.setSortOrder(StaticInt.get(counterValue));
    addToLog(logEntry);
    return logEntry;
  }

  @Override
  public WorkflowLogEntry logAction ( DisplayKey key, Integer argument ) {
    return logActionInternal(key, argument);
  }

  @Override
  public WorkflowLogEntry logActionDebug ( DisplayKey key, Integer argument ) {
    WorkflowLogEntry entry = null;
    if ( PLConfigParameters.WorkflowLogDebug.getValue() )
      entry = logActionInternal(key, argument);
    return entry;
  }

  private WorkflowLogEntry logActionInternal ( DisplayKey key, Integer argument ) {
    return logAfterAction(getCurrentStep(), getCurrentAction(), key, argument);
  }

  @Override
  public WorkflowLogEntry logUser ( User user, DisplayKey key, Integer argument ) {
    return logUserInternal(user, key, argument);
  }

  @Override
  public WorkflowLogEntry logUserDebug ( User user, DisplayKey key, Integer argument ) {
    WorkflowLogEntry entry = null;
    if ( PLConfigParameters.WorkflowLogDebug.getValue() )
      entry = logUserInternal(user, key, argument);
    return entry;
  }

  private WorkflowLogEntry logUserInternal ( User user, DisplayKey key, Integer argument ) {
    // The key must be non-null here and in logAfterActionInternal(), since its tag is read
    // directly; only logTextInternal() accepts a null key.
    PLLoggerCategory.SERVER_WORKFLOW.debug("Workflow " + getPublicID() + " (" + getSubtype() + "): " + key.getTag());
    Integer oldCounter = getLogEntryCounter();
    int counterValue = (oldCounter == null)?0: oldCounter;
    setLogEntryCounter(StaticInt.get(counterValue + 1));
    WorkflowUserLog logEntry = WorkflowUserLog.TYPE.newInstance(getBundle());
    InternalMethods.asWorkflowUserLogInternal(logEntry).setDisplayKey(key.getTag());
    InternalMethods.asWorkflowUserLogInternal(logEntry).setArgument(argument);
    InternalMethods.asWorkflowUserLogInternal(logEntry).setLogDate(getDateTime());
    logEntry.setSortOrder(StaticInt.get(counterValue));
    InternalMethods.asWorkflowUserLogInternal(logEntry).setUser(user);
    addToLog(logEntry);
    return logEntry;
  }

  @Override
  public WorkflowLogEntry logAfterAction ( String stepId, WorkflowActionType action, DisplayKey key, Integer argument ) {
    return logAfterActionInternal(stepId, action, key, argument);
  }

  @Override
  public WorkflowLogEntry logAfterActionDebug ( String stepId, WorkflowActionType action, DisplayKey key, Integer argument ) {
    WorkflowLogEntry entry = null;
    if ( PLConfigParameters.WorkflowLogDebug.getValue() )
      entry = logAfterActionInternal(stepId, action, key, argument);
    return entry;
  }

  private WorkflowLogEntry logAfterActionInternal ( String stepId, WorkflowActionType action, DisplayKey key, Integer argument ) {
    PLLoggerCategory.SERVER_WORKFLOW.debug("Workflow " + getPublicID() + " (" + getSubtype() + "): " + key.getTag());
    Integer oldCounter = getLogEntryCounter();
    int counterValue = (oldCounter == null)?0: oldCounter;
    setLogEntryCounter(StaticInt.get(counterValue + 1));
    WorkflowActionLog logEntry = WorkflowActionLog.TYPE.newInstance(getBundle());
    InternalMethods.asWorkflowActionLogInternal(logEntry).setStepId(stepId);
    InternalMethods.asWorkflowActionLogInternal(logEntry).setAction(action);
    InternalMethods.asWorkflowActionLogInternal(logEntry).setDisplayKey(key.getTag());
    InternalMethods.asWorkflowActionLogInternal(logEntry).setArgument(argument);
    InternalMethods.asWorkflowActionLogInternal(logEntry).setLogDate(getDateTime());
    logEntry.setSortOrder(StaticInt.get(counterValue));
    addToLog(logEntry);
    return logEntry;
  }

  @Override
  @SuppressWarnings("unchecked")
  public WorkflowLogEntry[] getOrderedLogEntries() {
    // Entries are sorted by the sort order counter rather than by log date, which can repeat or,
    // for test workflows, go backwards.
    WorkflowLogEntry[] entries = getLog();
    Arrays.sort(entries, ComparatorUtils.transformedComparator(ComparatorUtils.naturalComparator(),
                                               new PropertyTransformer(WorkflowLogEntry.SORTORDER_PROP.get())));
    return entries;
  }

  @Override
  public boolean isActive () {
    WorkflowState state = getState();
    // Error and Suspended count as active here because the workflow has not completed and can
    // still be resumed.
    return WorkflowState.TC_ACTIVE.get().equals(state) ||
        WorkflowState.TC_ERROR.get().equals(state) ||
        WorkflowState.TC_SUSPENDED.get().equals(state);
  }

  @Override
  @SuppressWarnings("unchecked")
  public WorkflowWorkItem getActiveWorkflowWorkItem() {
    // if this is a new workflow, there is no point in doing all this work
    if ((!getID().isTemporary()) && WorkflowState.TC_ACTIVE.get().equals(getState())) {
      Query workItemQuery = new QueryImpl<>(WorkflowWorkItem.TYPE.get());

      workItemQuery.getPrimaryTableObject().getRestriction()
          .compareEquals(WorkflowWorkItem.WORKFLOW_PROP.get(), getID(), true);
      // Failed work items stay attached to the workflow, so they are excluded here; otherwise a
      // failed item would block advance() from creating a new one.
      workItemQuery.getPrimaryTableObject().getRestriction()
          .compare(WorkflowWorkItem.STATUS_PROP.get(),
                      Relop.NE_RELOP, WorkItemStatusType.TC_FAILED.get(), false);
      IQueryBeanResult processor = workItemQuery.getProcessor();
      // Only one row is needed, as getOnlyResult() expects at most one non-failed item per
      // workflow.
      processor.setPageSize(1);

      // Bypass the global cache so the current state of the work item is read
      processor.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);

      return (WorkflowWorkItem) processor.getOnlyResult();
    }
    return null;
  }

  @Override
  @SuppressWarnings("unchecked")
  public IQueryBeanResult findWorkflowWorkItems() {
    // if this is a new workflow, there is no point in doing all this work
    if (!getID().isTemporary()) {
      Query workItemQuery = new QueryImpl<>(WorkflowWorkItem.TYPE.get());

      workItemQuery.getPrimaryTableObject().getRestriction()
          .compareEquals(WorkflowWorkItem.WORKFLOW_PROP.get(), getID(), true);

      return workItemQuery.getProcessor();
    } else {
      return new EmptyQueryProcessor<>(WorkflowWorkItem.TYPE.get());
    }
  }

  private boolean hasActiveWorkItems() {
    WorkflowWorkItem item = getActiveWorkflowWorkItem();
    return (item != null);
  }

  private WorkflowProcess getWorkflowProcess() {
    return PLDependencies.getWorkflowEngine().getWorkflowProcess(this);
  }
}
