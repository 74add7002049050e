package gw.internal.schema.gw.xsd.database.db2newpkgcache;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READ_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READ_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_WRITES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_WRITE_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_WRITE_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DISABLED_PEDS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_EFFECTIVE_ISOLATION;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_EVMON_WAITS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_EVMON_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECVS_TOTAL;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

/**
 * Typed Java view over the Gosu type named in TYPE. It declares no fields of its own. Every getter
 * and setter goes through that type's property accessors, so the property name strings decide
 * which data is read or written, not these method names.
 */
public class DB2NEWPKGCACHE extends XmlElement implements IXmlGeneratedClass {

  /**
   * Shared by every instance and resolved only on the first get(). The lazy init takes the type
   * system's global lock, so the first accessor call on any thread may block on that lock. Later
   * calls reuse the cached IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // Must match the registered full type name exactly. A mismatch does not show when this class
      // loads; it shows at the first accessor call.
      return (IType)TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");
    }
  };

  /**
   * The _elem methods work on the child element object, while the plain methods work on its simple
   * value. Both kinds go through the same type info, under different property names, for example
   * "DIRECT_READ_REQS" versus "DIRECT_READ_REQS_elem".
   */
  public DB2NEWPKGCACHE_DIRECT_READS DIRECT_READS_elem() {
    // The property is looked up by its string name on every call; only the IType is cached. If the
    // property holds a value of another class, the cast throws ClassCastException here rather than
    // inside the accessor.
    return (DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getProperty( "DIRECT_READS_elem" ).getAccessor().getValue( this );
  }

  /**
   * This method does no checking of its own. param goes to the accessor unchanged, including null.
   */
  public void setDIRECT_READS_elem$( DB2NEWPKGCACHE_DIRECT_READS param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READS_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns a boxed Long. A null from the accessor passes through the cast, so a caller that
   * unboxes the result to long throws NullPointerException in that case.
   */
  public Long DIRECT_READ_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_REQS" ).getAccessor().getValue( this );
  }

  /**
   * A Long parameter lets callers pass null; nothing in this method rejects it.
   */
  public void setDIRECT_READ_REQS$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_REQS" ).getAccessor().setValue( this, param );
  }

  /**
   * The element form of DIRECT_READ_REQS. Its property name carries the _elem suffix, so renaming
   * either string separates this pair.
   */
  public DB2NEWPKGCACHE_DIRECT_READ_REQS DIRECT_READ_REQS_elem() {
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS) TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_REQS_elem" ).getAccessor().getValue( this );
  }

  public void setDIRECT_READ_REQS_elem$( DB2NEWPKGCACHE_DIRECT_READ_REQS param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_REQS_elem" ).getAccessor().setValue( this, param );
  }

  public Long DIRECT_READ_TIME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_TIME" ).getAccessor().getValue( this );
  }

  public void setDIRECT_READ_TIME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_TIME" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_DIRECT_READ_TIME DIRECT_READ_TIME_elem() {
    return (DB2NEWPKGCACHE_DIRECT_READ_TIME) TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setDIRECT_READ_TIME_elem$( DB2NEWPKGCACHE_DIRECT_READ_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_TIME_elem" ).getAccessor().setValue( this, param );
  }

  public Long DIRECT_WRITES() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITES" ).getAccessor().getValue( this );
  }

  public void setDIRECT_WRITES$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITES" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_DIRECT_WRITES DIRECT_WRITES_elem() {
    return (DB2NEWPKGCACHE_DIRECT_WRITES) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITES_elem" ).getAccessor().getValue( this );
  }

  public void setDIRECT_WRITES_elem$( DB2NEWPKGCACHE_DIRECT_WRITES param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITES_elem" ).getAccessor().setValue( this, param );
  }

  public Long DIRECT_WRITE_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_REQS" ).getAccessor().getValue( this );
  }

  public void setDIRECT_WRITE_REQS$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_REQS" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_DIRECT_WRITE_REQS DIRECT_WRITE_REQS_elem() {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_REQS_elem" ).getAccessor().getValue( this );
  }

  public void setDIRECT_WRITE_REQS_elem$( DB2NEWPKGCACHE_DIRECT_WRITE_REQS param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_REQS_elem" ).getAccessor().setValue( this, param );
  }

  public Long DIRECT_WRITE_TIME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_TIME" ).getAccessor().getValue( this );
  }

  public void setDIRECT_WRITE_TIME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_TIME" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_DIRECT_WRITE_TIME DIRECT_WRITE_TIME_elem() {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setDIRECT_WRITE_TIME_elem$( DB2NEWPKGCACHE_DIRECT_WRITE_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_TIME_elem" ).getAccessor().setValue( this, param );
  }

  public Long DISABLED_PEDS() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DISABLED_PEDS" ).getAccessor().getValue( this );
  }

  public void setDISABLED_PEDS$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DISABLED_PEDS" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_DISABLED_PEDS DISABLED_PEDS_elem() {
    return (DB2NEWPKGCACHE_DISABLED_PEDS) TYPE.get().getTypeInfo().getProperty( "DISABLED_PEDS_elem" ).getAccessor().getValue( this );
  }

  public void setDISABLED_PEDS_elem$( DB2NEWPKGCACHE_DISABLED_PEDS param ) {
    TYPE.get().getTypeInfo().getProperty( "DISABLED_PEDS_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * This is the only plain accessor here typed String rather than Long. The cast fails if the
   * property yields any other class.
   */
  public String EFFECTIVE_ISOLATION() {
    return (String) TYPE.get().getTypeInfo().getProperty( "EFFECTIVE_ISOLATION" ).getAccessor().getValue( this );
  }

  /**
   * No conversion or trimming happens here; the string goes to the accessor exactly as given.
   */
  public void setEFFECTIVE_ISOLATION$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "EFFECTIVE_ISOLATION" ).getAccessor().setValue( this, param );
  }

  /**
   * The element form of EFFECTIVE_ISOLATION, read through its own "_elem" property name.
   */
  public DB2NEWPKGCACHE_EFFECTIVE_ISOLATION EFFECTIVE_ISOLATION_elem() {
    return (DB2NEWPKGCACHE_EFFECTIVE_ISOLATION) TYPE.get().getTypeInfo().getProperty( "EFFECTIVE_ISOLATION_elem" ).getAccessor().getValue( this );
  }

  public void setEFFECTIVE_ISOLATION_elem$( DB2NEWPKGCACHE_EFFECTIVE_ISOLATION param ) {
    TYPE.get().getTypeInfo().getProperty( "EFFECTIVE_ISOLATION_elem" ).getAccessor().setValue( this, param );
  }

  public Long EVMON_WAITS_TOTAL() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "EVMON_WAITS_TOTAL" ).getAccessor().getValue( this );
  }

  public void setEVMON_WAITS_TOTAL$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "EVMON_WAITS_TOTAL" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_EVMON_WAITS_TOTAL EVMON_WAITS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL) TYPE.get().getTypeInfo().getProperty( "EVMON_WAITS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setEVMON_WAITS_TOTAL_elem$( DB2NEWPKGCACHE_EVMON_WAITS_TOTAL param ) {
    TYPE.get().getTypeInfo().getProperty( "EVMON_WAITS_TOTAL_elem" ).getAccessor().setValue( this, param );
  }

  public Long EVMON_WAIT_TIME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "EVMON_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setEVMON_WAIT_TIME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "EVMON_WAIT_TIME" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_EVMON_WAIT_TIME EVMON_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "EVMON_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setEVMON_WAIT_TIME_elem$( DB2NEWPKGCACHE_EVMON_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "EVMON_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * FCM_MESSAGE_RECVS_TOTAL and FCM_RECVS_TOTAL further down are separate properties with separate
   * name strings. Keep both when editing, because each string resolves only its own property.
   */
  public Long FCM_MESSAGE_RECVS_TOTAL() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECVS_TOTAL" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_RECVS_TOTAL$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECVS_TOTAL" ).getAccessor().setValue( this, param );
  }

  /**
   * The element form of FCM_MESSAGE_RECVS_TOTAL. It follows the same lookup-and-cast pattern as
   * the other _elem getters.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL FCM_MESSAGE_RECVS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECVS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_RECVS_TOTAL_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECVS_TOTAL_elem" ).getAccessor().setValue( this, param );
  }

  public Long FCM_MESSAGE_RECV_VOLUME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_VOLUME" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_RECV_VOLUME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_VOLUME" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME FCM_MESSAGE_RECV_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_VOLUME_elem" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_RECV_VOLUME_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_VOLUME_elem" ).getAccessor().setValue( this, param );
  }

  public Long FCM_MESSAGE_RECV_WAIT_TIME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_RECV_WAIT_TIME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_WAIT_TIME" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME FCM_MESSAGE_RECV_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_RECV_WAIT_TIME_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * This is the send-side counterpart of FCM_MESSAGE_RECVS_TOTAL, with its own property name.
   * Swapping the two strings would compile but read the wrong value.
   */
  public Long FCM_MESSAGE_SENDS_TOTAL() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SENDS_TOTAL" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_SENDS_TOTAL$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SENDS_TOTAL" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL FCM_MESSAGE_SENDS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SENDS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_SENDS_TOTAL_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SENDS_TOTAL_elem" ).getAccessor().setValue( this, param );
  }

  public Long FCM_MESSAGE_SEND_VOLUME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_VOLUME" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_SEND_VOLUME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_VOLUME" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME FCM_MESSAGE_SEND_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_VOLUME_elem" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_SEND_VOLUME_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_VOLUME_elem" ).getAccessor().setValue( this, param );
  }

  public Long FCM_MESSAGE_SEND_WAIT_TIME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_SEND_WAIT_TIME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_WAIT_TIME" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME FCM_MESSAGE_SEND_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setFCM_MESSAGE_SEND_WAIT_TIME_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * This name is distinct from FCM_MESSAGE_RECVS_TOTAL. Both strings must stay as written, because
   * the lookup is by exact name.
   */
  public Long FCM_RECVS_TOTAL() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_RECVS_TOTAL" ).getAccessor().getValue( this );
  }

  public void setFCM_RECVS_TOTAL$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_RECVS_TOTAL" ).getAccessor().setValue( this, param );
  }

  public DB2NEWPKGCACHE_FCM_RECVS_TOTAL FCM_RECVS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getProperty( "FCM_RECVS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setFCM_RECVS_TOTAL_elem$( DB2NEWPKGCACHE_FCM_RECVS_TOTAL param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_RECVS_TOTAL_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Same boxed-Long rule as the other plain getters: a null result passes through the cast, and
   * unboxing it throws NullPointerException.
   */
  public Long FCM_RECV_VOLUME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_RECV_VOLUME" ).getAccessor().getValue( this );
  }

  /**
   * The value is written through the "FCM_RECV_VOLUME" property as given; nothing here checks
   * range or sign.
   */
  public void setFCM_RECV_VOLUME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_RECV_VOLUME" ).getAccessor().setValue( this, param );
  }
}
