package gw.internal.schema.gw.xsd.database.db2monroutines;

/**
 * Among the members of the SystemMetrics class are the accessors for the
 * system-level metric properties: each metric's value and its matching
 * element, read and written through the type's property accessors.
 */
public class SystemMetrics extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
         @Override
         protected gw.lang.reflect.IType init() {
           return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.SystemMetrics");
         }
       };

  public java.lang.Long Release() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }

  public void setRelease$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("Release").getAccessor().setValue(this, value);
  }

  public java.lang.Long RowsModified() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor().getValue(this);
  }

  public void setRowsModified$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsModified RowsModified_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor().getValue(this);
  }

  public void setRowsModified_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsModified value) {
    TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long RowsRead() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor().getValue(this);
  }

  public void setRowsRead$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsRead RowsRead_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor().getValue(this);
  }

  public void setRowsRead_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsRead value) {
    TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long RowsReturned() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor().getValue(this);
  }

  public void setRowsReturned$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsReturned RowsReturned_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor().getValue(this);
  }

  public void setRowsReturned_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsReturned value) {
    TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long RqstsCompletedTotal() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RqstsCompletedTotal").getAccessor().getValue(this);
  }

  public void setRqstsCompletedTotal$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("RqstsCompletedTotal").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RqstsCompletedTotal RqstsCompletedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getProperty("RqstsCompletedTotal_elem").getAccessor().getValue(this);
  }

  public void setRqstsCompletedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RqstsCompletedTotal value) {
    TYPE.get().getTypeInfo().getProperty("RqstsCompletedTotal_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long SortOverflows() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor().getValue(this);
  }

  public void setSortOverflows$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SortOverflows SortOverflows_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor().getValue(this);
  }

  public void setSortOverflows_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SortOverflows value) {
    TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long SpacemappageReclaimWaitTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor().getValue(this);
  }

  public void setSpacemappageReclaimWaitTime$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SpacemappageReclaimWaitTime SpacemappageReclaimWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor().getValue(this);
  }

  public void setSpacemappageReclaimWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SpacemappageReclaimWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipRecvVolume() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipRecvVolume").getAccessor().getValue(this);
  }

  public void setTcpipRecvVolume$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TcpipRecvVolume").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume TcpipRecvVolume_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getProperty("TcpipRecvVolume_elem").getAccessor().getValue(this);
  }

  public void setTcpipRecvVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume value) {
    TYPE.get().getTypeInfo().getProperty("TcpipRecvVolume_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipRecvWaitTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipRecvWaitTime").getAccessor().getValue(this);
  }

  public void setTcpipRecvWaitTime$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TcpipRecvWaitTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvWaitTime TcpipRecvWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvWaitTime) TYPE.get().getTypeInfo().getProperty("TcpipRecvWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTcpipRecvWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("TcpipRecvWaitTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipRecvsTotal() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipRecvsTotal").getAccessor().getValue(this);
  }

  public void setTcpipRecvsTotal$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TcpipRecvsTotal").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvsTotal TcpipRecvsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvsTotal) TYPE.get().getTypeInfo().getProperty("TcpipRecvsTotal_elem").getAccessor().getValue(this);
  }

  public void setTcpipRecvsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvsTotal value) {
    TYPE.get().getTypeInfo().getProperty("TcpipRecvsTotal_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipSendVolume() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipSendVolume").getAccessor().getValue(this);
  }

  public void setTcpipSendVolume$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TcpipSendVolume").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendVolume TcpipSendVolume_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendVolume) TYPE.get().getTypeInfo().getProperty("TcpipSendVolume_elem").getAccessor().getValue(this);
  }

  public void setTcpipSendVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendVolume value) {
    TYPE.get().getTypeInfo().getProperty("TcpipSendVolume_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipSendWaitTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipSendWaitTime").getAccessor().getValue(this);
  }

  public void setTcpipSendWaitTime$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TcpipSendWaitTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendWaitTime TcpipSendWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendWaitTime) TYPE.get().getTypeInfo().getProperty("TcpipSendWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTcpipSendWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("TcpipSendWaitTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipSendsTotal() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipSendsTotal").getAccessor().getValue(this);
  }

  public void setTcpipSendsTotal$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TcpipSendsTotal").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendsTotal TcpipSendsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendsTotal) TYPE.get().getTypeInfo().getProperty("TcpipSendsTotal_elem").getAccessor().getValue(this);
  }

  public void setTcpipSendsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendsTotal value) {
    TYPE.get().getTypeInfo().getProperty("TcpipSendsTotal_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long ThreshViolations() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor().getValue(this);
  }

  public void setThreshViolations$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ThreshViolations ThreshViolations_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor().getValue(this);
  }

  public void setThreshViolations_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ThreshViolations value) {
    TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalActTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor().getValue(this);
  }

  public void setTotalActTime$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActTime TotalActTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor().getValue(this);
  }

  public void setTotalActTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActTime value) {
    TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalActWaitTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor().getValue(this);
  }

  public void setTotalActWaitTime$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActWaitTime TotalActWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalActWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalAppCommits() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalAppCommits").getAccessor().getValue(this);
  }

  public void setTotalAppCommits$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TotalAppCommits").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppCommits TotalAppCommits_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppCommits) TYPE.get().getTypeInfo().getProperty("TotalAppCommits_elem").getAccessor().getValue(this);
  }

  public void setTotalAppCommits_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppCommits value) {
    TYPE.get().getTypeInfo().getProperty("TotalAppCommits_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalAppRollbacks() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalAppRollbacks").getAccessor().getValue(this);
  }

  public void setTotalAppRollbacks$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TotalAppRollbacks").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRollbacks TotalAppRollbacks_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRollbacks) TYPE.get().getTypeInfo().getProperty("TotalAppRollbacks_elem").getAccessor().getValue(this);
  }

  public void setTotalAppRollbacks_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRollbacks value) {
    TYPE.get().getTypeInfo().getProperty("TotalAppRollbacks_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalAppRqstTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalAppRqstTime").getAccessor().getValue(this);
  }

  public void setTotalAppRqstTime$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TotalAppRqstTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRqstTime TotalAppRqstTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRqstTime) TYPE.get().getTypeInfo().getProperty("TotalAppRqstTime_elem").getAccessor().getValue(this);
  }

  public void setTotalAppRqstTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRqstTime value) {
    TYPE.get().getTypeInfo().getProperty("TotalAppRqstTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalAppSectionExecutions() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().getValue(this);
  }

  public void setTotalAppSectionExecutions$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppSectionExecutions TotalAppSectionExecutions_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().getValue(this);
  }

  public void setTotalAppSectionExecutions_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppSectionExecutions value) {
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalCommitProcTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime").getAccessor().getValue(this);
  }

  public void setTotalCommitProcTime$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitProcTime TotalCommitProcTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitProcTime) TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCommitProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitProcTime value) {
    TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime_elem").getAccessor().setValue(this, value);
  }

}
