package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncOtherReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpPReads;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

// Each accessor reads or writes its property reflectively through the type info of TYPE;
// the _elem variants expose the underlying element rather than its value.
public class ActivityMetrics extends XmlElement implements IXmlGeneratedClass
{
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())  {

    @Override
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.ActivityMetrics");}
  };

  public Long PoolDataGbpInvalidPages(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().getValue(this));
  }
  public void setPoolDataGbpInvalidPages$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataGbpInvalidPages PoolDataGbpInvalidPages_elem(){
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().getValue(this));
  }
  public void setPoolDataGbpInvalidPages_elem$(ActivityLevelMetrics_PoolDataGbpInvalidPages value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().setValue(this, value);
  }
  public Long PoolDataGbpLReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().getValue(this));
  }
  public void setPoolDataGbpLReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataGbpLReads PoolDataGbpLReads_elem(){
    return (ActivityLevelMetrics_PoolDataGbpLReads) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().getValue(this));
  }
  public void setPoolDataGbpLReads_elem$(ActivityLevelMetrics_PoolDataGbpLReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().setValue(this, value);
  }
  public Long PoolDataGbpPReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().getValue(this));
  }
  public void setPoolDataGbpPReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataGbpPReads PoolDataGbpPReads_elem(){
    return (ActivityLevelMetrics_PoolDataGbpPReads) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().getValue(this));
  }
  public void setPoolDataGbpPReads_elem$(ActivityLevelMetrics_PoolDataGbpPReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().setValue(this, value);
  }
  public Long PoolDataLReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataLReads").getAccessor().getValue(this));
  }
  public void setPoolDataLReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataLReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataLReads PoolDataLReads_elem(){
    return (ActivityLevelMetrics_PoolDataLReads) ((TYPE.get()).getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().getValue(this));
  }
  public void setPoolDataLReads_elem$(ActivityLevelMetrics_PoolDataLReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().setValue(this, value);
  }
  public Long PoolDataLbpPagesFound(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().getValue(this));
  }
  public void setPoolDataLbpPagesFound$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataLbpPagesFound PoolDataLbpPagesFound_elem(){
    return (ActivityLevelMetrics_PoolDataLbpPagesFound) ((TYPE.get()).getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().getValue(this));
  }
  public void setPoolDataLbpPagesFound_elem$(ActivityLevelMetrics_PoolDataLbpPagesFound value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().setValue(this, value);
  }
  public Long PoolDataPReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataPReads").getAccessor().getValue(this));
  }
  public void setPoolDataPReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataPReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataPReads PoolDataPReads_elem(){
    return (ActivityLevelMetrics_PoolDataPReads) ((TYPE.get()).getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().getValue(this));
  }
  public void setPoolDataPReads_elem$(ActivityLevelMetrics_PoolDataPReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().setValue(this, value);
  }
  public Long PoolDataWrites(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataWrites").getAccessor().getValue(this));
  }
  public void setPoolDataWrites$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataWrites").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataWrites PoolDataWrites_elem(){
    return (ActivityLevelMetrics_PoolDataWrites) ((TYPE.get()).getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().getValue(this));
  }
  public void setPoolDataWrites_elem$(ActivityLevelMetrics_PoolDataWrites value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncDataReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncDataReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncDataReqs PoolFailedAsyncDataReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncDataReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncDataReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncDataReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncIndexReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncIndexReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncIndexReqs PoolFailedAsyncIndexReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncIndexReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncIndexReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncOtherReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncOtherReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncOtherReqs PoolFailedAsyncOtherReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncOtherReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncOtherReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncOtherReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncTempDataReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempDataReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncTempDataReqs PoolFailedAsyncTempDataReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempDataReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncTempDataReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncTempIndexReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempIndexReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs PoolFailedAsyncTempIndexReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempIndexReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncTempXdaReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempXdaReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs PoolFailedAsyncTempXdaReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempXdaReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncXdaReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncXdaReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncXdaReqs PoolFailedAsyncXdaReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncXdaReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncXdaReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolIndexGbpIndepPagesFoundInLbp(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpIndepPagesFoundInLbp$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp PoolIndexGbpIndepPagesFoundInLbp_elem(){
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpIndepPagesFoundInLbp_elem$(ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, value);
  }
  public Long PoolIndexGbpInvalidPages(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpInvalidPages$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolIndexGbpInvalidPages PoolIndexGbpInvalidPages_elem(){
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpInvalidPages_elem$(ActivityLevelMetrics_PoolIndexGbpInvalidPages value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().setValue(this, value);
  }
  public Long PoolIndexGbpLReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpLReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolIndexGbpLReads PoolIndexGbpLReads_elem(){
    return (ActivityLevelMetrics_PoolIndexGbpLReads) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpLReads_elem$(ActivityLevelMetrics_PoolIndexGbpLReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().setValue(this, value);
  }
  public Long PoolIndexGbpPReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpPReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolIndexGbpPReads PoolIndexGbpPReads_elem(){
    return (ActivityLevelMetrics_PoolIndexGbpPReads) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpPReads_elem$(ActivityLevelMetrics_PoolIndexGbpPReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().setValue(this, value);
  }
  public Long PoolIndexLReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexLReads").getAccessor().getValue(this));
  }
}
