package gw.internal.schema.gw.xsd.database.db2monroutines;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolReadTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolWriteTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostShrthresholdSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdPeas;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class ActivityMetrics extends XmlElement implements IXmlGeneratedClass {
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.ActivityMetrics");}};
  public ActivityLevelMetrics_PoolReadTime PoolReadTime_elem() {return ((ActivityLevelMetrics_PoolReadTime)TYPE.get().getTypeInfo().getProperty("PoolReadTime_elem").getAccessor().getValue(this));}
  public void setPoolReadTime_elem$(ActivityLevelMetrics_PoolReadTime param) {TYPE.get().getTypeInfo().getProperty("PoolReadTime_elem").getAccessor().setValue(this, param);}
  public Long PoolTempDataLReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads").getAccessor().getValue(this));}
  public void setPoolTempDataLReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempDataLReads PoolTempDataLReads_elem() {return ((ActivityLevelMetrics_PoolTempDataLReads)TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads_elem").getAccessor().getValue(this));}
  public void setPoolTempDataLReads_elem$(ActivityLevelMetrics_PoolTempDataLReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads_elem").getAccessor().setValue(this, param);}
  public Long PoolTempDataPReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads").getAccessor().getValue(this));}
  public void setPoolTempDataPReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempDataPReads PoolTempDataPReads_elem() {return ((ActivityLevelMetrics_PoolTempDataPReads)TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor().getValue(this));}
  public void setPoolTempDataPReads_elem$(ActivityLevelMetrics_PoolTempDataPReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor().setValue(this, param);}
  public Long PoolTempIndexLReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor().getValue(this));}
  public void setPoolTempIndexLReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempIndexLReads PoolTempIndexLReads_elem() {return ((ActivityLevelMetrics_PoolTempIndexLReads)TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor().getValue(this));}
  public void setPoolTempIndexLReads_elem$(ActivityLevelMetrics_PoolTempIndexLReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor().setValue(this, param);}
  public Long PoolTempIndexPReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().getValue(this));}
  public void setPoolTempIndexPReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempIndexPReads PoolTempIndexPReads_elem() {return ((ActivityLevelMetrics_PoolTempIndexPReads)TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().getValue(this));}
  public void setPoolTempIndexPReads_elem$(ActivityLevelMetrics_PoolTempIndexPReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().setValue(this, param);}
  public Long PoolTempXdaLReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().getValue(this));}
  public void setPoolTempXdaLReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempXdaLReads PoolTempXdaLReads_elem() {return ((ActivityLevelMetrics_PoolTempXdaLReads)TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().getValue(this));}
  public void setPoolTempXdaLReads_elem$(ActivityLevelMetrics_PoolTempXdaLReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().setValue(this, param);}
  public Long PoolTempXdaPReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().getValue(this));}
  public void setPoolTempXdaPReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempXdaPReads PoolTempXdaPReads_elem() {return ((ActivityLevelMetrics_PoolTempXdaPReads)TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().getValue(this));}
  public void setPoolTempXdaPReads_elem$(ActivityLevelMetrics_PoolTempXdaPReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().setValue(this, param);}
  public Long PoolWriteTime() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolWriteTime").getAccessor().getValue(this));}
  public void setPoolWriteTime$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolWriteTime").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolWriteTime PoolWriteTime_elem() {return ((ActivityLevelMetrics_PoolWriteTime)TYPE.get().getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().getValue(this));}
  public void setPoolWriteTime_elem$(ActivityLevelMetrics_PoolWriteTime param) {TYPE.get().getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaGbpIndepPagesFoundInLbp() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().getValue(this));}
  public void setPoolXdaGbpIndepPagesFoundInLbp$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp PoolXdaGbpIndepPagesFoundInLbp_elem() {return ((ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this));}
  public void setPoolXdaGbpIndepPagesFoundInLbp_elem$(ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaGbpInvalidPages() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().getValue(this));}
  public void setPoolXdaGbpInvalidPages$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaGbpInvalidPages PoolXdaGbpInvalidPages_elem() {return ((ActivityLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().getValue(this));}
  public void setPoolXdaGbpInvalidPages_elem$(ActivityLevelMetrics_PoolXdaGbpInvalidPages param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaGbpLReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().getValue(this));}
  public void setPoolXdaGbpLReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaGbpLReads PoolXdaGbpLReads_elem() {return ((ActivityLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().getValue(this));}
  public void setPoolXdaGbpLReads_elem$(ActivityLevelMetrics_PoolXdaGbpLReads param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaGbpPReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().getValue(this));}
  public void setPoolXdaGbpPReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaGbpPReads PoolXdaGbpPReads_elem() {return ((ActivityLevelMetrics_PoolXdaGbpPReads)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().getValue(this));}
  public void setPoolXdaGbpPReads_elem$(ActivityLevelMetrics_PoolXdaGbpPReads param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaLReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaLReads").getAccessor().getValue(this));}
  public void setPoolXdaLReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaLReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaLReads PoolXdaLReads_elem() {return ((ActivityLevelMetrics_PoolXdaLReads)TYPE.get().getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().getValue(this));}
  public void setPoolXdaLReads_elem$(ActivityLevelMetrics_PoolXdaLReads param) {TYPE.get().getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaLbpPagesFound() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().getValue(this));}
  public void setPoolXdaLbpPagesFound$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaLbpPagesFound PoolXdaLbpPagesFound_elem() {return ((ActivityLevelMetrics_PoolXdaLbpPagesFound)TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().getValue(this));}
  public void setPoolXdaLbpPagesFound_elem$(ActivityLevelMetrics_PoolXdaLbpPagesFound param) {TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaPReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaPReads").getAccessor().getValue(this));}
  public void setPoolXdaPReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaPReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaPReads PoolXdaPReads_elem() {return ((ActivityLevelMetrics_PoolXdaPReads)TYPE.get().getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().getValue(this));}
  public void setPoolXdaPReads_elem$(ActivityLevelMetrics_PoolXdaPReads param) {TYPE.get().getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaWrites() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaWrites").getAccessor().getValue(this));}
  public void setPoolXdaWrites$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaWrites").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaWrites PoolXdaWrites_elem() {return ((ActivityLevelMetrics_PoolXdaWrites)TYPE.get().getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().getValue(this));}
  public void setPoolXdaWrites_elem$(ActivityLevelMetrics_PoolXdaWrites param) {TYPE.get().getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().setValue(this, param);}
  public Long PostShrthresholdSorts() {return ((Long)TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().getValue(this));}
  public void setPostShrthresholdSorts$(Long param) {TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PostShrthresholdSorts PostShrthresholdSorts_elem() {return ((ActivityLevelMetrics_PostShrthresholdSorts)TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().getValue(this));}
  public void setPostShrthresholdSorts_elem$(ActivityLevelMetrics_PostShrthresholdSorts param) {TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().setValue(this, param);}
  public Long PostThresholdPeas() {return ((Long)TYPE.get().getTypeInfo().getProperty("PostThresholdPeas").getAccessor().getValue(this));}
  public void setPostThresholdPeas$(Long param) {TYPE.get().getTypeInfo().getProperty("PostThresholdPeas").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PostThresholdPeas PostThresholdPeas_elem() {return ((ActivityLevelMetrics_PostThresholdPeas)TYPE.get().getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor().getValue(this));}
  public void setPostThresholdPeas_elem$(ActivityLevelMetrics_PostThresholdPeas param) {TYPE.get().getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor().setValue(this, param);}
  public Long PostThresholdPeds() {return ((Long)TYPE.get().getTypeInfo().getProperty("PostThresholdPeds").getAccessor().getValue(this));}
  public void setPostThresholdPeds$(Long param) {TYPE.get().getTypeInfo().getProperty("PostThresholdPeds").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PostThresholdPeds PostThresholdPeds_elem() {return ((ActivityLevelMetrics_PostThresholdPeds)TYPE.get().getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor().getValue(this));}
  public void setPostThresholdPeds_elem$(ActivityLevelMetrics_PostThresholdPeds param) {TYPE.get().getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor().setValue(this, param);}
  public Long PostThresholdSorts() {return ((Long)TYPE.get().getTypeInfo().getProperty("PostThresholdSorts").getAccessor().getValue(this));}
  public void setPostThresholdSorts$(Long param) {TYPE.get().getTypeInfo().getProperty("PostThresholdSorts").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PostThresholdSorts PostThresholdSorts_elem() {return ((ActivityLevelMetrics_PostThresholdSorts)TYPE.get().getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor().getValue(this));}
  public void setPostThresholdSorts_elem$(ActivityLevelMetrics_PostThresholdSorts param) {TYPE.get().getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor().setValue(this, param);}
}
