/*
 * Declares the worker task entity's metadata handles and the public accessors for its timing,
 * counter and profiling properties. TYPE names the entity by string. Each *_PROP constant pairs
 * TYPE with one property name in a column info cache, and the stub calls get() on these constants
 * on every read and write. CustomInstrumentationData has a constant here, but its accessors are
 * declared only on the internal interface. ID and PublicID have constants and no accessors in this
 * interface.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.lang.Blob;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;

import java.util.Date;

public interface InstrumentedWorkerTaskStubI
  extends KeyableBean
{
  /**
   * Must stay above the *_PROP constants. Interface fields are initialized in textual order, so
   * moving this line down would pass them a null TYPE.
   */
  public static final EntityTypeReference<InstrumentedWorkerTask> TYPE = new EntityIntrinsicTypeReference<InstrumentedWorkerTask>( "entity.InstrumentedWorkerTask" );
  /**
   * Every property of this entity uses the column cache, including the Boolean flag and the Blob.
   * There is no typekey property here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache( TYPE, "ProcessHistoryID" );
  /**
   * A raw Long id column rather than an entity reference, so the task's accessors return only the
   * id value.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INSTRUMENTEDWORKEXECUTORID_PROP = new ColumnPropertyInfoCache( TYPE, "InstrumentedWorkExecutorID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache( TYPE, "StartTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache( TYPE, "EndTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INSTANCENUMBER_PROP = new ColumnPropertyInfoCache( TYPE, "InstanceNumber" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RANTOCOMPLETION_PROP = new ColumnPropertyInfoCache( TYPE, "RanToCompletion" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WORKITEMSCHECKEDOUT_PROP = new ColumnPropertyInfoCache( TYPE, "WorkitemsCheckedOut" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WORKITEMSSKIPPED_PROP = new ColumnPropertyInfoCache( TYPE, "WorkitemsSkipped" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WORKITEMSPROCESSED_PROP = new ColumnPropertyInfoCache( TYPE, "WorkitemsProcessed" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WORKITEMSPROCESSEDAFTERERROR_PROP = new ColumnPropertyInfoCache( TYPE, "WorkitemsProcessedAfterError" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WORKITEMSPROCESSEDAFTERCDC_PROP = new ColumnPropertyInfoCache( TYPE, "WorkitemsProcessedAfterCdc" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTIONS_PROP = new ColumnPropertyInfoCache( TYPE, "Exceptions" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CDCS_PROP = new ColumnPropertyInfoCache( TYPE, "Cdcs" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ORPHANSADOPTED_PROP = new ColumnPropertyInfoCache( TYPE, "OrphansAdopted" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WORKITEMSFAILED_PROP = new ColumnPropertyInfoCache( TYPE, "WorkitemsFailed" );
  /**
   * The two elapsed totals are Long. The interface fixes their type but says nothing about their
   * unit.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WORKELAPSED_PROP = new ColumnPropertyInfoCache( TYPE, "WorkElapsed" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MANAGEMENTELAPSED_PROP = new ColumnPropertyInfoCache( TYPE, "ManagementElapsed" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CONSECUTIVEEXCEPTIONS_PROP = new ColumnPropertyInfoCache( TYPE, "ConsecutiveExceptions" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROFILERDATA_PROP = new ColumnPropertyInfoCache( TYPE, "ProfilerData" );
  /**
   * Constant for the property whose accessors are declared only on
   * InstrumentedWorkerTaskInternalStubI.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CUSTOMINSTRUMENTATIONDATA_PROP = new ColumnPropertyInfoCache( TYPE, "CustomInstrumentationData" );
  /**
   * ID and PublicID get handles here, but this interface declares no accessors for them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );

  // Property Accessors

  public Long getProcessHistoryID();

  /**
   * Every accessor uses a boxed type, so implementations must cope with null as both input and
   * result.
   */
  public void setProcessHistoryID( Long value );

  public Long getInstrumentedWorkExecutorID();

  public void setInstrumentedWorkExecutorID( Long value );

  public Date getStartTime();

  public void setStartTime( Date value );

  public Date getEndTime();

  public void setEndTime( Date value );

  public Integer getInstanceNumber();

  public void setInstanceNumber( Integer value );

  /**
   * Uses the is prefix yet returns a boxed Boolean, so the result can be null.
   */
  public Boolean isRanToCompletion();

  public void setRanToCompletion( Boolean value );

  public Integer getWorkitemsCheckedOut();

  public void setWorkitemsCheckedOut( Integer value );

  public Integer getWorkitemsSkipped();

  public void setWorkitemsSkipped( Integer value );

  public Integer getWorkitemsProcessed();

  public void setWorkitemsProcessed( Integer value );

  public Integer getWorkitemsProcessedAfterError();

  public void setWorkitemsProcessedAfterError( Integer value );

  public Integer getWorkitemsProcessedAfterCdc();

  public void setWorkitemsProcessedAfterCdc( Integer value );

  public Integer getExceptions();

  public void setExceptions( Integer value );

  public Integer getCdcs();

  public void setCdcs( Integer value );

  public Integer getOrphansAdopted();

  public void setOrphansAdopted( Integer value );

  public Integer getWorkitemsFailed();

  public void setWorkitemsFailed( Integer value );

  public Long getWorkElapsed();

  public void setWorkElapsed( Long value );

  public Long getManagementElapsed();

  public void setManagementElapsed( Long value );

  public Integer getConsecutiveExceptions();

  public void setConsecutiveExceptions( Integer value );

  /**
   * ProfilerData is the only Blob-typed property on the task.
   */
  public Blob getProfilerData();

  public void setProfilerData( Blob value );
}
