/*
 * Declares the property contract of the WorkflowSearchCriteria entity: a type reference, a
 * property reference for each field, and a getter and setter for each searchable field. Typekey
 * fields (state, active state, workflow type, handler) get TypekeyPropertyInfoCache references.
 * Plain columns (process version, current step, the four range dates, checked-out) get
 * ColumnPropertyInfoCache references. The parent workflow link gets a LinkPropertyInfoCache
 * reference.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.entity.WorkflowSearchCriteria;
import gw.pl.workflow.typekey.Workflow;
import gw.pl.workflow.typekey.WorkflowActiveState;
import gw.pl.workflow.typekey.WorkflowHandler;
import gw.pl.workflow.typekey.WorkflowState;

@SuppressWarnings("all")
public interface WorkflowSearchCriteriaStubI extends Versionable {
  /**
   * Interface fields are implicitly public static final. TYPE has to come before the property
   * references because each of their initializers passes it in, and Java rejects a simple-name
   * forward reference to a field inside an initializer.
   */
  EntityTypeReference<WorkflowSearchCriteria> TYPE =
          new EntityIntrinsicTypeReference<WorkflowSearchCriteria>("entity.WorkflowSearchCriteria");
  /**
   * The name string given to each reference has to match the entity's property name; nothing in
   * this interface checks it, so a typo shows up only when the reference is resolved.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = new TypekeyPropertyInfoCache(TYPE, "State");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> ACTIVESTATE_PROP = new TypekeyPropertyInfoCache(TYPE, "ActiveState");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> WORKFLOWTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Workflowtype");
  EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "ProcessVersion");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> HANDLER_PROP = new TypekeyPropertyInfoCache(TYPE, "Handler");
  EntityPropertyInfoReference<IColumnPropertyInfo> CURRENTSTEP_PROP = new ColumnPropertyInfoCache(TYPE, "CurrentStep");
  /**
   * StartDateFrom/StartDateTo and UpdateDateFrom/UpdateDateTo form two date ranges. Each bound is
   * its own Date field, so the two ends of a range are set independently.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> STARTDATEFROM_PROP = new ColumnPropertyInfoCache(TYPE, "StartDateFrom");
  EntityPropertyInfoReference<IColumnPropertyInfo> STARTDATETO_PROP = new ColumnPropertyInfoCache(TYPE, "StartDateTo");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATEDATEFROM_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateDateFrom");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATEDATETO_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateDateTo");
  EntityPropertyInfoReference<ILinkPropertyInfo> PARENT_PROP = new LinkPropertyInfoCache(TYPE, "Parent");
  EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUT_PROP = new ColumnPropertyInfoCache(TYPE, "CheckedOut");
  /**
   * BeanVersion, ID and PublicID get property references here, but this interface declares no
   * accessor for them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Getters return object types rather than primitives, so a field can come back as null. Callers
   * that unbox ProcessVersion or CheckedOut need to allow for that.
   */
  public WorkflowState getState();

  public void setState(WorkflowState value);

  public WorkflowActiveState getActiveState();

  public void setActiveState(WorkflowActiveState value);

  public Workflow getWorkflowtype();

  public void setWorkflowtype(Workflow value);

  public Integer getProcessVersion();

  public void setProcessVersion(Integer value);

  public WorkflowHandler getHandler();

  public void setHandler(WorkflowHandler value);

  public String getCurrentStep();

  public void setCurrentStep(String value);

  public java.util.Date getStartDateFrom();

  public void setStartDateFrom(java.util.Date value);

  public java.util.Date getStartDateTo();

  public void setStartDateTo(java.util.Date value);

  public java.util.Date getUpdateDateFrom();

  public void setUpdateDateFrom(java.util.Date value);

  public java.util.Date getUpdateDateTo();

  public void setUpdateDateTo(java.util.Date value);

  /**
   * Parent is typed as the Workflow entity, not the Workflow typekey that getWorkflowtype returns.
   * The two share a simple name, which is why the entity type is written fully qualified.
   */
  public gw.pl.workflow.entity.Workflow getParent();

  public void setParent(gw.pl.workflow.entity.Workflow value);

  /**
   * Uses the is prefix but returns a boxed Boolean, so the result may be null rather than false.
   */
  public Boolean isCheckedOut();

  public void setCheckedOut(Boolean value);
}
