package com.elnovio.pl.system.workflow.engine.config;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.LocaleFactory;
import com.elnovio.commons.metadata.i18n.LocalizedString;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.datatype.DataTypes;
import gw.pl.util.ArgCheck;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/** 
 * Represents one step in a WorkflowProcess.
 */
public abstract class WorkflowStep extends WorkflowElement implements ParentNode {
  protected String _id;
  protected String _desc;
  protected Enter _enter;
  protected Exit _exit;
  private LocalizedString _name;

  private List<WorkflowAssert> _asserts = new ArrayList<WorkflowAssert>();
  private List<WorkflowNotification> _notifications = new ArrayList<WorkflowNotification>();
  private List<WorkflowEvent> _events = new ArrayList<WorkflowEvent>();
  protected List<WorkflowBranch> branches = new ArrayList<WorkflowBranch>();
  private List<WorkflowTimeout> _timeouts = new ArrayList<WorkflowTimeout>();
  private List<WorkflowTrigger> _triggers = new ArrayList<WorkflowTrigger>();
  private List<StepLocalization> _localizations = new ArrayList<StepLocalization>();

  protected WorkflowProcess _workflowProcess;

  public WorkflowStep() {
  }

  public WorkflowStep(String id) {
    _id = id;
  }

  /**
   * Routes a parsed child element into its list and sets its back-reference to this step; a second
   * Enter or Exit replaces the first.
   */
  public void addChild(Object obj) {
    if (obj instanceof Enter) {
      _enter = (Enter) obj;
      _enter.setParent(this);
    } else if (obj instanceof Exit) {
      _exit = (Exit) obj;
      _exit.setParent(this);
    } else if (obj instanceof WorkflowAssert) {
      _asserts.add((WorkflowAssert) obj);
      ((WorkflowAssert) obj).setStep(this);
    } else if (obj instanceof WorkflowNotification) {
      _notifications.add((WorkflowNotification) obj);
      ((WorkflowNotification) obj).setStep(this);
    } else if (obj instanceof WorkflowEvent) {
      _events.add((WorkflowEvent) obj);
      ((WorkflowEvent) obj).setStep(this);
    } else if (obj instanceof WorkflowTrigger) {
      _triggers.add((WorkflowTrigger) obj);
      ((WorkflowTrigger) obj).setParent(this);
      // Triggers and timeouts are also kept in the shared branch list, so getBranch and the
      // duplicate-id check see both kinds.
      branches.add((WorkflowBranch) obj);
    } else if (obj instanceof WorkflowTimeout) {
      _timeouts.add((WorkflowTimeout) obj);
      ((WorkflowTimeout) obj).setParent(this);
      branches.add((WorkflowBranch) obj);
    } else if (obj instanceof StepLocalization) {
      (((StepLocalization) obj)).setParent(this);
      _localizations.add((StepLocalization) obj);
    } else {
      // Any child type not listed above is rejected, so adding a new element kind needs a branch
      // here.
      throw new RuntimeException("Unrecognized child element " + obj);
    }
  }

  /**
   * Executes all of the Asserts for this workflow in the current symbol context. If one
   * of the asserts is false, the step will throw WorkflowAssertionFailedError.
   *
   * @param workflow the running workflow to use as the symbol context
   * @throws WorkflowAssertionFailedError if the asserts block is not true
   */
  public void runAsserts(Workflow workflow) throws WorkflowAssertionFailedError {
    // One context is shared by all asserts, so its cached symbol table is built at most once for
    // the loop.
    WorkflowScriptContext scriptContext = getScriptContext(workflow);
    for (WorkflowAssert workflowAssert : _asserts) {
      workflowAssert.execute(scriptContext);
    }
  }

  /**
   * Generates all of the Events for this workflow in the current symbol context.
   *
   * @param workflow the running workflow to use as the symbol context
   */
  public void generateEvents(Workflow workflow) {
    int i = 0;
    for (WorkflowEvent event : _events) {
      event.generateEvent(workflow);
      // The log counter is 1-based, so the first event logs as 1.
      Integer arg = ++i;
      InternalMethods.asWorkflowInternal(workflow).logActionDebug(PLDisplayKeys.Java_Workflow_Log_Generated_Event, arg);
    }
  }

  public void onEnter(Workflow workflow) {
    Enter enterScript = getEnter();
    if (enterScript != null) {
      enterScript.execute(getScriptContext(workflow));
    }
  }


  /** 
   * Creates a new activity for each notification of this step.
   *
   * @param workflow the running workflow
   */
  public void generateAllActivities(Workflow workflow) {
    int i = 0;
    for (AbstractWorkflowActivity notification : _notifications) {
      notification.newActivity(workflow);
      Integer arg = ++i;
      InternalMethods.asWorkflowInternal(workflow).logActionDebug(PLDisplayKeys.Java_Workflow_Log_Generated_Notification, arg);
    }
  }
  /**
   * Finds the WorkflowBranch to use for the given parameters.
   *
   * @param workflow the current Workflow
   * @return the WorkflowBranch to use for this step
   */
  abstract public WorkflowBranch findApplicableBranch(Workflow workflow);

  /**
   * Gets the WorkflowBranch with the given branchId.
   */
  public WorkflowBranch getBranch(String branchId) {
    for (Iterator it = branches.iterator(); it.hasNext();) {
      WorkflowBranch branch = (WorkflowBranch) it.next();
      // The match ignores case, but the duplicate check in verify compares ids exactly, so ids
      // that differ only in case both pass verification while only the first is ever found here.
      if (branch.getId().equalsIgnoreCase(branchId)) {
        return branch;
      }
    }
    // No branch found
    return null;
  }

  /**
   * Gets a symbol context specific to this workflow step, for use in evaluating Gosu statements.
   *
   * @param workflow the running workflow to use as the symbol context
   * @return a scriptContext specific to this workflow step
   */
  public WorkflowScriptContext getScriptContext(Workflow workflow) {
    ArgCheck.nonNull(workflow, "workflow");

    return new WorkflowScriptContext(workflow);
  }

  public void verify(WorkflowProcessVerificationContext errorContext) {
    // Verification uses a process-level context, where symbols have types but null values.
    verify(errorContext, new WorkflowScriptContext(_workflowProcess));
  }

  protected void verify(WorkflowProcessVerificationContext errorContext,
                        WorkflowScriptContext scriptContext) {

    assert _workflowProcess != null;
    assert scriptContext != null;

    // The id is stored in the workflow's current-step column, so it may not be longer than that
    // column.
    if (StringUtils.isBlank(_id)) {
      errorContext.addError(this, PLDisplayKeys.Java_WorkflowStep_BlankID.localize());
    } else if (_id.length() > DataTypes.get(Workflow.CURRENTSTEP_PROP.get()).asConstrainedDataType().getLength(
        null,Workflow.CURRENTSTEP_PROP.get())) {
      errorContext.addError(this, PLDisplayKeys.Java_WorkflowStep_MaxIDLength.localize(
          DataTypes.get(Workflow.CURRENTSTEP_PROP.get()).asConstrainedDataType().getLength(null,Workflow.CURRENTSTEP_PROP.get())));
    }

    // Enter
    if (_enter != null) {
      _enter.verify(errorContext, scriptContext, _workflowProcess);
    }
    // Exit
    if (_exit != null) {
      _exit.verify(errorContext, scriptContext, _workflowProcess);
    }
    // Asserts
    for (WorkflowAssert wfAssert : _asserts) {
      wfAssert.verify(scriptContext, errorContext);
    }
    // Notifications
    for (WorkflowNotification notification : _notifications) {
      notification.verify(errorContext, _workflowProcess);
    }
    // Localizations
    Set<String> seen = new HashSet<String>();
    for (StepLocalization loc : _localizations) {
      loc.verify(errorContext, seen);
    }
    // Events
    HashMap<String, ArrayList<String>> eventsByEntity = new HashMap<String, ArrayList<String>>();
    for (WorkflowEvent event : _events) {

      event.verify(errorContext);

      // Don't check for duplicate events if the entity or name is blank
      if (StringUtils.isBlank(event.getEntity()) || StringUtils.isBlank(event.getName())) {
        continue;
      }

      // Entity names are grouped case-insensitively, but event names are compared exactly, so
      // events "Foo" and "foo" on one entity are not reported as duplicates.
      ArrayList<String> entityEvents = eventsByEntity.get(event.getEntity().toLowerCase());
      if (entityEvents == null) {
        entityEvents = new ArrayList<String>();
        eventsByEntity.put(event.getEntity().toLowerCase(), entityEvents);
      }
      // See if an event with this name has already been encountered
      else if (entityEvents.contains(event.getName())) {
        errorContext.addError(this, PLDisplayKeys.Java_WorkflowStep_DuplicateEvent.localize(event.getName(), event.getEntity()));
        // A duplicate is reported once and not recorded again, so a third copy is reported too.
        continue;
      }

      // If we made it here, this event is OK so far. Record the entity/name pair
      entityEvents.add(event.getName());
    }

    // Branches
    Set<String> branchIds = new HashSet<String>();
    for (WorkflowBranch branch : branches) {
      // Set.add returns false for an id already seen, flagging every repeat after the first.
      if (!branchIds.add(branch.getId())) {
        errorContext.addError(this, 
            PLDisplayKeys.Java_WorkflowStep_DuplicateBranch.localize(branch.getId()));
      }
      branch.verify(errorContext, scriptContext, _workflowProcess);
    }
  }

  public void setWorkflowProcess(WorkflowProcess workflowProcess) {
    _workflowProcess = workflowProcess;
  }

  public WorkflowElement getParent() {
    return _workflowProcess;
  }

  public String getId() {
    return _id;
  }

  public void setId(String id) {
    _id = id;
  }

  public Enter getEnter() {
    return _enter;
  }

  public Exit getExit() {
    return _exit;
  }

  public WorkflowProcess getWorkflowProcess() {
    return _workflowProcess;
  }

  public String getDesc() {
    return _desc;
  }

  public void setDesc(String desc) {
    _desc = desc;
  }

  public String getDebugName() {
    return _id;
  }

  public List getAsserts() {
    return _asserts;
  }

  public List getEvents() {
    return _events;
  }

  public List getNotifications() {
    return _notifications;
  }

  public List<WorkflowTimeout> getTimeouts() {
    return Collections.unmodifiableList(_timeouts);
  }

  public List<WorkflowTrigger> getTriggers() {
    return Collections.unmodifiableList(_triggers);
  }

  public static class Enter extends WorkflowScript {
    public String getDebugName() {
      return PLDisplayKeys.Java_Workflow_Script_Enter_DisplayName.localize();
    }
  }

  public static class Exit extends WorkflowScript {
    public String getDebugName() {
      return PLDisplayKeys.Java_Workflow_Script_Exit_DisplayName.localize();
    }
  }

  /**
   * @param workflow
   * @return the timeout To Go out first or <code>null</code> if no timeout is found.
   */
  public WorkflowBranch findApplicableTimeoutBranch(Workflow workflow) {

    Date now = workflow.getDateTime();
    // A forced timeout id takes precedence over the computed times and fires even before its time
    // has passed.
    for (WorkflowTimeout work : _timeouts) {
      if (work.getId().equals(workflow.getForceTimeoutBranch())) {
        return work;
      }
    }
    // The first field of the pair is null only when there are no timeouts.
    Pair<Date, WorkflowTimeout> branch = findEarliestTimeoutBranch(workflow);
    // The timeout fires when now is at or after its time: a time of 10:00 fires at 10:00 but not
    // at 09:59.
    return ((branch.getFirst() != null) && !now.before(branch.getFirst()))
    ? branch.getSecond()
    : null;
  }

  /**
   * 
   * @param workflow
   * @return <code>Date</code> of the first timeout or <code>null</code>. Also returns the <code>WorkflowTimeout</code> itself.
   */
  public Pair <Date, WorkflowTimeout> findEarliestTimeoutBranch(Workflow workflow) {

    WorkflowScriptContext context = getScriptContext(workflow);
    Date earliestDate = null;
    WorkflowTimeout earliestTimeout = null;
    for (WorkflowTimeout work : _timeouts) {
      // Each timeout's time is computed on every call, with no caching; a null time would throw on
      // before() once an earlier time is held.
      Date tstTime = work.getTimeoutTime(context);
      // A strict before() keeps the first declared timeout when two times are equal.
      if ((earliestDate == null) || tstTime.before(earliestDate)) {
        earliestDate = tstTime;
        earliestTimeout = work;
      }
    }
    return new Pair <Date, WorkflowTimeout> (earliestDate, earliestTimeout);
  }

  protected WorkflowBranch findApplicableTriggerBranch(Workflow workflow) {
    WorkflowTriggerKey triggerInvoked = workflow.getTriggerInvoked();
    // No trigger invoked means no trigger branch, rather than an error.
    return triggerInvoked == null
    ? null
    : getTrigger(triggerInvoked);
  }

  public WorkflowTrigger getTrigger(WorkflowTriggerKey triggerKey) {
    for (WorkflowTrigger trigger : _triggers) {
      if (triggerKey.equals(trigger.getKey())) {
        return trigger;
      }
    }
    return null;
  }

  /**
   * Given a locale, returns the localized name of this workflow step.
   * If the locale cannot be found, will return the internal ID as the name.
   * <p/>
   *
   * @param inLocale the locale to look up in the name map
   * @return the localized name, or if not found, the internal ID
   */
  public String getLocalizedName(GWLanguage inLocale) {
    // The localized names are built once and cached; entries with an unknown locale code are
    // logged and skipped.
    if (_name == null) {
      LocaleFactory localeFactory = MetadataDependencies.getLocaleFactory();
      Map<GWLanguage, String> localizedNames = new HashMap<GWLanguage, String>();
      StepLocalization localization;
      GWLanguage locale;
      for (Iterator it = _localizations.iterator(); it.hasNext();) {
        localization = (StepLocalization) it.next();
        locale = localeFactory.getLanguageByCode(localization.getLocale());
        if (locale == null) {
          PLLoggerCategory.CONFIG.error("Workflow " + getParent() + " step '" + getId() +
              "' : Unknown locale \"" + localization.getLocale() + "\"");
          continue;
        }
        localizedNames.put(locale, localization.getName());
      }
      // The step id is the fallback name for locales that have no entry.
      _name = new LocalizedString(localizedNames, getId());
    }
    return _name.get(inLocale).getValue();
  }

}
