package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.expression.SymbolSet;

import gw.lang.GosuShop;
import gw.pl.activity.entity.Activity;
import gw.pl.workflow.entity.Workflow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Represents the script execution context for an activity step.
 */
public class WorkflowActivityScriptContext extends WorkflowScriptContext {

  /**
   * The name of the symbol for Activity.
   */
  public static final String ACTIVITY_SYMBOL_NAME = "Activity";

  /**
   * Null in the workflow-only and process-only constructors, so the Activity symbol may be bound
   * to null.
   */
  private Activity _activity;
  /**
   * Created lazily. It stays null until an activity is added, and buildSymbols skips it while
   * null.
   */
  private Map _otherActivitiesByName;

  /**
   * Constructor that exposes the workflow's existing activities by their logical names.
   *
   * @param workflow workflow being executed.
   */
  public WorkflowActivityScriptContext(Workflow workflow) {
    super(workflow);
    _activity = null;
    Activity[] activities = workflow.getActivities();
    for (int i = 0; i < activities.length; i++) {
      addOtherActivity(activities[i].getLogicalName(), activities[i]);
    }
  }

  /**
   * Constructor for the case where the Activity is already known.
   *
   * @param workflow workflow being executed.
   * @param activity activity of the step.
   */
  public WorkflowActivityScriptContext(Workflow workflow, Activity activity) {
    super(workflow);
    _activity = activity;
  }

  /**
   * Used during verification, where there is no workflow instance. Neither activity field is set
   * here.
   */
  public WorkflowActivityScriptContext(WorkflowProcess process) {
    super(process);
  }

  public void addOtherActivity(String logicalName, Activity activity) {
    if (_otherActivitiesByName == null) {
      _otherActivitiesByName = new HashMap();
    }
    _otherActivitiesByName.put(logicalName, activity);
  }

  /**
   * Activity is always bound, even to null. Named activities are added afterwards, so one whose
   * logical name is "Activity" replaces that symbol. Empty names are skipped because they cannot
   * be symbol names.
   */
  public SymbolSet.SymbolSetSymbolTable buildSymbols() {
    SymbolSet.SymbolSetSymbolTable symbols = (SymbolSet.SymbolSetSymbolTable) super.buildSymbols();
    symbols.putPCFVariable(GosuShop.createSymbol(ACTIVITY_SYMBOL_NAME, Activity.TYPE.get(), _activity));
    if (_otherActivitiesByName != null) {
      for (Iterator iterator = _otherActivitiesByName.entrySet().iterator(); iterator.hasNext();) {
        Map.Entry entry = (Map.Entry) iterator.next();
        String logicalName = (String) entry.getKey();
        if (!StringUtils.isEmpty(logicalName)) {
          Activity activity = (Activity) entry.getValue();
          symbols.putPCFVariable(GosuShop.createSymbol(logicalName, Activity.TYPE.get(), activity));
        }
      }
    }
    return symbols;
  }
}
