/*
 * Describes the UpgradeInstance entity type as a typed contract. It holds a TYPE reference built
 * from the entity name, one property reference for each column or array property, getter/setter
 * pairs for the column values, and get/addTo/removeFrom trios for the four child arrays. Every
 * property reference is constructed with TYPE as its owner, so TYPE must stay declared above them;
 * moving it lower would make those initialisers an illegal forward reference. Implementations
 * resolve a reference through get() and pass the result to their field-access methods, as the
 * row-count and table-registry classes in this package do.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.lang.Blob;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.upgrader.entity.TimedUpgraderObject;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;
import gw.pl.upgrader.entity.UpgradeInstance;
import gw.pl.upgrader.entity.UpgradeRowCount;
import gw.pl.upgrader.entity.UpgradeTableRegistry;
import gw.pl.upgrader.entity.UpgradeVTDBMSDump;

/**
 * Combines the keyed-entity contract with the timed-object one. No getters or setters for ID,
 * PublicID, StartTime, EndTime or ExecDuration are declared here, so code that reads those through
 * this type depends on what the two extended interfaces supply.
 */
public interface UpgradeInstanceStubI extends KeyableBean,
                                              TimedUpgraderObject
{
  /**
   * Names the entity by the string "entity.UpgradeInstance"; every property reference below is
   * built with this TYPE as its owner.
   */
  public static final EntityTypeReference<UpgradeInstance> TYPE = new EntityIntrinsicTypeReference<UpgradeInstance>( "entity.UpgradeInstance");
  /**
   * Source and target versions are stored as separate nullable Integer major and minor parts, for
   * example source 9 and 0 against target 10 and 0. Unboxing a null result into an int throws
   * NullPointerException, so callers that compare versions need a null check first.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SOURCEAPPMAJORVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "SourceAppMajorVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SOURCEAPPMINORVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "SourceAppMinorVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SOURCEPLMAJORVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "SourcePlMajorVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SOURCEPLMINORVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "SourcePlMinorVersion");
  /**
   * The extensions version is a single Integer with no major/minor split, unlike the app and Pl
   * versions.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SOURCEEXTENSIONSVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "SourceExtensionsVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETAPPMAJORVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "TargetAppMajorVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETAPPMINORVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "TargetAppMinorVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETPLMAJORVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "TargetPlMajorVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETPLMINORVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "TargetPlMinorVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETEXTENSIONSVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "TargetExtensionsVersion");
  /**
   * UpdateStatistics and DefdTasksCompleted are Boolean wrappers, so each can be true, false or
   * null.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATESTATISTICS_PROP = new ColumnPropertyInfoCache( TYPE, "UpdateStatistics");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DEFDTASKSCOMPLETED_PROP = new ColumnPropertyInfoCache( TYPE, "DefdTasksCompleted");
  /**
   * These two counters are independent columns, and nothing in this interface keeps
   * NumDefdTasksCompleted at or below TotalNumDefdTasks. A caller computing a ratio such as 3 of
   * 10 must guard against a null or zero total, because integer division by 0 throws
   * ArithmeticException.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMDEFDTASKSCOMPLETED_PROP = new ColumnPropertyInfoCache( TYPE, "NumDefdTasksCompleted");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALNUMDEFDTASKS_PROP = new ColumnPropertyInfoCache( TYPE, "TotalNumDefdTasks");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROFILERDATA_PROP = new ColumnPropertyInfoCache( TYPE, "ProfilerData");
  /**
   * The four array references use ArrayPropertyInfoCache and IArrayPropertyInfo instead of the
   * column variants. UpgradeRowCount and UpgradeTableRegistry each declare an UpgradeInstance link
   * in their own interfaces.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> UPGRADEROWCOUNTS_PROP = new ArrayPropertyInfoCache( TYPE, "UpgradeRowCounts");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> UPGRADETABLEREGISTRIES_PROP = new ArrayPropertyInfoCache( TYPE, "UpgradeTableRegistries");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> UPGRADEDBSTORAGESETS_PROP = new ArrayPropertyInfoCache( TYPE, "UpgradeDBStorageSets");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> DBMSDUMPS_PROP = new ArrayPropertyInfoCache( TYPE, "DBMSDumps");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache( TYPE, "StartTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache( TYPE, "EndTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXECDURATION_PROP = new ColumnPropertyInfoCache( TYPE, "ExecDuration");
  public Integer getSourceAppMajorVersion();
  public void setSourceAppMajorVersion( Integer value);
  public Integer getSourceAppMinorVersion();
  public void setSourceAppMinorVersion( Integer value);
  public Integer getSourcePlMajorVersion();
  public void setSourcePlMajorVersion( Integer value);
  public Integer getSourcePlMinorVersion();
  public void setSourcePlMinorVersion( Integer value);
  public Integer getSourceExtensionsVersion();
  public void setSourceExtensionsVersion( Integer value);
  public Integer getTargetAppMajorVersion();
  public void setTargetAppMajorVersion( Integer value);
  public Integer getTargetAppMinorVersion();
  public void setTargetAppMinorVersion( Integer value);
  public Integer getTargetPlMajorVersion();
  public void setTargetPlMajorVersion( Integer value);
  public Integer getTargetPlMinorVersion();
  public void setTargetPlMinorVersion( Integer value);
  public Integer getTargetExtensionsVersion();
  public void setTargetExtensionsVersion( Integer value);
  /**
   * These Boolean getters use the is prefix with a Boolean wrapper return. java.beans
   * introspection recognises is-getters only for primitive boolean, so tools that rely on it may
   * not treat these as properties.
   */
  public Boolean isUpdateStatistics();
  public void setUpdateStatistics( Boolean value);
  public Boolean isDefdTasksCompleted();
  public void setDefdTasksCompleted( Boolean value);
  public Integer getNumDefdTasksCompleted();
  public void setNumDefdTasksCompleted( Integer value);
  public Integer getTotalNumDefdTasks();
  public void setTotalNumDefdTasks( Integer value);
  public Blob getProfilerData();
  public void setProfilerData( Blob value);
  /**
   * Each array getter returns a whole array per call, while changes go through the matching addTo
   * and removeFrom methods one element at a time. How a null or duplicate element is handled is
   * left to the implementation.
   */
  public UpgradeRowCount[] getUpgradeRowCounts();
  public void addToUpgradeRowCounts( UpgradeRowCount element);
  public void removeFromUpgradeRowCounts( UpgradeRowCount element);
  public UpgradeTableRegistry[] getUpgradeTableRegistries();
  public void addToUpgradeTableRegistries( UpgradeTableRegistry element);
  public void removeFromUpgradeTableRegistries( UpgradeTableRegistry element);
  public UpgradeDBStorageSet[] getUpgradeDBStorageSets();
  public void addToUpgradeDBStorageSets( UpgradeDBStorageSet element);
  public void removeFromUpgradeDBStorageSets( UpgradeDBStorageSet element);
  public UpgradeVTDBMSDump[] getDBMSDumps();
  public void addToDBMSDumps( UpgradeVTDBMSDump element);
  public void removeFromDBMSDumps( UpgradeVTDBMSDump element);
}
