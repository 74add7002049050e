package gw.internal.schema.gw.xsd.database.db2newpkgcache;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

@SuppressWarnings("all")
public class DB2NEWPKGCACHE extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * TYPE is resolved only on the first TYPE.get(), under the type system's global lock, so loading
   * this class does not touch the type system. Concurrent first callers wait on that lock and then
   * share the one resolved type.
   */
  public static final LockingLazyVar<IType>  TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() {
        // The type is found by its full dotted name at run time. Renaming or moving the schema
        // type breaks this lookup without any compile error, and every getter and setter below
        // goes through it.
        return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");
      }
    };
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem() {
    // Reads the property whose name carries the "_elem" suffix and returns it as the generated
    // element class instead of a Long. The suffix is part of the looked-up name, so it must stay
    // in step with the type info.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().getValue(this);
  }
  

  /**
   * Each call repeats the whole chain: TYPE.get(), then getTypeInfo(), then the property lookup by
   * name. Repeated calls in a loop pay for the name lookup every time.
   */
  public void setPOOL_FAILED_ASYNC_TEMP_DATA_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS value) {
    // The value goes to the accessor unchanged. This method makes no null check, so what a null
    // argument does is up to the accessor.
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Each item follows the same pattern: a Long getter and setter, plus a getter and setter for the
   * "_elem" property. Inside each body, the string is the method name without "set" and "$". That
   * string, not the method name, ties the method to its property, so renaming a method leaves the
   * lookup unchanged.
   */
  public Long POOL_FAILED_ASYNC_TEMP_INDEX_REQS() {
    // The property is looked up by its string name on every call. That string must match the type
    // info exactly, and a misspelling shows up only when this line runs, not at compile time. A
    // null from the accessor passes through the cast as null. A value of another class fails the
    // cast with ClassCastException.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS").getAccessor().getValue(this);
  }
  

  public void setPOOL_FAILED_ASYNC_TEMP_INDEX_REQS$(Long value) {
    // Takes a boxed Long, so null can be passed. No range or sign check is made here; any limit on
    // the value comes only from the accessor.
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem() {
    // The return type and the cast name the same generated class. If the schema changes that
    // element's type, both must change together, or the cast fails at run time.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_FAILED_ASYNC_TEMP_XDA_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS").getAccessor().getValue(this);
  }
  

  public void setPOOL_FAILED_ASYNC_TEMP_XDA_REQS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_FAILED_ASYNC_TEMP_XDA_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_FAILED_ASYNC_XDA_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS").getAccessor().getValue(this);
  }
  

  public void setPOOL_FAILED_ASYNC_XDA_REQS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS POOL_FAILED_ASYNC_XDA_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_FAILED_ASYNC_XDA_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_INDEX_GBP_INVALID_PAGES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_GBP_INVALID_PAGES$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES POOL_INDEX_GBP_INVALID_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_GBP_INVALID_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_INDEX_GBP_L_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_GBP_L_READS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS POOL_INDEX_GBP_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_GBP_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_INDEX_GBP_P_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_GBP_P_READS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS POOL_INDEX_GBP_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_GBP_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Both a Long getter and an "_elem" getter exist for this item, each with its own setter. This
   * method writes and reads only the Long form.
   */
  public Long POOL_INDEX_LBP_PAGES_FOUND() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_LBP_PAGES_FOUND$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND POOL_INDEX_LBP_PAGES_FOUND_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_LBP_PAGES_FOUND_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_INDEX_L_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_L_READS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_L_READS POOL_INDEX_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_L_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_INDEX_P_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_P_READS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_P_READS POOL_INDEX_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_P_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_INDEX_WRITES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_WRITES$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_WRITES POOL_INDEX_WRITES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_WRITES) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_INDEX_WRITES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_WRITES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_QUEUED_ASYNC_DATA_PAGES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES").getAccessor().getValue(this);
  }
  

  public void setPOOL_QUEUED_ASYNC_DATA_PAGES$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES POOL_QUEUED_ASYNC_DATA_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_QUEUED_ASYNC_DATA_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_QUEUED_ASYNC_DATA_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS").getAccessor().getValue(this);
  }
  

  public void setPOOL_QUEUED_ASYNC_DATA_REQS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS POOL_QUEUED_ASYNC_DATA_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_QUEUED_ASYNC_DATA_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS_elem").getAccessor().setValue(this, value);
  }
  

  public Long POOL_QUEUED_ASYNC_INDEX_PAGES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES").getAccessor().getValue(this);
  }
  

  public void setPOOL_QUEUED_ASYNC_INDEX_PAGES$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES").getAccessor().setValue(this, value);
  }
  

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES POOL_QUEUED_ASYNC_INDEX_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES_elem").getAccessor().getValue(this);
  }
  

  public void setPOOL_QUEUED_ASYNC_INDEX_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Same delegation as the Long getters above. The cast to Long is the only type check between the
   * accessor's result and the caller.
   */
  public Long POOL_QUEUED_ASYNC_INDEX_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_REQS").getAccessor().getValue(this);
  }
  

  public void setPOOL_QUEUED_ASYNC_INDEX_REQS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_REQS").getAccessor().setValue(this, value);
  }
  
}
