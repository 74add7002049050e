package gw.internal.schema.gw.xsd.database.db2monroutines;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

// Property accessors for the FCM, lock, log and buffer pool activity metrics, reading and
// writing each value and its matching element through the type system.
public class ActivityMetrics extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() ) { protected gw.lang.reflect.IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.ActivityMetrics" ); } };

  public void setFcmTqRecvsTotal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqRecvsTotal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvsTotal FcmTqRecvsTotal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvsTotal.class.cast( TYPE.get().getTypeInfo().getProperty( "FcmTqRecvsTotal_elem" ).getAccessor().getValue( this ) ); }
  public void setFcmTqRecvsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvsTotal var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqRecvsTotal_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long FcmTqSendVolume(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmTqSendVolume" ).getAccessor().getValue( this ); }
  public void setFcmTqSendVolume$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendVolume" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendVolume FcmTqSendVolume_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendVolume.class.cast( TYPE.get().getTypeInfo().getProperty( "FcmTqSendVolume_elem" ).getAccessor().getValue( this ) ); }
  public void setFcmTqSendVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendVolume var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendVolume_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long FcmTqSendWaitTime(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmTqSendWaitTime" ).getAccessor().getValue( this ); }
  public void setFcmTqSendWaitTime$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendWaitTime" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendWaitTime FcmTqSendWaitTime_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendWaitTime.class.cast( TYPE.get().getTypeInfo().getProperty( "FcmTqSendWaitTime_elem" ).getAccessor().getValue( this ) ); }
  public void setFcmTqSendWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendWaitTime var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendWaitTime_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long FcmTqSendsTotal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmTqSendsTotal" ).getAccessor().getValue( this ); }
  public void setFcmTqSendsTotal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendsTotal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendsTotal FcmTqSendsTotal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendsTotal.class.cast( TYPE.get().getTypeInfo().getProperty( "FcmTqSendsTotal_elem" ).getAccessor().getValue( this ) ); }
  public void setFcmTqSendsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendsTotal var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendsTotal_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockEscals(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockEscals" ).getAccessor().getValue( this ); }
  public void setLockEscals$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockEscals" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockEscalsGlobal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockEscalsGlobal" ).getAccessor().getValue( this ); }
  public void setLockEscalsGlobal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsGlobal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsGlobal LockEscalsGlobal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsGlobal.class.cast( TYPE.get().getTypeInfo().getProperty( "LockEscalsGlobal_elem" ).getAccessor().getValue( this ) ); }
  public void setLockEscalsGlobal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsGlobal var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsGlobal_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockEscalsLocklist(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockEscalsLocklist" ).getAccessor().getValue( this ); }
  public void setLockEscalsLocklist$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsLocklist" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsLocklist LockEscalsLocklist_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsLocklist.class.cast( TYPE.get().getTypeInfo().getProperty( "LockEscalsLocklist_elem" ).getAccessor().getValue( this ) ); }
  public void setLockEscalsLocklist_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsLocklist var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsLocklist_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockEscalsMaxlocks(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockEscalsMaxlocks" ).getAccessor().getValue( this ); }
  public void setLockEscalsMaxlocks$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsMaxlocks" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsMaxlocks LockEscalsMaxlocks_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsMaxlocks.class.cast( TYPE.get().getTypeInfo().getProperty( "LockEscalsMaxlocks_elem" ).getAccessor().getValue( this ) ); }
  public void setLockEscalsMaxlocks_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsMaxlocks var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsMaxlocks_elem" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscals LockEscals_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscals.class.cast( TYPE.get().getTypeInfo().getProperty( "LockEscals_elem" ).getAccessor().getValue( this ) ); }
  public void setLockEscals_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscals var ){ TYPE.get().getTypeInfo().getProperty( "LockEscals_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockTimeouts(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockTimeouts" ).getAccessor().getValue( this ); }
  public void setLockTimeouts$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockTimeouts" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockTimeoutsGlobal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockTimeoutsGlobal" ).getAccessor().getValue( this ); }
  public void setLockTimeoutsGlobal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockTimeoutsGlobal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal LockTimeoutsGlobal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal.class.cast( TYPE.get().getTypeInfo().getProperty( "LockTimeoutsGlobal_elem" ).getAccessor().getValue( this ) ); }
  public void setLockTimeoutsGlobal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal var ){ TYPE.get().getTypeInfo().getProperty( "LockTimeoutsGlobal_elem" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts LockTimeouts_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts.class.cast( TYPE.get().getTypeInfo().getProperty( "LockTimeouts_elem" ).getAccessor().getValue( this ) ); }
  public void setLockTimeouts_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts var ){ TYPE.get().getTypeInfo().getProperty( "LockTimeouts_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockWaitTime(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockWaitTime" ).getAccessor().getValue( this ); }
  public void setLockWaitTime$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitTime" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockWaitTimeGlobal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockWaitTimeGlobal" ).getAccessor().getValue( this ); }
  public void setLockWaitTimeGlobal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitTimeGlobal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTimeGlobal LockWaitTimeGlobal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTimeGlobal.class.cast( TYPE.get().getTypeInfo().getProperty( "LockWaitTimeGlobal_elem" ).getAccessor().getValue( this ) ); }
  public void setLockWaitTimeGlobal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTimeGlobal var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitTimeGlobal_elem" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime LockWaitTime_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime.class.cast( TYPE.get().getTypeInfo().getProperty( "LockWaitTime_elem" ).getAccessor().getValue( this ) ); }
  public void setLockWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitTime_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockWaits(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockWaits" ).getAccessor().getValue( this ); }
  public void setLockWaits$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockWaits" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockWaitsGlobal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockWaitsGlobal" ).getAccessor().getValue( this ); }
  public void setLockWaitsGlobal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitsGlobal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitsGlobal LockWaitsGlobal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitsGlobal.class.cast( TYPE.get().getTypeInfo().getProperty( "LockWaitsGlobal_elem" ).getAccessor().getValue( this ) ); }
  public void setLockWaitsGlobal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitsGlobal var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitsGlobal_elem" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaits LockWaits_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaits.class.cast( TYPE.get().getTypeInfo().getProperty( "LockWaits_elem" ).getAccessor().getValue( this ) ); }
  public void setLockWaits_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaits var ){ TYPE.get().getTypeInfo().getProperty( "LockWaits_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LogBufferWaitTime(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LogBufferWaitTime" ).getAccessor().getValue( this ); }
  public void setLogBufferWaitTime$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LogBufferWaitTime" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogBufferWaitTime LogBufferWaitTime_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogBufferWaitTime.class.cast( TYPE.get().getTypeInfo().getProperty( "LogBufferWaitTime_elem" ).getAccessor().getValue( this ) ); }
  public void setLogBufferWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogBufferWaitTime var ){ TYPE.get().getTypeInfo().getProperty( "LogBufferWaitTime_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LogDiskWaitTime(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LogDiskWaitTime" ).getAccessor().getValue( this ); }
  public void setLogDiskWaitTime$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LogDiskWaitTime" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitTime LogDiskWaitTime_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitTime.class.cast( TYPE.get().getTypeInfo().getProperty( "LogDiskWaitTime_elem" ).getAccessor().getValue( this ) ); }
  public void setLogDiskWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitTime var ){ TYPE.get().getTypeInfo().getProperty( "LogDiskWaitTime_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LogDiskWaitsTotal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LogDiskWaitsTotal" ).getAccessor().getValue( this ); }
  public void setLogDiskWaitsTotal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LogDiskWaitsTotal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitsTotal LogDiskWaitsTotal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitsTotal.class.cast( TYPE.get().getTypeInfo().getProperty( "LogDiskWaitsTotal_elem" ).getAccessor().getValue( this ) ); }
  public void setLogDiskWaitsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitsTotal var ){ TYPE.get().getTypeInfo().getProperty( "LogDiskWaitsTotal_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long NumLogBufferFull(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NumLogBufferFull" ).getAccessor().getValue( this ); }
  public void setNumLogBufferFull$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "NumLogBufferFull" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLogBufferFull NumLogBufferFull_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLogBufferFull.class.cast( TYPE.get().getTypeInfo().getProperty( "NumLogBufferFull_elem" ).getAccessor().getValue( this ) ); }
  public void setNumLogBufferFull_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLogBufferFull var ){ TYPE.get().getTypeInfo().getProperty( "NumLogBufferFull_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long NumLwThreshExceeded(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NumLwThreshExceeded" ).getAccessor().getValue( this ); }
  public void setNumLwThreshExceeded$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "NumLwThreshExceeded" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLwThreshExceeded NumLwThreshExceeded_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLwThreshExceeded.class.cast( TYPE.get().getTypeInfo().getProperty( "NumLwThreshExceeded_elem" ).getAccessor().getValue( this ) ); }
  public void setNumLwThreshExceeded_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLwThreshExceeded var ){ TYPE.get().getTypeInfo().getProperty( "NumLwThreshExceeded_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long PoolDataGbpIndepPagesFoundInLbp(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "PoolDataGbpIndepPagesFoundInLbp" ).getAccessor().getValue( this ); }
  public void setPoolDataGbpIndepPagesFoundInLbp$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "PoolDataGbpIndepPagesFoundInLbp" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp PoolDataGbpIndepPagesFoundInLbp_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp.class.cast( TYPE.get().getTypeInfo().getProperty( "PoolDataGbpIndepPagesFoundInLbp_elem" ).getAccessor().getValue( this ) ); }
  public void setPoolDataGbpIndepPagesFoundInLbp_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp var ){ TYPE.get().getTypeInfo().getProperty( "PoolDataGbpIndepPagesFoundInLbp_elem" ).getAccessor().setValue( this, var ); }
}
