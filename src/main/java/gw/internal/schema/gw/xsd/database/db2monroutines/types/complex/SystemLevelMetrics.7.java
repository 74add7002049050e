package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncOtherReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexLbpPagesFound;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Accessors for the buffer pool data and index metrics, each read and written
 * through the type's property info.
 */
public class SystemLevelMetrics extends AnyType implements IXmlGeneratedClass {

  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics");
        }
      };

    public SystemLevelMetrics_PoolDataGbpPReads PoolDataGbpPReads_elem(){
        return (SystemLevelMetrics_PoolDataGbpPReads)TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().getValue(this);
    }

    public void setPoolDataGbpPReads_elem$(SystemLevelMetrics_PoolDataGbpPReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolDataLReads(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().getValue(this);
    }

    public void setPoolDataLReads$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolDataLReads PoolDataLReads_elem(){
        return (SystemLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().getValue(this);
    }

    public void setPoolDataLReads_elem$(SystemLevelMetrics_PoolDataLReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolDataLbpPagesFound(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().getValue(this);
    }

    public void setPoolDataLbpPagesFound$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolDataLbpPagesFound PoolDataLbpPagesFound_elem(){
        return (SystemLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().getValue(this);
    }

    public void setPoolDataLbpPagesFound_elem$(SystemLevelMetrics_PoolDataLbpPagesFound obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolDataPReads(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().getValue(this);
    }

    public void setPoolDataPReads$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolDataPReads PoolDataPReads_elem(){
        return (SystemLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().getValue(this);
    }

    public void setPoolDataPReads_elem$(SystemLevelMetrics_PoolDataPReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolDataWrites(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().getValue(this);
    }

    public void setPoolDataWrites$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolDataWrites PoolDataWrites_elem(){
        return (SystemLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().getValue(this);
    }

    public void setPoolDataWrites_elem$(SystemLevelMetrics_PoolDataWrites obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolFailedAsyncDataReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncDataReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncDataReqs PoolFailedAsyncDataReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncDataReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncDataReqs_elem$(SystemLevelMetrics_PoolFailedAsyncDataReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolFailedAsyncIndexReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncIndexReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncIndexReqs PoolFailedAsyncIndexReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncIndexReqs_elem$(SystemLevelMetrics_PoolFailedAsyncIndexReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolFailedAsyncOtherReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncOtherReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncOtherReqs PoolFailedAsyncOtherReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncOtherReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncOtherReqs_elem$(SystemLevelMetrics_PoolFailedAsyncOtherReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolFailedAsyncTempDataReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempDataReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncTempDataReqs PoolFailedAsyncTempDataReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncTempDataReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempDataReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempDataReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolFailedAsyncTempIndexReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempIndexReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncTempIndexReqs PoolFailedAsyncTempIndexReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncTempIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempIndexReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempIndexReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolFailedAsyncTempXdaReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempXdaReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncTempXdaReqs PoolFailedAsyncTempXdaReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempXdaReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempXdaReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolFailedAsyncXdaReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncXdaReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncXdaReqs PoolFailedAsyncXdaReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncXdaReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncXdaReqs_elem$(SystemLevelMetrics_PoolFailedAsyncXdaReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolIndexGbpIndepPagesFoundInLbp(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpIndepPagesFoundInLbp$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp PoolIndexGbpIndepPagesFoundInLbp_elem(){
        return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpIndepPagesFoundInLbp_elem$(SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolIndexGbpInvalidPages(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpInvalidPages$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexGbpInvalidPages PoolIndexGbpInvalidPages_elem(){
        return (SystemLevelMetrics_PoolIndexGbpInvalidPages)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpInvalidPages_elem$(SystemLevelMetrics_PoolIndexGbpInvalidPages obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolIndexGbpLReads(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpLReads$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexGbpLReads PoolIndexGbpLReads_elem(){
        return (SystemLevelMetrics_PoolIndexGbpLReads)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpLReads_elem$(SystemLevelMetrics_PoolIndexGbpLReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolIndexGbpPReads(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpPReads$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexGbpPReads PoolIndexGbpPReads_elem(){
        return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpPReads_elem$(SystemLevelMetrics_PoolIndexGbpPReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolIndexLReads(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().getValue(this);
    }

    public void setPoolIndexLReads$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexLReads PoolIndexLReads_elem(){
        return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexLReads_elem$(SystemLevelMetrics_PoolIndexLReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolIndexLbpPagesFound(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().getValue(this);
    }

    public void setPoolIndexLbpPagesFound$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexLbpPagesFound PoolIndexLbpPagesFound_elem(){
        return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexLbpPagesFound_elem$(SystemLevelMetrics_PoolIndexLbpPagesFound obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().setValue(this, obj);
    }

}
