package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_Deadlocks;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWriteWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWritesTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DisabledPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvVolume;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class SystemLevelMetrics extends AnyType implements IXmlGeneratedClass
{
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics" ); } };

  public void setDeadlocks$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "Deadlocks" ).getAccessor().setValue( this, value );
  }
  public void setDiaglogWriteWaitTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime" ).getAccessor().setValue( this, value );
  }
  public void setDiaglogWritesTotal$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal" ).getAccessor().setValue( this, value );
  }
  public void setDirectReadReqs$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadReqs" ).getAccessor().setValue( this, value );
  }
  public void setDirectReadTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadTime" ).getAccessor().setValue( this, value );
  }
  public void setDirectReads$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReads" ).getAccessor().setValue( this, value );
  }
  public void setDirectWriteReqs$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().setValue( this, value );
  }
  public void setDirectWriteTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().setValue( this, value );
  }
  public void setDirectWrites$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().setValue( this, value );
  }
  public void setDisabledPeds$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().setValue( this, value );
  }
  public void setEvmonWaitTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().setValue( this, value );
  }
  public void setEvmonWaitsTotal$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageRecvVolume$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageRecvWaitTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageRecvsTotal$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageSendVolume$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageSendWaitTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageSendsTotal$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().setValue( this, value );
  }
  public void setFcmRecvVolume$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().setValue( this, value );
  }
  public void setFcmRecvWaitTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().setValue( this, value );
  }

  public void setCommExitWaits_elem$( SystemLevelMetrics_CommExitWaits value ) { TYPE.get().getTypeInfo().getProperty( "CommExitWaits_elem" ).getAccessor().setValue( this, value ); }
  public void setDeadlocks_elem$( SystemLevelMetrics_Deadlocks value ) { TYPE.get().getTypeInfo().getProperty( "Deadlocks_elem" ).getAccessor().setValue( this, value ); }
  public void setDiaglogWriteWaitTime_elem$( SystemLevelMetrics_DiaglogWriteWaitTime value ) { TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime_elem" ).getAccessor().setValue( this, value ); }
  public void setDiaglogWritesTotal_elem$( SystemLevelMetrics_DiaglogWritesTotal value ) { TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectReadReqs_elem$( SystemLevelMetrics_DirectReadReqs value ) { TYPE.get().getTypeInfo().getProperty( "DirectReadReqs_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectReadTime_elem$( SystemLevelMetrics_DirectReadTime value ) { TYPE.get().getTypeInfo().getProperty( "DirectReadTime_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectReads_elem$( SystemLevelMetrics_DirectReads value ) { TYPE.get().getTypeInfo().getProperty( "DirectReads_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectWriteReqs_elem$( SystemLevelMetrics_DirectWriteReqs value ) { TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectWriteTime_elem$( SystemLevelMetrics_DirectWriteTime value ) { TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectWrites_elem$( SystemLevelMetrics_DirectWrites value ) { TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().setValue( this, value ); }
  public void setDisabledPeds_elem$( SystemLevelMetrics_DisabledPeds value ) { TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().setValue( this, value ); }
  public void setEvmonWaitTime_elem$( SystemLevelMetrics_EvmonWaitTime value ) { TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().setValue( this, value ); }
  public void setEvmonWaitsTotal_elem$( SystemLevelMetrics_EvmonWaitsTotal value ) { TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageRecvVolume_elem$( SystemLevelMetrics_FcmMessageRecvVolume value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageRecvWaitTime_elem$( SystemLevelMetrics_FcmMessageRecvWaitTime value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageRecvsTotal_elem$( SystemLevelMetrics_FcmMessageRecvsTotal value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageSendVolume_elem$( SystemLevelMetrics_FcmMessageSendVolume value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageSendWaitTime_elem$( SystemLevelMetrics_FcmMessageSendWaitTime value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageSendsTotal_elem$( SystemLevelMetrics_FcmMessageSendsTotal value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmRecvVolume_elem$( SystemLevelMetrics_FcmRecvVolume value ) { TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().setValue( this, value ); }

  public java.lang.Long Deadlocks() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "Deadlocks" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DiaglogWriteWaitTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DiaglogWritesTotal() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectReadReqs() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectReadReqs" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectReadTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectReadTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectReads() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectReads" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectWriteReqs() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectWriteTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectWrites() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DisabledPeds() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().getValue( this ); }
  
  public java.lang.Long EvmonWaitTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long EvmonWaitsTotal() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageRecvVolume() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageRecvWaitTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageRecvsTotal() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageSendVolume() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageSendWaitTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageSendsTotal() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmRecvVolume() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmRecvWaitTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_Deadlocks Deadlocks_elem() { return (SystemLevelMetrics_Deadlocks) TYPE.get().getTypeInfo().getProperty( "Deadlocks_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DiaglogWriteWaitTime DiaglogWriteWaitTime_elem() { return (SystemLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DiaglogWritesTotal DiaglogWritesTotal_elem() { return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectReadReqs DirectReadReqs_elem() { return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getProperty( "DirectReadReqs_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectReadTime DirectReadTime_elem() { return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getProperty( "DirectReadTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectReads DirectReads_elem() { return (SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getProperty( "DirectReads_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectWriteReqs DirectWriteReqs_elem() { return (SystemLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectWriteTime DirectWriteTime_elem() { return (SystemLevelMetrics_DirectWriteTime) TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectWrites DirectWrites_elem() { return (SystemLevelMetrics_DirectWrites) TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DisabledPeds DisabledPeds_elem() { return (SystemLevelMetrics_DisabledPeds) TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_EvmonWaitTime EvmonWaitTime_elem() { return (SystemLevelMetrics_EvmonWaitTime) TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_EvmonWaitsTotal EvmonWaitsTotal_elem() { return (SystemLevelMetrics_EvmonWaitsTotal) TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageRecvVolume FcmMessageRecvVolume_elem() { return (SystemLevelMetrics_FcmMessageRecvVolume) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageRecvWaitTime FcmMessageRecvWaitTime_elem() { return (SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageRecvsTotal FcmMessageRecvsTotal_elem() { return (SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageSendVolume FcmMessageSendVolume_elem() { return (SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageSendWaitTime FcmMessageSendWaitTime_elem() { return (SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageSendsTotal FcmMessageSendsTotal_elem() { return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmRecvVolume FcmRecvVolume_elem() { return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().getValue( this ); }
  
}
