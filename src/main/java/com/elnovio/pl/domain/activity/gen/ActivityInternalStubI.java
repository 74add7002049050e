/*
 * Extends ActivityStubI with the assignable, retireable and validatable internal interfaces. It
 * adds setters for the subtype, load command ID and logical name, plus Key-based getters and
 * setters for the activity's foreign-key links.
 */
package com.elnovio.pl.domain.activity.gen;

import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.pl.activity.typekey.Activity;
import gw.pl.persistence.core.Key;
import gw.pl.workflow.entity.Workflow;

public interface ActivityInternalStubI extends ActivityStubI, AssignableInternal, RetireableInternal, ValidatableInternal
{

  public void setSubtype(Activity eSubType);
  public void setLoadCommandID(Long id);
  public void setLogicalName(java.lang.String value);

  // FK edge-related methods

  public Key getActivityPatternID();
  public void setActivityPatternID(Key id);

  public Key getCloseUserID();
  public void setCloseUserID(Key id);
  /**
   * In this interface, Workflow is the only link with an entity setter as well as Key accessors,
   * and it has no matching entity getter.
   */
  public void setWorkflow(Workflow entity);

  public Key getWorkflowID();
  public void setWorkflowID(Key id);

  public Key getRelatedActivityID();
  public void setRelatedActivityID(Key id);
}
