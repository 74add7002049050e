/*
 * Describes, as an interface over a keyed bean, one update-statistics run: its SQL text, start and
 * end times, four schema version numbers plus an extensions version, incremental settings, a
 * runner typekey and an array of per-table results. TYPE names the entity, and each *_PROP
 * constant pairs that TYPE with one property name through a cache type chosen by property kind:
 * column, typekey or array. Getter and setter pairs cover the column and typekey values. The array
 * has a read accessor plus add and remove calls instead of a setter.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.database.entity.DatabaseUpdateStats;
import gw.pl.database.entity.TableUpdateStats;
import gw.pl.database.typekey.DBUpdateStatsRunnerType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface DatabaseUpdateStatsStubI
  extends KeyableBean
{

  /**
   * Interface fields are implicitly public static final, so TYPE is built once when the interface
   * is initialised, and every *_PROP constant below is created against this same reference.
   */
  EntityTypeReference<DatabaseUpdateStats> TYPE =
      new EntityIntrinsicTypeReference<DatabaseUpdateStats>( "entity.DatabaseUpdateStats" );
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache( TYPE, "Description" );
  /**
   * The string passed here, not the constant name, is the property the reference is bound to. It
   * begins in lower case ("updateStatisticsSQL") while the accessors are getUpdateStatisticsSQL
   * and setUpdateStatisticsSQL. Editing the string to match the accessor would point the constant
   * at a different property name.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATESTATISTICSSQL_PROP =
      new ColumnPropertyInfoCache( TYPE, "updateStatisticsSQL" );
  EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache( TYPE, "StartTime" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache( TYPE, "EndTime" );
  EntityPropertyInfoReference<IColumnPropertyInfo> MAJORSCHEMAVERSION_PROP =
      new ColumnPropertyInfoCache( TYPE, "MajorSchemaVersion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> MINORSCHEMAVERSION_PROP =
      new ColumnPropertyInfoCache( TYPE, "MinorSchemaVersion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PLATFORMMAJORSCHEMAVERSION_PROP =
      new ColumnPropertyInfoCache( TYPE,
                                   "PlatformMajorSchemaVersion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PLATFORMMINORSCHEMAVERSION_PROP =
      new ColumnPropertyInfoCache( TYPE,
                                   "PlatformMinorSchemaVersion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> EXTENSIONSSCHEMAVERSION_PROP =
      new ColumnPropertyInfoCache( TYPE,
                                   "ExtensionsSchemaVersion" );
  EntityPropertyInfoReference<IColumnPropertyInfo> INCREMENTAL_PROP = new ColumnPropertyInfoCache( TYPE, "Incremental" );
  /**
   * Same lower-case-first spelling as updateStatisticsSQL, so the string
   * "incrementalThresholdPercent" is kept as written rather than matched to the accessor name.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> INCREMENTALTHRESHOLDPERCENT_PROP =
      new ColumnPropertyInfoCache( TYPE,
                                   "incrementalThresholdPercent" );
  /**
   * RunnerType uses TypekeyPropertyInfoCache rather than the column cache, so this reference
   * yields an ITypekeyPropertyInfo, and its accessors take and return DBUpdateStatsRunnerType
   * values.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> RUNNERTYPE_PROP =
      new TypekeyPropertyInfoCache( TYPE, "RunnerType" );
  /**
   * TableUpdateStats is the only array property in this interface, hence ArrayPropertyInfoCache
   * and IArrayPropertyInfo.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> TABLEUPDATESTATS_PROP =
      new ArrayPropertyInfoCache( TYPE, "TableUpdateStats" );
  /**
   * ID and PublicID get references against the same TYPE even though this interface declares no
   * accessors for them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );


  public String getDescription();

  public void setDescription( String incomingval0 );

  public String getUpdateStatisticsSQL();

  public void setUpdateStatisticsSQL( String incomingval0 );

  public Date getStartTime();

  public void setStartTime( Date incomingval0 );

  public Date getEndTime();

  public void setEndTime( Date incomingval0 );

  public Integer getMajorSchemaVersion();

  public void setMajorSchemaVersion( Integer incomingval0 );

  public Integer getMinorSchemaVersion();

  public void setMinorSchemaVersion( Integer incomingval0 );

  public Integer getPlatformMajorSchemaVersion();

  public void setPlatformMajorSchemaVersion( Integer incomingval0 );

  public Integer getPlatformMinorSchemaVersion();

  public void setPlatformMinorSchemaVersion( Integer incomingval0 );

  public Integer getExtensionsSchemaVersion();

  public void setExtensionsSchemaVersion( Integer incomingval0 );

  /**
   * Returns a boxed Boolean, so a null result throws NullPointerException if it is unboxed into a
   * boolean.
   */
  public Boolean isIncremental();

  public void setIncremental( Boolean incomingval0 );

  public Integer getIncrementalThresholdPercent();

  public void setIncrementalThresholdPercent( Integer incomingval0 );

  public DBUpdateStatsRunnerType getRunnerType();

  public void setRunnerType( DBUpdateStatsRunnerType incomingval0 );

  /**
   * The array property has no setter; membership changes go through addToTableUpdateStats and
   * removeFromTableUpdateStats below.
   */
  public TableUpdateStats[] getTableUpdateStats();

  public void addToTableUpdateStats( TableUpdateStats incomingval0 );

  public void removeFromTableUpdateStats( TableUpdateStats incomingval0 );

}
