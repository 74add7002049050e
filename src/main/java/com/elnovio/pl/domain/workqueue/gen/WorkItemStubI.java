/*
 * Declares the work item as a Bean with its entity type handle, one handle per stored property and
 * the accessors open to general callers.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;
import java.util.Date;

/**
 * Public view of the WorkItem entity: its type and property handles and the accessors that are not
 * reserved to WorkItemInternalStubI.
 */
public interface WorkItemStubI extends Bean {
  EntityTypeReference<WorkItem> TYPE = new EntityIntrinsicTypeReference<WorkItem>("entity.WorkItem");
  /**
   * Unlike the handles in WorkflowWorkItemStubI, these are built from names alone, each name
   * passed twice, with no type reference.
   */
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_DYNPROP = new ColumnDynPropertyInfo("Attempts", "Attempts");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_DYNPROP = new ColumnDynPropertyInfo("AvailableSince", "AvailableSince");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_DYNPROP = new ColumnDynPropertyInfo("CheckedOutBy", "CheckedOutBy");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_DYNPROP = new ColumnDynPropertyInfo("CreationTime", "CreationTime");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_DYNPROP = new ColumnDynPropertyInfo("Exception", "Exception");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_DYNPROP = new ColumnDynPropertyInfo("LastUpdateTime", "LastUpdateTime");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_DYNPROP = new ColumnDynPropertyInfo("Priority", "Priority");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_DYNPROP = new ColumnDynPropertyInfo("ProcessHistoryID", "ProcessHistoryID");
  /**
   * Status is the only typekey handle; every other handle here is a column handle.
   */
  DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_DYNPROP = new TypekeyDynPropertyInfo("Status", "Status");

  public Long getProcessHistoryID();

  public void setProcessHistoryID(Long value);

  /**
   * Status, CreationTime and Exception can be read but not set through this interface, and
   * AvailableSince has a handle but no accessor here; WorkflowWorkItemStub sets all four on its
   * delegate through the WorkItemInternal cast.
   */
  public WorkItemStatusType getStatus();

  public Date getLastUpdateTime();

  public void setLastUpdateTime(Date value);

  public Integer getPriority();

  public void setPriority(Integer value);

  public String getCheckedOutBy();

  public void setCheckedOutBy(String value);

  public Date getCreationTime();

  public Integer getAttempts();

  public void setAttempts(Integer value);

  public String getException();
}
