/*
 * The base for a branch from one step to another, carrying an id, a description, a target step
 * name and a layout id.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import org.apache.commons.lang.StringUtils;

/**
 * A branch leading from a step to a next step in the Workflow configuration XML file.
 * <p/>
 */
public abstract class WorkflowBranch extends WorkflowScript implements ParentNode {

  private String _id;
  private String _desc;
  private String _nextStep;
  private String layoutId;

  protected WorkflowBranch() {
  }

  /**
   * Constructor.
   *
   * @param id branch id.
   */
  protected WorkflowBranch(String id) {
    _id = id;
  }


  /**
   * Children are accepted and discarded.
   */
  public void addChild(Object obj) {
  }

  public void verify(WorkflowProcessVerificationContext errorContext,
                     WorkflowScriptContext scriptContext,
                     WorkflowProcess process) {
    super.verify(errorContext, scriptContext, process);
    // An empty target passes; a non-empty one must name a step in the process, else one error is
    // added for this branch.
    if (!StringUtils.isEmpty(_nextStep) && process.getStep(_nextStep) == null) {
      errorContext.addError(this, PLDisplayKeys.Java_WorkflowStep_Branch_Next.localize(_nextStep));
    }
  }

  /**
   * Without an explicit id, the target step name serves as the id, which also feeds toString and
   * getDebugName.
   */
  public String getId() {
    return _id != null ? _id : _nextStep;
  }

  public String getDesc() {
    return _desc;
  }

  public void setId(String id) {
    _id = id;
  }

  public void setNextStep(String nextStep) {
    _nextStep = nextStep;
  }

  public String getNextStep() {
    return _nextStep;
  }

  public String toString() {
    return getId();
  }

  public void setDesc(String desc) {
    _desc = desc;
  }

  /**
   * The parent is cast to WorkflowStep, so this assumes the branch sits directly under a step.
   */
  public WorkflowStep getFromStep() {
    return (WorkflowStep) getParent();
  }

  public String getDebugName() {
    return getId();
  }

  public String getLayoutId() {
    // The first call derives the id from hashCode and stores it, so later calls return the same
    // text unless setLayoutId replaces it.
    if (layoutId == null) {
      layoutId = "" + hashCode();
    }
    return layoutId;
  }

  public void setLayoutId(String layoutId) {
    this.layoutId = layoutId;
  }

}
