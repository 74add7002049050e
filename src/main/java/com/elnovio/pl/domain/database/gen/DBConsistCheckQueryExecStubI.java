/*
 * Metadata handles and the accessor contract for the DBConsistCheckQueryExec entity. TYPE names
 * the entity as "entity.DBConsistCheckQueryExec". Each _PROP constant pairs TYPE with one property
 * name, wrapped in a cache class chosen by the property's kind: column, typekey or link.
 * DBConsistCheckQueryExecStub resolves these constants with get() inside every accessor, so each
 * string name here decides which entity property the stub reads and writes.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.database.entity.DBConsistCheckQueryExec;
import gw.pl.database.entity.DBConsistCheckRun;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("all")
public interface DBConsistCheckQueryExecStubI
  extends KeyableBean
{
  /**
   * Every property constant below is constructed with TYPE, so TYPE must stay declared before them
   * in this interface's initialization order.
   */
  public static final EntityTypeReference<DBConsistCheckQueryExec> TYPE =
    new EntityIntrinsicTypeReference<DBConsistCheckQueryExec>( "entity.DBConsistCheckQueryExec" );

  /**
   * Column properties of every Java type share ColumnPropertyInfoCache; the stub itself casts each
   * field value to Integer, String, BigDecimal or Date.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMROWS_PROP =
    new ColumnPropertyInfoCache( TYPE, "NumRows" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> QUERYTEXT_PROP =
    new ColumnPropertyInfoCache( TYPE, "QueryText" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> QUERYTOIDENTIFYROWS_PROP =
    new ColumnPropertyInfoCache( TYPE, "QueryToIdentifyRows" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
    new ColumnPropertyInfoCache( TYPE, "Description" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP =
    new ColumnPropertyInfoCache( TYPE, "TableName" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DURATION_PROP =
    new ColumnPropertyInfoCache( TYPE, "Duration" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP =
    new ColumnPropertyInfoCache( TYPE, "StartTime" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP =
    new ColumnPropertyInfoCache( TYPE, "EndTime" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FINGERPRINT_PROP =
    new ColumnPropertyInfoCache( TYPE, "Fingerprint" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SQLFAILUREMSG_PROP =
    new ColumnPropertyInfoCache( TYPE, "SQLFailureMsg" );

  /**
   * The only typekey property, so it uses TypekeyPropertyInfoCache, which matches its
   * ITypekeyPropertyInfo type parameter.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CONSISTENCYCHECKTYPE_PROP =
    new TypekeyPropertyInfoCache( TYPE, "ConsistencyCheckType" );

  /**
   * The only link property; the stub reads it both as a DBConsistCheckRun entity and as a raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DBCONSISTCHECKRUN_PROP =
    new LinkPropertyInfoCache( TYPE, "DBConsistCheckRun" );

  /**
   * ID and PublicID get property handles here, but this interface declares no accessors for them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
    new ColumnPropertyInfoCache( TYPE, "ID" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
    new ColumnPropertyInfoCache( TYPE, "PublicID" );

  /**
   * The accessor list follows the property constants above, except ID and PublicID, and
   * DBConsistCheckQueryExecStub implements each method.
   */
  public Integer getNumRows();

  public void setNumRows(Integer value);

  public String getQueryText();

  public void setQueryText(String value);

  public String getQueryToIdentifyRows();

  public void setQueryToIdentifyRows(String value);

  public String getDescription();

  public void setDescription(String value);

  public String getTableName();

  public void setTableName(String value);

  public BigDecimal getDuration();

  public void setDuration(BigDecimal value);

  public Date getStartTime();

  public void setStartTime(Date value);

  public Date getEndTime();

  public void setEndTime(Date value);

  public String getFingerprint();

  public void setFingerprint(String value);

  public String getSQLFailureMsg();

  public void setSQLFailureMsg(String value);

  public ConsistencyCheckType getConsistencyCheckType();

  public void setConsistencyCheckType(ConsistencyCheckType value);

  /**
   * The link accessors here take and return the entity; the Key-based forms are not declared in
   * this interface.
   */
  public DBConsistCheckRun getDBConsistCheckRun();

  public void setDBConsistCheckRun(DBConsistCheckRun value);
}
