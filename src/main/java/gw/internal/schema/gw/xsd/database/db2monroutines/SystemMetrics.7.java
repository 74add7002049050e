package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class SystemMetrics extends XmlElement implements IXmlGeneratedClass
{
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
                                  protected IType init() {
                              return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.SystemMetrics");
                            }};

  // Read/Write property 'PoolIndexWrites_elem' of the instance. 
  public void setPoolIndexWrites_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolIndexWrites_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncDataPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncDataPages() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncDataPages' of the instance. 
  public void setPoolQueuedAsyncDataPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncDataPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages PoolQueuedAsyncDataPages_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncDataPages_elem' of the instance. 
  public void setPoolQueuedAsyncDataPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncDataReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncDataReqs() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncDataReqs' of the instance. 
  public void setPoolQueuedAsyncDataReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncDataReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataReqs PoolQueuedAsyncDataReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncDataReqs_elem' of the instance. 
  public void setPoolQueuedAsyncDataReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncIndexPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncIndexPages() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncIndexPages' of the instance. 
  public void setPoolQueuedAsyncIndexPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncIndexPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexPages PoolQueuedAsyncIndexPages_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncIndexPages_elem' of the instance. 
  public void setPoolQueuedAsyncIndexPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncIndexReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncIndexReqs() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncIndexReqs' of the instance. 
  public void setPoolQueuedAsyncIndexReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncIndexReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexReqs PoolQueuedAsyncIndexReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncIndexReqs_elem' of the instance. 
  public void setPoolQueuedAsyncIndexReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncOtherReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncOtherReqs() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncOtherReqs' of the instance. 
  public void setPoolQueuedAsyncOtherReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncOtherReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncOtherReqs PoolQueuedAsyncOtherReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncOtherReqs_elem' of the instance. 
  public void setPoolQueuedAsyncOtherReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncOtherReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempDataPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempDataPages() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempDataPages' of the instance. 
  public void setPoolQueuedAsyncTempDataPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempDataPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataPages PoolQueuedAsyncTempDataPages_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempDataPages_elem' of the instance. 
  public void setPoolQueuedAsyncTempDataPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempDataReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempDataReqs() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempDataReqs' of the instance. 
  public void setPoolQueuedAsyncTempDataReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempDataReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataReqs PoolQueuedAsyncTempDataReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempDataReqs_elem' of the instance. 
  public void setPoolQueuedAsyncTempDataReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempIndexPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempIndexPages() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempIndexPages' of the instance. 
  public void setPoolQueuedAsyncTempIndexPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempIndexPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexPages PoolQueuedAsyncTempIndexPages_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempIndexPages_elem' of the instance. 
  public void setPoolQueuedAsyncTempIndexPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempIndexReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempIndexReqs() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempIndexReqs' of the instance. 
  public void setPoolQueuedAsyncTempIndexReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempIndexReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs PoolQueuedAsyncTempIndexReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempIndexReqs_elem' of the instance. 
  public void setPoolQueuedAsyncTempIndexReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempXdaPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempXdaPages() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempXdaPages' of the instance. 
  public void setPoolQueuedAsyncTempXdaPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempXdaPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaPages PoolQueuedAsyncTempXdaPages_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempXdaPages_elem' of the instance. 
  public void setPoolQueuedAsyncTempXdaPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempXdaReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempXdaReqs() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempXdaReqs' of the instance. 
  public void setPoolQueuedAsyncTempXdaReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempXdaReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs PoolQueuedAsyncTempXdaReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempXdaReqs_elem' of the instance. 
  public void setPoolQueuedAsyncTempXdaReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncXdaPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncXdaPages() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncXdaPages' of the instance. 
  public void setPoolQueuedAsyncXdaPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncXdaPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaPages PoolQueuedAsyncXdaPages_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncXdaPages_elem' of the instance. 
  public void setPoolQueuedAsyncXdaPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncXdaReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncXdaReqs() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncXdaReqs' of the instance. 
  public void setPoolQueuedAsyncXdaReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncXdaReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaReqs PoolQueuedAsyncXdaReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncXdaReqs_elem' of the instance. 
  public void setPoolQueuedAsyncXdaReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolReadTime' of the instance. 
  public java.lang.Long PoolReadTime() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolReadTime" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolReadTime' of the instance. 
  public void setPoolReadTime$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolReadTime" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolReadTime_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolReadTime PoolReadTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolReadTime) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolReadTime_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolReadTime_elem' of the instance. 
  public void setPoolReadTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolReadTime value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolReadTime_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempDataLReads' of the instance. 
  public java.lang.Long PoolTempDataLReads() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataLReads" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolTempDataLReads' of the instance. 
  public void setPoolTempDataLReads$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataLReads" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempDataLReads_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataLReads PoolTempDataLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataLReads) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataLReads_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolTempDataLReads_elem' of the instance. 
  public void setPoolTempDataLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataLReads value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataLReads_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempDataPReads' of the instance. 
  public java.lang.Long PoolTempDataPReads() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataPReads" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolTempDataPReads' of the instance. 
  public void setPoolTempDataPReads$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataPReads" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempDataPReads_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads PoolTempDataPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataPReads_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolTempDataPReads_elem' of the instance. 
  public void setPoolTempDataPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataPReads_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempIndexLReads' of the instance. 
  public java.lang.Long PoolTempIndexLReads() {
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempIndexLReads" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolTempIndexLReads' of the instance. 
  public void setPoolTempIndexLReads$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempIndexLReads" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempIndexLReads_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads PoolTempIndexLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempIndexLReads_elem" )).getAccessor().getValue( this ) ); 

  }

}
