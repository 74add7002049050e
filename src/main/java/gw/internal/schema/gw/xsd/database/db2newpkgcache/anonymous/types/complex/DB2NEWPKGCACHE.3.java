package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;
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
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

// Generated XML type; each property is read and written through the type info.
public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass
{
  /**
   * Resolved lazily, so the type system is only consulted on first use. Passing the type system's
   * global lock means the first get() is serialized with other work that holds that lock. Every
   * later call returns the same IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
 {
   // Only LockingLazyVar calls init, once, on the first get(). Calling it from elsewhere would
   // repeat the lookup outside that lock.
   @Override
   protected IType init()
   {
     // This name has no gw.internal.schema prefix, although the class lives in that package. It is
     // the name the type system knows the schema type by, and it must match exactly, since every
     // accessor below starts from the IType it returns.
     return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE");
   }
 };
  /**
   * Each *_elem accessor works on the element object for a field. The same name without the suffix
   * works on its simple value. The two go to distinct properties in the type info, named "X" and
   * "X_elem".
   */
  public DB2NEWPKGCACHE_DIRECT_READS DIRECT_READS_elem()
  {
    // The property is looked up by its string name on every call, and nothing is cached per
    // property. The literal must stay identical to the property name in the type info. The cast to
    // the element class throws ClassCastException if the accessor returns any other class.
    return (DB2NEWPKGCACHE_DIRECT_READS)TYPE.get().getTypeInfo().getProperty("DIRECT_READS_elem").getAccessor().getValue(this);
  }
  /**
   * Writes go through the same accessor as reads, so whatever the type info does on set, including
   * with null, applies here unchanged. The class declares no field apart from TYPE to hold a
   * value.
   */
  public void setDIRECT_READS_elem$(DB2NEWPKGCACHE_DIRECT_READS value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READS_elem").getAccessor().setValue(this, value);
  }
  /**
   * Counters come back as a boxed Long. A caller that unboxes the result to long gets a
   * NullPointerException if it is null.
   */
  public java.lang.Long DIRECT_READ_REQS()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DIRECT_READ_REQS").getAccessor().getValue(this);
  }
  /**
   * The boxed parameter accepts null as well as any long value. This method hands it on with no
   * range or null check of its own.
   */
  public void setDIRECT_READ_REQS$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READ_REQS").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DIRECT_READ_REQS DIRECT_READ_REQS_elem()
  {
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)TYPE.get().getTypeInfo().getProperty("DIRECT_READ_REQS_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_READ_REQS_elem$(DB2NEWPKGCACHE_DIRECT_READ_REQS value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READ_REQS_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long DIRECT_READ_TIME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DIRECT_READ_TIME").getAccessor().getValue(this);
  }
  public void setDIRECT_READ_TIME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READ_TIME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DIRECT_READ_TIME DIRECT_READ_TIME_elem()
  {
    return (DB2NEWPKGCACHE_DIRECT_READ_TIME)TYPE.get().getTypeInfo().getProperty("DIRECT_READ_TIME_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_READ_TIME_elem$(DB2NEWPKGCACHE_DIRECT_READ_TIME value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READ_TIME_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long DIRECT_WRITES()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITES").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITES$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITES").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DIRECT_WRITES DIRECT_WRITES_elem()
  {
    return (DB2NEWPKGCACHE_DIRECT_WRITES)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITES_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITES_elem$(DB2NEWPKGCACHE_DIRECT_WRITES value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITES_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long DIRECT_WRITE_REQS()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_REQS").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITE_REQS$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_REQS").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DIRECT_WRITE_REQS DIRECT_WRITE_REQS_elem()
  {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_REQS_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITE_REQS_elem$(DB2NEWPKGCACHE_DIRECT_WRITE_REQS value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_REQS_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long DIRECT_WRITE_TIME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_TIME").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITE_TIME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_TIME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DIRECT_WRITE_TIME DIRECT_WRITE_TIME_elem()
  {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_TIME_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITE_TIME_elem$(DB2NEWPKGCACHE_DIRECT_WRITE_TIME value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_TIME_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long DISABLED_PEDS()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DISABLED_PEDS").getAccessor().getValue(this);
  }
  public void setDISABLED_PEDS$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DISABLED_PEDS").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DISABLED_PEDS DISABLED_PEDS_elem()
  {
    return (DB2NEWPKGCACHE_DISABLED_PEDS)TYPE.get().getTypeInfo().getProperty("DISABLED_PEDS_elem").getAccessor().getValue(this);
  }
  public void setDISABLED_PEDS_elem$(DB2NEWPKGCACHE_DISABLED_PEDS value)
  {
    TYPE.get().getTypeInfo().getProperty("DISABLED_PEDS_elem").getAccessor().setValue(this, value);
  }
  /**
   * EFFECTIVE_ISOLATION is the one plain value here typed as String rather than Long, so its cast
   * differs from the surrounding getters.
   */
  public java.lang.String EFFECTIVE_ISOLATION()
  {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("EFFECTIVE_ISOLATION").getAccessor().getValue(this);
  }
  public void setEFFECTIVE_ISOLATION$(java.lang.String value)
  {
    TYPE.get().getTypeInfo().getProperty("EFFECTIVE_ISOLATION").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_EFFECTIVE_ISOLATION EFFECTIVE_ISOLATION_elem()
  {
    return (DB2NEWPKGCACHE_EFFECTIVE_ISOLATION)TYPE.get().getTypeInfo().getProperty("EFFECTIVE_ISOLATION_elem").getAccessor().getValue(this);
  }
  /**
   * The element setter takes the generated element class, not a String. The String value is set
   * through setEFFECTIVE_ISOLATION$.
   */
  public void setEFFECTIVE_ISOLATION_elem$(DB2NEWPKGCACHE_EFFECTIVE_ISOLATION value)
  {
    TYPE.get().getTypeInfo().getProperty("EFFECTIVE_ISOLATION_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long EVMON_WAITS_TOTAL()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("EVMON_WAITS_TOTAL").getAccessor().getValue(this);
  }
  public void setEVMON_WAITS_TOTAL$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("EVMON_WAITS_TOTAL").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_EVMON_WAITS_TOTAL EVMON_WAITS_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getProperty("EVMON_WAITS_TOTAL_elem").getAccessor().getValue(this);
  }
  public void setEVMON_WAITS_TOTAL_elem$(DB2NEWPKGCACHE_EVMON_WAITS_TOTAL value)
  {
    TYPE.get().getTypeInfo().getProperty("EVMON_WAITS_TOTAL_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long EVMON_WAIT_TIME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("EVMON_WAIT_TIME").getAccessor().getValue(this);
  }
  public void setEVMON_WAIT_TIME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("EVMON_WAIT_TIME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_EVMON_WAIT_TIME EVMON_WAIT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("EVMON_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  public void setEVMON_WAIT_TIME_elem$(DB2NEWPKGCACHE_EVMON_WAIT_TIME value)
  {
    TYPE.get().getTypeInfo().getProperty("EVMON_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long FCM_MESSAGE_RECVS_TOTAL()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECVS_TOTAL").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECVS_TOTAL$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECVS_TOTAL").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL FCM_MESSAGE_RECVS_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECVS_TOTAL_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECVS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECVS_TOTAL_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long FCM_MESSAGE_RECV_VOLUME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_VOLUME").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECV_VOLUME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_VOLUME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME FCM_MESSAGE_RECV_VOLUME_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_VOLUME_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECV_VOLUME_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_VOLUME_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long FCM_MESSAGE_RECV_WAIT_TIME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_WAIT_TIME").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECV_WAIT_TIME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_WAIT_TIME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME FCM_MESSAGE_RECV_WAIT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECV_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long FCM_MESSAGE_SENDS_TOTAL()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SENDS_TOTAL").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SENDS_TOTAL$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SENDS_TOTAL").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL FCM_MESSAGE_SENDS_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SENDS_TOTAL_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SENDS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SENDS_TOTAL_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long FCM_MESSAGE_SEND_VOLUME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_VOLUME").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SEND_VOLUME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_VOLUME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME FCM_MESSAGE_SEND_VOLUME_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_VOLUME_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SEND_VOLUME_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_VOLUME_elem").getAccessor().setValue(this, value);
  }
  public java.lang.Long FCM_MESSAGE_SEND_WAIT_TIME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_WAIT_TIME").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SEND_WAIT_TIME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_WAIT_TIME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME FCM_MESSAGE_SEND_WAIT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SEND_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
  /**
   * FCM_RECVS_TOTAL is a separate property from FCM_MESSAGE_RECVS_TOTAL. The names differ only by
   * MESSAGE_, so check the string literal when copying a getter and setter pair.
   */
  public java.lang.Long FCM_RECVS_TOTAL()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_RECVS_TOTAL").getAccessor().getValue(this);
  }
  public void setFCM_RECVS_TOTAL$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_RECVS_TOTAL").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_RECVS_TOTAL FCM_RECVS_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_RECVS_TOTAL_elem").getAccessor().getValue(this);
  }
  public void setFCM_RECVS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_RECVS_TOTAL value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_RECVS_TOTAL_elem").getAccessor().setValue(this, value);
  }
  /**
   * This follows the same pattern as the other counters: the property is looked up by name on each
   * call, cast to Long, and nothing is kept between calls.
   */
  public java.lang.Long FCM_RECV_VOLUME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_RECV_VOLUME").getAccessor().getValue(this);
  }
}
