/*
 * Declares the ProcessHistory entity contract, a record of one batch-process run: its type, start
 * and completion dates, completion flag, operation and failure counts, failure text, profiler
 * blob, and notification and scheduled flags. Each property gets a static reference built from the
 * shared TYPE plus a property name, so callers can name fields through constants instead of string
 * literals. Three event-name constants cover add, change and remove. BEANVERSION_PROP, ID_PROP and
 * PUBLICID_PROP have references here but no accessors, because this interface inherits those
 * fields from EventAware and Versionable.
 */
package com.elnovio.pl.domain.batchprocessing.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.lang.Blob;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

@SuppressWarnings("unused" )
public interface ProcessHistoryStubI extends EventAware, Versionable
{
  /**
   * Every *_PROP reference below is keyed on this TYPE, so they all resolve against the entity
   * named here.
   */
  EntityTypeReference<ProcessHistory> TYPE = new EntityIntrinsicTypeReference<ProcessHistory>( "entity.ProcessHistory" );
  /**
   * ProcessType is a typekey, so it uses TypekeyPropertyInfoCache and ITypekeyPropertyInfo instead
   * of the column cache that the other properties use.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> PROCESSTYPE_PROP = new TypekeyPropertyInfoCache( ProcessHistoryStubI.TYPE, "ProcessType" );
  /**
   * The property name strings must match the entity's field names exactly, because the lookup is
   * by name.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> STARTDATE_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "StartDate" );
  EntityPropertyInfoReference<IColumnPropertyInfo> COMPLETEDATE_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "CompleteDate" );
  EntityPropertyInfoReference<IColumnPropertyInfo> RANTOCOMPLETION_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "RanToCompletion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> OPSPERFORMED_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "OpsPerformed" );
  EntityPropertyInfoReference<IColumnPropertyInfo> FAILEDOPS_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "FailedOps" );
  EntityPropertyInfoReference<IColumnPropertyInfo> FAILUREREASON_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "FailureReason" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PROFILERDATA_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "ProfilerData" );
  EntityPropertyInfoReference<IColumnPropertyInfo> NOTIFICATIONSENT_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "NotificationSent" );
  EntityPropertyInfoReference<IColumnPropertyInfo> SCHEDULED_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "Scheduled" );
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "BeanVersion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( ProcessHistoryStubI.TYPE, "PublicID" );
  /**
   * Event names are the entity name followed by Added, Changed or Removed.
   */
  String PROCESSHISTORYADDED_EVENT = "ProcessHistoryAdded";
  String PROCESSHISTORYCHANGED_EVENT = "ProcessHistoryChanged";
  String PROCESSHISTORYREMOVED_EVENT = "ProcessHistoryRemoved";

  BatchProcessType getProcessType();
  void setProcessType( BatchProcessType value);
  Date getStartDate();
  void setStartDate( Date value);
  Date getCompleteDate();
  void setCompleteDate( Date value);
  /**
   * Boolean and Integer are boxed, so these getters can return null, and callers must check before
   * unboxing.
   */
  Boolean isRanToCompletion();
  void setRanToCompletion( Boolean value);
  Integer getOpsPerformed();
  void setOpsPerformed( Integer value);
  Integer getFailedOps();
  void setFailedOps( Integer value);
  String getFailureReason();
  void setFailureReason( String value);
  /**
   * ProcessHistoryImpl builds a profiler stack only when this blob is non-null.
   */
  Blob getProfilerData();
  void setProfilerData( Blob value);
  Boolean isNotificationSent();
  void setNotificationSent( Boolean value);
  Boolean isScheduled();
  void setScheduled( Boolean value);

}
