package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;

/**
 * Each property is read and written through the type system's property accessors.
 */
public class ActivityLevelMetrics
  extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType  implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * TYPE.get() resolves the type by its full name only on first use, under the type system's
   * global lock, so loading this class does not resolve it. The name string must match the schema
   * type's full name exactly. A mismatch compiles fine and only fails when a member of this class
   * is first used.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {protected gw.lang.reflect.IType init() {return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics");}};
  
  /**
   * Each getter walks TYPE.get(), getTypeInfo() and getProperty by name on every call, and this
   * class caches nothing. Reading many values in a loop repeats the lookup each time. The cast
   * lets a null result through unchanged. Any value from the accessor that is not a Long fails
   * here with a ClassCastException.
   */
  public java.lang.Long PoolDataGbpIndepPagesFoundInLbp() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp").getAccessor().getValue(this); }
  /**
   * The property name is written out again here instead of shared with the getter. If one string
   * is edited and the other is not, the getter and setter address different properties. The
   * compiler does not catch this. The parameter goes to the accessor as given, null included. Any
   * checking or conversion is up to the accessor.
   */
  public void setPoolDataGbpIndepPagesFoundInLbp$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp").getAccessor().setValue(this, param); }
  
  /**
   * This reads a separate property whose name ends in "_elem", not the Long property above. It
   * returns the element object, cast to the anonymous element class of the matching name. If the
   * accessor returns any other class, the cast throws a ClassCastException. A null result passes
   * through.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp PoolDataGbpIndepPagesFoundInLbp_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this); }
  /**
   * This writes through the "_elem" property only. It uses its own lookup, so the name strings in
   * this pair and the pair above must each stay in step with the schema on their own.
   */
  public void setPoolDataGbpIndepPagesFoundInLbp_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, param); }
  
  /**
   * This follows the same four-member pattern: a Long getter and setter, then an element getter
   * and setter under the "_elem" name. The getter's cast and the setter's parameter type must
   * agree. Otherwise a value stored by the setter can fail the getter's cast.
   */
  public java.lang.Long PoolDataGbpInvalidPages() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().getValue(this); }
  public void setPoolDataGbpInvalidPages$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpInvalidPages PoolDataGbpInvalidPages_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpInvalidPages)TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().getValue(this); }
  public void setPoolDataGbpInvalidPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpInvalidPages param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().setValue(this, param); }
  
  /**
   * In this pair and every later one, the getter and setter repeat one literal property name. A
   * rename has to change both strings, and the method names, together.
   */
  public java.lang.Long PoolDataGbpLReads() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().getValue(this); }
  public void setPoolDataGbpLReads$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpLReads PoolDataGbpLReads_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpLReads)TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().getValue(this); }
  public void setPoolDataGbpLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpLReads param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolDataGbpPReads() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().getValue(this); }
  public void setPoolDataGbpPReads$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpPReads PoolDataGbpPReads_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpPReads)TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().getValue(this); }
  public void setPoolDataGbpPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpPReads param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().setValue(this, param); }
  
  /**
   * The getter returns java.lang.Long, not long. Callers that unbox the result directly get a
   * NullPointerException whenever the accessor returns null.
   */
  public java.lang.Long PoolDataLReads() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().getValue(this); }
  public void setPoolDataLReads$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads PoolDataLReads_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().getValue(this); }
  public void setPoolDataLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads param) { TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolDataLbpPagesFound() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().getValue(this); }
  public void setPoolDataLbpPagesFound$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound PoolDataLbpPagesFound_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().getValue(this); }
  public void setPoolDataLbpPagesFound_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound param) { TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolDataPReads() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().getValue(this); }
  public void setPoolDataPReads$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads PoolDataPReads_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().getValue(this); }
  public void setPoolDataPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads param) { TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().setValue(this, param); }
  
  /**
   * The setters take a boxed Long, so passing null is allowed by the signature. The effect of
   * storing null is decided by the accessor.
   */
  public java.lang.Long PoolDataWrites() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().getValue(this); }
  public void setPoolDataWrites$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataWrites PoolDataWrites_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().getValue(this); }
  public void setPoolDataWrites_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataWrites param) { TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().setValue(this, param); }
  
  /**
   * Each of the PoolFailedAsync pairs below goes through its own name lookup on every call, like
   * the pairs above. Adding a pair means adding both accessors with strings that match the schema
   * exactly.
   */
  public java.lang.Long PoolFailedAsyncDataReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncDataReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncDataReqs PoolFailedAsyncDataReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncDataReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncDataReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncDataReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolFailedAsyncIndexReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncIndexReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncIndexReqs PoolFailedAsyncIndexReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncIndexReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncIndexReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolFailedAsyncOtherReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncOtherReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncOtherReqs PoolFailedAsyncOtherReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncOtherReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncOtherReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncOtherReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolFailedAsyncTempDataReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempDataReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempDataReqs PoolFailedAsyncTempDataReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempDataReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempDataReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolFailedAsyncTempIndexReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempIndexReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs PoolFailedAsyncTempIndexReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempIndexReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolFailedAsyncTempXdaReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempXdaReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs PoolFailedAsyncTempXdaReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempXdaReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolFailedAsyncXdaReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncXdaReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncXdaReqs PoolFailedAsyncXdaReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncXdaReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncXdaReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncXdaReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().setValue(this, param); }
  
  /**
   * The PoolIndex names are looked up in the same type info as the PoolData names. A name that
   * exists under one prefix but not the other is only found out at runtime.
   */
  public java.lang.Long PoolIndexGbpIndepPagesFoundInLbp() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().getValue(this); }
  public void setPoolIndexGbpIndepPagesFoundInLbp$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp PoolIndexGbpIndepPagesFoundInLbp_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this); }
  public void setPoolIndexGbpIndepPagesFoundInLbp_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp param) { TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolIndexGbpInvalidPages() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().getValue(this); }
  public void setPoolIndexGbpInvalidPages$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpInvalidPages PoolIndexGbpInvalidPages_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpInvalidPages)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().getValue(this); }
  public void setPoolIndexGbpInvalidPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpInvalidPages param) { TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().setValue(this, param); }
  
  /**
   * This is the last Long pair in the class. As with every getter here, a null result reaches the
   * caller unchanged.
   */
  public java.lang.Long PoolIndexGbpLReads() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().getValue(this); }
  public void setPoolIndexGbpLReads$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().setValue(this, param); }
  
}
