package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolWriteTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostShrthresholdSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeas;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class SystemMetrics extends XmlElement implements IXmlGeneratedClass {
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.SystemMetrics");
    }
  };
  public void setPoolTempIndexLReads_elem$(SystemLevelMetrics_PoolTempIndexLReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolTempIndexPReads() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().getValue(this);
  }
  
  public void setPoolTempIndexPReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolTempIndexPReads PoolTempIndexPReads_elem() {
    return (SystemLevelMetrics_PoolTempIndexPReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().getValue(this);
  }
  
  public void setPoolTempIndexPReads_elem$(SystemLevelMetrics_PoolTempIndexPReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolTempXdaLReads() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().getValue(this);
  }
  
  public void setPoolTempXdaLReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolTempXdaLReads PoolTempXdaLReads_elem() {
    return (SystemLevelMetrics_PoolTempXdaLReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().getValue(this);
  }
  
  public void setPoolTempXdaLReads_elem$(SystemLevelMetrics_PoolTempXdaLReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolTempXdaPReads() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().getValue(this);
  }
  
  public void setPoolTempXdaPReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolTempXdaPReads PoolTempXdaPReads_elem() {
    return (SystemLevelMetrics_PoolTempXdaPReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().getValue(this);
  }
  
  public void setPoolTempXdaPReads_elem$(SystemLevelMetrics_PoolTempXdaPReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolWriteTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolWriteTime").getAccessor().getValue(this);
  }
  
  public void setPoolWriteTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolWriteTime").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolWriteTime PoolWriteTime_elem() {
    return (SystemLevelMetrics_PoolWriteTime) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().getValue(this);
  }
  
  public void setPoolWriteTime_elem$(SystemLevelMetrics_PoolWriteTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaGbpIndepPagesFoundInLbp() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().getValue(this);
  }
  
  public void setPoolXdaGbpIndepPagesFoundInLbp$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp PoolXdaGbpIndepPagesFoundInLbp_elem() {
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this);
  }
  
  public void setPoolXdaGbpIndepPagesFoundInLbp_elem$(SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaGbpInvalidPages() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().getValue(this);
  }
  
  public void setPoolXdaGbpInvalidPages$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaGbpInvalidPages PoolXdaGbpInvalidPages_elem() {
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().getValue(this);
  }
  
  public void setPoolXdaGbpInvalidPages_elem$(SystemLevelMetrics_PoolXdaGbpInvalidPages value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaGbpLReads() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().getValue(this);
  }
  
  public void setPoolXdaGbpLReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaGbpLReads PoolXdaGbpLReads_elem() {
    return (SystemLevelMetrics_PoolXdaGbpLReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().getValue(this);
  }
  
  public void setPoolXdaGbpLReads_elem$(SystemLevelMetrics_PoolXdaGbpLReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaGbpPReads() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().getValue(this);
  }
  
  public void setPoolXdaGbpPReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaGbpPReads PoolXdaGbpPReads_elem() {
    return (SystemLevelMetrics_PoolXdaGbpPReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().getValue(this);
  }
  
  public void setPoolXdaGbpPReads_elem$(SystemLevelMetrics_PoolXdaGbpPReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaLReads() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads").getAccessor().getValue(this);
  }
  
  public void setPoolXdaLReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaLReads PoolXdaLReads_elem() {
    return (SystemLevelMetrics_PoolXdaLReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().getValue(this);
  }
  
  public void setPoolXdaLReads_elem$(SystemLevelMetrics_PoolXdaLReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaLbpPagesFound() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().getValue(this);
  }
  
  public void setPoolXdaLbpPagesFound$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaLbpPagesFound PoolXdaLbpPagesFound_elem() {
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().getValue(this);
  }
  
  public void setPoolXdaLbpPagesFound_elem$(SystemLevelMetrics_PoolXdaLbpPagesFound value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaPReads() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads").getAccessor().getValue(this);
  }
  
  public void setPoolXdaPReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaPReads PoolXdaPReads_elem() {
    return (SystemLevelMetrics_PoolXdaPReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().getValue(this);
  }
  
  public void setPoolXdaPReads_elem$(SystemLevelMetrics_PoolXdaPReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaWrites() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites").getAccessor().getValue(this);
  }
  
  public void setPoolXdaWrites$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaWrites PoolXdaWrites_elem() {
    return (SystemLevelMetrics_PoolXdaWrites) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().getValue(this);
  }
  
  public void setPoolXdaWrites_elem$(SystemLevelMetrics_PoolXdaWrites value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().setValue(this, value);
  }
  
  public Long PostShrthresholdSorts() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().getValue(this);
  }
  
  public void setPostShrthresholdSorts$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PostShrthresholdSorts PostShrthresholdSorts_elem() {
    return (SystemLevelMetrics_PostShrthresholdSorts) ((IType) TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().getValue(this);
  }
  
  public void setPostShrthresholdSorts_elem$(SystemLevelMetrics_PostShrthresholdSorts value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().setValue(this, value);
  }
  
  public Long PostThresholdPeas() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas").getAccessor().getValue(this);
  }
  
  public void setPostThresholdPeas$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PostThresholdPeas PostThresholdPeas_elem() {
    return (SystemLevelMetrics_PostThresholdPeas) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor().getValue(this);
  }
  
  public void setPostThresholdPeas_elem$(SystemLevelMetrics_PostThresholdPeas value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor().setValue(this, value);
  }
  
  public Long PostThresholdPeds() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds").getAccessor().getValue(this);
  }
  
  public void setPostThresholdPeds$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PostThresholdPeds PostThresholdPeds_elem() {
    return (SystemLevelMetrics_PostThresholdPeds) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor().getValue(this);
  }
  
  public void setPostThresholdPeds_elem$(SystemLevelMetrics_PostThresholdPeds value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor().setValue(this, value);
  }
  
  public Long PostThresholdSorts() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts").getAccessor().getValue(this);
  }
  
  public void setPostThresholdSorts$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PostThresholdSorts PostThresholdSorts_elem() {
    return (SystemLevelMetrics_PostThresholdSorts) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor().getValue(this);
  }
  
  public void setPostThresholdSorts_elem$(SystemLevelMetrics_PostThresholdSorts value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor().setValue(this, value);
  }
  
  public Long PrefetchWaitTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime").getAccessor().getValue(this);
  }
  
  public void setPrefetchWaitTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PrefetchWaitTime PrefetchWaitTime_elem() {
    return (SystemLevelMetrics_PrefetchWaitTime) ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setPrefetchWaitTime_elem$(SystemLevelMetrics_PrefetchWaitTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long PrefetchWaits() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaits").getAccessor().getValue(this);
  }
  
  public void setPrefetchWaits$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaits").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PrefetchWaits PrefetchWaits_elem() {
    return (SystemLevelMetrics_PrefetchWaits) ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor().getValue(this);
  }
  
  public void setPrefetchWaits_elem$(SystemLevelMetrics_PrefetchWaits value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor().setValue(this, value);
  }
  
  public Long ReclaimWaitTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("ReclaimWaitTime").getAccessor().getValue(this);
  }
  
  public void setReclaimWaitTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("ReclaimWaitTime").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_ReclaimWaitTime ReclaimWaitTime_elem() {
    return (SystemLevelMetrics_ReclaimWaitTime) ((IType) TYPE.get()).getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setReclaimWaitTime_elem$(SystemLevelMetrics_ReclaimWaitTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor().setValue(this, value);
  }
  
}
