package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_P_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_WRITES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Typed view over a schema-generated complex type. It declares no instance fields, so all element
 * state is held through AnyType and reached by reflection on TYPE. Each schema element appears as
 * up to two properties: a plain value (Long) and an element wrapper (name ending in _elem). The
 * first element has only the _elem pair.
 */
public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass {

  /**
   * The IType is resolved on first get() rather than at class load, and under the type system's
   * global lock, so concurrent first calls share a single lookup. Every accessor below goes
   * through this field, so nothing here touches the type system until a property is actually read
   * or written.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // This fully qualified name must match the name the type system registers for this complex
      // type. It has no compile-time check, so a mismatch surfaces only when TYPE is first used.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE");
    }
  };

  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS POOL_FAILED_ASYNC_OTHER_REQS_elem() {
    // All access is by property name string, resolved through the type info on every call. Only
    // the IType lookup is cached. A misspelled name still compiles and fails only when this method
    // runs. The cast trusts that the property's value type is this element class, and a mismatch
    // throws ClassCastException here rather than at the setter.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS_elem").getAccessor().getValue(this);
  }

  /**
   * The setter writes through the same "_elem" property name as the getter above. Renaming one
   * string without the other splits reads and writes across two properties.
   */
  public void setPOOL_FAILED_ASYNC_OTHER_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Same pattern as the other Long getters. The returned type is the boxed Long, so an absent
   * value can be represented as null rather than 0.
   */
  public Long POOL_FAILED_ASYNC_TEMP_DATA_REQS() {
    // A null from the accessor passes through the cast as null. Callers must check before unboxing
    // to long, or they get a NullPointerException.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS").getAccessor().getValue(this);
  }

  /**
   * The value goes to the plain "POOL_FAILED_ASYNC_TEMP_DATA_REQS" property, not the "_elem" one.
   * Each pair's two property names must stay exactly as the type info defines them.
   */
  public void setPOOL_FAILED_ASYNC_TEMP_DATA_REQS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element wrapper rather than its Long value. This is the property to use when the
   * element object itself is needed, not just the number.
   */
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_DATA_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_FAILED_ASYNC_TEMP_INDEX_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_INDEX_REQS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_FAILED_ASYNC_TEMP_XDA_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_XDA_REQS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_FAILED_ASYNC_XDA_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_XDA_REQS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS POOL_FAILED_ASYNC_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$(DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_GBP_INVALID_PAGES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_INVALID_PAGES$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES POOL_INDEX_GBP_INVALID_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_INVALID_PAGES_elem$(DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_GBP_L_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_L_READS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS POOL_INDEX_GBP_L_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_L_READS_elem$(DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_GBP_P_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_P_READS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS POOL_INDEX_GBP_P_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_P_READS_elem$(DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_LBP_PAGES_FOUND() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_LBP_PAGES_FOUND$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND POOL_INDEX_LBP_PAGES_FOUND_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_LBP_PAGES_FOUND_elem$(DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_L_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_L_READS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_L_READS POOL_INDEX_L_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_L_READS_elem$(DB2NEWPKGCACHE_POOL_INDEX_L_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_P_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_P_READS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_P_READS POOL_INDEX_P_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_P_READS_elem$(DB2NEWPKGCACHE_POOL_INDEX_P_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_WRITES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_WRITES$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_WRITES POOL_INDEX_WRITES_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_WRITES) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_WRITES_elem$(DB2NEWPKGCACHE_POOL_INDEX_WRITES param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_QUEUED_ASYNC_DATA_PAGES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES").getAccessor().getValue(this);
  }

  public void setPOOL_QUEUED_ASYNC_DATA_PAGES$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES POOL_QUEUED_ASYNC_DATA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES_elem").getAccessor().getValue(this);
  }

  public void setPOOL_QUEUED_ASYNC_DATA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * Last pair in the class. Adding an element means adding both the Long and the _elem accessors,
   * each with the matching property name string, plus the import for its element class.
   */
  public Long POOL_QUEUED_ASYNC_DATA_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS").getAccessor().getValue(this);
  }

  public void setPOOL_QUEUED_ASYNC_DATA_REQS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS POOL_QUEUED_ASYNC_DATA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_QUEUED_ASYNC_DATA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS_elem").getAccessor().setValue(this, param);
  }

}
