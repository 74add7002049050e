/*
 * Holds a Gosu condition and an optional message for a workflow step; execute evaluates the
 * condition at run time, and verify checks it at configuration time.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.XMLNodeConvertibleBase;

import org.apache.commons.lang.StringUtils;

public class WorkflowAssert extends XMLNodeConvertibleBase {

  private GosuExpression _condition;
  private WorkflowStep _step;
  private String message;

  /**
   * A false condition throws WorkflowAssertionFailedError; a non-blank message is used as given,
   * otherwise the text falls back to "expected" followed by the condition source.
   */
  public void execute(WorkflowScriptContext scriptContext) throws WorkflowAssertionFailedError {
    if (!WorkflowScript.expressionIsTrue(scriptContext, _condition)) {
      throw new WorkflowAssertionFailedError("Assertion failed: " + (!StringUtils.isBlank(message) ? message : "expected " + _condition.getExpressionString()));
    }
  }

  public void verify(WorkflowScriptContext scriptContext, WorkflowProcessVerificationContext errorContext) {
    // setStep must be called before verification because every error is reported against the
    // owning step.
    assert _step != null;

    if (_condition == null || StringUtils.isBlank(_condition.getExpressionString())) {
      errorContext.addError(_step, PLDisplayKeys.Java_WorkflowAssert_EmptyCondition.localize());
    } else {
      WorkflowScript.checkCondition(_step, scriptContext, _condition, errorContext, PLDisplayKeys.Java_WorkflowScript_Exppression_ElementName_AssertCondition);
    }
  }

  public WorkflowStep getStep() {
    return _step;
  }

  public void setStep(WorkflowStep step) {
    _step = step;
  }

  /**
   * Each call wraps the text in a new GosuExpression, replacing any earlier condition.
   */
  public void setCondition(String condition) {
    _condition = new GosuExpression(condition);
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public GosuExpression getCondition() {
    return _condition;
  }

  public String getMessage() {
    return message;
  }
}
