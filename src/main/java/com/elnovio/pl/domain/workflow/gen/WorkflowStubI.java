/*
 * Declares the public read view of the Workflow entity and one property handle per stored
 * property. TYPE names the entity, and each handle is a cache built from TYPE and a property name;
 * typekey, link, array and column properties use different cache classes. Most properties have
 * only a getter here. TimeoutTime is the one property with a setter in this view; write access to
 * the others is declared in WorkflowInternalStubI.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowLogEntry;
import gw.pl.workflow.typekey.WorkflowActionType;
import gw.pl.workflow.typekey.WorkflowActiveState;
import gw.pl.workflow.typekey.WorkflowHandler;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

/**
 * Public view of the Workflow entity: its type and property handles and the accessors that are not
 * reserved to WorkflowInternalStubI.
 */
public interface WorkflowStubI extends SubtypeBean, Retireable {
  /**
   * Every property cache below is built from this reference, so all of their lookups are made
   * against the Workflow entity.
   */
  EntityTypeReference<Workflow> TYPE = new EntityIntrinsicTypeReference<Workflow>("entity.Workflow");
  /**
   * Typekey properties use a typekey cache, so they yield ITypekeyPropertyInfo rather than column
   * info.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> ACTIVESTATE_PROP = new TypekeyPropertyInfoCache(TYPE, "ActiveState");
  /**
   * Activities and Log are array properties; their getters below return whole arrays.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIES_PROP = new ArrayPropertyInfoCache(TYPE, "Activities");
  /**
   * Caller links to another Workflow, so one workflow can point at the workflow that started it.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> CALLER_PROP = new LinkPropertyInfoCache(TYPE, "Caller");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENTACTION_PROP = new TypekeyPropertyInfoCache(TYPE, "CurrentAction");
  EntityPropertyInfoReference<IColumnPropertyInfo> CURRENTBRANCH_PROP = new ColumnPropertyInfoCache(TYPE, "CurrentBranch");
  EntityPropertyInfoReference<IColumnPropertyInfo> CURRENTSTEP_PROP = new ColumnPropertyInfoCache(TYPE, "CurrentStep");
  EntityPropertyInfoReference<IColumnPropertyInfo> ENTEREDSTEP_PROP = new ColumnPropertyInfoCache(TYPE, "EnteredStep");
  EntityPropertyInfoReference<IColumnPropertyInfo> FORCETIMEOUTBRANCH_PROP = new ColumnPropertyInfoCache(TYPE, "ForceTimeoutBranch");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> HANDLER_PROP = new TypekeyPropertyInfoCache(TYPE, "Handler");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOGENTRYCOUNTER_PROP = new ColumnPropertyInfoCache(TYPE, "LogEntryCounter");
  EntityPropertyInfoReference<IArrayPropertyInfo> LOG_PROP = new ArrayPropertyInfoCache(TYPE, "Log");
  EntityPropertyInfoReference<ILinkPropertyInfo> MESSAGEHISTORY_PROP = new LinkPropertyInfoCache(TYPE, "MessageHistory");
  EntityPropertyInfoReference<ILinkPropertyInfo> MESSAGE_PROP = new LinkPropertyInfoCache(TYPE, "Message");
  EntityPropertyInfoReference<IColumnPropertyInfo> PREVIOUSSTEP_PROP = new ColumnPropertyInfoCache(TYPE, "PreviousStep");
  EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "ProcessVersion");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = new TypekeyPropertyInfoCache(TYPE, "State");
  EntityPropertyInfoReference<IColumnPropertyInfo> STEPEXECTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StepExecTime");
  /**
   * Subtype is a typekey because the entity is a SubtypeBean; getSubtype below reads it.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  EntityPropertyInfoReference<IColumnPropertyInfo> TESTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "TestTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> TIMEOUTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "TimeoutTime");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TRIGGERINVOKED_PROP = new TypekeyPropertyInfoCache(TYPE, "TriggerInvoked");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  /**
   * Fully qualified because the typekey Workflow has the same simple name as the imported entity
   * Workflow.
   */
  public gw.pl.workflow.typekey.Workflow getSubtype();

  public WorkflowHandler getHandler();

  public WorkflowState getState();

  public WorkflowActiveState getActiveState();

  /**
   * Returns a Workflow entity through the Caller link; the full name matches the imported entity
   * type.
   */
  public gw.pl.workflow.entity.Workflow getCaller();

  /**
   * Returns the whole array of linked activities; this view declares no add or remove for it.
   */
  public Activity[] getActivities();

  public WorkflowLogEntry[] getLog();

  public Integer getProcessVersion();

  public WorkflowActionType getCurrentAction();

  public String getCurrentStep();

  public String getPreviousStep();

  public String getCurrentBranch();

  /**
   * Date is written fully qualified since java.util.Date is not imported here.
   */
  public java.util.Date getEnteredStep();

  /**
   * Boxed Long, so a step with no recorded execution time can return null.
   */
  public Long getStepExecTime();

  public WorkflowTriggerKey getTriggerInvoked();

  /**
   * TimeoutTime is the one property in this view that has a setter as well as a getter.
   */
  public java.util.Date getTimeoutTime();

  public void setTimeoutTime(java.util.Date value);

  public Message getMessage();

  public MessageHistory getMessageHistory();

  public java.util.Date getTestTime();

  public String getForceTimeoutBranch();
}
