/*
 * Declares the worker-control entity's type reference, its column property references and the
 * accessor contract that its stub implements. Every property reference is built from TYPE.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkQueueWorkerControl;

import java.util.Date;

public interface WorkQueueWorkerControlStubI extends KeyableBean  {

  /**
   * Static interface fields initialize in textual order, so TYPE must stay above the property
   * references that take it as an argument.
   */
  public static final EntityTypeReference<WorkQueueWorkerControl> TYPE = new EntityIntrinsicTypeReference<WorkQueueWorkerControl>( "entity.WorkQueueWorkerControl" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOCKNAME_PROP = new ColumnPropertyInfoCache( TYPE, "LockName" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTEXECUTIONTIME_PROP = new ColumnPropertyInfoCache( TYPE, "LastExecutionTime" );

  /**
   * ID and PublicID get property references here, but this interface declares no accessors for
   * them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );

  public String getLockName();

  public void setLockName( String value );

  public Date getLastExecutionTime();

  public void setLastExecutionTime( Date value );

}
