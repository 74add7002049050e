package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_TIMEOUTS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_WAITS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MEMBER;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_COORD_EXEC;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.date.XmlDateTime;

// Generated XML type; each accessor reads or writes its property through the type system.
public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass {
  /**
   * The type is resolved on the first get, not when the class loads. The type system's global lock
   * is passed in, so the lookup runs under the same lock the type system uses.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // This string is the type system name, not this class's Java package: it has no
      // "internal.schema" segment. Moving or renaming this Java class leaves the lookup unchanged;
      // editing this string changes which type every accessor below works against.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE");
    }
  };

  /**
   * Setters hand the argument straight to the resolved property's accessor. The property string
   * must name a property the resolved type declares. No check is made here beyond the Java
   * parameter type.
   */
  public void setLOCK_ESCALS_elem$(DB2NEWPKGCACHE_LOCK_ESCALS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long LOCK_TIMEOUTS() {
    // Each call fetches the type info and looks the property up by name again; this class caches
    // nothing per property. The cast throws ClassCastException if the accessor returns anything
    // other than a Long.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_TIMEOUTS").getAccessor().getValue(this);
  }

  /**
   * Writes the same property LOCK_TIMEOUTS reads. The two strings must stay identical, or a
   * written value will not be read back.
   */
  public void setLOCK_TIMEOUTS$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_TIMEOUTS").getAccessor().setValue(this, param);
  }

  public java.lang.Long LOCK_TIMEOUTS_GLOBAL() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_TIMEOUTS_GLOBAL").getAccessor().getValue(this);
  }

  public void setLOCK_TIMEOUTS_GLOBAL$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_TIMEOUTS_GLOBAL").getAccessor().setValue(this, param);
  }

  /**
   * Each _elem accessor uses its own property, which holds the element object. It is separate from
   * the plain Long property with the same base name. Reading one does not go through the other in
   * this class.
   */
  public DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL LOCK_TIMEOUTS_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_TIMEOUTS_GLOBAL_elem").getAccessor().getValue(this);
  }

  public void setLOCK_TIMEOUTS_GLOBAL_elem$(DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_TIMEOUTS_GLOBAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * The cast type must match the element class the type system stores for this property, or the
   * read fails at runtime rather than at compile time.
   */
  public DB2NEWPKGCACHE_LOCK_TIMEOUTS LOCK_TIMEOUTS_elem() {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_TIMEOUTS_elem").getAccessor().getValue(this);
  }

  /**
   * Takes the element object, not a Long. Use setLOCK_TIMEOUTS$ to set only the value.
   */
  public void setLOCK_TIMEOUTS_elem$(DB2NEWPKGCACHE_LOCK_TIMEOUTS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_TIMEOUTS_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long LOCK_WAITS() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAITS").getAccessor().getValue(this);
  }

  public void setLOCK_WAITS$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAITS").getAccessor().setValue(this, param);
  }

  public java.lang.Long LOCK_WAITS_GLOBAL() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAITS_GLOBAL").getAccessor().getValue(this);
  }

  public void setLOCK_WAITS_GLOBAL$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAITS_GLOBAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL LOCK_WAITS_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAITS_GLOBAL_elem").getAccessor().getValue(this);
  }

  public void setLOCK_WAITS_GLOBAL_elem$(DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAITS_GLOBAL_elem").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOCK_WAITS LOCK_WAITS_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAITS) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAITS_elem").getAccessor().getValue(this);
  }

  public void setLOCK_WAITS_elem$(DB2NEWPKGCACHE_LOCK_WAITS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAITS_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long LOCK_WAIT_TIME() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setLOCK_WAIT_TIME$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAIT_TIME").getAccessor().setValue(this, param);
  }

  public java.lang.Long LOCK_WAIT_TIME_GLOBAL() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAIT_TIME_GLOBAL").getAccessor().getValue(this);
  }

  public void setLOCK_WAIT_TIME_GLOBAL$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAIT_TIME_GLOBAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL LOCK_WAIT_TIME_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAIT_TIME_GLOBAL_elem").getAccessor().getValue(this);
  }

  public void setLOCK_WAIT_TIME_GLOBAL_elem$(DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAIT_TIME_GLOBAL_elem").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOCK_WAIT_TIME LOCK_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setLOCK_WAIT_TIME_elem$(DB2NEWPKGCACHE_LOCK_WAIT_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long LOG_BUFFER_WAIT_TIME() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_BUFFER_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setLOG_BUFFER_WAIT_TIME$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_BUFFER_WAIT_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME LOG_BUFFER_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_BUFFER_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setLOG_BUFFER_WAIT_TIME_elem$(DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_BUFFER_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long LOG_DISK_WAITS_TOTAL() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_DISK_WAITS_TOTAL").getAccessor().getValue(this);
  }

  public void setLOG_DISK_WAITS_TOTAL$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_DISK_WAITS_TOTAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL LOG_DISK_WAITS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_DISK_WAITS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setLOG_DISK_WAITS_TOTAL_elem$(DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_DISK_WAITS_TOTAL_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long LOG_DISK_WAIT_TIME() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_DISK_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setLOG_DISK_WAIT_TIME$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_DISK_WAIT_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME LOG_DISK_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_DISK_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setLOG_DISK_WAIT_TIME_elem$(DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_DISK_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * A Long like the other counters. The matching element accessor is MAX_COORD_STMT_EXEC_TIME_elem
   * further down, not this method.
   */
  public java.lang.Long MAX_COORD_STMT_EXEC_TIME() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MAX_COORD_STMT_EXEC_TIME").getAccessor().getValue(this);
  }

  public void setMAX_COORD_STMT_EXEC_TIME$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MAX_COORD_STMT_EXEC_TIME").getAccessor().setValue(this, param);
  }

  /**
   * This value is typed as XmlDateTime rather than Long. If the schema type changes, this cast and
   * the setter's parameter must change together.
   */
  public XmlDateTime MAX_COORD_STMT_EXEC_TIMESTAMP() {
    return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MAX_COORD_STMT_EXEC_TIMESTAMP").getAccessor().getValue(this);
  }

  /**
   * Pairs with the getter above through the same property name and the same XmlDateTime type.
   */
  public void setMAX_COORD_STMT_EXEC_TIMESTAMP$(XmlDateTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MAX_COORD_STMT_EXEC_TIMESTAMP").getAccessor().setValue(this, param);
  }

  /**
   * Returns the timestamp's element object, kept apart from the XmlDateTime value read above.
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP MAX_COORD_STMT_EXEC_TIMESTAMP_elem() {
    return (DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MAX_COORD_STMT_EXEC_TIMESTAMP_elem").getAccessor().getValue(this);
  }

  public void setMAX_COORD_STMT_EXEC_TIMESTAMP_elem$(DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MAX_COORD_STMT_EXEC_TIMESTAMP_elem").getAccessor().setValue(this, param);
  }

  /**
   * The return type is named by full package because none of the imports cover it. Unlike the
   * other element-typed accessors, its property name has no _elem suffix, so the string must stay
   * exactly as written.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS MAX_COORD_STMT_EXEC_TIME_ARGS() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MAX_COORD_STMT_EXEC_TIME_ARGS").getAccessor().getValue(this);
  }

  /**
   * Uses the same full package name and the same unsuffixed property string as the getter.
   */
  public void setMAX_COORD_STMT_EXEC_TIME_ARGS$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MAX_COORD_STMT_EXEC_TIME_ARGS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME MAX_COORD_STMT_EXEC_TIME_elem() {
    return (DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MAX_COORD_STMT_EXEC_TIME_elem").getAccessor().getValue(this);
  }

  public void setMAX_COORD_STMT_EXEC_TIME_elem$(DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MAX_COORD_STMT_EXEC_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * MEMBER is read as a Long through the same reflective path as the counters, so the cast rule
   * above applies here too.
   */
  public java.lang.Long MEMBER() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MEMBER").getAccessor().getValue(this);
  }

  public void setMEMBER$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MEMBER").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_MEMBER MEMBER_elem() {
    return (DB2NEWPKGCACHE_MEMBER) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MEMBER_elem").getAccessor().getValue(this);
  }

  public void setMEMBER_elem$(DB2NEWPKGCACHE_MEMBER param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MEMBER_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long NUM_COORD_EXEC() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_COORD_EXEC").getAccessor().getValue(this);
  }

  public void setNUM_COORD_EXEC$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_COORD_EXEC").getAccessor().setValue(this, param);
  }

  /**
   * Its own property, separate from NUM_COORD_EXEC. Setting one does not touch the other here.
   */
  public java.lang.Long NUM_COORD_EXEC_WITH_METRICS() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_COORD_EXEC_WITH_METRICS").getAccessor().getValue(this);
  }

  public void setNUM_COORD_EXEC_WITH_METRICS$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_COORD_EXEC_WITH_METRICS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS NUM_COORD_EXEC_WITH_METRICS_elem() {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_COORD_EXEC_WITH_METRICS_elem").getAccessor().getValue(this);
  }

  public void setNUM_COORD_EXEC_WITH_METRICS_elem$(DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_COORD_EXEC_WITH_METRICS_elem").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_NUM_COORD_EXEC NUM_COORD_EXEC_elem() {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_COORD_EXEC_elem").getAccessor().getValue(this);
  }

  public void setNUM_COORD_EXEC_elem$(DB2NEWPKGCACHE_NUM_COORD_EXEC param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_COORD_EXEC_elem").getAccessor().setValue(this, param);
  }

  /**
   * NUM_EXECUTIONS has both a value property and an _elem property; keep their names and casts in
   * step when editing either.
   */
  public java.lang.Long NUM_EXECUTIONS() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_EXECUTIONS").getAccessor().getValue(this);
  }

  public void setNUM_EXECUTIONS$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_EXECUTIONS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_NUM_EXECUTIONS NUM_EXECUTIONS_elem() {
    return (DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_EXECUTIONS_elem").getAccessor().getValue(this);
  }

  public void setNUM_EXECUTIONS_elem$(DB2NEWPKGCACHE_NUM_EXECUTIONS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_EXECUTIONS_elem").getAccessor().setValue(this, param);
  }

  /**
   * This Long property is separate from NUM_COORD_EXEC_WITH_METRICS even though the two names
   * differ only in "COORD_".
   */
  public java.lang.Long NUM_EXEC_WITH_METRICS() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_EXEC_WITH_METRICS").getAccessor().getValue(this);
  }

  /**
   * The last setter follows the same rule: the string must match the getter's exactly.
   */
  public void setNUM_EXEC_WITH_METRICS$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_EXEC_WITH_METRICS").getAccessor().setValue(this, param);
  }

}
