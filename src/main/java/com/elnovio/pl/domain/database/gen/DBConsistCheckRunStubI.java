/*
 * Metadata handles and the accessor contract for the DBConsistCheckRun entity. TYPE names the
 * entity as "entity.DBConsistCheckRun". Each _PROP constant ties TYPE to one property name,
 * through ColumnPropertyInfoCache for scalar columns or ArrayPropertyInfoCache for the collection
 * of query executions. DBConsistCheckRunStub reads these constants in every accessor, so renaming
 * a string here changes which entity property the stub touches. The declared accessors cover every
 * property constant except ID and PublicID.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.database.entity.DBConsistCheckQueryExec;
import gw.pl.database.entity.DBConsistCheckRun;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("all")
public interface DBConsistCheckRunStubI
  extends KeyableBean
{
  /**
   * Each property constant below is constructed with TYPE, so TYPE must stay declared first in
   * this interface's initialization order.
   */
  public static final EntityTypeReference<DBConsistCheckRun> TYPE =
    new EntityIntrinsicTypeReference<DBConsistCheckRun>( "entity.DBConsistCheckRun" );

  /**
   * Scalar properties of every Java type share ColumnPropertyInfoCache; DBConsistCheckRunStub
   * casts the values to String, Date, BigDecimal or Integer itself.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
    new ColumnPropertyInfoCache( TYPE, "Description" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP =
    new ColumnPropertyInfoCache( TYPE, "StartTime" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP =
    new ColumnPropertyInfoCache( TYPE, "EndTime" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DURATION_PROP =
    new ColumnPropertyInfoCache( TYPE, "Duration" );

  /**
   * The five schema version constants are separate Integer columns; none of them is computed from
   * another here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MAJORSCHEMAVERSION_PROP =
    new ColumnPropertyInfoCache( TYPE, "MajorSchemaVersion" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MINORSCHEMAVERSION_PROP =
    new ColumnPropertyInfoCache( TYPE, "MinorSchemaVersion" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PLATFORMMAJORSCHEMAVERSION_PROP =
    new ColumnPropertyInfoCache( TYPE, "PlatformMajorSchemaVersion" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PLATFORMMINORSCHEMAVERSION_PROP =
    new ColumnPropertyInfoCache( TYPE, "PlatformMinorSchemaVersion" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXTENSIONSSCHEMAVERSION_PROP =
    new ColumnPropertyInfoCache( TYPE, "ExtensionsSchemaVersion" );

  /**
   * TotalNumChecks and NumberOfThreads are plain Integer columns, and no rule here ties them to
   * the array below.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALNUMCHECKS_PROP =
    new ColumnPropertyInfoCache( TYPE, "TotalNumChecks" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMBEROFTHREADS_PROP =
    new ColumnPropertyInfoCache( TYPE, "NumberOfThreads" );

  /**
   * The only array property, so it uses ArrayPropertyInfoCache, which matches its
   * IArrayPropertyInfo type parameter; the stub passes this handle to addArrayElement and
   * removeArrayElement.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> DBCONSISTCHECKQUERYEXECS_PROP =
    new ArrayPropertyInfoCache( TYPE, "DBConsistCheckQueryExecs" );

  /**
   * ID and PublicID have property handles here but no accessors in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
    new ColumnPropertyInfoCache( TYPE, "ID" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
    new ColumnPropertyInfoCache( TYPE, "PublicID" );

  public String getDescription();

  public void setDescription(String value);

  public Date getStartTime();

  public void setStartTime(Date value);

  public Date getEndTime();

  public void setEndTime(Date value);

  public BigDecimal getDuration();

  public void setDuration(BigDecimal value);

  public Integer getMajorSchemaVersion();

  public void setMajorSchemaVersion(Integer value);

  public Integer getMinorSchemaVersion();

  public void setMinorSchemaVersion(Integer value);

  public Integer getPlatformMajorSchemaVersion();

  public void setPlatformMajorSchemaVersion(Integer value);

  public Integer getPlatformMinorSchemaVersion();

  public void setPlatformMinorSchemaVersion(Integer value);

  public Integer getExtensionsSchemaVersion();

  public void setExtensionsSchemaVersion(Integer value);

  public Integer getTotalNumChecks();

  public void setTotalNumChecks(Integer value);

  public Integer getNumberOfThreads();

  public void setNumberOfThreads(Integer value);

  /**
   * The collection is exposed as a getter plus single-element add and remove; there is no setter
   * for the whole array.
   */
  public DBConsistCheckQueryExec[] getDBConsistCheckQueryExecs();

  public void addToDBConsistCheckQueryExecs(DBConsistCheckQueryExec value);

  public void removeFromDBConsistCheckQueryExecs(DBConsistCheckQueryExec value);
}
