package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadCallbackResult;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;
import gw.pl.staging.typekey.LoaderCallbackTimeType;

/**
 * Generated interface for the <code>LoadCallback</code> entity.
 */
public interface LoadCallbackStubI extends KeyableBean, OrdereddLoaderObject, TimedLoaderObject {

  /** The entity type */
  public static final EntityTypeReference<LoadCallback> TYPE = new EntityIntrinsicTypeReference<LoadCallback>("entity.LoadCallback");

  // <editor-fold desc="Column-based properties.">

  /** NAME property */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");

  /** DESCRIPTION property */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");

  /** LOADOPERATION property */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADOPERATION_PROP = new LinkPropertyInfoCache(TYPE, "LoadOperation");

  /** LOADCOMMAND property */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADCOMMAND_PROP = new LinkPropertyInfoCache(TYPE, "LoadCommand");

  /** EXECUTIONTIME property */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> EXECUTIONTIME_PROP = new TypekeyPropertyInfoCache(TYPE, "ExecutionTime");

  // </editor-fold>

  // <editor-fold desc="Array properties.">

  /** CALLBACKRESULTS property */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> CALLBACKRESULTS_PROP = new ArrayPropertyInfoCache(TYPE, "CallbackResults");

  // </editor-fold>

  /** ID property */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  /** PUBLICID property */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /** STARTTIME property */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StartTime");

  /** ENDTIME property */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "EndTime");

  /** EXECUTIONORDER property */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTIONORDER_PROP = new ColumnPropertyInfoCache(TYPE, "ExecutionOrder");

  /** Value accessor */
  public String getName();

  /** Value accessor */
  public void setName(String value);

  /** Value accessor */
  public String getDescription();

  /** Value accessor */
  public void setDescription(String value);

  /** Value accessor */
  public LoadOperation getLoadOperation();

  /** Value accessor */
  public void setLoadOperation(LoadOperation value);

  /** Value accessor */
  public LoadCommand getLoadCommand();

  /** Value accessor */
  public void setLoadCommand(LoadCommand value);

  /** Value accessor */
  public LoaderCallbackTimeType getExecutionTime();

  /** Value accessor */
  public void setExecutionTime(LoaderCallbackTimeType value);

  /** Get accessor */
  public LoadCallbackResult[] getCallbackResults();

  /** Add to accessor */
  public void addToCallbackResults(LoadCallbackResult value);

  /** Remove from accessor */
  public void removeFromCallbackResults(LoadCallbackResult value);

}
