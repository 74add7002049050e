/*
 * Declares the workflow work item: a KeyableBean that is also a WorkItem and adds one link, to a
 * Workflow. Its constants are handles to the entity type and to each of its properties, all built
 * against TYPE, so even the inherited WorkItem columns are looked up on the workflow work item
 * type; WorkflowWorkItemStub reads and writes its link through WORKFLOW_PROP.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowWorkItem;
import gw.pl.workqueue.entity.WorkItem;

/**
 * Work item that asks the workflow engine to advance one workflow; besides the WorkItem columns
 * it holds only the link to that workflow.
 */
public interface WorkflowWorkItemStubI extends KeyableBean, WorkItem {
  /**
   * Names the entity as "entity.WorkflowWorkItem"; each property handle below is keyed by this
   * reference and a property name such as "Workflow".
   */
  EntityTypeReference<WorkflowWorkItem> TYPE = new EntityIntrinsicTypeReference<WorkflowWorkItem>("entity.WorkflowWorkItem");
  /**
   * A link handle rather than a column handle because Workflow refers to another entity; Status
   * below is likewise a typekey handle.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> WORKFLOW_PROP = new LinkPropertyInfoCache(TYPE, "Workflow");
  /**
   * ID and PublicID have handles only here, not among the handles of WorkItemStubI.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "Status");
  EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = new ColumnPropertyInfoCache(TYPE, "Priority");
  EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreationTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = new ColumnPropertyInfoCache(TYPE, "Attempts");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Exception");

  public Workflow getWorkflow();

  public void setWorkflow(Workflow value);
}
