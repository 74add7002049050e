package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines a sequence of workflow activities to be initiated with an externally-triggered event.
 */
public class WorkflowTrigger extends WorkflowBranch implements ParentNode
{
  /**
   * Permission expression checked before any availability check. Only set through setPerm; if it
   * stays null, the result depends on how expressionIsTrue treats a null expression.
   */
  private GosuExpression _permission;
  private List<WorkflowTriggerAvailable> _availabilityChecks = new ArrayList<WorkflowTriggerAvailable>();

  public WorkflowTrigger()
  {
  }

  public WorkflowTrigger( String id )
  {
    super( id );
  }

  /**
   * Looks up the trigger typekey by this element's id. verify reports an error when no typekey
   * matches, so this can return null.
   */
  public WorkflowTriggerKey getKey()
  {
    return WorkflowTriggerKey.getTypeKey(getId());
  }

  /**
   * Adds a new child to this element.  Availability checks are kept by this trigger; all other
   * children are handled by {@link WorkflowBranch#addChild(Object)}.
   */
  @Override
  public void addChild(final Object child)
  {
    // Availability checks are kept here and each one is given a back-reference to this trigger,
    // which its verify asserts is set.
    if (child instanceof WorkflowTriggerAvailable)
    {
      _availabilityChecks.add((WorkflowTriggerAvailable)child);
      ((WorkflowTriggerAvailable)child).setTrigger(this);
    }
    else
      super.addChild(child);
  }

  /**
   * Evaluates whether or not this trigger is currently available (the current user has permission to start it
   * and the conditions on the trigger are true).
   * @param scriptContext context information about the current workflow.
   * @return true if this trigger is available.
   */
  public boolean isAvailable(WorkflowScriptContext scriptContext)
  {
    // Permission is tested first, so a user without permission never has the availability
    // conditions evaluated.
    if(!expressionIsTrue(scriptContext, _permission))
      return false;
    // Every check must pass; an empty list leaves availability decided by the permission alone.
    for(final WorkflowTriggerAvailable availabilityCheck : _availabilityChecks)
    {
      if(!availabilityCheck.isAvailable(scriptContext))
        return false;
    }
    return true;
  }

  /**
   * Checks that this trigger is currently available
   * @param scriptContext a snapshot of resource that have been or should be calculated prior to script execution.
   * @throws IllegalStateException if not available
   */
  public void checkAvailable (WorkflowScriptContext scriptContext)
    throws IllegalStateException
  {
    // Same order as isAvailable, but each failure throws, so callers can tell a missing permission
    // from a false condition.
    if(!expressionIsTrue(scriptContext, _permission))
      throw new InsufficientPermissionException("Workflow error: user does not have permission to invoke trigger \"" + this.getId() + "\"");
    for(final WorkflowTriggerAvailable availabilityCheck : _availabilityChecks)
    {
      if(!availabilityCheck.isAvailable(scriptContext))
        throw new IllegalStateException("Workflow error: Trigger \"" + this.getId() +"\" is unavailable (expected " + availabilityCheck.getTest().getExpressionString() +")");
    }
  }

  /**
   * Gets the permission expression assigned to this trigger.
   *
   * @return the permission expression assigned to this trigger.
   */
  public GosuExpression getPermission()
  {
    return _permission;
  }

  /**
   * Sets the permission expression assigned to this trigger.
   *
   * @param permission the permission expression assigned to this trigger.
   */
  public void setPerm(String permission)
  {
    this._permission = new GosuExpression(permission);
  }

  @Override
  public void verify(final WorkflowProcessVerificationContext err, WorkflowScriptContext scriptContext, WorkflowProcess process)
  {
    // Base branch checks run first; trigger-specific errors are added to the same context after
    // them.
    super.verify(err, scriptContext, process);

    if (getKey() == null)
    {
      err.addError(this, PLDisplayKeys.Java_Workflow_Trigger_Invalid.localize(getId()));
    }

    checkCondition(this, scriptContext, _permission, err, PLDisplayKeys.Java_WorkflowScript_Exppression_ElementName_TriggerPermission);

    for(final WorkflowTriggerAvailable availabilityCheck : _availabilityChecks)
    {
      availabilityCheck.verify(err, scriptContext, process);
    }
  }

  /**
   * Returns the live backing list, so changes made through it affect what isAvailable evaluates.
   */
  public List getAvailabilityChecks()
  {
    return _availabilityChecks;
  }
}
