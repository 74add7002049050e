/*
 * A step that advances through an ordered list of go branches, taking the first one whose
 * condition applies.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.workflow.entity.Workflow;

import java.util.ArrayList;
import java.util.List;

/**
 * A workflow step that advances through its 'go' branches in the Workflow configuration XML file.
 * <p/>
 */
public class WorkflowAutoStep extends WorkflowStep {

  protected List<WorkflowGo> gos = new ArrayList<WorkflowGo>();

  public WorkflowAutoStep() {

  }

  public WorkflowAutoStep(String id) {
    super(id);
  }

  @Override
  public void addChild(Object obj) {
    // A go is kept both in gos, which sets the evaluation order, and in the inherited branches
    // list.
    if (obj instanceof WorkflowGo) {
      gos.add((WorkflowGo) obj);
      ((WorkflowGo) obj).setParent(this);
      branches.add((WorkflowBranch) obj);
    } else {
      super.addChild(obj);
    }
  }

  @Override
  protected void verify(WorkflowProcessVerificationContext errorContext, WorkflowScriptContext scriptContext) {
    super.verify(errorContext, scriptContext);

    if (gos.isEmpty()) {
      errorContext.addError(this, PLDisplayKeys.Java_Workflow_AutoStep_AtLeastOne.localize());
    }
    // Every go except the last must have an if, and the last must not; for example, the order if,
    // none, if gives one IfRequired error for the middle go and one Last error for the final go.
    for (int i = 0; i < gos.size(); i++) {
      WorkflowGo go = gos.get(i);
      if ((i == gos.size() - 1) && (go.getIf() != null)) {
        errorContext.addError(this, PLDisplayKeys.Java_Workflow_AutoStep_Last.localize());
      } else if (i < gos.size() - 1 && go.getIf() == null) {
        errorContext.addError(this, PLDisplayKeys.Java_Workflow_AutoStep_IfRequired.localize());
      }
    }
  }

  /**
   * Branches are tried in the order they were added; null means no go applies.
   */
  public WorkflowBranch findApplicableBranch(Workflow workflow) {
    WorkflowScriptContext scriptContext = getScriptContext(workflow);
    for (WorkflowGo go : gos) {
      if (go.isApplicable(scriptContext)) {
        return go;
      }
    }
    return null;
  }
}
