/*
 * Defines one activity inside a workflow step and turns that definition into a live activity at
 * run time. newActivity resolves the pattern code to an ActivityPattern and asks the workflow for
 * either a blocking activity or a notification, depending on the subclass's isBlocking. It then
 * stamps the logical name and runs the optional Init script against that workflow and activity.
 * verify checks the same settings at configuration time and expects setStep to have been called
 * first.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.datatype.DataTypes;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.workflow.entity.Workflow;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractWorkflowActivity extends WorkflowElement {

  private String _name;
  private String _pattern;
  private Init _init;
  private WorkflowStep _step;

  /**
   * Only an Init child is accepted; a second Init replaces the first, and any other child type
   * aborts parsing with a RuntimeException.
   */
  @Override
  public void addChild(Object obj) {
    if (obj instanceof Init) {
      _init = (Init) obj;
      _init.setParent(this);
    } else {
      throw new RuntimeException("Unrecognized child element " + obj);
    }
  }

  /**
   * Factory method that creates a new {@link gw.pl.activity.entity.Activity}.
   * @param workflow workflow the activity is created on.
   * @return an {@link gw.pl.activity.entity.Activity} configured based on this definition.
   */
  public Activity newActivity(Workflow workflow) {
    ActivityPattern pattern = getActivityPattern();

    Activity activity;

    // Subclasses choose the kind: true gives a blocking activity from the workflow's newActivity,
    // false a notification from newNotification.
    if (isBlocking()) {
      activity = InternalMethods.asWorkflowInternal(workflow).newActivity(pattern);
    } else {
      activity = InternalMethods.asWorkflowInternal(workflow).newNotification(pattern);
    }

    InternalMethods.asActivityInternal(activity).setLogicalName(getName());

    // The Init script runs after the logical name is set, so the script sees the finished
    // activity; with no Init the activity is returned as created.
    if (_init != null) {
      WorkflowActivityScriptContext scriptContext = new WorkflowActivityScriptContext(workflow, activity);
      _init.execute(scriptContext);
    }

    return activity;
  }

  /**
   * Unlike verify, a pattern code with no match here is a hard failure that stops activity
   * creation.
   */
  private ActivityPattern getActivityPattern() {
    ActivityPattern activityPattern = PLDependencies.getActivityPatternFinder().getActivityPatternByCode(_pattern);
    if (activityPattern == null) {
      throw new RuntimeException("No activity pattern named \"" + _pattern + "\" found.");
    }
    return activityPattern;
  }

  public void verify(WorkflowProcessVerificationContext context, WorkflowProcess process) {
    assert _step != null;

    if (StringUtils.isBlank(_pattern)) {
      context.addError(this, PLDisplayKeys.Java_Workflow_AbstractActivity_Null.localize());
    } else {
      // A code with no match is only logged, not added to the context's errors, and only when the
      // context asks for pattern validation.
      if (context.isValidatePatterns() && PLDependencies.getActivityPatternFinder().findActivityPatternsByCode(_pattern).isEmpty()) {
        PLLoggerCategory.SERVER_WORKFLOW.error(PLDisplayKeys.Java_Workflow_AbstractActivity_NoPattern.localize(_pattern));
      }
    }

    // The limit is the length constraint on the activity LogicalName property; for example, with a
    // limit of 30 a 31-character name yields one error, while a blank name is never measured.
    int maxLength = DataTypes.get(Activity.LOGICALNAME_PROP.get()).asConstrainedDataType().getLength(null, Activity.LOGICALNAME_PROP.get());
    if (!StringUtils.isBlank(_name) && _name.length() > maxLength) {
      context.addError(this, PLDisplayKeys.Java_Workflow_AbstractActivity_NameLength.localize(maxLength));
    }

    if (_init != null) {
      _init.verify(context, new WorkflowActivityScriptContext(process), process);
    }
  }

  public abstract boolean isBlocking();

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public String getPattern() {
    return _pattern;
  }

  public void setPattern(String pattern) {
    _pattern = pattern;
  }

  public Init getInit() {
    return _init;
  }

  public void setInit(Init init) {
    _init = init;
  }

  public WorkflowElement getParent() {
    return _step;
  }

  public void setStep(WorkflowStep step) {
    _step = step;
  }

  public static class Init extends WorkflowScript {
    @Override
    public String getDebugName() {
      return PLDisplayKeys.Java_Workflow_Script_Init_DisplayName.localize();
    }
  }

}
