/*
 * Declares the executor entity's metadata handles and the public accessors for its properties.
 * TYPE names the entity by string. Each *_PROP constant binds one property name to TYPE through a
 * cache object, and the stub calls get() on that constant on every read and write to obtain the
 * property info it passes to the proxy. The constants are created once, when the interface is
 * initialized.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;

import java.util.Date;

public interface InstrumentedWorkExecutorStubI
  extends KeyableBean
{
  /**
   * Must stay above the *_PROP constants. Interface fields are initialized in textual order, so
   * moving this line below them would pass them a null TYPE.
   */
  public static final EntityTypeReference<InstrumentedWorkExecutor> TYPE = new EntityIntrinsicTypeReference<InstrumentedWorkExecutor>( "entity.InstrumentedWorkExecutor" );
  /**
   * WorkQueueID is the only typekey property on this entity. It therefore uses the typekey cache
   * and ITypekeyPropertyInfo, while every other property uses the column cache.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> WORKQUEUEID_PROP = new TypekeyPropertyInfoCache( TYPE, "WorkQueueID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPSERVERNAME_PROP = new ColumnPropertyInfoCache( TYPE, "AppServerName" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MAXNUMBEROFWORKERS_PROP = new ColumnPropertyInfoCache( TYPE, "MaxNumberOfWorkers" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache( TYPE, "StartTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache( TYPE, "EndTime" );
  /**
   * ID and PublicID have metadata handles but no accessors declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );

  // Property Accessors

  public BatchProcessType getWorkQueueID();

  public void setWorkQueueID( BatchProcessType value );

  public String getAppServerName();

  public void setAppServerName( String value );

  public Integer getMaxNumberOfWorkers();

  public void setMaxNumberOfWorkers( Integer value );

  public Date getStartTime();

  public void setStartTime( Date value );

  public Date getEndTime();

  public void setEndTime( Date value );
}
