package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsMaxlocks;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeouts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeoutsGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTimeGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitsGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogBufferWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLogBufferFull;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLwThreshExceeded;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataLReads;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

/**
 * Property accessors for the lock, log buffer, package cache and buffer pool metrics,
 * each read and written through the type info of the class.
 */
public class SystemMetrics extends XmlElement implements IXmlGeneratedClass {

  public static final LockingLazyVar<IType>
      TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
                @Override
                protected IType init() {
                  return TypeSystem
                      .getByFullName("gw.xsd.database.db2monroutines.SystemMetrics");
                }
              };


  public Long LockEscalsMaxlocks() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks").getAccessor().getValue(this);
  }
  public void setLockEscalsMaxlocks$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockEscalsMaxlocks LockEscalsMaxlocks_elem() {
    return (SystemLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks_elem").getAccessor().getValue(this);
  }
  public void setLockEscalsMaxlocks_elem$(final SystemLevelMetrics_LockEscalsMaxlocks value) {TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks_elem").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockEscals LockEscals_elem() {
    return (SystemLevelMetrics_LockEscals) TYPE.get().getTypeInfo().getProperty("LockEscals_elem").getAccessor().getValue(this);
  }
  public void setLockEscals_elem$(final SystemLevelMetrics_LockEscals value) {TYPE.get().getTypeInfo().getProperty("LockEscals_elem").getAccessor().setValue(this, value);
  }


  public Long LockTimeouts() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LockTimeouts").getAccessor().getValue(this);
  }
  public void setLockTimeouts$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockTimeouts").getAccessor().setValue(this, value);
  }


  public Long LockTimeoutsGlobal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal").getAccessor().getValue(this);
  }
  public void setLockTimeoutsGlobal$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockTimeoutsGlobal LockTimeoutsGlobal_elem() {
    return (SystemLevelMetrics_LockTimeoutsGlobal) TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal_elem").getAccessor().getValue(this);
  }
  public void setLockTimeoutsGlobal_elem$(final SystemLevelMetrics_LockTimeoutsGlobal value) {TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal_elem").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockTimeouts LockTimeouts_elem() {
    return (SystemLevelMetrics_LockTimeouts) TYPE.get().getTypeInfo().getProperty("LockTimeouts_elem").getAccessor().getValue(this);
  }
  public void setLockTimeouts_elem$(final SystemLevelMetrics_LockTimeouts value) {TYPE.get().getTypeInfo().getProperty("LockTimeouts_elem").getAccessor().setValue(this, value);
  }


  public Long LockWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LockWaitTime").getAccessor().getValue(this);
  }
  public void setLockWaitTime$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockWaitTime").getAccessor().setValue(this, value);
  }


  public Long LockWaitTimeGlobal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal").getAccessor().getValue(this);
  }
  public void setLockWaitTimeGlobal$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockWaitTimeGlobal LockWaitTimeGlobal_elem() {
    return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal_elem").getAccessor().getValue(this);
  }
  public void setLockWaitTimeGlobal_elem$(final SystemLevelMetrics_LockWaitTimeGlobal value) {TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal_elem").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockWaitTime LockWaitTime_elem() {
    return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getProperty("LockWaitTime_elem").getAccessor().getValue(this);
  }
  public void setLockWaitTime_elem$(final SystemLevelMetrics_LockWaitTime value) {TYPE.get().getTypeInfo().getProperty("LockWaitTime_elem").getAccessor().setValue(this, value);
  }


  public Long LockWaits() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LockWaits").getAccessor().getValue(this);
  }
  public void setLockWaits$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockWaits").getAccessor().setValue(this, value);
  }


  public Long LockWaitsGlobal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal").getAccessor().getValue(this);
  }
  public void setLockWaitsGlobal$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockWaitsGlobal LockWaitsGlobal_elem() {
    return (SystemLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal_elem").getAccessor().getValue(this);
  }
  public void setLockWaitsGlobal_elem$(final SystemLevelMetrics_LockWaitsGlobal value) {TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal_elem").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockWaits LockWaits_elem() {
    return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getProperty("LockWaits_elem").getAccessor().getValue(this);
  }
  public void setLockWaits_elem$(final SystemLevelMetrics_LockWaits value) {TYPE.get().getTypeInfo().getProperty("LockWaits_elem").getAccessor().setValue(this, value);
  }


  public Long LogBufferWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime").getAccessor().getValue(this);
  }
  public void setLogBufferWaitTime$(final Long value) {TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LogBufferWaitTime LogBufferWaitTime_elem() {
    return (SystemLevelMetrics_LogBufferWaitTime) TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime_elem").getAccessor().getValue(this);
  }
  public void setLogBufferWaitTime_elem$(final SystemLevelMetrics_LogBufferWaitTime value) {TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime_elem").getAccessor().setValue(this, value);
  }


  public Long LogDiskWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime").getAccessor().getValue(this);
  }
  public void setLogDiskWaitTime$(final Long value) {TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LogDiskWaitTime LogDiskWaitTime_elem() {
    return (SystemLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime_elem").getAccessor().getValue(this);
  }
  public void setLogDiskWaitTime_elem$(final SystemLevelMetrics_LogDiskWaitTime value) {TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime_elem").getAccessor().setValue(this, value);
  }


  public Long LogDiskWaitsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal").getAccessor().getValue(this);
  }
  public void setLogDiskWaitsTotal$(final Long value) {TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LogDiskWaitsTotal LogDiskWaitsTotal_elem() {
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal_elem").getAccessor().getValue(this);
  }
  public void setLogDiskWaitsTotal_elem$(final SystemLevelMetrics_LogDiskWaitsTotal value) {TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal_elem").getAccessor().setValue(this, value);
  }


  public Long NumLogBufferFull() {
    return (Long) TYPE.get().getTypeInfo().getProperty("NumLogBufferFull").getAccessor().getValue(this);
  }
  public void setNumLogBufferFull$(final Long value) {TYPE.get().getTypeInfo().getProperty("NumLogBufferFull").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_NumLogBufferFull NumLogBufferFull_elem() {
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getProperty("NumLogBufferFull_elem").getAccessor().getValue(this);
  }
  public void setNumLogBufferFull_elem$(final SystemLevelMetrics_NumLogBufferFull value) {TYPE.get().getTypeInfo().getProperty("NumLogBufferFull_elem").getAccessor().setValue(this, value);
  }


  public Long NumLwThreshExceeded() {
    return (Long) TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded").getAccessor().getValue(this);
  }
  public void setNumLwThreshExceeded$(final Long value) {TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_NumLwThreshExceeded NumLwThreshExceeded_elem() {
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded_elem").getAccessor().getValue(this);
  }
  public void setNumLwThreshExceeded_elem$(final SystemLevelMetrics_NumLwThreshExceeded value) {TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded_elem").getAccessor().setValue(this, value);
  }


  public Long PkgCacheInserts() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PkgCacheInserts").getAccessor().getValue(this);
  }
  public void setPkgCacheInserts$(final Long value) {TYPE.get().getTypeInfo().getProperty("PkgCacheInserts").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PkgCacheInserts PkgCacheInserts_elem() {
    return (SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getProperty("PkgCacheInserts_elem").getAccessor().getValue(this);
  }
  public void setPkgCacheInserts_elem$(final SystemLevelMetrics_PkgCacheInserts value) {TYPE.get().getTypeInfo().getProperty("PkgCacheInserts_elem").getAccessor().setValue(this, value);
  }


  public Long PkgCacheLookups() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PkgCacheLookups").getAccessor().getValue(this);
  }
  public void setPkgCacheLookups$(final Long value) {TYPE.get().getTypeInfo().getProperty("PkgCacheLookups").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PkgCacheLookups PkgCacheLookups_elem() {
    return (SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getProperty("PkgCacheLookups_elem").getAccessor().getValue(this);
  }
  public void setPkgCacheLookups_elem$(final SystemLevelMetrics_PkgCacheLookups value) {TYPE.get().getTypeInfo().getProperty("PkgCacheLookups_elem").getAccessor().setValue(this, value);
  }


  public Long PoolDataGbpIndepPagesFoundInLbp() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp").getAccessor().getValue(this);
  }
  public void setPoolDataGbpIndepPagesFoundInLbp$(final Long value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp PoolDataGbpIndepPagesFoundInLbp_elem() {
    return (SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this);
  }
  public void setPoolDataGbpIndepPagesFoundInLbp_elem$(final SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, value);
  }


  public Long PoolDataGbpInvalidPages() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().getValue(this);
  }
  public void setPoolDataGbpInvalidPages$(final Long value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PoolDataGbpInvalidPages PoolDataGbpInvalidPages_elem() {
    return (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().getValue(this);
  }
  public void setPoolDataGbpInvalidPages_elem$(final SystemLevelMetrics_PoolDataGbpInvalidPages value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().setValue(this, value);
  }


  public Long PoolDataGbpLReads() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().getValue(this);
  }
  public void setPoolDataGbpLReads$(final Long value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PoolDataGbpLReads PoolDataGbpLReads_elem() {
    return (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().getValue(this);
  }
  public void setPoolDataGbpLReads_elem$(final SystemLevelMetrics_PoolDataGbpLReads value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().setValue(this, value);
  }


  public Long PoolDataGbpPReads() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().getValue(this);
  }
  public void setPoolDataGbpPReads$(final Long value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PoolDataGbpPReads PoolDataGbpPReads_elem() {
    return (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().getValue(this);
  }
  public void setPoolDataGbpPReads_elem$(final SystemLevelMetrics_PoolDataGbpPReads value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().setValue(this, value);
  }


  public Long PoolDataLReads() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().getValue(this);
  }
  public void setPoolDataLReads$(final Long value) {TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PoolDataLReads PoolDataLReads_elem() {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().getValue(this);
  }
  public void setPoolDataLReads_elem$(final SystemLevelMetrics_PoolDataLReads value) {TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().setValue(this, value);
  }

}
