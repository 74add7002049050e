package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRqstTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppSectionExecutions;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitProcTime;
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
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Generated XML-mapped type for system-level database metrics.
 * Its properties are read and written through the type system's property accessors.
 */
@SuppressWarnings("UnusedDeclaration")
public class SystemLevelMetrics extends AnyType implements IXmlGeneratedClass {

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics");
    }
  };

  public void setTotalAppRqstTime_elem$(SystemLevelMetrics_TotalAppRqstTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalAppRqstTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalAppSectionExecutions() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().getValue(this);
  }

  public void setTotalAppSectionExecutions$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalAppSectionExecutions TotalAppSectionExecutions_elem() {
    return (SystemLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().getValue(this);
  }

  public void setTotalAppSectionExecutions_elem$(SystemLevelMetrics_TotalAppSectionExecutions param) {
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCommitProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime").getAccessor().getValue(this);
  }

  public void setTotalCommitProcTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCommitProcTime TotalCommitProcTime_elem() {
    return (SystemLevelMetrics_TotalCommitProcTime) TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCommitProcTime_elem$(SystemLevelMetrics_TotalCommitProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCommitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCommitTime").getAccessor().getValue(this);
  }

  public void setTotalCommitTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCommitTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCommitTime TotalCommitTime_elem() {
    return (SystemLevelMetrics_TotalCommitTime) TYPE.get().getTypeInfo().getProperty("TotalCommitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCommitTime_elem$(SystemLevelMetrics_TotalCommitTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalCommitTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCompilations() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCompilations").getAccessor().getValue(this);
  }

  public void setTotalCompilations$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompilations").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompilations TotalCompilations_elem() {
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getProperty("TotalCompilations_elem").getAccessor().getValue(this);
  }

  public void setTotalCompilations_elem$(SystemLevelMetrics_TotalCompilations param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompilations_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCompileProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCompileProcTime").getAccessor().getValue(this);
  }

  public void setTotalCompileProcTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompileProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompileProcTime TotalCompileProcTime_elem() {
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getProperty("TotalCompileProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCompileProcTime_elem$(SystemLevelMetrics_TotalCompileProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompileProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCompileTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCompileTime").getAccessor().getValue(this);
  }

  public void setTotalCompileTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompileTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompileTime TotalCompileTime_elem() {
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getProperty("TotalCompileTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCompileTime_elem$(SystemLevelMetrics_TotalCompileTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompileTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectAuthenticationProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationProcTime").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationProcTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthenticationProcTime TotalConnectAuthenticationProcTime_elem() {
    return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationProcTime_elem$(SystemLevelMetrics_TotalConnectAuthenticationProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectAuthenticationTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationTime").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthenticationTime TotalConnectAuthenticationTime_elem() {
    return (SystemLevelMetrics_TotalConnectAuthenticationTime) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationTime_elem$(SystemLevelMetrics_TotalConnectAuthenticationTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectAuthentications() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthentications").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthentications$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthentications").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthentications TotalConnectAuthentications_elem() {
    return (SystemLevelMetrics_TotalConnectAuthentications) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthentications_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthentications_elem$(SystemLevelMetrics_TotalConnectAuthentications param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthentications_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectRequestProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectRequestProcTime").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestProcTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequestProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequestProcTime TotalConnectRequestProcTime_elem() {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) TYPE.get().getTypeInfo().getProperty("TotalConnectRequestProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestProcTime_elem$(SystemLevelMetrics_TotalConnectRequestProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequestProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectRequestTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectRequestTime").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequestTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequestTime TotalConnectRequestTime_elem() {
    return (SystemLevelMetrics_TotalConnectRequestTime) TYPE.get().getTypeInfo().getProperty("TotalConnectRequestTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestTime_elem$(SystemLevelMetrics_TotalConnectRequestTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequestTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectRequests() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectRequests").getAccessor().getValue(this);
  }

  public void setTotalConnectRequests$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequests").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequests TotalConnectRequests_elem() {
    return (SystemLevelMetrics_TotalConnectRequests) TYPE.get().getTypeInfo().getProperty("TotalConnectRequests_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequests_elem$(SystemLevelMetrics_TotalConnectRequests param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequests_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCpuTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor().getValue(this);
  }

  public void setTotalCpuTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCpuTime TotalCpuTime_elem() {
    return (SystemLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCpuTime_elem$(SystemLevelMetrics_TotalCpuTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalDispRunQueueTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().getValue(this);
  }

  public void setTotalDispRunQueueTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalDispRunQueueTime TotalDispRunQueueTime_elem() {
    return (SystemLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().getValue(this);
  }

  public void setTotalDispRunQueueTime_elem$(SystemLevelMetrics_TotalDispRunQueueTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalExtendedLatchWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaitTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalExtendedLatchWaitTime TotalExtendedLatchWaitTime_elem() {
    return (SystemLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaitTime_elem$(SystemLevelMetrics_TotalExtendedLatchWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalExtendedLatchWaits() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaits$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalExtendedLatchWaits TotalExtendedLatchWaits_elem() {
    return (SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaits_elem$(SystemLevelMetrics_TotalExtendedLatchWaits param) {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().setValue(this, param);
  }

  public Long TotalImplicitCompilations() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompilations").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompilations$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompilations").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalImplicitCompilations TotalImplicitCompilations_elem() {
    return (SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompilations_elem").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompilations_elem$(SystemLevelMetrics_TotalImplicitCompilations param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompilations_elem").getAccessor().setValue(this, param);
  }

  public Long TotalImplicitCompileProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileProcTime").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileProcTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalImplicitCompileProcTime TotalImplicitCompileProcTime_elem() {
    return (SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileProcTime_elem$(SystemLevelMetrics_TotalImplicitCompileProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalImplicitCompileTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileTime").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileTime").getAccessor().setValue(this, param);
  }

}
