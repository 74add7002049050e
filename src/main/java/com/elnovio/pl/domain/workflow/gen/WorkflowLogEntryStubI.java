/*
 * Declares the public contract of a workflow log entry: subtype, owning workflow, log date, sort
 * order, display key and an integer argument. It also declares one metadata reference per stored
 * property. The reference classes match the property kinds: a typekey cache for Subtype, a link
 * cache for Workflow, and column caches for the rest. Sort order is the only property with a
 * setter here; the other mutators are declared on the internal interface.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowLogEntry;

public interface WorkflowLogEntryStubI extends SubtypeBean, Versionable
{
  /**
   * All nine property references below are built from this type reference, so each lookup is made
   * against the WorkflowLogEntry entity.
   */
  EntityTypeReference<WorkflowLogEntry> TYPE = new EntityIntrinsicTypeReference("entity.WorkflowLogEntry");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  EntityPropertyInfoReference<ILinkPropertyInfo> WORKFLOW_PROP = new LinkPropertyInfoCache(TYPE, "Workflow");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOGDATE_PROP = new ColumnPropertyInfoCache(TYPE, "LogDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> SORTORDER_PROP = new ColumnPropertyInfoCache(TYPE, "SortOrder");
  EntityPropertyInfoReference<IColumnPropertyInfo> DISPLAYKEY_PROP = new ColumnPropertyInfoCache(TYPE, "DisplayKey");
  EntityPropertyInfoReference<IColumnPropertyInfo> ARGUMENT_PROP = new ColumnPropertyInfoCache(TYPE, "Argument");
  /**
   * These last three references cover the version and identity columns, which have no accessors in
   * this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * The return type is fully qualified because the imported WorkflowLogEntry names the entity
   * interface, while the subtype is the typekey of the same name.
   */
  public gw.pl.workflow.typekey.WorkflowLogEntry getSubtype();

  public Workflow getWorkflow();

  public java.util.Date getLogDate();

  /**
   * Sort order is a boxed Integer, so it may be null.
   */
  public Integer getSortOrder();

  public void setSortOrder(Integer value);

  public String getDisplayKey();

  public Integer getArgument();
}
