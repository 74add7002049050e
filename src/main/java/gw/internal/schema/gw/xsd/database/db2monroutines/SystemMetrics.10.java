package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompilations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthentications;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequests;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCpuTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalDispRunQueueTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

// Property accessors for the total counter and timing values, and for their matching
// element properties, which are looked up through the type system at run time.
public class SystemMetrics extends XmlElement implements IXmlGeneratedClass
{
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.SystemMetrics");
    }
  };

  public Long TotalCommitTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCommitTime").getAccessor().getValue(this);
  }

  public void setTotalCommitTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCommitTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCommitTime TotalCommitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCommitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCommitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCommitTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCompilations() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompilations").getAccessor().getValue(this);
  }

  public void setTotalCompilations$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompilations").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompilations TotalCompilations_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompilations) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompilations_elem").getAccessor().getValue(this);
  }

  public void setTotalCompilations_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompilations param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompilations_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCompileProcTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileProcTime").getAccessor().getValue(this);
  }

  public void setTotalCompileProcTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompileProcTime TotalCompileProcTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCompileProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileProcTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCompileTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileTime").getAccessor().getValue(this);
  }

  public void setTotalCompileTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompileTime TotalCompileTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCompileTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectAuthenticationProcTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationProcTime").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationProcTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthenticationProcTime TotalConnectAuthenticationProcTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationProcTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectAuthenticationTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationTime").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthenticationTime TotalConnectAuthenticationTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectAuthentications() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthentications").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthentications$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthentications").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthentications TotalConnectAuthentications_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthentications) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthentications_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthentications_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthentications param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthentications_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectRequestProcTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestProcTime").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestProcTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequestProcTime TotalConnectRequestProcTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestProcTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectRequestTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestTime").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequestTime TotalConnectRequestTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectRequests() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequests").getAccessor().getValue(this);
  }

  public void setTotalConnectRequests$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequests").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequests TotalConnectRequests_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequests_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequests_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequests param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequests_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCpuTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCpuTime").getAccessor().getValue(this);
  }

  public void setTotalCpuTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCpuTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCpuTime TotalCpuTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCpuTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCpuTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCpuTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalDispRunQueueTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().getValue(this);
  }

  public void setTotalDispRunQueueTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalDispRunQueueTime TotalDispRunQueueTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalDispRunQueueTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().getValue(this);
  }

  public void setTotalDispRunQueueTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalDispRunQueueTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalExtendedLatchWaitTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaitTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalExtendedLatchWaitTime TotalExtendedLatchWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaitTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaitTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalExtendedLatchWaits() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaits$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalExtendedLatchWaits TotalExtendedLatchWaits_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaits_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().setValue(this, param);
  }

  public Long TotalImplicitCompilations() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompilations").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompilations$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompilations").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalImplicitCompilations TotalImplicitCompilations_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompilations_elem").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompilations_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompilations_elem").getAccessor().setValue(this, param);
  }

  public Long TotalImplicitCompileProcTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileProcTime").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileProcTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalImplicitCompileProcTime TotalImplicitCompileProcTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalImplicitCompileTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileTime").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalImplicitCompileTime TotalImplicitCompileTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileTime_elem").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalLoadProcTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadProcTime").getAccessor().getValue(this);
  }

  public void setTotalLoadProcTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalLoadProcTime TotalLoadProcTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalLoadProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadProcTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalLoadTime() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadTime").getAccessor().getValue(this);
  }

  public void setTotalLoadTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalLoadTime TotalLoadTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadTime_elem").getAccessor().getValue(this);
  }

  public void setTotalLoadTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalLoads() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoads").getAccessor().getValue(this);
  }

}
