package gw.internal.schema.gw.xsd.database.db2newpkgcache;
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
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MEMBER;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_COORD_EXEC;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.date.XmlDateTime;

/**
 * Typed view of the DB2NEWPKGCACHE element. The class declares no instance fields: every getter
 * and setter hands `this` to an accessor of the runtime type in TYPE. Each stored value therefore
 * lives outside this class's own fields.
 */
public class DB2NEWPKGCACHE extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  // Property values are read and written through the runtime type resolved here.
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // The full name is resolved on the first TYPE.get() only, under the type system's global
      // lock. Later calls reuse that IType, so every accessor in this class goes through the same
      // resolved type.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");
    }
  };

  
  /**
   * Most schema children come as a pair. The plain method reads or writes the typed value, and the
   * matching _elem method reads or writes the child element object itself. Both go through the
   * same lookup path, under different property names.
   */
  public java.lang.Long LOCK_TIMEOUTS_GLOBAL() {
    // Properties are looked up by string name on every call. A misspelled or renamed schema
    // property is caught only at run time, never by the compiler. Renaming this Java method leaves
    // the lookup string unchanged.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_GLOBAL" ).getAccessor().getValue( this );
  }
  /**
   * The value goes straight to the property accessor. This class does no range or null checking of
   * its own before the write.
   */
  public void setLOCK_TIMEOUTS_GLOBAL$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_GLOBAL" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL LOCK_TIMEOUTS_GLOBAL_elem() {
    // The cast is not checked by the compiler. If the accessor returns an object of another class,
    // a ClassCastException is raised here in the caller. A null result passes the cast unchanged.
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL) TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_GLOBAL_elem" ).getAccessor().getValue( this );
  }
  public void setLOCK_TIMEOUTS_GLOBAL_elem$( final DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_GLOBAL_elem" ).getAccessor().setValue( this, param );
  }
  
  /**
   * In this class LOCK_TIMEOUTS is reachable only as an element object. There is no plain Long
   * getter or setter for it here.
   */
  public DB2NEWPKGCACHE_LOCK_TIMEOUTS LOCK_TIMEOUTS_elem() {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS) TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_elem" ).getAccessor().getValue( this );
  }
  public void setLOCK_TIMEOUTS_elem$( final DB2NEWPKGCACHE_LOCK_TIMEOUTS param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * LOCK_WAITS and LOCK_WAITS_GLOBAL are separate properties with separate element types. Writing
   * one through this class never changes the other.
   */
  public java.lang.Long LOCK_WAITS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS" ).getAccessor().getValue( this );
  }
  public void setLOCK_WAITS$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS" ).getAccessor().setValue( this, param );
  }
  
  
  
  public java.lang.Long LOCK_WAITS_GLOBAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_GLOBAL" ).getAccessor().getValue( this );
  }
  public void setLOCK_WAITS_GLOBAL$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_GLOBAL" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL LOCK_WAITS_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL) TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_GLOBAL_elem" ).getAccessor().getValue( this );
  }
  public void setLOCK_WAITS_GLOBAL_elem$( final DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_GLOBAL_elem" ).getAccessor().setValue( this, param );
  }
  
  public DB2NEWPKGCACHE_LOCK_WAITS LOCK_WAITS_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAITS) TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_elem" ).getAccessor().getValue( this );
  }
  public void setLOCK_WAITS_elem$( final DB2NEWPKGCACHE_LOCK_WAITS param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  public java.lang.Long LOCK_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME" ).getAccessor().getValue( this );
  }
  public void setLOCK_WAIT_TIME$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * The global and non-global wait times are likewise distinct properties. Each needs its own
   * setter call.
   */
  public java.lang.Long LOCK_WAIT_TIME_GLOBAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_GLOBAL" ).getAccessor().getValue( this );
  }
  public void setLOCK_WAIT_TIME_GLOBAL$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_GLOBAL" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL LOCK_WAIT_TIME_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_GLOBAL_elem" ).getAccessor().getValue( this );
  }
  public void setLOCK_WAIT_TIME_GLOBAL_elem$( final DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_GLOBAL_elem" ).getAccessor().setValue( this, param );
  }
  
  public DB2NEWPKGCACHE_LOCK_WAIT_TIME LOCK_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }
  public void setLOCK_WAIT_TIME_elem$( final DB2NEWPKGCACHE_LOCK_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  public java.lang.Long LOG_BUFFER_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOG_BUFFER_WAIT_TIME" ).getAccessor().getValue( this );
  }
  public void setLOG_BUFFER_WAIT_TIME$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_BUFFER_WAIT_TIME" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME LOG_BUFFER_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "LOG_BUFFER_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }
  public void setLOG_BUFFER_WAIT_TIME_elem$( final DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_BUFFER_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  public java.lang.Long LOG_DISK_WAITS_TOTAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAITS_TOTAL" ).getAccessor().getValue( this );
  }
  public void setLOG_DISK_WAITS_TOTAL$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAITS_TOTAL" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL LOG_DISK_WAITS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAITS_TOTAL_elem" ).getAccessor().getValue( this );
  }
  public void setLOG_DISK_WAITS_TOTAL_elem$( final DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAITS_TOTAL_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  public java.lang.Long LOG_DISK_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAIT_TIME" ).getAccessor().getValue( this );
  }
  public void setLOG_DISK_WAIT_TIME$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAIT_TIME" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME LOG_DISK_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }
  public void setLOG_DISK_WAIT_TIME_elem$( final DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  public java.lang.Long MAX_COORD_STMT_EXEC_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME" ).getAccessor().getValue( this );
  }
  public void setMAX_COORD_STMT_EXEC_TIME$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * The timestamp is carried as an XmlDateTime rather than a java.util or java.time type. Callers
   * that need another date type convert it themselves.
   */
  public gw.xml.date.XmlDateTime MAX_COORD_STMT_EXEC_TIMESTAMP() {
    return (gw.xml.date.XmlDateTime) TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIMESTAMP" ).getAccessor().getValue( this );
  }
  public void setMAX_COORD_STMT_EXEC_TIMESTAMP$( final gw.xml.date.XmlDateTime param ) {
    TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIMESTAMP" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP MAX_COORD_STMT_EXEC_TIMESTAMP_elem() {
    return (DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIMESTAMP_elem" ).getAccessor().getValue( this );
  }
  public void setMAX_COORD_STMT_EXEC_TIMESTAMP_elem$( final DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP param ) {
    TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIMESTAMP_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * MAX_COORD_STMT_EXEC_TIME_ARGS is typed as its element class directly. It has no separate value
   * accessor and no _elem pair.
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS MAX_COORD_STMT_EXEC_TIME_ARGS() {
    return (DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS) TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME_ARGS" ).getAccessor().getValue( this );
  }
  public void setMAX_COORD_STMT_EXEC_TIME_ARGS$( final DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS param ) {
    TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME_ARGS" ).getAccessor().setValue( this, param );
  }
  
  /**
   * The element for MAX_COORD_STMT_EXEC_TIME has its own property name,
   * "MAX_COORD_STMT_EXEC_TIME_elem". Setting the Long value and setting the element are separate
   * calls.
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME MAX_COORD_STMT_EXEC_TIME_elem() {
    return (DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME_elem" ).getAccessor().getValue( this );
  }
  public void setMAX_COORD_STMT_EXEC_TIME_elem$( final DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * The return type is a boxed Long. Unboxing it into a long throws NullPointerException whenever
   * the accessor yields null, so check before using it as a primitive.
   */
  public java.lang.Long MEMBER() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "MEMBER" ).getAccessor().getValue( this );
  }
  public void setMEMBER$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "MEMBER" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_MEMBER MEMBER_elem() {
    return (DB2NEWPKGCACHE_MEMBER) TYPE.get().getTypeInfo().getProperty( "MEMBER_elem" ).getAccessor().getValue( this );
  }
  public void setMEMBER_elem$( final DB2NEWPKGCACHE_MEMBER param ) {
    TYPE.get().getTypeInfo().getProperty( "MEMBER_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Each call repeats TYPE.get(), getTypeInfo() and getProperty(). Nothing is cached per property,
   * so code that reads many values in a loop pays that lookup each time.
   */
  public java.lang.Long NUM_COORD_EXEC() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC" ).getAccessor().getValue( this );
  }
  public void setNUM_COORD_EXEC$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * This count is a property of its own and is not derived from NUM_COORD_EXEC. Nothing in this
   * class keeps the two counts consistent, so either may be set without the other.
   */
  public java.lang.Long NUM_COORD_EXEC_WITH_METRICS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_WITH_METRICS" ).getAccessor().getValue( this );
  }
  public void setNUM_COORD_EXEC_WITH_METRICS$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_WITH_METRICS" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS NUM_COORD_EXEC_WITH_METRICS_elem() {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_WITH_METRICS_elem" ).getAccessor().getValue( this );
  }
  public void setNUM_COORD_EXEC_WITH_METRICS_elem$( final DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_WITH_METRICS_elem" ).getAccessor().setValue( this, param );
  }
  
  public DB2NEWPKGCACHE_NUM_COORD_EXEC NUM_COORD_EXEC_elem() {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_elem" ).getAccessor().getValue( this );
  }
  public void setNUM_COORD_EXEC_elem$( final DB2NEWPKGCACHE_NUM_COORD_EXEC param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  public java.lang.Long NUM_EXECUTIONS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NUM_EXECUTIONS" ).getAccessor().getValue( this );
  }
  public void setNUM_EXECUTIONS$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_EXECUTIONS" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_NUM_EXECUTIONS NUM_EXECUTIONS_elem() {
    return (DB2NEWPKGCACHE_NUM_EXECUTIONS) TYPE.get().getTypeInfo().getProperty( "NUM_EXECUTIONS_elem" ).getAccessor().getValue( this );
  }
  public void setNUM_EXECUTIONS_elem$( final DB2NEWPKGCACHE_NUM_EXECUTIONS param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_EXECUTIONS_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * NUM_EXEC_WITH_METRICS and NUM_EXECUTIONS are independent properties here. No relation between
   * them, such as one never exceeding the other, is enforced by these methods.
   */
  public java.lang.Long NUM_EXEC_WITH_METRICS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NUM_EXEC_WITH_METRICS" ).getAccessor().getValue( this );
  }
  public void setNUM_EXEC_WITH_METRICS$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_EXEC_WITH_METRICS" ).getAccessor().setValue( this, param );
  }
  public DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS NUM_EXEC_WITH_METRICS_elem() {
    return (DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getProperty( "NUM_EXEC_WITH_METRICS_elem" ).getAccessor().getValue( this );
  }
  public void setNUM_EXEC_WITH_METRICS_elem$( final DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_EXEC_WITH_METRICS_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * NUM_LOG_BUFFER_FULL has only the value accessor. No element class for it is imported, so there
   * is no _elem method to pair with it.
   */
  public java.lang.Long NUM_LOG_BUFFER_FULL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NUM_LOG_BUFFER_FULL" ).getAccessor().getValue( this );
  }
  public void setNUM_LOG_BUFFER_FULL$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_LOG_BUFFER_FULL" ).getAccessor().setValue( this, param );
  }
  
  
  
}
