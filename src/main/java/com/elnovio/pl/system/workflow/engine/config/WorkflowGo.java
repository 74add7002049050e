package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import org.apache.commons.lang.StringUtils;

/**
 * Represents a "go" in the workflow.xml file.
 *
 */
public class WorkflowGo extends WorkflowBranch {
  /***
   * Condition that indicates whether or not this go is applicable.
   */
  private GosuExpression _if;

  public WorkflowGo() {
    super();
  }

  public WorkflowGo(String id) {
    super(id);
  }

  /**
   * Set expression.
   * @param anIf  A boolean expression.
   */
  public void setIf(String anIf) {
    // An empty or null condition is stored as null, which makes this go always applicable.
    _if = StringUtils.isEmpty(anIf) ? null : new GosuExpression(anIf);
  }

  /**
   * Returns true if this go is currently applicable.  If there is no
   * if-expression, the go is applicable; otherwise it is applicable only
   * when the if-expression evaluates to Boolean.TRUE.
   */
  public boolean isApplicable(WorkflowScriptContext scriptContext) {
    if (_if == null) {
      return true;
    }

    Object ifValue = _if.getValue(scriptContext.getSymbols());
    // A null or non-Boolean result counts as not applicable, unlike
    // WorkflowScript.expressionIsTrue, which treats a null result as true.
    return Boolean.TRUE.equals(ifValue);
  }

  /**
   * @see WorkflowElement#verify
   */
  @Override
  public void verify(WorkflowProcessVerificationContext context, WorkflowScriptContext scriptContext, WorkflowProcess process) {
    // The if-condition must have a boolean type; an absent condition passes.
    checkCondition(this, scriptContext, _if, context, PLDisplayKeys.Java_WorkflowScript_Exppression_ElementName_GoIfCondition);
    super.verify(context, scriptContext, process);
  }

  public GosuExpression getIf() {
    return _if;
  }

}
