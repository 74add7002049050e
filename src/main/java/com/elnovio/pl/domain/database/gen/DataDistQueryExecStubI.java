/*
 * Declares the public DataDistQueryExec contract: typed getters and setters for row count, query
 * text, description, timing, thread name, fingerprint, table name and the DatabaseDataDist link,
 * plus one property reference per property. Interface constants are implicitly static and final,
 * so TYPE and every _PROP are built once and shared by all implementing stubs, which pass them to
 * the proxy's field accessors.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.DataDistQueryExec;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface DataDistQueryExecStubI extends KeyableBean {

  /**
   * TYPE must stay above the property references, because Java rejects a forward reference to it
   * by simple name in their initializers.
   */
  EntityTypeReference<DataDistQueryExec> TYPE = new EntityIntrinsicTypeReference<DataDistQueryExec>("entity.DataDistQueryExec");
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMROWS_PROP = new ColumnPropertyInfoCache(TYPE, "NumRows");
  EntityPropertyInfoReference<IColumnPropertyInfo> QUERYTEXT_PROP = new ColumnPropertyInfoCache(TYPE, "QueryText");
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");
  EntityPropertyInfoReference<IColumnPropertyInfo> DURATION_PROP = new ColumnPropertyInfoCache(TYPE, "Duration");
  EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StartTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "EndTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> THREADNAME_PROP = new ColumnPropertyInfoCache(TYPE, "ThreadName");
  EntityPropertyInfoReference<IColumnPropertyInfo> FINGERPRINT_PROP = new ColumnPropertyInfoCache(TYPE, "Fingerprint");
  EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache(TYPE, "TableName");
  /**
   * This is the only link reference here; the stub reads it both as a DatabaseDataDist and as a
   * raw Key.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> DATABASEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "DatabaseDataDist");
  /**
   * ID_PROP and PUBLICID_PROP have no accessors in this interface and only expose the property
   * info.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  Integer getNumRows();

  void setNumRows(Integer value);

  String getQueryText();

  void setQueryText(String value);

  String getDescription();

  void setDescription(String value);

  /**
   * Duration is stored as its own BigDecimal property; nothing here derives it from StartTime and
   * EndTime.
   */
  BigDecimal getDuration();

  void setDuration(BigDecimal value);

  Date getStartTime();

  void setStartTime(Date value);

  Date getEndTime();

  void setEndTime(Date value);

  String getThreadName();

  void setThreadName(String value);

  String getFingerprint();

  void setFingerprint(String value);

  String getTableName();

  void setTableName(String value);

  DatabaseDataDist getDatabaseDataDist();

  void setDatabaseDataDist(DatabaseDataDist value);
}
