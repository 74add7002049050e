/*
 * Declares the public contract of LoadIntegrityCheck as a KeyableBean that is also an
 * OrdereddLoaderObject and a TimedLoaderObject. It defines a TYPE reference for
 * "entity.LoadIntegrityCheck" and a cached property handle for each persisted property. It
 * declares getter and setter pairs for the query, the description, the check type and the
 * operation and command links. The times and the execution order have handles here but no
 * accessors declared in this interface.
 */
package com.elnovio.pl.domain.staging.gen;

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
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadIntegrityCheck;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;
import gw.pl.staging.typekey.LoadErrorType;

/**
 * One integrity check run during a load: its query, description and error type, linked to the
 * operation and the load command it belongs to.
 */
public interface LoadIntegrityCheckStubI extends KeyableBean, OrdereddLoaderObject, TimedLoaderObject {
  /**
   * TYPE must stay above the handles, because each handle's initializer reads it. An interface
   * field initializer that names a later field by its simple name does not compile.
   */
  EntityTypeReference<LoadIntegrityCheck> TYPE = new EntityIntrinsicTypeReference<LoadIntegrityCheck>("entity.LoadIntegrityCheck");
  /**
   * Each handle is built from TYPE and one property name, using the cache class that matches its
   * kind: column, typekey or link.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> QUERY_PROP = new ColumnPropertyInfoCache(TYPE, "Query");
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> LOADINTEGRITYCHECKTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "LoadIntegrityCheckType");
  EntityPropertyInfoReference<ILinkPropertyInfo> LOADOPERATION_PROP = new LinkPropertyInfoCache(TYPE, "LoadOperation");
  EntityPropertyInfoReference<ILinkPropertyInfo> LOADCOMMAND_PROP = new LinkPropertyInfoCache(TYPE, "LoadCommand");
  /**
   * StartTime, EndTime and ExecutionOrder have handles here. LoadIntegrityCheckStub, however,
   * reads and writes them through delegates rather than through these constants.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StartTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "EndTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTIONORDER_PROP = new ColumnPropertyInfoCache(TYPE, "ExecutionOrder");
  /**
   * ID and PublicID get column handles like the other properties, but this interface declares no
   * accessors for them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public String getQuery();

  public void setQuery(String value);

  public String getDescription();

  public void setDescription(String value);

  public LoadErrorType getLoadIntegrityCheckType();

  public void setLoadIntegrityCheckType(LoadErrorType value);

  public LoadOperation getLoadOperation();

  public void setLoadOperation(LoadOperation value);

  public LoadCommand getLoadCommand();

  public void setLoadCommand(LoadCommand value);
}
