package gw.internal.schema.gw.xsd.database.db2monroutines;

// Typed getters and setters that read and write the system-level metric properties through the
// type system's accessors, along with the matching element accessors for each metric.
public class SystemMetrics extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE =
      new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(
          gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected gw.lang.reflect.IType init() {
          return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.SystemMetrics");
        }
      };

  //--------------------------------------------------------------------------
  // Properties

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_Deadlocks Deadlocks_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_Deadlocks) TYPE.get().getTypeInfo().getProperty("Deadlocks_elem").getAccessor().getValue(this);
  }


  public void setDeadlocks_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_Deadlocks param) {
    TYPE.get().getTypeInfo().getProperty("Deadlocks_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DiaglogWriteWaitTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime").getAccessor().getValue(this);
  }


  public void setDiaglogWriteWaitTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWriteWaitTime DiaglogWriteWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime_elem").getAccessor().getValue(this);
  }


  public void setDiaglogWriteWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWriteWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DiaglogWritesTotal() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal").getAccessor().getValue(this);
  }


  public void setDiaglogWritesTotal$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWritesTotal DiaglogWritesTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal_elem").getAccessor().getValue(this);
  }


  public void setDiaglogWritesTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWritesTotal param) {
    TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectReadReqs() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectReadReqs").getAccessor().getValue(this);
  }


  public void setDirectReadReqs$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DirectReadReqs").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadReqs DirectReadReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getProperty("DirectReadReqs_elem").getAccessor().getValue(this);
  }


  public void setDirectReadReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadReqs param) {
    TYPE.get().getTypeInfo().getProperty("DirectReadReqs_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectReadTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectReadTime").getAccessor().getValue(this);
  }


  public void setDirectReadTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DirectReadTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadTime DirectReadTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getProperty("DirectReadTime_elem").getAccessor().getValue(this);
  }


  public void setDirectReadTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadTime param) {
    TYPE.get().getTypeInfo().getProperty("DirectReadTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectReads").getAccessor().getValue(this);
  }


  public void setDirectReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DirectReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads DirectReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getProperty("DirectReads_elem").getAccessor().getValue(this);
  }


  public void setDirectReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads param) {
    TYPE.get().getTypeInfo().getProperty("DirectReads_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectWriteReqs() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectWriteReqs").getAccessor().getValue(this);
  }


  public void setDirectWriteReqs$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DirectWriteReqs").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteReqs DirectWriteReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getProperty("DirectWriteReqs_elem").getAccessor().getValue(this);
  }


  public void setDirectWriteReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteReqs param) {
    TYPE.get().getTypeInfo().getProperty("DirectWriteReqs_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectWriteTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectWriteTime").getAccessor().getValue(this);
  }


  public void setDirectWriteTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DirectWriteTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteTime DirectWriteTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteTime) TYPE.get().getTypeInfo().getProperty("DirectWriteTime_elem").getAccessor().getValue(this);
  }


  public void setDirectWriteTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteTime param) {
    TYPE.get().getTypeInfo().getProperty("DirectWriteTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectWrites() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectWrites").getAccessor().getValue(this);
  }


  public void setDirectWrites$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DirectWrites").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWrites DirectWrites_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWrites) TYPE.get().getTypeInfo().getProperty("DirectWrites_elem").getAccessor().getValue(this);
  }


  public void setDirectWrites_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWrites param) {
    TYPE.get().getTypeInfo().getProperty("DirectWrites_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DisabledPeds() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DisabledPeds").getAccessor().getValue(this);
  }


  public void setDisabledPeds$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DisabledPeds").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DisabledPeds DisabledPeds_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DisabledPeds) TYPE.get().getTypeInfo().getProperty("DisabledPeds_elem").getAccessor().getValue(this);
  }


  public void setDisabledPeds_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DisabledPeds param) {
    TYPE.get().getTypeInfo().getProperty("DisabledPeds_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long EvmonWaitTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("EvmonWaitTime").getAccessor().getValue(this);
  }


  public void setEvmonWaitTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("EvmonWaitTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitTime EvmonWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitTime) TYPE.get().getTypeInfo().getProperty("EvmonWaitTime_elem").getAccessor().getValue(this);
  }


  public void setEvmonWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("EvmonWaitTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long EvmonWaitsTotal() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("EvmonWaitsTotal").getAccessor().getValue(this);
  }


  public void setEvmonWaitsTotal$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("EvmonWaitsTotal").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitsTotal EvmonWaitsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitsTotal) TYPE.get().getTypeInfo().getProperty("EvmonWaitsTotal_elem").getAccessor().getValue(this);
  }


  public void setEvmonWaitsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitsTotal param) {
    TYPE.get().getTypeInfo().getProperty("EvmonWaitsTotal_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageRecvVolume() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvVolume").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvVolume$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvVolume").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvVolume FcmMessageRecvVolume_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvVolume) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvVolume_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvVolume param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvVolume_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageRecvWaitTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvWaitTime").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvWaitTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvWaitTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime FcmMessageRecvWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvWaitTime_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvWaitTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageRecvsTotal() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvsTotal").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvsTotal$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvsTotal").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal FcmMessageRecvsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvsTotal_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvsTotal_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageSendVolume() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageSendVolume").getAccessor().getValue(this);
  }


  public void setFcmMessageSendVolume$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendVolume").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume FcmMessageSendVolume_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getProperty("FcmMessageSendVolume_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageSendVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendVolume_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageSendWaitTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageSendWaitTime").getAccessor().getValue(this);
  }


  public void setFcmMessageSendWaitTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendWaitTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime FcmMessageSendWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getProperty("FcmMessageSendWaitTime_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageSendWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendWaitTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageSendsTotal() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageSendsTotal").getAccessor().getValue(this);
  }


  public void setFcmMessageSendsTotal$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendsTotal").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendsTotal FcmMessageSendsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getProperty("FcmMessageSendsTotal_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageSendsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendsTotal param) {
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendsTotal_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmRecvVolume() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmRecvVolume").getAccessor().getValue(this);
  }


  public void setFcmRecvVolume$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FcmRecvVolume").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvVolume FcmRecvVolume_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getProperty("FcmRecvVolume_elem").getAccessor().getValue(this);
  }


  public void setFcmRecvVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvVolume param) {
    TYPE.get().getTypeInfo().getProperty("FcmRecvVolume_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmRecvWaitTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmRecvWaitTime").getAccessor().getValue(this);
  }


  public void setFcmRecvWaitTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FcmRecvWaitTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvWaitTime FcmRecvWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getProperty("FcmRecvWaitTime_elem").getAccessor().getValue(this);
  }


  public void setFcmRecvWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("FcmRecvWaitTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmRecvsTotal() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmRecvsTotal").getAccessor().getValue(this);
  }


  public void setFcmRecvsTotal$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FcmRecvsTotal").getAccessor().setValue(this, param);
  }

}
