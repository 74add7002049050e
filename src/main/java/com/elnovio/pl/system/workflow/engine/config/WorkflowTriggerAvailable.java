/*
 * Holds one availability condition for a workflow trigger: a Gosu test expression that must be
 * true, plus a link to the owning trigger, which WorkflowTrigger.addChild sets when attaching the
 * check.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.XMLNodeConvertibleBase;

import org.apache.commons.lang.StringUtils;

/**
 * For the trigger to be available, the "test" must be true.
 */
public class WorkflowTriggerAvailable extends XMLNodeConvertibleBase
{
  private GosuExpression _test;
  private WorkflowTrigger _trigger;

  /**
   * WorkflowTrigger.isAvailable and checkAvailable call this for each check in turn, stopping at
   * the first false.
   */
  public boolean isAvailable(WorkflowScriptContext context)
  {
    return WorkflowScript.expressionIsTrue(context, _test);
  }

  public void verify(final WorkflowProcessVerificationContext err,
      WorkflowScriptContext scriptContext, WorkflowProcess process)
  {
    // Errors are reported against the owning trigger, so setTrigger must have run first.
    assert (_trigger != null);
    assert (process != null);

    // A missing or empty test gets its own error instead of going to checkCondition.
    if(_test == null || StringUtils.isEmpty(_test.getExpressionString()))
      err.addError(_trigger, PLDisplayKeys.Java_WorkflowTriggerAvailable_Empty.localize());
    else
      WorkflowScript.checkCondition(_trigger, scriptContext, _test, err, PLDisplayKeys.Java_WorkflowScript_Exppression_ElementName_TriggerAvailable);
  }

  public GosuExpression getTest()
  {
    return _test;
  }

  public void setTest(String condition)
  {
    _test = new GosuExpression(condition);
  }

  public WorkflowTrigger getTrigger()
  {
    return _trigger;
  }

  public void setTrigger(WorkflowTrigger trigger)
  {
    _trigger = trigger;
  }
}
