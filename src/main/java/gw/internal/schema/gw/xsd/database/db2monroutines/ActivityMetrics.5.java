package gw.internal.schema.gw.xsd.database.db2monroutines;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncDataPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncIndexPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncOtherReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempDataPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaReqs;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class ActivityMetrics extends XmlElement implements IXmlGeneratedClass
{
  // Resolved lazily under the type system's global lock; all accessors go through its property info.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.ActivityMetrics");
    }
    
  };

public void setPoolIndexLReads$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexLReads").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolIndexLReads PoolIndexLReads_elem () {
  return (ActivityLevelMetrics_PoolIndexLReads) TYPE.get().getTypeInfo().getProperty( "PoolIndexLReads_elem").getAccessor().getValue(this) ;
}
  
public void setPoolIndexLReads_elem$ (ActivityLevelMetrics_PoolIndexLReads value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexLReads_elem").getAccessor().setValue( this, value) ;
}

public Long PoolIndexLbpPagesFound () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolIndexLbpPagesFound").getAccessor().getValue(this) ;
}
  
public void setPoolIndexLbpPagesFound$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexLbpPagesFound").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolIndexLbpPagesFound PoolIndexLbpPagesFound_elem () {
  return (ActivityLevelMetrics_PoolIndexLbpPagesFound) TYPE.get().getTypeInfo().getProperty( "PoolIndexLbpPagesFound_elem").getAccessor().getValue(this) ;
}
  
public void setPoolIndexLbpPagesFound_elem$ (ActivityLevelMetrics_PoolIndexLbpPagesFound value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexLbpPagesFound_elem").getAccessor().setValue( this, value) ;
}

public Long PoolIndexPReads () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolIndexPReads").getAccessor().getValue(this) ;
}
  
public void setPoolIndexPReads$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexPReads").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolIndexPReads PoolIndexPReads_elem () {
  return (ActivityLevelMetrics_PoolIndexPReads) TYPE.get().getTypeInfo().getProperty( "PoolIndexPReads_elem").getAccessor().getValue(this) ;
}
  
public void setPoolIndexPReads_elem$ (ActivityLevelMetrics_PoolIndexPReads value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexPReads_elem").getAccessor().setValue( this, value) ;
}

public Long PoolIndexWrites () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolIndexWrites").getAccessor().getValue(this) ;
}
  
public void setPoolIndexWrites$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexWrites").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolIndexWrites PoolIndexWrites_elem () {
  return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getProperty( "PoolIndexWrites_elem").getAccessor().getValue(this) ;
}
  
public void setPoolIndexWrites_elem$ (ActivityLevelMetrics_PoolIndexWrites value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexWrites_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncDataPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncDataPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncDataPages PoolQueuedAsyncDataPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncDataPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncDataPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncDataPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncDataReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncDataReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncDataReqs PoolQueuedAsyncDataReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncDataReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncDataReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncIndexPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncIndexPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncIndexPages PoolQueuedAsyncIndexPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncIndexPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncIndexPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncIndexReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncIndexReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncIndexReqs PoolQueuedAsyncIndexReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncIndexReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncOtherReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncOtherReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncOtherReqs PoolQueuedAsyncOtherReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncOtherReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncTempDataPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempDataPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempDataPages PoolQueuedAsyncTempDataPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempDataPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncTempDataReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempDataReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs PoolQueuedAsyncTempDataReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempDataReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncTempIndexPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempIndexPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages PoolQueuedAsyncTempIndexPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempIndexPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncTempIndexReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempIndexReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs PoolQueuedAsyncTempIndexReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempIndexReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncTempXdaPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempXdaPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages PoolQueuedAsyncTempXdaPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempXdaPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncTempXdaReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempXdaReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs PoolQueuedAsyncTempXdaReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempXdaReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncXdaPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncXdaPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncXdaPages PoolQueuedAsyncXdaPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncXdaPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncXdaPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncXdaReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncXdaReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncXdaReqs PoolQueuedAsyncXdaReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncXdaReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolReadTime () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolReadTime").getAccessor().getValue(this) ;
}
  
public void setPoolReadTime$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolReadTime").getAccessor().setValue( this, value) ;
}

}
