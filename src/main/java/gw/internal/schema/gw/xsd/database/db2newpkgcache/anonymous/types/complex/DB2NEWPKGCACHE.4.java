package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.date.XmlDateTime;

/**
 * Accessors for the FCM and lock-escalation properties, each paired with its
 * element accessors, reached through the type info of the shared type handle.
 */
public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass {

  /**
   * Resolved once, on the first get(), while holding the type system's global lock, so concurrent
   * first callers do not race a type lookup against other type system work. Every accessor in this
   * class goes through this one handle, so nothing here touches the type system until an accessor
   * first runs.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType> (TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // The full name is a plain string and does not follow renames of this package or class. It
      // must stay equal to the name the type system knows this schema type by. Because resolution
      // is lazy, a mismatch shows up only when an accessor first runs, not when the class loads.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE");
    }
  };

  // === Element: FCM_RECV_VOLUME =========================================

  public void setFCM_RECV_VOLUME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_VOLUME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_VOLUME FCM_RECV_VOLUME_elem() {
    // The "_elem" property is separate from the plain value property of the same base name. It
    // yields the generated element object rather than a Long, so the cast here is to the element
    // class. A name that does not match the cast type fails at run time, not at compile time.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_VOLUME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_VOLUME_elem").getAccessor().getValue(this);
  }

  /**
   * Writes the "FCM_RECV_VOLUME_elem" property, not the plain value property that
   * setFCM_RECV_VOLUME$ writes. The argument is passed to the accessor as given, and this method
   * adds no check of its own.
   */
  public void setFCM_RECV_VOLUME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_VOLUME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_VOLUME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_RECV_WAIT_TIME ======================================

  public Long FCM_RECV_WAIT_TIME() {
    // The property is looked up by its name string through the type info on every call. The
    // string, not the method name, decides which property is read, so the two must be renamed
    // together. The cast throws ClassCastException if the property yields something other than a
    // Long. A null passes the cast, and unboxing that null into a primitive long throws
    // NullPointerException.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_WAIT_TIME").getAccessor().getValue(this);
  }

  /**
   * The Long is handed to the property accessor as given, null included, with no check in this
   * method. The trailing $ is part of the setter's name and must be kept by callers.
   */
  public void setFCM_RECV_WAIT_TIME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_WAIT_TIME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME FCM_RECV_WAIT_TIME_elem() {
    // Like the other element getters, the property name and the cast target must name the same
    // element. Changing only one of them compiles but breaks at run time.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setFCM_RECV_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_SENDS_TOTAL =========================================

  public Long FCM_SENDS_TOTAL() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SENDS_TOTAL").getAccessor().getValue(this);
  }

  public void setFCM_SENDS_TOTAL$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SENDS_TOTAL").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SENDS_TOTAL FCM_SENDS_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SENDS_TOTAL) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SENDS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setFCM_SENDS_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SENDS_TOTAL value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SENDS_TOTAL_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_SEND_VOLUME =========================================

  public Long FCM_SEND_VOLUME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_VOLUME").getAccessor().getValue(this);
  }

  public void setFCM_SEND_VOLUME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_VOLUME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_VOLUME FCM_SEND_VOLUME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_VOLUME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_VOLUME_elem").getAccessor().getValue(this);
  }

  public void setFCM_SEND_VOLUME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_VOLUME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_VOLUME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_SEND_WAIT_TIME ======================================

  public Long FCM_SEND_WAIT_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setFCM_SEND_WAIT_TIME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_WAIT_TIME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME FCM_SEND_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setFCM_SEND_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_RECVS_TOTAL ======================================

  public Long FCM_TQ_RECVS_TOTAL() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECVS_TOTAL$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL FCM_TQ_RECVS_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECVS_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_RECV_VOLUME ======================================

  public Long FCM_TQ_RECV_VOLUME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECV_VOLUME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME FCM_TQ_RECV_VOLUME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECV_VOLUME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_RECV_WAIT_TIME ===================================

  public Long FCM_TQ_RECV_WAIT_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECV_WAIT_TIME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME FCM_TQ_RECV_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECV_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_SENDS_TOTAL ======================================

  public Long FCM_TQ_SENDS_TOTAL() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SENDS_TOTAL$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL FCM_TQ_SENDS_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SENDS_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_SEND_VOLUME ======================================

  public Long FCM_TQ_SEND_VOLUME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SEND_VOLUME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME FCM_TQ_SEND_VOLUME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SEND_VOLUME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_SEND_WAIT_TIME ===================================

  public Long FCM_TQ_SEND_WAIT_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SEND_WAIT_TIME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME FCM_TQ_SEND_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SEND_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }

  // === Element: INSERT_TIMESTAMP ========================================

  public XmlDateTime INSERT_TIMESTAMP() {
    // Date-time properties are typed as XmlDateTime instead of Long. The same rule applies: a
    // value of any other type makes the cast throw ClassCastException.
    return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo().getProperty("INSERT_TIMESTAMP").getAccessor().getValue(this);
  }

  /**
   * Takes an XmlDateTime and passes it to the accessor unchanged. Any conversion to or from the
   * schema's lexical form happens outside this method.
   */
  public void setINSERT_TIMESTAMP$(XmlDateTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("INSERT_TIMESTAMP").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_INSERT_TIMESTAMP INSERT_TIMESTAMP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_INSERT_TIMESTAMP) ((IType) TYPE.get()).getTypeInfo().getProperty("INSERT_TIMESTAMP_elem").getAccessor().getValue(this);
  }

  public void setINSERT_TIMESTAMP_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_INSERT_TIMESTAMP value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("INSERT_TIMESTAMP_elem").getAccessor().setValue(this, value);
  }

  // === Element: LAST_METRICS_UPDATE =====================================

  public XmlDateTime LAST_METRICS_UPDATE() {
    // Same XmlDateTime typing and cast rule as INSERT_TIMESTAMP, looked up under its own property
    // name.
    return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo().getProperty("LAST_METRICS_UPDATE").getAccessor().getValue(this);
  }

  public void setLAST_METRICS_UPDATE$(XmlDateTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LAST_METRICS_UPDATE").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LAST_METRICS_UPDATE LAST_METRICS_UPDATE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LAST_METRICS_UPDATE) ((IType) TYPE.get()).getTypeInfo().getProperty("LAST_METRICS_UPDATE_elem").getAccessor().getValue(this);
  }

  public void setLAST_METRICS_UPDATE_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LAST_METRICS_UPDATE value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LAST_METRICS_UPDATE_elem").getAccessor().setValue(this, value);
  }

  // === Element: LOCK_ESCALS =============================================

  public Long LOCK_ESCALS() {
    // Read as a plain Long under "LOCK_ESCALS". Its element accessor, LOCK_ESCALS_elem, is
    // declared at the end of the class rather than next to this getter.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS").getAccessor().setValue(this, value);
  }

  // === Element: LOCK_ESCALS_GLOBAL ======================================

  public Long LOCK_ESCALS_GLOBAL() {
    // LOCK_ESCALS_GLOBAL, LOCK_ESCALS_LOCKLIST and LOCK_ESCALS_MAXLOCKS share a prefix with
    // LOCK_ESCALS but are distinct properties. Each is looked up only by its own full name, so
    // writing one never changes another through this class.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_GLOBAL$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL LOCK_ESCALS_GLOBAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL_elem").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_GLOBAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL_elem").getAccessor().setValue(this, value);
  }

  // === Element: LOCK_ESCALS_LOCKLIST ====================================

  public Long LOCK_ESCALS_LOCKLIST() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_LOCKLIST$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST LOCK_ESCALS_LOCKLIST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST_elem").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_LOCKLIST_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST_elem").getAccessor().setValue(this, value);
  }

  // === Element: LOCK_ESCALS_MAXLOCKS ===================================

  public Long LOCK_ESCALS_MAXLOCKS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_MAXLOCKS$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS LOCK_ESCALS_MAXLOCKS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS_elem").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_MAXLOCKS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads the "LOCK_ESCALS_elem" property and casts it to the LOCK_ESCALS element class. The
   * element pairs with the plain LOCK_ESCALS() getter above.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS LOCK_ESCALS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_elem").getAccessor().getValue(this);
  }

}
