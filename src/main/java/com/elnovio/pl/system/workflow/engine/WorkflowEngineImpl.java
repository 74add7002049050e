/*
 * Loads workflow process definitions from the XML nodes returned by the resource controller into a
 * map keyed by version and subtype, and runs verification that gathers errors in a shared context
 * that start() checks before the engine counts as started. Starting a workflow fixes its process
 * version, choosing the latest loaded one when the stored version is unset or zero, and performs
 * the START action. Advancing runs actions one after another, under a locale and language that the
 * process may compute, until an action says to stop or the count of ENTER actions goes past the
 * process's limit. Actions come from a lazily built map keyed by action type, and trigger checks
 * resolve the trigger on the workflow's current step.
 */
package com.elnovio.pl.system.workflow.engine;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.WorkflowInfiniteLoopException;
import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.workflow.config.WorkflowNode;
import com.elnovio.pl.system.workflow.engine.actions.WorkflowAction;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcessKey;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcessVerificationContext;
import com.elnovio.pl.system.workflow.engine.config.WorkflowScriptContext;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTrigger;
import com.elnovio.pl.system.workflow.engine.config.WorkflowTriggerUnavailableException;
import com.elnovio.pl.system.workflow.resource.WorkflowResourceController;

import gw.api.util.DisplayableException;
import gw.api.util.LocaleUtil;
import gw.api.util.WrapperException;
import gw.entity.IEntityType;
import gw.i18n.ILocale;
import gw.lang.parser.ISymbolTable;
import gw.pl.exception.GWConfigurationException;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerFactory;
import gw.pl.util.Assert;
import gw.pl.util.GWRunnable;
import gw.pl.util.StaticInt;
import gw.pl.workflow.typekey.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;
import gw.pl.workflow.typekey.WorkflowHandler;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * State lives in the processes map, which reload() rebuilds, and in the verification context,
 * which stays null until a verifying reload has run.
 */
public class WorkflowEngineImpl implements WorkflowEngine {

   public static final Logger CONFIG_ERR_LOGGER = LoggerFactory.getLogger(WorkflowEngine.class);

  /////////////////////////////////////////////////////////////////////////////
  //                     WORKFLOW ENGINE INITIALIZATION
  /////////////////////////////////////////////////////////////////////////////
  public static void init() {
    // Only builds and registers the engine over the configured workflow directory; no process is
    // loaded until start() or reload() is called.
    PLDependencies.setWorkflowEngine(new WorkflowEngineImpl(PLConfigResourceKeys.WORKFLOW_CONFIG_DIR.getDir()));
  }

  /**
   * Directory under which all the workflow xml files live.
   */
  protected VirtualDirectory _configDir;

  /* All loaded workflow processes, keyed by subtype and version. */
  protected Map<Workflow, WorkflowHandler> _handlersByWorkflowType = new HashMap<Workflow, WorkflowHandler>();
  /**
   * Each entry is keyed by (version, subtype); for example, subtype X at version 2 comes from the
   * file X.2.xml.
   */
  protected Map<WorkflowProcessKey, WorkflowProcess> _processes = new HashMap<WorkflowProcessKey, WorkflowProcess>();

  /**
   * While this is null, verificationSucceeded() returns false and getErrors() returns a
   * placeholder text.
   */
  private WorkflowProcessVerificationContext _verificationContext = null;


 public WorkflowEngineImpl(VirtualDirectory configDir) {
    _configDir = configDir;
    // Assert.check is given null when the directory exists and, otherwise, a message naming the
    // directory.
    Assert.check(_configDir.exists() ? null : _configDir.getName() + " is not a valid directory");
  }

  @Override
  public void reload(boolean verify) {
    // Clearing the old map also empties any view that getAllProcesses() handed out earlier,
    // because loading then puts a new map in its place.
    _processes.clear();
    _handlersByWorkflowType.clear();

    // Configuration exceptions from loading reach the caller before verification starts, so a bad
    // file stops reload outright.
    loadWorkflowXMLFiles();

    if (verify) {
      // Without verify, any earlier verification context is kept, so verificationSucceeded() and
      // getErrors() still report that earlier run.
      verifyConfiguration();
    }
  }

  @Override
  public boolean verificationSucceeded() {
    // True only when verification has run and recorded zero errors.
    return _verificationContext != null && _verificationContext.getErrors().length == 0;
  }

  @Override
  public String getErrors(String delimiter) {
    if (_verificationContext==null) {
      return "(verification has not run)";
    }

    // Return the concatenated errors
    StringBuilder sb = new StringBuilder();
    String[] errors = _verificationContext.getErrors();
    // Puts the delimiter between errors only, so errors "a" and "b" with "; " give "a; b", and an
    // empty error list gives "".
    for (int i = 0; i < errors.length; i++) {
      if (i > 0) { sb.append(delimiter); }
      sb.append(errors[i]);
    }
    return sb.toString();
  }

  @Override
    public void start() throws Exception {
    // start() always reloads with verification, so it fails with GWLifecycleException if any
    // verification error was recorded.
    reload(true);
    if (!verificationSucceeded()) {
      throw new GWLifecycleException("Error starting WorkflowEngine");
    }
  }

  @Override
  public void stop() throws Exception {
  }

  @Override
  public WorkflowHandler getWorkflowHandler(Workflow workflowEntityType) {
    // Abstract subtypes are rejected; every concrete subtype gets the internal handler, and the
    // handler map is not consulted.
    if (workflowEntityType.getEntityIntrinsicType().isAbstract()) {
      throw new IllegalArgumentException("Entity type " + workflowEntityType + " is an abstract and cannot have workflows defined for it.");
    }
    return WorkflowHandler.TC_INTERNAL.get();
  }

  /**
   * Scans every loaded process and keeps the highest version for the subtype, so versions 1, 3 and
   * 2 give 3. It returns null when nothing is loaded for that subtype, and ties cannot happen
   * because loading rejects duplicate keys.
   */
  public WorkflowProcess getLatestWorkflowProcess(Workflow subtype) {
    WorkflowProcess result = null;
    // Note: this is THE BRUTE FORCE approach.
    for (WorkflowProcess process : _processes.values()) {
      if (subtype.equals(process.getWorkflowSubtype()) &&
              (result == null || process.getVersion() > result.getVersion())) {
        result = process;
      }
    }
    return result;
  }

  @Override
  public WorkflowProcess getWorkflowProcess(gw.pl.workflow.entity.Workflow workflow) {
    Workflow subtype = workflow.getSubtype();
    Integer processVersion = workflow.getProcessVersion();
    // This assert, like the one in getWorkflowProcessByVersion, runs only when assertions are
    // enabled.
    assert subtype != null : "Cannot get internal workflow process: no type set on Workflow entity";
    return getWorkflowProcessByVersion(subtype, processVersion);
  }

  @Override
  public WorkflowProcess getWorkflowProcessByVersion(Workflow subtype, Integer processVersion) {
    assert processVersion != null : "Cannot get internal workflow process: no process version set on Workflow entity";
    WorkflowProcessKey key = new WorkflowProcessKey(processVersion, subtype);
    // Returns null when no process is loaded for that exact version and subtype pair.
    return _processes.get(key);
  }

  @Override
  public void startWorkflow(gw.pl.workflow.entity.Workflow workflow) {
    initializeWorkflowForStart(workflow);
    // Both start variants perform the START action through initializeWorkflowForStart first and
    // differ only in the call made afterwards.
    InternalMethods.asWorkflowInternal(workflow).advanceSynchronously();
  }

  @Override
  public void startWorkflowAsynchronously(gw.pl.workflow.entity.Workflow workflow) {
    initializeWorkflowForStart(workflow);
    InternalMethods.asWorkflowInternal(workflow).resume();
  }

  @Override
  public void initializeWorkflowForStart(gw.pl.workflow.entity.Workflow workflow) {
    WorkflowProcess process;

    // we use the PROCESS VERSION (STORED in the WORKFLOW).  for this reason, the logic below is more complicated than
    //  I want it to be...
    if (workflow.getProcessVersion() == null || workflow.getProcessVersion() == 0) {
      // if the process not set on the workflow, use the latest version, and set it back on the workflow.

      // get latest workflow version, &
      process = getLatestWorkflowProcess(workflow.getSubtype());

      // update workflow, so it will be set for the transaction
      if (process != null) {
        // Writes the chosen version back to the workflow; with versions 1 and 2 loaded and a
        // stored version of 0, the workflow is pinned to 2, so later lookups keep using that
        // process.
        InternalMethods.asWorkflowInternal(workflow).setProcessVersion(StaticInt.get(process.getVersion()));
      }
    } else {
      process = getWorkflowProcessByVersion(workflow.getSubtype(), workflow.getProcessVersion());
    }

    // Reached when the subtype has no loaded process, or when the stored version is not among the
    // loaded ones.
    if (process==null) {
      throw new IllegalArgumentException("Cannot start a Workflow of type \"" + workflow.getSubtype() + " and version " + workflow.getProcessVersion() + "\": no WorkflowProcess script found");
    }
    // The current action must be START before getWorkflowAction reads it below.
    InternalMethods.asWorkflowInternal(workflow).setCurrentAction(WorkflowActionType.TC_START.get());
    // After the version is written back, this lookup uses the same key, so it returns the process
    // that was just chosen.
    process = getWorkflowProcess(workflow);
    WorkflowActionType currentAction = workflow.getCurrentAction();

    WorkflowAction action = getWorkflowAction(currentAction);

    PLLoggerCategory.SERVER_WORKFLOW.trace("Starting workflow " + workflow.getSubtype() + ":" + workflow.getPublicID() + " on " +
            workflow.getCurrentStep() + "-" + currentAction);

    // The boolean result is ignored here: only the START action runs, and any further actions are
    // left to the call made after initialization.
    action.perform(workflow, process);

    // clear the "active" marker once the workflow is no longer active or has no current step
    setActiveStepOff(workflow);
  }

  // advances an active workflow through its immediate steps, in the workflow's locale and language
  @Override
  public void advanceWorkflow(final gw.pl.workflow.entity.Workflow workflow) throws WorkflowInfiniteLoopException {

    PLLoggerCategory.SERVER_WORKFLOW.trace("Advancing workflow " + workflow.getSubtype() + ":" + workflow.getPublicID());

    // A workflow whose state is null or anything other than ACTIVE is left untouched.
    if (workflow.getState() == null || !workflow.getState().equals(WorkflowState.TC_ACTIVE.get())) {
      return; // don't advance workflow: not active
    }

    final WorkflowProcess workflowProcess = getWorkflowProcess(workflow);

    // run as current locale
    try {
    // The workflow's defaults are used unless a process expression, run against the workflow's
    // script symbols, returns an ILocale; any other result keeps the default.
    ILocale language = workflow.getDefaultLanguage();
    ILocale locale = workflow.getDefaultLocale();

      GosuExpression localeExpression = workflowProcess.getLocaleExpression();
      GosuExpression languageExpression = workflowProcess.getLanguageExpression();

      if (localeExpression != null) {
        ISymbolTable symbolTable = new WorkflowScriptContext(workflow).getSymbols();
        Object obj = localeExpression.execute(symbolTable);
        if (obj instanceof ILocale) {
          locale = (ILocale) obj;
        }
      }

      if (languageExpression != null) {
        ISymbolTable symbolTable = new WorkflowScriptContext(workflow).getSymbols();
        Object obj = languageExpression.execute(symbolTable);
        if (obj instanceof ILocale) {
          language = (ILocale) obj;
        }
      }

      // Language is derived from the locale code only when the process has a locale expression and
      // no language expression. If a language expression exists but returns something that is not
      // an ILocale, the default language stays and nothing is derived.
      if (languageExpression == null && localeExpression != null) {
          // if locale specified but language is not, compute the language from the locale, if possible.
          GWLanguage lang = GWLanguage.parseLocaleCode(locale.getCode());
          if (lang != null) {
            language = lang;
          }
      }

      // The action loop runs inside this call, so the scripts that actions run see the computed
      // locale and language.
      LocaleUtil.runAsCurrentLocaleAndLanguage(locale, language, new GWRunnable() {
        @Override
        public void run() throws Exception {
    // if maxImmediateSteps is exceeded, we break the workflow -- this is a sanity check for infinite loops
    final int maxImmediateSteps = workflowProcess.getMaxImmediateSteps();
    boolean keepGoing = true;
    InternalMethods.asWorkflowInternal(workflow).logActionDebug(PLDisplayKeys.Java_Workflow_Log_Advance, null);
    int i = 0;
    // Each pass re-reads the current action, so the next action is whatever the last one left on
    // the workflow. With a limit of 2, the third ENTER raises i to 3 and is still performed, and
    // only then does the loop end and the exception follow, so up to limit+1 ENTER actions run.
    while (i <= maxImmediateSteps) {
    WorkflowActionType currentAction = workflow.getCurrentAction();

    if (WorkflowActionType.TC_ENTER.get().equals(currentAction)) {
      i++; // only enter actions count as "immediate" steps: if your workflow process stays on the
            // same step, but advances through several actions, it does not exceed max count.
    }

    WorkflowAction action = getWorkflowAction(currentAction);

    PLLoggerCategory.SERVER_WORKFLOW.trace("Advancing workflow " + workflow.getSubtype() + ":" + workflow.getPublicID() + " on " +
            workflow.getCurrentStep() + "-" + currentAction);

     // A false result ends advancing normally; true goes round the loop again.
     keepGoing = action.perform(workflow, workflowProcess);

      if (!keepGoing) {
        // clear the "active" marker once the workflow is no longer active or has no current step
        setActiveStepOff(workflow);
        return; // done
      }
    }

    //  Workflow is caught in an infinite loop.  We COULD break the loop and just move on,
      // but this is most likely unintentional, and a cry for help.
      WorkflowInfiniteLoopException e = new WorkflowInfiniteLoopException();
    PLLoggerCategory.SERVER_WORKFLOW.error("Error while advancing workflow " + workflow.getSubtype() + ":" + workflow.getPublicID() +
            ".  Workflow exceeded " + maxImmediateSteps + " immediate steps; workflow is probably caught in an infinite loop", e);
      // Thrown from inside the runnable, so it passes through the catch blocks below before
      // reaching the caller.
      throw e;
    }});
      } catch(DisplayableException e) {
        // DisplayableException and runtime exceptions pass through unchanged; only other
        // exceptions are wrapped.
        throw e;
      } catch(RuntimeException e) {
        throw e;
      } catch(Exception e) {
      // The wrapping message names the subtype and public ID of the workflow that failed.
      throw new WrapperException("Advancing workflow " + workflow.getSubtype() + ":" + workflow.getPublicID(), e);
    }
}


  /**
   * A workflow that is still ACTIVE and has a current step keeps its active marker.
   */
  private void setActiveStepOff(gw.pl.workflow.entity.Workflow workflow) {
    // clear the "active" marker on the workflow row
    if (!WorkflowState.TC_ACTIVE.get().equals(workflow.getState()) || workflow.getCurrentStep() == null) {
      InternalMethods.asWorkflowInternal(workflow).setActiveState(null);
    }
  }


  // 'available' means that the trigger is defined on the Workflow's current step, AND the trigger's script (if set) returns true.
  @Override
  public boolean isTriggerAvailable(gw.pl.workflow.entity.Workflow workflow, WorkflowTriggerKey triggerKey) {
    WorkflowProcess workflowProcess = getWorkflowProcess(workflow);
    // Resolves the step the workflow is currently on; a trigger that is not defined there makes
    // the result false.
    WorkflowStep currentStep = workflowProcess.getStep(workflow);
    WorkflowTrigger trigger = currentStep.getTrigger(triggerKey);

    if (trigger == null) {
      return false;
    } else {
      // A defined trigger answers for itself, using a script context built around the workflow.
      return trigger.isAvailable(new WorkflowScriptContext(workflow));
    }
  }

  // throws if the trigger is not defined on the Workflow's current step, or if the trigger reports itself unavailable.
  @Override
  public void checkTriggerAvailable(gw.pl.workflow.entity.Workflow workflow, WorkflowTriggerKey triggerKey) throws WorkflowTriggerUnavailableException {
    WorkflowProcess workflowProcess = getWorkflowProcess(workflow);
    WorkflowStep currentStep = workflowProcess.getStep(workflow);
    WorkflowTrigger trigger = currentStep.getTrigger(triggerKey);

    if (trigger == null) {
      // Unlike isTriggerAvailable, a missing trigger is an error here, and the message names both
      // the trigger code and the step id.
      throw new WorkflowTriggerUnavailableException("Workflow error: no Trigger \"" + triggerKey.getCode() +
              "\" on step \"" + currentStep.getId() + "\"");
    } else {
      // May throw WorkflowTriggerUnavailableException when the trigger reports itself unavailable.
      trigger.checkAvailable(new WorkflowScriptContext(workflow));
    }
  }

  protected void loadWorkflowXMLFiles() {
    // load the config files for every workflow process
    List<WorkflowNode> nodes = WorkflowResourceController.instance().loadWorkflowNodes(null);
    // Any exception later in this loop leaves the map holding only the processes put before it.
    _processes = new HashMap<WorkflowProcessKey, WorkflowProcess>();
    for (WorkflowNode node : nodes) {
      File configFile = node.getSourceFile();
      WorkflowProcess process = WorkflowResourceController.instance().convertWorkflowNodeToWorkflowProcess(node);

      // sanity check -- the filename, the subType, and the version should all match
      String type = process.getSubType();
      // For example, a process of subtype "Approval" at version 3 must come from a file named
      // "Approval.3.xml".
      String expectedFilename = type + "." + process.getVersion() + ".xml";
      if (!configFile.getName().equals(expectedFilename)) {
        throw new GWConfigurationException("A workflow process of subtype \"" + process.getSubType() +  "\" version \"" +
                process.getVersion() + "\" should have the filename \"" + expectedFilename + "\" but instead has the name \"" +
                configFile.getName() + "\"");
      }

      // The source file is attached only after the filename check has passed.
      process.setSourceFile(configFile);

      // check about the subtype -- we should have a valid subtype...
      if (process.getWorkflowSubtype() == null) {
        // Raised when the subtype code in the file does not resolve to a Workflow typekey.
        throw new GWConfigurationException("Processing workflow process " + node.getSourceFile() + " cannot find subtype " +
                process.getSubType() + ".  Was the subtype deleted?");
      }

      WorkflowProcessKey key = new WorkflowProcessKey(process.getVersion(), process.getWorkflowSubtype());
      // put returns the previous mapping, so a non-null result means a second file with the same
      // subtype and version; loading stops at that point.
      Object existingProcess = _processes.put(key, process);
      if (existingProcess != null) {
        throw new GWConfigurationException("More than one workflow process defined with identical typecode \"" +
                process.getWorkflowSubtype() + "\" and version \"" + process.getVersion() + "\"");
      }
    }
  }

  protected void verifyConfiguration() {
    _verificationContext = new WorkflowProcessVerificationContext();

    // warn about every concrete Workflow subtype that has no loaded process
    for (Workflow type : getWorkflowSubtypes()) {
      // Only a warning, so a concrete subtype without a process does not make verification fail.
      if (getLatestWorkflowProcess(type) == null) {
         PLLoggerCategory.SERVER_WORKFLOW.warn("Workflow subtype \"" + type +"\" is defined to be non-external, but either no script is defined, or the script " +
                                   "failed to parse.  Please check the logs for any parsing failures.");
      }
    }

    for (WorkflowProcess process : _processes.values()) {
      // Every process adds its errors to the one shared context that getErrors() and
      // verificationSucceeded() read later.
      process.verify(_verificationContext);
    }


    String[] errors = _verificationContext.getErrors();

    // Errors are only logged here; start() decides whether they are fatal.
    if (errors.length > 0) {
      PLLoggerCategory.SERVER_WORKFLOW.error("********************************");
      PLLoggerCategory.SERVER_WORKFLOW.error("Internal Workflow Config Errors:");

      for(String error: errors) {
        PLLoggerCategory.SERVER_WORKFLOW.error(error);
      }

      PLLoggerCategory.SERVER_WORKFLOW.error("********************************");
    }
  }


  @Override
  public Collection<WorkflowProcess> getAllProcesses() {
    // The read-only view wraps the values of the current map; after a reload, a view taken earlier
    // shows an empty collection.
    return Collections.unmodifiableCollection(_processes.values());
  }


  public static List<Workflow> getWorkflowSubtypes() {

    // Keeps only subtypes whose entity type is known and not abstract, matching the rule that
    // getWorkflowHandler enforces.
    List<Workflow> typekeys = InternalMethods.asIEntityTypeInternal(gw.pl.workflow.entity.Workflow.TYPE.get()).getSubtypeTypeList().getTypeKeys(true);

    ArrayList<Workflow> subtypes = new ArrayList<Workflow>();
    for (Workflow stk : typekeys) {
      IEntityType type = stk.getEntityIntrinsicType();
      if (type != null && !type.isAbstract()) {
        subtypes.add(stk);
      }
    }

    return subtypes;
  }

  private WorkflowAction getWorkflowAction(WorkflowActionType currentAction) {
    if (currentAction == null) {
        // A workflow with no current action cannot be advanced or started.
        throw new IllegalStateException("Cannot advance workflow: workflow has no current action");
    }
    WorkflowAction action = _workflowActionsByType.get().get(currentAction);
    // The lookup result is checked only when assertions are enabled.
    assert action != null : "No WorkflowAction defined for action type \"" + currentAction + "\"";
    return action;
  }

  /**
   * Built on the first get() from ALL_WORKFLOW_ACTIONS and reused afterwards; if two actions share
   * a type, the later one in that list wins.
   */
  private LockingLazyVar<Map<WorkflowActionType, WorkflowAction>> _workflowActionsByType =
		  new LockingLazyVar<Map<WorkflowActionType, WorkflowAction>>() {
	  
    @Override
    protected Map<WorkflowActionType, WorkflowAction> init() {
      Map<WorkflowActionType, WorkflowAction>  workflowActionsByType = new HashMap<WorkflowActionType, WorkflowAction>();
      for (WorkflowAction workflowAction : WorkflowAction.ALL_WORKFLOW_ACTIONS) {
        workflowActionsByType.put(workflowAction.getWorkflowActionType(), workflowAction);
      }
	  return workflowActionsByType;
    }
  };
}
