/*
 * Declares the profiler configuration as a subtyped, versionable entity. It has an entry point
 * string, several Boolean tracing switches and an Integer counter threshold. Static handles name
 * the entity type and each column, and ProfilerConfigStub implements every accessor against them.
 * The web and SP config interfaces extend the entity interface built on this contract.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.profiler.entity.ProfilerConfig;

@SuppressWarnings("all")
public interface ProfilerConfigStubI extends SubtypeBean, Versionable {
  /**
   * Interface fields initialize in textual order, so TYPE exists before the property caches below
   * receive it.
   */
  public static final EntityTypeReference<ProfilerConfig> TYPE = new EntityIntrinsicTypeReference<ProfilerConfig>("entity.ProfilerConfig");
  /**
   * Subtype is a typekey property and uses a typekey cache; every other handle here is a column
   * cache.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENTRYPOINT_PROP = new ColumnPropertyInfoCache(TYPE, "EntryPoint");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HIRESCLOCK_PROP = new ColumnPropertyInfoCache(TYPE, "HiResClock");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROFILERENABLED_PROP = new ColumnPropertyInfoCache(TYPE, "ProfilerEnabled");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STACKTRACETRACKING_PROP = new ColumnPropertyInfoCache(TYPE, "StackTraceTracking");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> QUERYOPTIMIZERTRACING_PROP = new ColumnPropertyInfoCache(TYPE, "QueryOptimizerTracing");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXTENDEDQUERYTRACING_PROP = new ColumnPropertyInfoCache(TYPE, "ExtendedQueryTracing");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DBMSCOUNTERTHRESHOLDMS_PROP = new ColumnPropertyInfoCache(TYPE, "DbmsCounterThresholdMs");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DIFFDBMSCOUNTERS_PROP = new ColumnPropertyInfoCache(TYPE, "DiffDbmsCounters");
  /**
   * BeanVersion, ID and PublicID get handles but no accessors in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Fully qualified because the simple name ProfilerConfig already refers to the imported entity
   * interface, not this typekey.
   */
  gw.pl.profiler.typekey.ProfilerConfig getSubtype();

  String getEntryPoint();

  void setEntryPoint( String value );

  /**
   * The Boolean getters use the is prefix but return the wrapper type, so callers must allow for
   * null.
   */
  Boolean isHiResClock();

  void setHiResClock( Boolean value );

  Boolean isProfilerEnabled();

  void setProfilerEnabled( Boolean value );

  Boolean isStackTraceTracking();

  void setStackTraceTracking( Boolean value );

  Boolean isQueryOptimizerTracing();

  void setQueryOptimizerTracing( Boolean value );

  Boolean isExtendedQueryTracing();

  void setExtendedQueryTracing( Boolean value );

  /**
   * This is the only numeric setting, and it is also a wrapper type that may be null.
   */
  Integer getDbmsCounterThresholdMs();

  void setDbmsCounterThresholdMs( Integer value );

  Boolean isDiffDbmsCounters();

  void setDiffDbmsCounters( Boolean value );
}
