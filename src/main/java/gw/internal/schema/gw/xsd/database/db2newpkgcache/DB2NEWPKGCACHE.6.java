package gw.internal.schema.gw.xsd.database.db2newpkgcache;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS;

/**
 * Typed Java view of the db2newpkgcache element. Every accessor reads or writes through the
 * reflective type info of TYPE, so this class holds no field state of its own.
 */
public class DB2NEWPKGCACHE extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Resolved lazily on the first get() and guarded by the type system's global lock, so concurrent
   * first callers share one lookup. Every accessor below depends on this resolving.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      // This must be the full name of the schema type in the gw.xsd namespace, not this Java
      // class's package. If it doesn't resolve, every getter and setter in the class fails.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");
    }
  };
  /**
   * Each *_elem accessor returns the element object of the matching anonymous element class rather
   * than its simple value. Use it when the element itself is needed, not just its content.
   */
  public DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL NUM_LOG_BUFFER_FULL_elem() {
    // The property is looked up by its string name on every call, so a misspelt or renamed name
    // compiles fine but breaks only when called. The cast fails with ClassCastException if the
    // property's runtime type differs from the declared one.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL_elem").getAccessor().getValue(this);
  }
  
  /**
   * Setters end in $ and pass the argument straight to the property accessor, null included. Any
   * checking or conversion happens inside the accessor, not here.
   */
  public void setNUM_LOG_BUFFER_FULL_elem$(DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL param) {
    TYPE.get().getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * The result is a boxed Long and a null from the accessor passes through the cast unchanged.
   * Check for null before unboxing to long.
   */
  public java.lang.Long NUM_LW_THRESH_EXCEEDED() {
    // Same name lookup as every other accessor. The string must match the property name exactly,
    // including case and underscores.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED").getAccessor().getValue(this);
  }
  
  /**
   * Takes a boxed Long, so null can be passed. What null does to the element is decided by the
   * property accessor.
   */
  public void setNUM_LW_THRESH_EXCEEDED$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED").getAccessor().setValue(this, param);
  }
  
  /**
   * The Long accessor above and this one use two distinct property names, with and without the
   * _elem suffix. Keep both strings in step if either property is renamed.
   */
  public DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED NUM_LW_THRESH_EXCEEDED_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED_elem").getAccessor().getValue(this);
  }
  
  public void setNUM_LW_THRESH_EXCEEDED_elem$(DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED param) {
    TYPE.get().getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * The string properties follow the same pattern as the Long ones, and the result may likewise be
   * null.
   */
  public java.lang.String PACKAGE_NAME() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("PACKAGE_NAME").getAccessor().getValue(this);
  }
  
  public void setPACKAGE_NAME$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_NAME").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_PACKAGE_NAME PACKAGE_NAME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME) TYPE.get().getTypeInfo().getProperty("PACKAGE_NAME_elem").getAccessor().getValue(this);
  }
  
  public void setPACKAGE_NAME_elem$(DB2NEWPKGCACHE_PACKAGE_NAME param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_NAME_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.String PACKAGE_SCHEMA() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("PACKAGE_SCHEMA").getAccessor().getValue(this);
  }
  
  public void setPACKAGE_SCHEMA$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_SCHEMA").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_PACKAGE_SCHEMA PACKAGE_SCHEMA_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA) TYPE.get().getTypeInfo().getProperty("PACKAGE_SCHEMA_elem").getAccessor().getValue(this);
  }
  
  public void setPACKAGE_SCHEMA_elem$(DB2NEWPKGCACHE_PACKAGE_SCHEMA param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_SCHEMA_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.String PACKAGE_VERSION_ID() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("PACKAGE_VERSION_ID").getAccessor().getValue(this);
  }
  
  public void setPACKAGE_VERSION_ID$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_VERSION_ID").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_PACKAGE_VERSION_ID PACKAGE_VERSION_ID_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID) TYPE.get().getTypeInfo().getProperty("PACKAGE_VERSION_ID_elem").getAccessor().getValue(this);
  }
  
  public void setPACKAGE_VERSION_ID_elem$(DB2NEWPKGCACHE_PACKAGE_VERSION_ID param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_VERSION_ID_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * The counters from here on are all boxed Long values paired with an _elem accessor. The null
   * and cast rules above apply to each of them.
   */
  public java.lang.Long POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$(DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long POOL_DATA_GBP_INVALID_PAGES() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_GBP_INVALID_PAGES$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES POOL_DATA_GBP_INVALID_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_GBP_INVALID_PAGES_elem$(DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long POOL_DATA_GBP_L_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_L_READS").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_GBP_L_READS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_L_READS").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS POOL_DATA_GBP_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_L_READS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_GBP_L_READS_elem$(DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_L_READS_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long POOL_DATA_GBP_P_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_P_READS").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_GBP_P_READS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_P_READS").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS POOL_DATA_GBP_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_P_READS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_GBP_P_READS_elem$(DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_P_READS_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long POOL_DATA_LBP_PAGES_FOUND() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_LBP_PAGES_FOUND$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND POOL_DATA_LBP_PAGES_FOUND_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_LBP_PAGES_FOUND_elem$(DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long POOL_DATA_L_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_L_READS").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_L_READS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_L_READS").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_DATA_L_READS POOL_DATA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_DATA_L_READS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_L_READS_elem$(DB2NEWPKGCACHE_POOL_DATA_L_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_L_READS_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long POOL_DATA_P_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_P_READS").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_P_READS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_P_READS").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_DATA_P_READS POOL_DATA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_DATA_P_READS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_P_READS_elem$(DB2NEWPKGCACHE_POOL_DATA_P_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_P_READS_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long POOL_DATA_WRITES() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_WRITES").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_WRITES$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_WRITES").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_DATA_WRITES POOL_DATA_WRITES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES) TYPE.get().getTypeInfo().getProperty("POOL_DATA_WRITES_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_DATA_WRITES_elem$(DB2NEWPKGCACHE_POOL_DATA_WRITES param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_WRITES_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long POOL_FAILED_ASYNC_DATA_REQS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS").getAccessor().getValue(this);
  }
  
  public void setPOOL_FAILED_ASYNC_DATA_REQS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS POOL_FAILED_ASYNC_DATA_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_FAILED_ASYNC_DATA_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long POOL_FAILED_ASYNC_INDEX_REQS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS").getAccessor().getValue(this);
  }
  
  public void setPOOL_FAILED_ASYNC_INDEX_REQS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS POOL_FAILED_ASYNC_INDEX_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_FAILED_ASYNC_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long POOL_FAILED_ASYNC_OTHER_REQS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS").getAccessor().getValue(this);
  }
  
  public void setPOOL_FAILED_ASYNC_OTHER_REQS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS POOL_FAILED_ASYNC_OTHER_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_FAILED_ASYNC_OTHER_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * The getter and setter use the same property name, so renaming it means changing both strings.
   */
  public java.lang.Long POOL_FAILED_ASYNC_TEMP_DATA_REQS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS").getAccessor().getValue(this);
  }
  
  public void setPOOL_FAILED_ASYNC_TEMP_DATA_REQS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS").getAccessor().setValue(this, param);
  }
  
}
