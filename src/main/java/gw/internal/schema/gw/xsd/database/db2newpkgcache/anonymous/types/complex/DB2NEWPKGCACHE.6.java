package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;

/**
 * Accessor pairs for the package cache statistics and package identity properties, each read
 * and written through the type system by property name.
 */
public class DB2NEWPKGCACHE extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * Resolved lazily. The first get() runs init while holding the type system's global lock, and
   * later calls reuse the stored IType. Every accessor below shares that one lookup instead of
   * repeating it.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      // This string must match the full name of the registered type exactly. It is not checked at
      // compile time, so a mismatch only surfaces when TYPE is first read.
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE" );
    }
  };

  /**
   * Unlike most properties here, NUM_EXEC_WITH_METRICS has only an _elem form in this class. No
   * plain Long accessor is defined for it.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS NUM_EXEC_WITH_METRICS_elem() {
    // Every getter follows the same path: resolve TYPE, look the property up by its string name on
    // each call, read it through the accessor, and cast the result. A misspelt property name is
    // found only at run time, when the method is called.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_EXEC_WITH_METRICS_elem").getAccessor().getValue(this);
  }
  /**
   * Every setter hands its argument to the accessor unchanged. No range, null or duplicate check
   * happens in this class, so any rule on the value is enforced, if at all, behind the accessor.
   */
  public void setNUM_EXEC_WITH_METRICS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_EXEC_WITH_METRICS_elem").getAccessor().setValue(this, value);
  }

  /**
   * Plain-value form. NUM_LOG_BUFFER_FULL_elem reads a separate property named with the _elem
   * suffix and returns the generated element class, so the two forms are not interchangeable.
   */
  public java.lang.Long NUM_LOG_BUFFER_FULL() {
    // A null from the accessor passes the cast unchanged. Callers should test for null before
    // unboxing into a long, which would throw NullPointerException.
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL").getAccessor().getValue(this);
  }
  /**
   * A setter and its getter must name the same property. If their strings drift apart, the setter
   * writes one property while the getter reads another, and nothing here would notice.
   */
  public void setNUM_LOG_BUFFER_FULL$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL").getAccessor().setValue(this, value);
  }

  /**
   * The result is cast to the element class generated for this property. If the accessor yields
   * any other runtime type, ClassCastException is thrown here rather than at the caller.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL NUM_LOG_BUFFER_FULL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL_elem").getAccessor().getValue(this);
  }
  /**
   * Takes the element class, not a Long. Use setNUM_LOG_BUFFER_FULL$ to set the plain value.
   */
  public void setNUM_LOG_BUFFER_FULL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long NUM_LW_THRESH_EXCEEDED() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED").getAccessor().getValue(this);
  }
  /**
   * Takes a boxed Long, so null can be passed. What the accessor does with a null is decided
   * there, not in this method.
   */
  public void setNUM_LW_THRESH_EXCEEDED$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED NUM_LW_THRESH_EXCEEDED_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED_elem").getAccessor().getValue(this);
  }
  public void setNUM_LW_THRESH_EXCEEDED_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED_elem").getAccessor().setValue(this, value);
  }

  /**
   * The three String-typed properties are PACKAGE_NAME, PACKAGE_SCHEMA and PACKAGE_VERSION_ID. The
   * other plain-value getters in this class return Long.
   */
  public java.lang.String PACKAGE_NAME() {
    // Cast to String. A null passes through as null, so an absent name and an empty string stay
    // distinguishable to the caller.
    return (java.lang.String) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_NAME").getAccessor().getValue(this);
  }
  /**
   * The value is passed on as given. An empty string is not turned into null here, nor the other
   * way round.
   */
  public void setPACKAGE_NAME$(java.lang.String value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_NAME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME PACKAGE_NAME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_NAME_elem").getAccessor().getValue(this);
  }
  /**
   * Expects the PACKAGE_NAME element class. Passing the element of another property does not
   * compile, because each _elem setter has its own parameter type.
   */
  public void setPACKAGE_NAME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_NAME_elem").getAccessor().setValue(this, value);
  }

  public java.lang.String PACKAGE_SCHEMA() {
    return (java.lang.String) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_SCHEMA").getAccessor().getValue(this);
  }
  public void setPACKAGE_SCHEMA$(java.lang.String value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_SCHEMA").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA PACKAGE_SCHEMA_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_SCHEMA_elem").getAccessor().getValue(this);
  }
  public void setPACKAGE_SCHEMA_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_SCHEMA_elem").getAccessor().setValue(this, value);
  }

  public java.lang.String PACKAGE_VERSION_ID() {
    return (java.lang.String) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_VERSION_ID").getAccessor().getValue(this);
  }
  public void setPACKAGE_VERSION_ID$(java.lang.String value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_VERSION_ID").getAccessor().setValue(this, value);
  }

  /**
   * The element form of the version id has its own generated class, distinct from the other _elem
   * classes, so these element values cannot be swapped between properties.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID PACKAGE_VERSION_ID_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_VERSION_ID_elem").getAccessor().getValue(this);
  }
  public void setPACKAGE_VERSION_ID_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_VERSION_ID_elem").getAccessor().setValue(this, value);
  }

  /**
   * Property names with this length and prefix are easy to mistype, and each is repeated in four
   * methods. Changing one means changing all four strings together.
   */
  public java.lang.Long POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    // The result is a boxed Long. Comparing two of these with == tests reference identity, so use
    // equals, or unbox after a null check.
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long POOL_DATA_GBP_INVALID_PAGES() {
    // Same lookup, cast and null behaviour as the other Long getters. Only the property name
    // differs.
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_INVALID_PAGES$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES POOL_DATA_GBP_INVALID_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_INVALID_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long POOL_DATA_GBP_L_READS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_L_READS").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_L_READS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_L_READS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS POOL_DATA_GBP_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_L_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_L_READS_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long POOL_DATA_GBP_P_READS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_P_READS").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_P_READS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_P_READS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS POOL_DATA_GBP_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_P_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_P_READS_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long POOL_DATA_LBP_PAGES_FOUND() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_LBP_PAGES_FOUND$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND POOL_DATA_LBP_PAGES_FOUND_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_LBP_PAGES_FOUND_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND_elem").getAccessor().setValue(this, value);
  }

  /**
   * POOL_DATA_L_READS and POOL_DATA_GBP_L_READS are separate properties with separate names.
   * Reading one never returns the other's value.
   */
  public java.lang.Long POOL_DATA_L_READS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_L_READS").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_L_READS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_L_READS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_L_READS POOL_DATA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_L_READS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_L_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_L_READS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_L_READS_elem").getAccessor().setValue(this, value);
  }

  /**
   * POOL_DATA_P_READS and POOL_DATA_GBP_P_READS are likewise separate properties, each read
   * through its own name.
   */
  public java.lang.Long POOL_DATA_P_READS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_P_READS").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_P_READS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_P_READS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS POOL_DATA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_P_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_P_READS_elem").getAccessor().setValue(this, value);
  }

  /**
   * Each getter repeats the full resolve-and-lookup on every call. A caller that reads many
   * properties in a loop pays that cost per property, per call.
   */
  public java.lang.Long POOL_DATA_WRITES() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_WRITES").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_WRITES$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_WRITES").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES POOL_DATA_WRITES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_WRITES_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_WRITES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_WRITES_elem").getAccessor().setValue(this, value);
  }

  /**
   * The three POOL_FAILED_ASYNC_* getters differ only in the property name string. A copy-paste
   * edit that leaves the old name in place would silently read the wrong counter.
   */
  public java.lang.Long POOL_FAILED_ASYNC_DATA_REQS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS").getAccessor().getValue(this);
  }
  public void setPOOL_FAILED_ASYNC_DATA_REQS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS POOL_FAILED_ASYNC_DATA_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_FAILED_ASYNC_DATA_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long POOL_FAILED_ASYNC_INDEX_REQS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS").getAccessor().getValue(this);
  }
  public void setPOOL_FAILED_ASYNC_INDEX_REQS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS POOL_FAILED_ASYNC_INDEX_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_FAILED_ASYNC_INDEX_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long POOL_FAILED_ASYNC_OTHER_REQS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS").getAccessor().getValue(this);
  }
  public void setPOOL_FAILED_ASYNC_OTHER_REQS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS").getAccessor().setValue(this, value);
  }

}
