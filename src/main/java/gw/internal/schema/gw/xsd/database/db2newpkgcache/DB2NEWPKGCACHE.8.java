package gw.internal.schema.gw.xsd.database.db2newpkgcache;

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
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

// Accessor pairs for the pool-related properties and their element forms,
// each reading or writing through the type system's property accessors.
@SuppressWarnings("UnusedDeclaration")
public class DB2NEWPKGCACHE extends XmlElement implements IXmlGeneratedClass {
  /**
   * The type is resolved on the first get(), not when the class loads, so this class can load
   * before the type system has registered the schema type. The global type-system lock serialises
   * that first lookup with other type-system work, and later calls reuse the stored result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // The full name is a string, not a class reference, so renaming or moving the schema type is
    // not caught at compile time. Every accessor below depends on this lookup succeeding.
    protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");}
  };

  /**
   * This returns the element object rather than its value. Most properties below come as a pair: a
   * Long getter, and an _elem getter with the same base name, such as POOL_QUEUED_ASYNC_OTHER_REQS
   * and POOL_QUEUED_ASYNC_OTHER_REQS_elem.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS POOL_QUEUED_ASYNC_INDEX_REQS_elem() {
    // The property is looked up by name on every call; only the type itself is kept in TYPE. The
    // cast is checked only at runtime, so if the accessor yields an object of another class, this
    // throws ClassCastException in the caller.
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_INDEX_REQS_elem").getAccessor().getValue(this);
  }
  /**
   * The trailing $ is part of the method name as callers see it. The write goes through the same
   * named property accessor as the getter, so any checks or conversions on the value belong to
   * that accessor, not to this class.
   */
  public void setPOOL_QUEUED_ASYNC_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_INDEX_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * The result is a boxed Long, and the cast passes null through unchanged. Code that unboxes the
   * result to long would throw NullPointerException whenever the accessor yields null.
   */
  public Long POOL_QUEUED_ASYNC_OTHER_REQS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_OTHER_REQS").getAccessor().getValue(this);
  }
  /**
   * The signature accepts null, and this method adds no check of its own. What a null or
   * out-of-range value does is decided by the property accessor.
   */
  public void setPOOL_QUEUED_ASYNC_OTHER_REQS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_OTHER_REQS").getAccessor().setValue(this, param);
  }

  /**
   * The string literal must match the property name exactly, including the _elem suffix, because
   * the Java method name plays no part in the lookup. Renaming the method leaves the property it
   * reads unchanged.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS POOL_QUEUED_ASYNC_OTHER_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_OTHER_REQS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_OTHER_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_OTHER_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * The PAGES and REQS getters read separate properties. This class enforces no relation between
   * them, such as one being at least the other.
   */
  public Long POOL_QUEUED_ASYNC_TEMP_DATA_PAGES() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_PAGES$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_QUEUED_ASYNC_TEMP_DATA_REQS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_REQS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_PAGES$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_QUEUED_ASYNC_TEMP_INDEX_REQS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_REQS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_QUEUED_ASYNC_TEMP_XDA_PAGES() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_PAGES$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_QUEUED_ASYNC_TEMP_XDA_REQS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_REQS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_QUEUED_ASYNC_XDA_PAGES() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_PAGES").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_XDA_PAGES$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_PAGES").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES POOL_QUEUED_ASYNC_XDA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_PAGES_elem").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_XDA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_PAGES_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_QUEUED_ASYNC_XDA_REQS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_REQS").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_XDA_REQS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS POOL_QUEUED_ASYNC_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_REQS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_QUEUED_ASYNC_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * The name suggests a time, but this method returns the accessor's Long as is. No unit
   * conversion or range check happens here.
   */
  public Long POOL_READ_TIME() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_READ_TIME").getAccessor().getValue(this);
  }
  public void setPOOL_READ_TIME$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_READ_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_READ_TIME POOL_READ_TIME_elem() {
    return (DB2NEWPKGCACHE_POOL_READ_TIME)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_READ_TIME_elem").getAccessor().getValue(this);
  }
  public void setPOOL_READ_TIME_elem$(DB2NEWPKGCACHE_POOL_READ_TIME param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_READ_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * The L_READS and P_READS getters below also read independent properties. Nothing here compares
   * or derives one from the other, so any ratio between them has to be computed by the caller,
   * with both values possibly null.
   */
  public Long POOL_TEMP_DATA_L_READS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_L_READS").getAccessor().getValue(this);
  }
  public void setPOOL_TEMP_DATA_L_READS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_L_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS POOL_TEMP_DATA_L_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_L_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_TEMP_DATA_L_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_L_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_TEMP_DATA_P_READS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_P_READS").getAccessor().getValue(this);
  }
  public void setPOOL_TEMP_DATA_P_READS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_P_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS POOL_TEMP_DATA_P_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_P_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_TEMP_DATA_P_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_P_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_TEMP_INDEX_L_READS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_L_READS").getAccessor().getValue(this);
  }
  public void setPOOL_TEMP_INDEX_L_READS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_L_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS POOL_TEMP_INDEX_L_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_L_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_TEMP_INDEX_L_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_L_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_TEMP_INDEX_P_READS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_P_READS").getAccessor().getValue(this);
  }
  public void setPOOL_TEMP_INDEX_P_READS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_P_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS POOL_TEMP_INDEX_P_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_P_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_TEMP_INDEX_P_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_P_READS_elem").getAccessor().setValue(this, param);
  }

}
