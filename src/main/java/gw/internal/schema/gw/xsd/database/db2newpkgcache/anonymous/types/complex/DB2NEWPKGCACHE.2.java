package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Typed view over an anonymous XSD complex type that holds no fields of its own. Every getter and
 * setter looks its property up by name in the runtime type info and goes through that property's
 * accessor. The values therefore live in the underlying XML object, and a Java field added here
 * would never be read or written by those accessors.
 */
public class DB2NEWPKGCACHE extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  /**
   * QName constants for child elements, for callers that match or build elements by name. QName
   * equality compares the namespace URI and the local part but not the prefix, so only the first
   * two arguments affect matching.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_STMT_EXEC_TIME = new javax.xml.namespace.QName( "", "STMT_EXEC_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_STMT_PKG_CACHE_ID = new javax.xml.namespace.QName( "", "STMT_PKG_CACHE_ID", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_STMT_TEXT = new javax.xml.namespace.QName( "", "STMT_TEXT", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_STMT_TYPE_ID = new javax.xml.namespace.QName( "", "STMT_TYPE_ID", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_THRESH_VIOLATIONS = new javax.xml.namespace.QName( "", "THRESH_VIOLATIONS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ACT_TIME = new javax.xml.namespace.QName( "", "TOTAL_ACT_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ACT_WAIT_TIME = new javax.xml.namespace.QName( "", "TOTAL_ACT_WAIT_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_APP_SECTION_EXECUTIONS = new javax.xml.namespace.QName( "", "TOTAL_APP_SECTION_EXECUTIONS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_CPU_TIME = new javax.xml.namespace.QName( "", "TOTAL_CPU_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_DISP_RUN_QUEUE_TIME = new javax.xml.namespace.QName( "", "TOTAL_DISP_RUN_QUEUE_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_EXTENDED_LATCH_WAITS = new javax.xml.namespace.QName( "", "TOTAL_EXTENDED_LATCH_WAITS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_EXTENDED_LATCH_WAIT_TIME = new javax.xml.namespace.QName( "", "TOTAL_EXTENDED_LATCH_WAIT_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_PEAS = new javax.xml.namespace.QName( "", "TOTAL_PEAS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_PEDS = new javax.xml.namespace.QName( "", "TOTAL_PEDS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_INVOCATIONS = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_INVOCATIONS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_NON_SECT_PROC_TIME = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_NON_SECT_PROC_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_NON_SECT_TIME = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_NON_SECT_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_TIME = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_USER_CODE_PROC_TIME = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_USER_CODE_PROC_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_USER_CODE_TIME = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_USER_CODE_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SECTION_PROC_TIME = new javax.xml.namespace.QName( "", "TOTAL_SECTION_PROC_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SECTION_SORTS = new javax.xml.namespace.QName( "", "TOTAL_SECTION_SORTS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SECTION_SORT_PROC_TIME = new javax.xml.namespace.QName( "", "TOTAL_SECTION_SORT_PROC_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SECTION_SORT_TIME = new javax.xml.namespace.QName( "", "TOTAL_SECTION_SORT_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SECTION_TIME = new javax.xml.namespace.QName( "", "TOTAL_SECTION_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SORTS = new javax.xml.namespace.QName( "", "TOTAL_SORTS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_STATS_FABRICATIONS = new javax.xml.namespace.QName( "", "TOTAL_STATS_FABRICATIONS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_STATS_FABRICATION_TIME = new javax.xml.namespace.QName( "", "TOTAL_STATS_FABRICATION_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SYNC_RUNSTATS = new javax.xml.namespace.QName( "", "TOTAL_SYNC_RUNSTATS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SYNC_RUNSTATS_TIME = new javax.xml.namespace.QName( "", "TOTAL_SYNC_RUNSTATS_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TQ_SORT_HEAP_REJECTIONS = new javax.xml.namespace.QName( "", "TQ_SORT_HEAP_REJECTIONS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TQ_SORT_HEAP_REQUESTS = new javax.xml.namespace.QName( "", "TQ_SORT_HEAP_REQUESTS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TQ_TOT_SEND_SPILLS = new javax.xml.namespace.QName( "", "TQ_TOT_SEND_SPILLS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_WLM_QUEUE_ASSIGNMENTS_TOTAL = new javax.xml.namespace.QName( "", "WLM_QUEUE_ASSIGNMENTS_TOTAL", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_WLM_QUEUE_TIME_TOTAL = new javax.xml.namespace.QName( "", "WLM_QUEUE_TIME_TOTAL", "" );

  /**
   * Resolved lazily under the type system's global lock, so the lookup runs once and other threads
   * wait for the first result. This guards against the type system being touched during class
   * loading, before it is ready.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      // This string must match the full name the type system registers for the schema type. It
      // does not match this Java class's own package. If the two drift apart, the lookup fails on
      // first use rather than at compile time.
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE" );
    }
  };
  /**
   * Schema info depends on TYPE. Its init calls TYPE.get() under the same global lock, so the
   * first access to SCHEMAINFO may also trigger type resolution.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected Object init()
    {
      // TYPE is resolved before the schema info, because the schema info is looked up by type.
      IType type = TYPE.get();
      return DB2NEWPKGCACHE.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L ;

  /**
   * Default constructor for a fresh instance of this exact type. The first construction in a
   * process pays for both lazy lookups and can block on the global type-system lock.
   */
  public DB2NEWPKGCACHE()
  {
    // TYPE.get() is evaluated before SCHEMAINFO.get(), but SCHEMAINFO would resolve TYPE itself
    // anyway, so swapping them does not change the result.
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subtype pass its own type and schema info, so the lazily resolved values for this class
   * are not forced into it.
   */
  protected DB2NEWPKGCACHE( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  /**
   * Reads the simple value of the AUDIT_EVENTS_TOTAL child as a Long. The cast throws
   * ClassCastException if the accessor yields a non-Long. The same lookup pattern repeats for
   * every property below, with only the name string changing.
   */
  public Long AUDIT_EVENTS_TOTAL()
  {
    // Type info and the property are looked up again on every call; nothing is cached per
    // instance. The string is the property name in the type info, so renaming this method does not
    // rename the property, and a typo in the string only shows up when the method is called.
    return (Long) TYPE.get().getTypeInfo().getProperty( "AUDIT_EVENTS_TOTAL" ).getAccessor().getValue( this );
  }

  /**
   * Setter counterpart of AUDIT_EVENTS_TOTAL(). It writes through the same named property, so
   * whatever the accessor does with the value, including a null, applies here unchanged.
   */
  public void setAUDIT_EVENTS_TOTAL$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_EVENTS_TOTAL" ).getAccessor().setValue( this, value );
  }

  /**
   * Element-level view of the same child, read through a separate "_elem" property. It returns the
   * element wrapper instead of its Long content. Code that needs the element object itself, rather
   * than just the number, should use this form.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL AUDIT_EVENTS_TOTAL_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL) TYPE.get().getTypeInfo().getProperty( "AUDIT_EVENTS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  /**
   * Writes the element wrapper through the "_elem" property, in contrast to
   * setAUDIT_EVENTS_TOTAL$, which writes the plain Long.
   */
  public void setAUDIT_EVENTS_TOTAL_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_EVENTS_TOTAL_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Same four-method pattern as AUDIT_EVENTS_TOTAL: a Long getter and setter plus an element
   * getter and setter. Each pair is bound to its own property name string.
   */
  public Long AUDIT_FILE_WRITES_TOTAL()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITES_TOTAL" ).getAccessor().getValue( this );
  }

  public void setAUDIT_FILE_WRITES_TOTAL$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITES_TOTAL" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL AUDIT_FILE_WRITES_TOTAL_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITES_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setAUDIT_FILE_WRITES_TOTAL_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITES_TOTAL_elem" ).getAccessor().setValue( this, value );
  }

  public Long AUDIT_FILE_WRITE_WAIT_TIME()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITE_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setAUDIT_FILE_WRITE_WAIT_TIME$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITE_WAIT_TIME" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME AUDIT_FILE_WRITE_WAIT_TIME_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITE_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setAUDIT_FILE_WRITE_WAIT_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITE_WAIT_TIME_elem" ).getAccessor().setValue( this, value );
  }

  public Long AUDIT_SUBSYSTEM_WAITS_TOTAL()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAITS_TOTAL" ).getAccessor().getValue( this );
  }

  public void setAUDIT_SUBSYSTEM_WAITS_TOTAL$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAITS_TOTAL" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL AUDIT_SUBSYSTEM_WAITS_TOTAL_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL) TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAITS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setAUDIT_SUBSYSTEM_WAITS_TOTAL_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAITS_TOTAL_elem" ).getAccessor().setValue( this, value );
  }

  public Long AUDIT_SUBSYSTEM_WAIT_TIME()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setAUDIT_SUBSYSTEM_WAIT_TIME$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAIT_TIME" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME AUDIT_SUBSYSTEM_WAIT_TIME_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setAUDIT_SUBSYSTEM_WAIT_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAIT_TIME_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * From here on the pattern repeats unchanged. When adding a property, copy all four methods and
   * keep the name string identical across them, with the "_elem" suffix only on the element pair.
   */
  public Long CF_WAITS()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "CF_WAITS" ).getAccessor().getValue( this );
  }

  public void setCF_WAITS$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "CF_WAITS" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS CF_WAITS_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS) TYPE.get().getTypeInfo().getProperty( "CF_WAITS_elem" ).getAccessor().getValue( this );
  }

  public void setCF_WAITS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS value )
  {
    TYPE.get().getTypeInfo().getProperty( "CF_WAITS_elem" ).getAccessor().setValue( this, value );
  }

  public Long CF_WAIT_TIME()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "CF_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setCF_WAIT_TIME$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "CF_WAIT_TIME" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME CF_WAIT_TIME_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "CF_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setCF_WAIT_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME value )
  {
    TYPE.get().getTypeInfo().getProperty( "CF_WAIT_TIME_elem" ).getAccessor().setValue( this, value );
  }

  public Long COORD_STMT_EXEC_TIME()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "COORD_STMT_EXEC_TIME" ).getAccessor().getValue( this );
  }

  public void setCOORD_STMT_EXEC_TIME$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "COORD_STMT_EXEC_TIME" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME COORD_STMT_EXEC_TIME_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) TYPE.get().getTypeInfo().getProperty( "COORD_STMT_EXEC_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setCOORD_STMT_EXEC_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME value )
  {
    TYPE.get().getTypeInfo().getProperty( "COORD_STMT_EXEC_TIME_elem" ).getAccessor().setValue( this, value );
  }

  public Long DEADLOCKS()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DEADLOCKS" ).getAccessor().getValue( this );
  }

  public void setDEADLOCKS$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DEADLOCKS" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS DEADLOCKS_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getProperty( "DEADLOCKS_elem" ).getAccessor().getValue( this );
  }

  public void setDEADLOCKS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS value )
  {
    TYPE.get().getTypeInfo().getProperty( "DEADLOCKS_elem" ).getAccessor().setValue( this, value );
  }

  public Long DIAGLOG_WRITES_TOTAL()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITES_TOTAL" ).getAccessor().getValue( this );
  }

  public void setDIAGLOG_WRITES_TOTAL$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITES_TOTAL" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL DIAGLOG_WRITES_TOTAL_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITES_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setDIAGLOG_WRITES_TOTAL_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL value )
  {
    TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITES_TOTAL_elem" ).getAccessor().setValue( this, value );
  }

  public Long DIAGLOG_WRITE_WAIT_TIME()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITE_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setDIAGLOG_WRITE_WAIT_TIME$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITE_WAIT_TIME" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME DIAGLOG_WRITE_WAIT_TIME_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITE_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setDIAGLOG_WRITE_WAIT_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME value )
  {
    TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITE_WAIT_TIME_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Same Long getter pattern, bound to the DIRECT_READS property name.
   */
  public Long DIRECT_READS()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_READS" ).getAccessor().getValue( this );
  }

  /**
   * Setter counterpart of DIRECT_READS(), writing through the same named property.
   */
  public void setDIRECT_READS$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READS" ).getAccessor().setValue( this, value );
  }
}
