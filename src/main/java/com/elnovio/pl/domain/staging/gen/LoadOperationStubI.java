/*
 * Declares the public contract of the LoadOperation entity together with its metadata handles.
 * TYPE names the entity, and each *_PROP constant is a cache built from TYPE and a property name.
 * LoadOperationStub calls .get() on these caches whenever it reads or writes a field. Column, link
 * and array properties use different cache classes, and those classes decide what kind of property
 * info the proxy receives.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadInsertSelect;
import gw.pl.staging.entity.LoadIntegrityCheck;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.entity.LoadUpdateStatisticsSelect;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;

/**
 * One operation of a load step on one staging table: the rows it touched, its error count and
 * the ID range of the new rows, with the checks, inserts, statistics updates and callbacks run for it.
 */
public interface LoadOperationStubI extends KeyableBean, OrdereddLoaderObject, TimedLoaderObject {
  /**
   * Every property cache below is built from this reference, so the entity name given here
   * determines where every property lookup is made.
   */
  EntityTypeReference<LoadOperation> TYPE = new EntityIntrinsicTypeReference<LoadOperation>("entity.LoadOperation");
  /**
   * Each column cache is keyed by the property's name as a string, so that string must match the
   * entity's property name exactly.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache(TYPE, "TableName");
  EntityPropertyInfoReference<IColumnPropertyInfo> AFFECTEDROWCOUNT_PROP = new ColumnPropertyInfoCache(TYPE, "AffectedRowCount");
  EntityPropertyInfoReference<IColumnPropertyInfo> ERRORCOUNT_PROP = new ColumnPropertyInfoCache(TYPE, "ErrorCount");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOWESTID_PROP = new ColumnPropertyInfoCache(TYPE, "LowestID");
  EntityPropertyInfoReference<IColumnPropertyInfo> HIGHESTID_PROP = new ColumnPropertyInfoCache(TYPE, "HighestID");
  /**
   * LoadStep is a link, so its cache yields ILinkPropertyInfo; the raw Key accessors in the
   * internal interface use this same handle.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> LOADSTEP_PROP = new LinkPropertyInfoCache(TYPE, "LoadStep");
  /**
   * The four child collections use array caches, which is the kind addArrayElement and
   * removeArrayElement in the stub are called with.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> INTEGRITYCHECKS_PROP = new ArrayPropertyInfoCache(TYPE, "IntegrityChecks");
  EntityPropertyInfoReference<IArrayPropertyInfo> INSERTSELECTS_PROP = new ArrayPropertyInfoCache(TYPE, "InsertSelects");
  EntityPropertyInfoReference<IArrayPropertyInfo> UPDATESTATISTICSSELECTS_PROP = new ArrayPropertyInfoCache(TYPE, "UpdateStatisticsSelects");
  EntityPropertyInfoReference<IArrayPropertyInfo> CALLBACKS_PROP = new ArrayPropertyInfoCache(TYPE, "Callbacks");
  /**
   * Handles for the timed and ordered properties are declared here, although LoadOperationStub
   * serves their accessors through delegates rather than through these handles.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StartTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "EndTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTIONORDER_PROP = new ColumnPropertyInfoCache(TYPE, "ExecutionOrder");
  /**
   * ID and PublicID have handles here, but their accessors come from KeyableBean.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Accessors here cover only this entity's own properties; timing and order accessors are
   * inherited from TimedLoaderObject and OrdereddLoaderObject.
   */
  public String getTableName();

  public void setTableName(String value);

  public Long getAffectedRowCount();

  public void setAffectedRowCount(Long value);

  public Integer getErrorCount();

  public void setErrorCount(Integer value);

  public Long getLowestID();

  public void setLowestID(Long value);

  public Long getHighestID();

  public void setHighestID(Long value);

  /**
   * The public view exposes only the bean form of the link; the Key form is declared in
   * LoadOperationInternalStubI.
   */
  public LoadStep getLoadStep();

  public void setLoadStep(LoadStep value);

  public LoadIntegrityCheck[] getIntegrityChecks();

  public void addToIntegrityChecks(LoadIntegrityCheck value);

  public void removeFromIntegrityChecks(LoadIntegrityCheck value);

  public LoadInsertSelect[] getInsertSelects();

  public void addToInsertSelects(LoadInsertSelect value);

  public void removeFromInsertSelects(LoadInsertSelect value);

  public LoadUpdateStatisticsSelect[] getUpdateStatisticsSelects();

  public void addToUpdateStatisticsSelects(LoadUpdateStatisticsSelect value);

  public void removeFromUpdateStatisticsSelects(LoadUpdateStatisticsSelect value);

  public LoadCallback[] getCallbacks();

  public void addToCallbacks(LoadCallback value);

  public void removeFromCallbacks(LoadCallback value);
}
