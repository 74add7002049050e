package gw.internal.schema.gw.xsd.database.db2newpkgcache;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_CPU_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_PEAS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_PEDS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_SORTS;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

/**
 * Element class whose members keep no state of their own. Every getter and setter resolves TYPE,
 * asks it for its type info, looks up a property by its string name, and reads or writes through
 * that property's accessor. TYPE resolves lazily under the type system's global lock. The first
 * accessor call on any instance can therefore wait on that lock, and later calls reuse the
 * resolved type.
 */
public class DB2NEWPKGCACHE extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Represents the gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init(){return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");}};

  /**
   * Each setter passes this instance and the argument straight to the accessor. Any checks on the
   * value, including on null, happen there rather than here.
   */
  public void setTOTAL_ACT_WAIT_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME param )
  {
     // The string given to getProperty must match the property name that the type info exposes for
     // this schema. The compiler never checks it: renaming the Java method changes nothing, but a
     // changed string fails only when the call runs.
     TYPE.get().getTypeInfo().getProperty("TOTAL_ACT_WAIT_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * Reads the bare numeric form of the field. The cast to Long is applied after the reflective
   * read, so a property of another type shows up as a ClassCastException at this call rather than
   * at compile time. Assigning the result to a primitive long unboxes it, which throws
   * NullPointerException whenever the accessor yields null.
   */
  public Long TOTAL_APP_SECTION_EXECUTIONS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS").getAccessor().getValue(this);
  }
  /**
   * Writes through the same named property the getter above reads. Both methods must keep an
   * identical string, or a value set here will not be the one read back.
   */
  public void setTOTAL_APP_SECTION_EXECUTIONS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS").getAccessor().setValue(this, param);
  }
  /**
   * The _elem form returns the wrapper element object for the same field, not its number. It is
   * looked up under a separate name ending in "_elem", and the two names must not be swapped: each
   * cast expects only the type of its own property.
   */
  public DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS TOTAL_APP_SECTION_EXECUTIONS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)TYPE.get().getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS_elem").getAccessor().getValue(this);
  }
  /**
   * Replaces the wrapper element for this field. Whether the bare Long getter then reports the new
   * element's value is decided by the type info's accessors, not by anything in this class.
   */
  public void setTOTAL_APP_SECTION_EXECUTIONS_elem$( DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS_elem").getAccessor().setValue( this, param );
  }

  /**
   * No property handle is kept between calls. Each read or write repeats the lookup chain from
   * TYPE through the type info to the named property, so code that reads many fields in a loop
   * pays that cost every time.
   */
  public Long TOTAL_CPU_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_CPU_TIME").getAccessor().getValue(this);
  }
  public void setTOTAL_CPU_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_CPU_TIME").getAccessor().setValue(this, param);
  }
  /**
   * Same pattern as the other _elem readers: the property name and the cast target must change
   * together if the field is renamed.
   */
  public DB2NEWPKGCACHE_TOTAL_CPU_TIME TOTAL_CPU_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_CPU_TIME_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_CPU_TIME_elem$( DB2NEWPKGCACHE_TOTAL_CPU_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_CPU_TIME_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_DISP_RUN_QUEUE_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME").getAccessor().getValue(this);
  }
  public void setTOTAL_DISP_RUN_QUEUE_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME TOTAL_DISP_RUN_QUEUE_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_DISP_RUN_QUEUE_TIME_elem$( DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_EXTENDED_LATCH_WAITS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS").getAccessor().getValue(this);
  }
  public void setTOTAL_EXTENDED_LATCH_WAITS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS TOTAL_EXTENDED_LATCH_WAITS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_EXTENDED_LATCH_WAITS_elem$( DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_EXTENDED_LATCH_WAIT_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME").getAccessor().getValue(this);
  }
  public void setTOTAL_EXTENDED_LATCH_WAIT_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME TOTAL_EXTENDED_LATCH_WAIT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_EXTENDED_LATCH_WAIT_TIME_elem$( DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_PEAS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_PEAS").getAccessor().getValue(this);
  }
  public void setTOTAL_PEAS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_PEAS").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_PEAS TOTAL_PEAS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_PEAS)TYPE.get().getTypeInfo().getProperty("TOTAL_PEAS_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_PEAS_elem$( DB2NEWPKGCACHE_TOTAL_PEAS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_PEAS_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_PEDS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_PEDS").getAccessor().getValue(this);
  }
  public void setTOTAL_PEDS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_PEDS").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_PEDS TOTAL_PEDS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_PEDS)TYPE.get().getTypeInfo().getProperty("TOTAL_PEDS_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_PEDS_elem$( DB2NEWPKGCACHE_TOTAL_PEDS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_PEDS_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_ROUTINE_INVOCATIONS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_INVOCATIONS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS TOTAL_ROUTINE_INVOCATIONS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_INVOCATIONS_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_ROUTINE_NON_SECT_PROC_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_NON_SECT_PROC_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_NON_SECT_PROC_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_ROUTINE_NON_SECT_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_NON_SECT_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME TOTAL_ROUTINE_NON_SECT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_NON_SECT_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_ROUTINE_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_TIME").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_TIME").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME TOTAL_ROUTINE_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_TIME_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_TIME_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_ROUTINE_USER_CODE_PROC_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_USER_CODE_PROC_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_USER_CODE_PROC_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_ROUTINE_USER_CODE_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_USER_CODE_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME TOTAL_ROUTINE_USER_CODE_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_ROUTINE_USER_CODE_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_SECTION_PROC_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME").getAccessor().getValue(this);
  }
  public void setTOTAL_SECTION_PROC_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME TOTAL_SECTION_PROC_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_SECTION_PROC_TIME_elem$( DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME_elem").getAccessor().setValue( this, param );
  }

  public Long TOTAL_SECTION_SORTS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORTS").getAccessor().getValue(this);
  }
  public void setTOTAL_SECTION_SORTS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORTS").getAccessor().setValue(this, param);
  }
  public DB2NEWPKGCACHE_TOTAL_SECTION_SORTS TOTAL_SECTION_SORTS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORTS_elem").getAccessor().getValue(this);
  }
  public void setTOTAL_SECTION_SORTS_elem$( DB2NEWPKGCACHE_TOTAL_SECTION_SORTS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORTS_elem").getAccessor().setValue( this, param );
  }

  /**
   * Reads the bare Long through the same string-keyed lookup as every other field. The name here
   * must match the type info exactly, and the cast is checked only at run time.
   */
  public Long TOTAL_SECTION_SORT_PROC_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME").getAccessor().getValue(this);
  }
  public void setTOTAL_SECTION_SORT_PROC_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME").getAccessor().setValue(this, param);
  }
}
