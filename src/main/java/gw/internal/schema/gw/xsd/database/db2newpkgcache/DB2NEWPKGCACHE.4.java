package gw.internal.schema.gw.xsd.database.db2newpkgcache;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SENDS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_INSERT_TIMESTAMP;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LAST_METRICS_UPDATE;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.date.XmlDateTime;

/**
 * Typed view of a gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE element. It declares no instance
 * fields. Every getter and setter looks up a property by its name string on the type held in TYPE
 * and goes through that property's accessor. Each call repeats the type-info and property lookup,
 * so a caller that reads the same value in a loop can read it once and keep it.
 */
public class DB2NEWPKGCACHE extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The type is resolved on the first get(), not when this class loads, so a failing lookup shows
   * up at the first accessor call. The lazy init runs under TypeSystem's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // This full name and every property string in the class must match the registered type's
      // property names exactly. If a name is renamed in one place, it has to be renamed in all the
      // others that use it.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");
    }
  };

  /**
   * FCM_RECV_VOLUME is exposed only in its element form. Unlike the other FCM counters, there is
   * no Long getter or setter for it in this class.
   */
  public DB2NEWPKGCACHE_FCM_RECV_VOLUME FCM_RECV_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_RECV_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_RECV_VOLUME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Setter names end in "$". The argument goes to the accessor unchanged, including null, so any
   * checking or conversion is left to the accessor.
   */
  public void setFCM_RECV_VOLUME_elem$(DB2NEWPKGCACHE_FCM_RECV_VOLUME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_RECV_VOLUME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * The counters come in pairs. This getter gives the simple value as a boxed Long, and the
   * matching _elem getter gives the generated element class. If the accessor yields null, the cast
   * passes it through and this returns null. Assigning the result straight to a long would then
   * throw NullPointerException.
   */
  public java.lang.Long FCM_RECV_WAIT_TIME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_RECV_WAIT_TIME").getAccessor().getValue(this);
  }
  
  /**
   * Takes a boxed Long, so null can be passed. What null does to the stored child is up to the
   * accessor.
   */
  public void setFCM_RECV_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_RECV_WAIT_TIME").getAccessor().setValue(this, param);
  }
  
  /**
   * The cast throws ClassCastException if the accessor returns an object of any other class. So
   * the property name string and the cast type have to change together.
   */
  public DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME FCM_RECV_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_RECV_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  
  public void setFCM_RECV_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_RECV_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long FCM_SENDS_TOTAL() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_SENDS_TOTAL").getAccessor().getValue(this);
  }
  
  public void setFCM_SENDS_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SENDS_TOTAL").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_FCM_SENDS_TOTAL FCM_SENDS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_SENDS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_SENDS_TOTAL_elem").getAccessor().getValue(this);
  }
  
  public void setFCM_SENDS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_SENDS_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SENDS_TOTAL_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long FCM_SEND_VOLUME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_SEND_VOLUME").getAccessor().getValue(this);
  }
  
  public void setFCM_SEND_VOLUME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SEND_VOLUME").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_FCM_SEND_VOLUME FCM_SEND_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_SEND_VOLUME_elem").getAccessor().getValue(this);
  }
  
  public void setFCM_SEND_VOLUME_elem$(DB2NEWPKGCACHE_FCM_SEND_VOLUME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SEND_VOLUME_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long FCM_SEND_WAIT_TIME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_SEND_WAIT_TIME").getAccessor().getValue(this);
  }
  
  public void setFCM_SEND_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SEND_WAIT_TIME").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME FCM_SEND_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_SEND_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  
  public void setFCM_SEND_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SEND_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long FCM_TQ_RECVS_TOTAL() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_RECVS_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL FCM_TQ_RECVS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL_elem").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_RECVS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long FCM_TQ_RECV_VOLUME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_RECV_VOLUME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME FCM_TQ_RECV_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME_elem").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_RECV_VOLUME_elem$(DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long FCM_TQ_RECV_WAIT_TIME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_RECV_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME FCM_TQ_RECV_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_RECV_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long FCM_TQ_SENDS_TOTAL() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_SENDS_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL FCM_TQ_SENDS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL_elem").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_SENDS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long FCM_TQ_SEND_VOLUME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_SEND_VOLUME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME FCM_TQ_SEND_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME_elem").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_SEND_VOLUME_elem$(DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long FCM_TQ_SEND_WAIT_TIME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_SEND_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME FCM_TQ_SEND_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  
  public void setFCM_TQ_SEND_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Timestamps are typed as XmlDateTime rather than Long. The same null pass-through applies to
   * the cast.
   */
  public XmlDateTime INSERT_TIMESTAMP() {
    return (XmlDateTime)TYPE.get().getTypeInfo().getProperty("INSERT_TIMESTAMP").getAccessor().getValue(this);
  }
  
  public void setINSERT_TIMESTAMP$(XmlDateTime param) {
    TYPE.get().getTypeInfo().getProperty("INSERT_TIMESTAMP").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_INSERT_TIMESTAMP INSERT_TIMESTAMP_elem() {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP)TYPE.get().getTypeInfo().getProperty("INSERT_TIMESTAMP_elem").getAccessor().getValue(this);
  }
  
  public void setINSERT_TIMESTAMP_elem$(DB2NEWPKGCACHE_INSERT_TIMESTAMP param) {
    TYPE.get().getTypeInfo().getProperty("INSERT_TIMESTAMP_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Another XmlDateTime value, with its element form in the _elem pair below.
   */
  public XmlDateTime LAST_METRICS_UPDATE() {
    return (XmlDateTime)TYPE.get().getTypeInfo().getProperty("LAST_METRICS_UPDATE").getAccessor().getValue(this);
  }
  
  public void setLAST_METRICS_UPDATE$(XmlDateTime param) {
    TYPE.get().getTypeInfo().getProperty("LAST_METRICS_UPDATE").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_LAST_METRICS_UPDATE LAST_METRICS_UPDATE_elem() {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE)TYPE.get().getTypeInfo().getProperty("LAST_METRICS_UPDATE_elem").getAccessor().getValue(this);
  }
  
  public void setLAST_METRICS_UPDATE_elem$(DB2NEWPKGCACHE_LAST_METRICS_UPDATE param) {
    TYPE.get().getTypeInfo().getProperty("LAST_METRICS_UPDATE_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * LOCK_ESCALS has both a Long and an element form, but its _elem pair sits after the
   * LOCK_ESCALS_MAXLOCKS accessors. Only the property name strings, not where a method sits,
   * decide which property is read.
   */
  public java.lang.Long LOCK_ESCALS() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS").getAccessor().getValue(this);
  }
  
  public void setLOCK_ESCALS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS").getAccessor().setValue(this, param);
  }
  
  /**
   * LOCK_ESCALS_GLOBAL, LOCK_ESCALS_LOCKLIST and LOCK_ESCALS_MAXLOCKS are separate properties from
   * LOCK_ESCALS. Setting one of them does not change what LOCK_ESCALS() returns through this
   * class.
   */
  public java.lang.Long LOCK_ESCALS_GLOBAL() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL").getAccessor().getValue(this);
  }
  
  public void setLOCK_ESCALS_GLOBAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL LOCK_ESCALS_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL_elem").getAccessor().getValue(this);
  }
  
  public void setLOCK_ESCALS_GLOBAL_elem$(DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long LOCK_ESCALS_LOCKLIST() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST").getAccessor().getValue(this);
  }
  
  public void setLOCK_ESCALS_LOCKLIST$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST LOCK_ESCALS_LOCKLIST_elem() {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST_elem").getAccessor().getValue(this);
  }
  
  public void setLOCK_ESCALS_LOCKLIST_elem$(DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST_elem").getAccessor().setValue(this, param);
  }
  
  public java.lang.Long LOCK_ESCALS_MAXLOCKS() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS").getAccessor().getValue(this);
  }
  
  public void setLOCK_ESCALS_MAXLOCKS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS").getAccessor().setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS LOCK_ESCALS_MAXLOCKS_elem() {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS_elem").getAccessor().getValue(this);
  }
  
  public void setLOCK_ESCALS_MAXLOCKS_elem$(DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of LOCK_ESCALS. It is paired with the Long accessors further up by the shared
   * property base name, not by position.
   */
  public DB2NEWPKGCACHE_LOCK_ESCALS LOCK_ESCALS_elem() {
    return (DB2NEWPKGCACHE_LOCK_ESCALS)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_elem").getAccessor().getValue(this);
  }
  
  public void setLOCK_ESCALS_elem$(DB2NEWPKGCACHE_LOCK_ESCALS param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * LOCK_TIMEOUTS is exposed only as a Long. This class declares no _elem accessor for it and
   * imports no element class for it.
   */
  public java.lang.Long LOCK_TIMEOUTS() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("LOCK_TIMEOUTS").getAccessor().getValue(this);
  }
  
  public void setLOCK_TIMEOUTS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_TIMEOUTS").getAccessor().setValue(this, param);
  }
  
  
}
