package gw.internal.schema.gw.xsd.database.db2monroutines;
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
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

/**
 * Accessors for the buffer pool metric properties: each property has a value getter and setter,
 * and an element getter and setter, all resolved through the class's type info.
 */
public class SystemMetrics extends XmlElement implements IXmlGeneratedClass
                                   {
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.SystemMetrics" );
    }
  };

  public Long PoolDataLbpPagesFound() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().getValue(this);
  }

  public void setPoolDataLbpPagesFound$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolDataLbpPagesFound PoolDataLbpPagesFound_elem() {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().getValue(this);
  }

  public void setPoolDataLbpPagesFound_elem$(SystemLevelMetrics_PoolDataLbpPagesFound param) {
    TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().setValue(this, param);
  }

  public Long PoolDataPReads() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().getValue(this);
  }

  public void setPoolDataPReads$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolDataPReads PoolDataPReads_elem() {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolDataPReads_elem$(SystemLevelMetrics_PoolDataPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().setValue(this, param);
  }

  public Long PoolDataWrites() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().getValue(this);
  }

  public void setPoolDataWrites$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolDataWrites PoolDataWrites_elem() {
    return (SystemLevelMetrics_PoolDataWrites) TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().getValue(this);
  }

  public void setPoolDataWrites_elem$(SystemLevelMetrics_PoolDataWrites param) {
    TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncDataReqs() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncDataReqs$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncDataReqs PoolFailedAsyncDataReqs_elem() {
    return (SystemLevelMetrics_PoolFailedAsyncDataReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncDataReqs_elem$(SystemLevelMetrics_PoolFailedAsyncDataReqs param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncIndexReqs() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncIndexReqs$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncIndexReqs PoolFailedAsyncIndexReqs_elem() {
    return (SystemLevelMetrics_PoolFailedAsyncIndexReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncIndexReqs_elem$(SystemLevelMetrics_PoolFailedAsyncIndexReqs param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncOtherReqs() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncOtherReqs$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncOtherReqs PoolFailedAsyncOtherReqs_elem() {
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncOtherReqs_elem$(SystemLevelMetrics_PoolFailedAsyncOtherReqs param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncTempDataReqs() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempDataReqs$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncTempDataReqs PoolFailedAsyncTempDataReqs_elem() {
    return (SystemLevelMetrics_PoolFailedAsyncTempDataReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempDataReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempDataReqs param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncTempIndexReqs() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempIndexReqs$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncTempIndexReqs PoolFailedAsyncTempIndexReqs_elem() {
    return (SystemLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempIndexReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempIndexReqs param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncTempXdaReqs() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempXdaReqs$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncTempXdaReqs PoolFailedAsyncTempXdaReqs_elem() {
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempXdaReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempXdaReqs param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncXdaReqs() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncXdaReqs$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncXdaReqs PoolFailedAsyncXdaReqs_elem() {
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncXdaReqs_elem$(SystemLevelMetrics_PoolFailedAsyncXdaReqs param) {
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexGbpIndepPagesFoundInLbp() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpIndepPagesFoundInLbp$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp PoolIndexGbpIndepPagesFoundInLbp_elem() {
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpIndepPagesFoundInLbp_elem$(SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexGbpInvalidPages() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpInvalidPages$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexGbpInvalidPages PoolIndexGbpInvalidPages_elem() {
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpInvalidPages_elem$(SystemLevelMetrics_PoolIndexGbpInvalidPages param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexGbpLReads() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpLReads$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexGbpLReads PoolIndexGbpLReads_elem() {
    return (SystemLevelMetrics_PoolIndexGbpLReads) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpLReads_elem$(SystemLevelMetrics_PoolIndexGbpLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexGbpPReads() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpPReads$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexGbpPReads PoolIndexGbpPReads_elem() {
    return (SystemLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpPReads_elem$(SystemLevelMetrics_PoolIndexGbpPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexLReads() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().getValue(this);
  }

  public void setPoolIndexLReads$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexLReads PoolIndexLReads_elem() {
    return (SystemLevelMetrics_PoolIndexLReads) TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexLReads_elem$(SystemLevelMetrics_PoolIndexLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexLbpPagesFound() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().getValue(this);
  }

  public void setPoolIndexLbpPagesFound$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexLbpPagesFound PoolIndexLbpPagesFound_elem() {
    return (SystemLevelMetrics_PoolIndexLbpPagesFound) TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexLbpPagesFound_elem$(SystemLevelMetrics_PoolIndexLbpPagesFound param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexPReads() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexPReads").getAccessor().getValue(this);
  }

  public void setPoolIndexPReads$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexPReads").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexPReads PoolIndexPReads_elem() {
    return (SystemLevelMetrics_PoolIndexPReads) TYPE.get().getTypeInfo().getProperty("PoolIndexPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexPReads_elem$(SystemLevelMetrics_PoolIndexPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexPReads_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexWrites() {
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexWrites").getAccessor().getValue(this);
  }

  public void setPoolIndexWrites$(Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolIndexWrites").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexWrites PoolIndexWrites_elem() {
    return (SystemLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getProperty("PoolIndexWrites_elem").getAccessor().getValue(this);
  }

}
