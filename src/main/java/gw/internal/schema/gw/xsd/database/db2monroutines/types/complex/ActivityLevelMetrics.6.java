package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpPReads;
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
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Generated binding for the ActivityLevelMetrics complex type. Every getter and setter reaches its
 * data through the Gosu type system by property name rather than through fields, so the class
 * holds no state of its own beyond what AnyType keeps. Warnings are suppressed for the whole
 * class, so deprecated calls made here raise no notice.
 */
@SuppressWarnings({"all", "deprecation"})
public class ActivityLevelMetrics extends AnyType implements IXmlGeneratedClass {

  // The IType is resolved on the first get() and then reused. The lazy var takes the type system's
  // global lock for that first init, so threads that race to the first access share one resolved
  // type instead of each looking it up.
  public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
          // This full name must match the schema type registered with the type system. Every
          // accessor below depends on it, so a mismatch shows up on the first property read or
          // write, not when the class is loaded.
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics");
        }
      };

  // The property is found by its string name on every call. Renaming the Java method leaves the
  // lookup unchanged. Changing the string breaks the accessor only at run time, because the
  // compiler never checks it against the type info.
  public ActivityLevelMetrics_PoolIndexGbpLReads PoolIndexGbpLReads_elem() {
    // The cast relies on the type system returning this element class for the property. Any other
    // type throws ClassCastException here, while a null value passes the cast unchanged.
    return (ActivityLevelMetrics_PoolIndexGbpLReads)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().getValue(this);
  }
  // The write goes through the same property accessor that reads use, and this method adds no
  // checks of its own. Whatever validation or conversion applies to the element comes from the
  // type system's accessor.
  public void setPoolIndexGbpLReads_elem$(ActivityLevelMetrics_PoolIndexGbpLReads param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().setValue(this, param);
  }
  
  // The plain-named getter returns the element's value as a Long, and its _elem twin returns the
  // element object. They address two distinct properties, "PoolIndexGbpPReads" and
  // "PoolIndexGbpPReads_elem", so both strings must stay in step with the schema.
  public Long PoolIndexGbpPReads() {
    // The result is a boxed Long that may be null. A caller that unboxes it into a long throws
    // NullPointerException when the element has no value.
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().getValue(this);
  }
  // Null is accepted as well as a number. What a null write does to the element is decided by the
  // property accessor, not by this method.
  public void setPoolIndexGbpPReads$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolIndexGbpPReads PoolIndexGbpPReads_elem() {
    return (ActivityLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexGbpPReads_elem$(ActivityLevelMetrics_PoolIndexGbpPReads param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().setValue(this, param);
  }
  
  // Each call repeats TYPE.get(), getTypeInfo() and a name lookup. Code that reads the same metric
  // many times should keep the returned value rather than call the getter again.
  public Long PoolIndexLReads() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().getValue(this);
  }
  public void setPoolIndexLReads$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolIndexLReads PoolIndexLReads_elem() {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexLReads_elem$(ActivityLevelMetrics_PoolIndexLReads param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolIndexLbpPagesFound() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().getValue(this);
  }
  public void setPoolIndexLbpPagesFound$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolIndexLbpPagesFound PoolIndexLbpPagesFound_elem() {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexLbpPagesFound_elem$(ActivityLevelMetrics_PoolIndexLbpPagesFound param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolIndexPReads() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolIndexPReads").getAccessor().getValue(this);
  }
  public void setPoolIndexPReads$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexPReads").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolIndexPReads PoolIndexPReads_elem() {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getProperty("PoolIndexPReads_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexPReads_elem$(ActivityLevelMetrics_PoolIndexPReads param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexPReads_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolIndexWrites() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolIndexWrites").getAccessor().getValue(this);
  }
  public void setPoolIndexWrites$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexWrites").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolIndexWrites PoolIndexWrites_elem() {
    return (ActivityLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getProperty("PoolIndexWrites_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexWrites_elem$(ActivityLevelMetrics_PoolIndexWrites param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexWrites_elem").getAccessor().setValue(this, param);
  }
  
  // The queued-async group follows the same pairing as the index group above: a Long getter and
  // setter, plus an _elem getter and setter naming the property with the _elem suffix.
  public Long PoolQueuedAsyncDataPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncDataPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataPages").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncDataPages PoolQueuedAsyncDataPages_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataPages_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncDataPages_elem$(ActivityLevelMetrics_PoolQueuedAsyncDataPages param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataPages_elem").getAccessor().setValue(this, param);
  }
  
  // Req and page counts are separate properties, and the type system keeps them apart. Setting one
  // never updates the other.
  public Long PoolQueuedAsyncDataReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncDataReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncDataReqs PoolQueuedAsyncDataReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncDataReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncDataReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncDataReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataReqs_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncIndexPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncIndexPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexPages").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncIndexPages PoolQueuedAsyncIndexPages_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexPages_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncIndexPages_elem$(ActivityLevelMetrics_PoolQueuedAsyncIndexPages param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexPages_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncIndexReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncIndexReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncIndexReqs PoolQueuedAsyncIndexReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncIndexReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncIndexReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexReqs_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncOtherReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncOtherReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncOtherReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncOtherReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncOtherReqs PoolQueuedAsyncOtherReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncOtherReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncOtherReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncOtherReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncOtherReqs_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncTempDataPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempDataPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataPages").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempDataPages PoolQueuedAsyncTempDataPages_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataPages_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempDataPages_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempDataPages param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataPages_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncTempDataReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempDataReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs PoolQueuedAsyncTempDataReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempDataReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataReqs_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncTempIndexPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempIndexPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexPages").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages PoolQueuedAsyncTempIndexPages_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexPages_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempIndexPages_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexPages_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncTempIndexReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempIndexReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs PoolQueuedAsyncTempIndexReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempIndexReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexReqs_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncTempXdaPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempXdaPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaPages").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages PoolQueuedAsyncTempXdaPages_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaPages_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempXdaPages_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaPages_elem").getAccessor().setValue(this, param);
  }
  
  // The property string must match the Java name letter for letter, including the "Xda" casing. A
  // case change in either place breaks the lookup only at run time.
  public Long PoolQueuedAsyncTempXdaReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempXdaReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs PoolQueuedAsyncTempXdaReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempXdaReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaReqs_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncXdaPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncXdaPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaPages").getAccessor().setValue(this, param);
  }
  
}
