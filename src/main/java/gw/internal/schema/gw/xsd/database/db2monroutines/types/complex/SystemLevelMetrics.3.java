package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class SystemLevelMetrics extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass {

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics");
    }
  };

  public void setActRejectedTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("ActRejectedTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRejectedTotal ActRejectedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getProperty("ActRejectedTotal_elem").getAccessor().getValue(this);
  }
  
  public void setActRejectedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRejectedTotal value) {
    TYPE.get().getTypeInfo().getProperty("ActRejectedTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long ActRqstsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("ActRqstsTotal").getAccessor().getValue(this);
  }
  
  public void setActRqstsTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("ActRqstsTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRqstsTotal ActRqstsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRqstsTotal) TYPE.get().getTypeInfo().getProperty("ActRqstsTotal_elem").getAccessor().getValue(this);
  }
  
  public void setActRqstsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRqstsTotal value) {
    TYPE.get().getTypeInfo().getProperty("ActRqstsTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long AgentWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AgentWaitTime").getAccessor().getValue(this);
  }
  
  public void setAgentWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AgentWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitTime AgentWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitTime) TYPE.get().getTypeInfo().getProperty("AgentWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setAgentWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("AgentWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long AgentWaitsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AgentWaitsTotal").getAccessor().getValue(this);
  }
  
  public void setAgentWaitsTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AgentWaitsTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitsTotal AgentWaitsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitsTotal) TYPE.get().getTypeInfo().getProperty("AgentWaitsTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAgentWaitsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitsTotal value) {
    TYPE.get().getTypeInfo().getProperty("AgentWaitsTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long AppActAbortedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AppActAbortedTotal").getAccessor().getValue(this);
  }
  
  public void setAppActAbortedTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AppActAbortedTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal AppActAbortedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal) TYPE.get().getTypeInfo().getProperty("AppActAbortedTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAppActAbortedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal value) {
    TYPE.get().getTypeInfo().getProperty("AppActAbortedTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long AppActCompletedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AppActCompletedTotal").getAccessor().getValue(this);
  }
  
  public void setAppActCompletedTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AppActCompletedTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActCompletedTotal AppActCompletedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActCompletedTotal) TYPE.get().getTypeInfo().getProperty("AppActCompletedTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAppActCompletedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActCompletedTotal value) {
    TYPE.get().getTypeInfo().getProperty("AppActCompletedTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long AppActRejectedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AppActRejectedTotal").getAccessor().getValue(this);
  }
  
  public void setAppActRejectedTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AppActRejectedTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActRejectedTotal AppActRejectedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActRejectedTotal) TYPE.get().getTypeInfo().getProperty("AppActRejectedTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAppActRejectedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActRejectedTotal value) {
    TYPE.get().getTypeInfo().getProperty("AppActRejectedTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long AppRqstsCompletedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AppRqstsCompletedTotal").getAccessor().getValue(this);
  }
  
  public void setAppRqstsCompletedTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AppRqstsCompletedTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppRqstsCompletedTotal AppRqstsCompletedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppRqstsCompletedTotal) TYPE.get().getTypeInfo().getProperty("AppRqstsCompletedTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAppRqstsCompletedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppRqstsCompletedTotal value) {
    TYPE.get().getTypeInfo().getProperty("AppRqstsCompletedTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long AuditEventsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditEventsTotal").getAccessor().getValue(this);
  }
  
  public void setAuditEventsTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AuditEventsTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditEventsTotal AuditEventsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditEventsTotal) TYPE.get().getTypeInfo().getProperty("AuditEventsTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAuditEventsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditEventsTotal value) {
    TYPE.get().getTypeInfo().getProperty("AuditEventsTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long AuditFileWriteWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime").getAccessor().getValue(this);
  }
  
  public void setAuditFileWriteWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWriteWaitTime AuditFileWriteWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWriteWaitTime) TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setAuditFileWriteWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWriteWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long AuditFileWritesTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal").getAccessor().getValue(this);
  }
  
  public void setAuditFileWritesTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWritesTotal AuditFileWritesTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWritesTotal) TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAuditFileWritesTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWritesTotal value) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long AuditSubsystemWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime").getAccessor().getValue(this);
  }
  
  public void setAuditSubsystemWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitTime AuditSubsystemWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setAuditSubsystemWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long AuditSubsystemWaitsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal").getAccessor().getValue(this);
  }
  
  public void setAuditSubsystemWaitsTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitsTotal AuditSubsystemWaitsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAuditSubsystemWaitsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitsTotal value) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long CatCacheInserts() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CatCacheInserts").getAccessor().getValue(this);
  }
  
  public void setCatCacheInserts$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CatCacheInserts").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheInserts CatCacheInserts_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getProperty("CatCacheInserts_elem").getAccessor().getValue(this);
  }
  
  public void setCatCacheInserts_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheInserts value) {
    TYPE.get().getTypeInfo().getProperty("CatCacheInserts_elem").getAccessor().setValue(this, value);
  }
  
  public Long CatCacheLookups() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CatCacheLookups").getAccessor().getValue(this);
  }
  
  public void setCatCacheLookups$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CatCacheLookups").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheLookups CatCacheLookups_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getProperty("CatCacheLookups_elem").getAccessor().getValue(this);
  }
  
  public void setCatCacheLookups_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheLookups value) {
    TYPE.get().getTypeInfo().getProperty("CatCacheLookups_elem").getAccessor().setValue(this, value);
  }
  
  public Long CfWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CfWaitTime").getAccessor().getValue(this);
  }
  
  public void setCfWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CfWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaitTime CfWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getProperty("CfWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setCfWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("CfWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long CfWaits() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CfWaits").getAccessor().getValue(this);
  }
  
  public void setCfWaits$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CfWaits").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaits CfWaits_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getProperty("CfWaits_elem").getAccessor().getValue(this);
  }
  
  public void setCfWaits_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaits value) {
    TYPE.get().getTypeInfo().getProperty("CfWaits_elem").getAccessor().setValue(this, value);
  }
  
  public Long ClientIdleWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("ClientIdleWaitTime").getAccessor().getValue(this);
  }
  
  public void setClientIdleWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("ClientIdleWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ClientIdleWaitTime ClientIdleWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getProperty("ClientIdleWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setClientIdleWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ClientIdleWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("ClientIdleWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long CommExitWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CommExitWaitTime").getAccessor().getValue(this);
  }
  
  public void setCommExitWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CommExitWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaitTime CommExitWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getProperty("CommExitWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setCommExitWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("CommExitWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long CommExitWaits() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CommExitWaits").getAccessor().getValue(this);
  }
  
  public void setCommExitWaits$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CommExitWaits").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaits CommExitWaits_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaits) TYPE.get().getTypeInfo().getProperty("CommExitWaits_elem").getAccessor().getValue(this);
  }
}
