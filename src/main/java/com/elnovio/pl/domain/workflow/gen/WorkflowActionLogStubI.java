/*
 * Declares the read-only public contract of a workflow action-log entry: a log entry that also
 * carries a string step identifier and an action typekey. It also declares the two metadata
 * references used to reach those properties.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.entity.WorkflowActionLog;
import gw.pl.workflow.entity.WorkflowLogEntry;
import gw.pl.workflow.typekey.WorkflowActionType;

public interface WorkflowActionLogStubI extends WorkflowLogEntry
{
  /**
   * Both property references below are built from this WorkflowActionLog type reference rather
   * than the base log-entry one. StepId uses a column cache and Action uses a typekey cache.
   */
  EntityTypeReference<WorkflowActionLog> TYPE = new EntityIntrinsicTypeReference("entity.WorkflowActionLog");
  EntityPropertyInfoReference<IColumnPropertyInfo> STEPID_PROP = new ColumnPropertyInfoCache(TYPE, "StepId");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> ACTION_PROP = new TypekeyPropertyInfoCache(TYPE, "Action");

  public String getStepId();

  public WorkflowActionType getAction();
}
