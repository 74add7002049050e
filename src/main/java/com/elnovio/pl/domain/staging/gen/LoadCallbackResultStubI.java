package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadCallbackResult;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;

/**
 * Generated interface for the <code>LoadCallbackResult</code> entity.
 */
public interface LoadCallbackResultStubI extends KeyableBean, OrdereddLoaderObject, TimedLoaderObject {

  /** The entity type */
  public static final EntityTypeReference<LoadCallbackResult> TYPE = new EntityIntrinsicTypeReference<LoadCallbackResult>("entity.LoadCallbackResult");

  // <editor-fold desc="Column-based properties.">

  /** NAME property */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");

  /** LOADCALLBACK property */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADCALLBACK_PROP = new LinkPropertyInfoCache(TYPE, "LoadCallback");

  /** AFFECTEDROWCOUNT property */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AFFECTEDROWCOUNT_PROP = new ColumnPropertyInfoCache(TYPE, "AffectedRowCount");

  /** SQLTEXT property */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SQLTEXT_PROP = new ColumnPropertyInfoCache(TYPE, "SQLText");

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
  public LoadCallback getLoadCallback();

  /** Value accessor */
  public void setLoadCallback(LoadCallback value);

  /** Value accessor */
  public Integer getAffectedRowCount();

  /** Value accessor */
  public void setAffectedRowCount(Integer value);

  /** Value accessor */
  public String getSQLText();

  /** Value accessor */
  public void setSQLText(String value);

  // </editor-fold>
}
