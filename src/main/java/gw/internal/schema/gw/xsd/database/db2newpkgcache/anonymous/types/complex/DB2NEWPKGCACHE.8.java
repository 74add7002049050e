package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_READ_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * This class keeps no fields of its own. Every getter and setter goes through the runtime type
 * info of the type named in TYPE, so values live wherever that type's property accessors store
 * them. Each schema element has two views: a Long-valued property, and a matching "_elem" property
 * that holds an instance of the element class.
 */
public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass {
  /**
   * The type is resolved lazily on the first get(), under the type system's global lock. Loading
   * this class therefore does not trigger the lookup, and concurrent first callers share one
   * resolved IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // This string must match the package and class name exactly. Moving or renaming the class
      // without updating it breaks every accessor below, because all of them start from TYPE.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE");
    }
    
  };
  
  /**
   * The property name is a plain string checked only at run time, so it must match the schema
   * element name exactly; a typo still compiles. A null from the accessor passes through the cast
   * unchanged, so callers that unbox to long must handle a missing value. Any non-Long result
   * fails here with ClassCastException.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_INDEX_PAGES() {
    // Only the IType is cached. The type info, property and accessor are looked up again on every
    // call.
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES")
        .getAccessor()
        .getValue(this);
  }
  
  /**
   * The value goes to the accessor exactly as given, including null. No range or sign check
   * happens here, so any Long, negative or not, reaches the accessor.
   */
  public void setPOOL_QUEUED_ASYNC_INDEX_PAGES$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * This reads the "_elem" property, not the plain one, and returns an instance of the element
   * class instead of a bare Long. The cast fails with ClassCastException if the accessor returns
   * any other type.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES POOL_QUEUED_ASYNC_INDEX_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES_elem")
        .getAccessor()
        .getValue(this);
  }
  
  /**
   * This writes through the "_elem" property. It is named separately from the plain Long property,
   * so the two are addressed independently here.
   */
  public void setPOOL_QUEUED_ASYNC_INDEX_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * Each element's four methods must use the same name string, with "_elem" appended for the
   * element pair. If a getter and its setter disagree, reads and writes land on different
   * properties, and the mismatch only shows up at run time.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_INDEX_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_INDEX_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS POOL_QUEUED_ASYNC_INDEX_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  public java.lang.Long POOL_QUEUED_ASYNC_OTHER_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_OTHER_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_OTHER_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_OTHER_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS POOL_QUEUED_ASYNC_OTHER_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_OTHER_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_OTHER_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_OTHER_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_DATA_PAGES() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_PAGES$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_DATA_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_PAGES$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_INDEX_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_XDA_PAGES() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_PAGES$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_XDA_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  public java.lang.Long POOL_QUEUED_ASYNC_XDA_PAGES() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_PAGES")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_XDA_PAGES$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_PAGES")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES POOL_QUEUED_ASYNC_XDA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_PAGES_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_XDA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_PAGES_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  public java.lang.Long POOL_QUEUED_ASYNC_XDA_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_XDA_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS POOL_QUEUED_ASYNC_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * POOL_READ_TIME follows the same pattern as the queued counters above. The value is a Long, and
   * this code does not constrain it to any range.
   */
  public java.lang.Long POOL_READ_TIME() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_READ_TIME")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_READ_TIME$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_READ_TIME")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_READ_TIME POOL_READ_TIME_elem() {
    return (DB2NEWPKGCACHE_POOL_READ_TIME) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_READ_TIME_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_READ_TIME_elem$(DB2NEWPKGCACHE_POOL_READ_TIME param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_READ_TIME_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  public java.lang.Long POOL_TEMP_DATA_L_READS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_L_READS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_TEMP_DATA_L_READS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_L_READS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS POOL_TEMP_DATA_L_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_L_READS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_TEMP_DATA_L_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_L_READS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * This is the last element pair. Adding a new element means writing all four methods with the
   * same name string, plus an import for its element class.
   */
  public java.lang.Long POOL_TEMP_DATA_P_READS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_P_READS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_TEMP_DATA_P_READS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_P_READS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS POOL_TEMP_DATA_P_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_P_READS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_TEMP_DATA_P_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_P_READS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
}
