package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Accessors for the pool and post-threshold metrics, each read and written through the type info.
 */
public class ActivityLevelMetrics extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType
    implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Resolved once, on the first get(), while holding the type system's global lock. Later calls
   * return the same IType. Every accessor below starts with TYPE.get(), so the first read or write
   * on any instance pays for the lookup and can wait on that lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(
      TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // This string must match the type's full name exactly, and nothing checks it at compile
      // time. It is the package and class name of this class with the leading gw.internal.schema
      // removed.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics");
    }
  };

  /**
   * Each metric has two properties under one base name. One holds the plain Long value, and the
   * other, with "_elem" appended, holds the element object. This getter reads the element form.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaPages PoolQueuedAsyncXdaPages_elem() {
    // The property name is a plain string looked up in the type info on every call, and this class
    // caches nothing. A misspelled or renamed property only shows up at run time. The cast throws
    // ClassCastException if the accessor yields a value of another type.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaPages_elem").getAccessor().getValue(this);
  }

  /**
   * The trailing $ is part of every setter name in this class, so callers must include it. This
   * writes the element form through the same "_elem" property string the matching getter reads.
   */
  public void setPoolQueuedAsyncXdaPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaPages param) {
    TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaPages_elem").getAccessor().setValue(this, param);
  }

  /**
   * This returns a boxed Long. If the value is null and a caller assigns it to a long,
   * auto-unboxing throws NullPointerException, so callers needing a primitive must test for null
   * first.
   */
  public java.lang.Long PoolQueuedAsyncXdaReqs() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaReqs").getAccessor().getValue(this);
  }

  /**
   * This takes a boxed Long, so null can be passed. What a null does to the stored value is left
   * to the property's accessor.
   */
  public void setPoolQueuedAsyncXdaReqs$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaReqs").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaReqs PoolQueuedAsyncXdaReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolQueuedAsyncXdaReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaReqs param) {
    TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaReqs_elem").getAccessor().setValue(this, param);
  }

  /**
   * The same four-method pattern repeats for each metric from here on: value getter, value setter,
   * element getter and element setter. Each setter must use exactly the same property string as
   * its getter, or the two would read and write different properties.
   */
  public java.lang.Long PoolReadTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolReadTime").getAccessor().getValue(this);
  }

  public void setPoolReadTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolReadTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolReadTime PoolReadTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getProperty("PoolReadTime_elem").getAccessor().getValue(this);
  }

  public void setPoolReadTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolReadTime param) {
    TYPE.get().getTypeInfo().getProperty("PoolReadTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolTempDataLReads and PoolTempDataPReads differ by one letter but are separate properties.
   * When editing either one, check that its string still matches its own method names and not the
   * neighbour's.
   */
  public java.lang.Long PoolTempDataLReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads").getAccessor().getValue(this);
  }

  public void setPoolTempDataLReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataLReads PoolTempDataLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempDataLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long PoolTempDataPReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads").getAccessor().getValue(this);
  }

  public void setPoolTempDataPReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataPReads PoolTempDataPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataPReads) TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempDataPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * The index counters follow the same L/P split as the data counters above. Each keeps its own
   * value and its own element property.
   */
  public java.lang.Long PoolTempIndexLReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor().getValue(this);
  }

  public void setPoolTempIndexLReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexLReads PoolTempIndexLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexLReads) TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempIndexLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long PoolTempIndexPReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().getValue(this);
  }

  public void setPoolTempIndexPReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads PoolTempIndexPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads) TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempIndexPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * The temp XDA counters below repeat the same L/P split. Their strings sit close to the non-temp
   * PoolXdaLReads and PoolXdaPReads further down, so they are easy to swap by mistake.
   */
  public java.lang.Long PoolTempXdaLReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().getValue(this);
  }

  public void setPoolTempXdaLReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads PoolTempXdaLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads) TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempXdaLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long PoolTempXdaPReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().getValue(this);
  }

  public void setPoolTempXdaPReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads PoolTempXdaPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads) TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempXdaPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolWriteTime pairs with PoolReadTime above. The two are independent properties, and setting
   * one never touches the other here.
   */
  public java.lang.Long PoolWriteTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolWriteTime").getAccessor().getValue(this);
  }

  public void setPoolWriteTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolWriteTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolWriteTime PoolWriteTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolWriteTime) TYPE.get().getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().getValue(this);
  }

  public void setPoolWriteTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolWriteTime param) {
    TYPE.get().getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * This is the longest property string in the class. The getter, setter and both element
   * accessors must all repeat it character for character, with "_elem" added only on the element
   * pair.
   */
  public java.lang.Long PoolXdaGbpIndepPagesFoundInLbp() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpIndepPagesFoundInLbp$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp PoolXdaGbpIndepPagesFoundInLbp_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpIndepPagesFoundInLbp_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long PoolXdaGbpInvalidPages() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpInvalidPages$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpInvalidPages PoolXdaGbpInvalidPages_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpInvalidPages) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpInvalidPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpInvalidPages param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().setValue(this, param);
  }

  /**
   * The three Gbp counters (LReads, PReads, InvalidPages) and the Lbp counters further down each
   * use their own property string. Nothing in this class ties their values to one another.
   */
  public java.lang.Long PoolXdaGbpLReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpLReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpLReads PoolXdaGbpLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long PoolXdaGbpPReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpPReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpPReads PoolXdaGbpPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolXdaLReads and PoolXdaPReads are the non-temp counterparts of PoolTempXdaLReads and
   * PoolTempXdaPReads. Keep "Temp" out of these strings.
   */
  public java.lang.Long PoolXdaLReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaLReads").getAccessor().getValue(this);
  }

  public void setPoolXdaLReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaLReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLReads PoolXdaLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long PoolXdaLbpPagesFound() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().getValue(this);
  }

  public void setPoolXdaLbpPagesFound$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLbpPagesFound PoolXdaLbpPagesFound_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaLbpPagesFound_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLbpPagesFound param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long PoolXdaPReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaPReads").getAccessor().getValue(this);
  }

  public void setPoolXdaPReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaPReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads PoolXdaPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long PoolXdaWrites() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaWrites").getAccessor().getValue(this);
  }

  public void setPoolXdaWrites$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaWrites").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaWrites PoolXdaWrites_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaWrites_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaWrites param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().setValue(this, param);
  }

  /**
   * The property string keeps the spelling "Shrthreshold" exactly as it appears in the method
   * names. Changing the spelling in one place only would break the lookup for that accessor.
   */
  public java.lang.Long PostShrthresholdSorts() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().getValue(this);
  }

  public void setPostShrthresholdSorts$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostShrthresholdSorts PostShrthresholdSorts_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().getValue(this);
  }

  public void setPostShrthresholdSorts_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostShrthresholdSorts param) {
    TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().setValue(this, param);
  }

  /**
   * This reads the value form only. The cast and the null rules are the same as for the other Long
   * getters.
   */
  public java.lang.Long PostThresholdPeas() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PostThresholdPeas").getAccessor().getValue(this);
  }

}
