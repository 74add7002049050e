/*
 * Wraps one activity_metrics XML element as a Java object whose counter and timing values are
 * reached by name through the type system. Two lazily resolved type handles are shared by all
 * instances: TYPE for the element and TYPEINSTANCETYPE for its ActivityLevelMetrics content. The
 * public constructors hand both, with the element's qualified name, to XmlElement. Each metric has
 * a Long getter and a $-suffixed setter, and most also have an _elem pair; each one fetches a
 * property from TYPE's type info by string and calls that property's accessor on this element. The
 * static parse overloads look up a matching parse method on the same type info and call it with no
 * receiver.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectWriteReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectWriteTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DisabledPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_EvmonWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_EvmonWaitsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncOtherReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncDataPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncIndexPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncOtherReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempDataPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolReadTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolWriteTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostShrthresholdSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdPeas;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineNonSectProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineNonSectTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineUserCodeProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineUserCodeTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSortProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSortTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqSortHeapRejections;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqSortHeapRequests;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqTotSendSpills;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_WlmQueueAssignmentsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_WlmQueueTimeTotal;
import gw.xml.XmlParseOptions;
import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Extends XmlElement, which receives the qualified name, both resolved types and the content
 * object through super. This class declares no instance fields, so any per-element data it reads
 * or writes is held outside the members declared here and is reached only through the property
 * accessors of TYPE. Each public method is a thin typed entry point over that lookup, so a change
 * to the lookup pattern has to be made by hand in every accessor.
 */
public class ActivityMetrics extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Each $ELEMENT_QNAME constant pairs the one namespace used throughout this class with a child
   * element's local name. The third argument is the QName prefix, and it is an empty string, so no
   * prefix is fixed here. QName equality compares only namespace and local part, so matching a
   * parsed child against one of these constants does not depend on whatever prefix the source
   * document used.
   */
  public static final QName $ELEMENT_QNAME_StmtExecTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_exec_time", "");

  /**
   * The local names use lower case with underscores, while the matching accessors further down use
   * camel case. thresh_violations pairs with ThreshViolations(), so a text search for one spelling
   * will not find the other.
   */
  public static final QName $ELEMENT_QNAME_ThreshViolations = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "thresh_violations", "");

  public static final QName $ELEMENT_QNAME_TotalActTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_act_time", "");

  public static final QName $ELEMENT_QNAME_TotalActWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_act_wait_time", "");

  /**
   * These constants are public static final, so other code can compare against them without
   * creating an element. Building them calls into no type lookup, unlike TYPE, whose lookup runs
   * only through get().
   */
  public static final QName $ELEMENT_QNAME_TotalAppSectionExecutions = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_app_section_executions", "");

  public static final QName $ELEMENT_QNAME_TotalCpuTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_cpu_time", "");

  public static final QName $ELEMENT_QNAME_TotalDispRunQueueTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_disp_run_queue_time", "");

  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_wait_time", "");

  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaits = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_waits", "");

  /**
   * total_peas and total_peds differ by one letter, and so do TotalPeas() and TotalPeds() below.
   * Each constant and each accessor names its own metric, so a slip between them reads the wrong
   * value and still compiles.
   */
  public static final QName $ELEMENT_QNAME_TotalPeas = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_peas", "");

  public static final QName $ELEMENT_QNAME_TotalPeds = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_peds", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineInvocations = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_invocations", "");

  /**
   * total_routine_non_sect_proc_time here and TotalRoutineNonSectProcTime() near the end of the
   * class name the same metric in two spellings. The accessor does not read this constant; it
   * resolves its value through the quoted string "TotalRoutineNonSectProcTime".
   */
  public static final QName $ELEMENT_QNAME_TotalRoutineNonSectProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_non_sect_proc_time", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineNonSectTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_non_sect_time", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_time", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_proc_time", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_time", "");

  public static final QName $ELEMENT_QNAME_TotalSectionProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_proc_time", "");

  public static final QName $ELEMENT_QNAME_TotalSectionSortProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_proc_time", "");

  public static final QName $ELEMENT_QNAME_TotalSectionSortTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_time", "");

  public static final QName $ELEMENT_QNAME_TotalSectionSorts = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sorts", "");

  public static final QName $ELEMENT_QNAME_TotalSectionTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_time", "");

  public static final QName $ELEMENT_QNAME_TotalSorts = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_sorts", "");

  /**
   * tq_sort_heap_rejections and tq_sort_heap_requests, just below, share every word but the last.
   * The accessors TqSortHeapRejections() and TqSortHeapRequests() keep the same split, each with
   * its own property string and element class.
   */
  public static final QName $ELEMENT_QNAME_TqSortHeapRejections = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_rejections", "");

  public static final QName $ELEMENT_QNAME_TqSortHeapRequests = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_requests", "");

  public static final QName $ELEMENT_QNAME_TqTotSendSpills = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_tot_send_spills", "");

  public static final QName $ELEMENT_QNAME_WlmQueueAssignmentsTotal = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_assignments_total", "");

  public static final QName $ELEMENT_QNAME_WlmQueueTimeTotal = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_time_total", "");

  /**
   * This is the qualified name of the element itself, in the same namespace as its children. Both
   * public constructors pass it to XmlElement, so every ActivityMetrics built through them carries
   * activity_metrics as its name. The protected constructor lets a caller supply a different name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_metrics", "");

  /**
   * TYPE is the handle to the element's type. Every instance, every accessor and every static
   * parse method shares it. It is built with the type system's global lock, and its lookup sits in
   * init rather than in the field initializer. The accessors call TYPE.get() on each use instead
   * of copying the result into a field of their own.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      // The full name given here is matched as a whole type name, not as a Java class reference.
      // Renaming or moving this Java class leaves the string unchanged, so the two must be kept in
      // step by hand.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.ActivityMetrics" );
    }
  };

  /**
   * TYPEINSTANCETYPE is the handle to the content type that holds the metric values. It is
   * private, and only the public one-argument constructor reads it, passing it to XmlElement as
   * the schema-defined type of the content. This keeps the element type and the content type
   * apart. The accessors always resolve properties through TYPE, never through this handle.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      // This names the complex content type, which is distinct from the element type resolved for
      // TYPE. The Java class ActivityLevelMetrics used by the constructors and by getTypeInstance
      // lives in the matching types.complex package.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates an element around a newly constructed ActivityLevelMetrics content object. It
   * delegates to the one-argument constructor, so both public paths end in the same super call
   * with the same name and types.
   */
  public ActivityMetrics()
  {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics() );
  }

  /**
   * The parameter's static type restricts content to ActivityLevelMetrics or a subclass.
   * getTypeInstance relies on that when it casts the stored content back.
   */
  public ActivityMetrics( gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics typeInstance )
  {
    // Both lazy handles are read here through get(). Unless an accessor or a parse call came
    // first, the first construction of any ActivityMetrics is the point where TYPE and
    // TYPEINSTANCETYPE first run their lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass pass its own name, types and any AnyType content straight to XmlElement,
   * bypassing $QNAME and both lazy handles. Content given here need not be an
   * ActivityLevelMetrics; if it is not, getTypeInstance throws ClassCastException when called.
   */
  protected ActivityMetrics( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited content to ActivityLevelMetrics with a plain cast. The cast succeeds for
   * content stored through the public constructors or through the setter below. Null content
   * passes the cast unchanged, so callers should check for null before dereferencing.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics)super.getTypeInstance();
  }

  /**
   * Accepts only ActivityLevelMetrics, which keeps content set through this class compatible with
   * the cast in getTypeInstance. XmlElement does the actual storing.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Reads the metric in four steps: TYPE.get(), then its type info, then the property named
   * "AuditEventsTotal", then that property's accessor, which is given this element. The result is
   * cast to Long. Neither the quoted string nor the cast is checked by the compiler. A null from
   * the accessor passes the cast, so a caller that writes long n = AuditEventsTotal() throws
   * NullPointerException on unboxing whenever the accessor yields null.
   */
  public Long AuditEventsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "AuditEventsTotal" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same property the getter reads, passing this element and the Long
   * unchanged. The trailing $ keeps the name apart from the getter, and every setter in the class
   * follows that pattern. Boxing happens at the call site, so setAuditEventsTotal$(7L) hands the
   * accessor a Long of 7.
   */
  public void setAuditEventsTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditEventsTotal" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the element object rather than its number, through a separate property whose name adds
   * _elem. The cast to the element class throws ClassCastException if the accessor hands back any
   * other type, and a null passes through unchanged.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditEventsTotal AuditEventsTotal_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditEventsTotal)TYPE.get().getTypeInfo().getProperty( "AuditEventsTotal_elem" ).getAccessor().getValue( this );
  }

  /**
   * Stores an element object through the _elem property. The value setter and this setter target
   * two distinct properties on the type info. How one affects what the other later reads is
   * decided by their accessors, not by anything in this class.
   */
  public void setAuditEventsTotal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditEventsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditEventsTotal_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads the wait time for audit file writes. As with every getter here, the whole lookup chain
   * runs again on each call, and only the type held by TYPE is reused between calls. Reading many
   * metrics in a loop therefore repeats the property search each time.
   */
  public Long AuditFileWriteWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "AuditFileWriteWaitTime" ).getAccessor().getValue( this );
  }

  public void setAuditFileWriteWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditFileWriteWaitTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWriteWaitTime AuditFileWriteWaitTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWriteWaitTime)TYPE.get().getTypeInfo().getProperty( "AuditFileWriteWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setAuditFileWriteWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWriteWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditFileWriteWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * The property name differs from AuditFileWriteWaitTime only in its middle words. Lookups go by
   * the exact quoted string, so a typo such as "AuditFileWriteTotal" would still compile but would
   * not reach this property.
   */
  public Long AuditFileWritesTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "AuditFileWritesTotal" ).getAccessor().getValue( this );
  }

  public void setAuditFileWritesTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditFileWritesTotal" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWritesTotal AuditFileWritesTotal_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getProperty( "AuditFileWritesTotal_elem" ).getAccessor().getValue( this );
  }

  public void setAuditFileWritesTotal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWritesTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditFileWritesTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long AuditSubsystemWaitTime()
  {
    // The accessor receives this, so the value read belongs to this element and not to another
    // instance of the type. The static TYPE supplies only the shared property metadata.
    return (Long)TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitTime" ).getAccessor().getValue( this );
  }

  public void setAuditSubsystemWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitTime AuditSubsystemWaitTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setAuditSubsystemWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * This getter returns a count, yet it uses the same Long cast as the wait-time getters. The
   * class draws no line between counts and durations; what a value means comes from the property
   * behind the name.
   */
  public Long AuditSubsystemWaitsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitsTotal" ).getAccessor().getValue( this );
  }

  public void setAuditSubsystemWaitsTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitsTotal" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitsTotal AuditSubsystemWaitsTotal_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setAuditSubsystemWaitsTotal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitsTotal_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * CfWaitTime and CfWaits, below, are independent properties. Reading both for one element takes
   * two full lookups, and either may come back null on its own, so each needs its own null check
   * before unboxing.
   */
  public Long CfWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "CfWaitTime" ).getAccessor().getValue( this );
  }

  public void setCfWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "CfWaitTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaitTime CfWaitTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaitTime)TYPE.get().getTypeInfo().getProperty( "CfWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setCfWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "CfWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long CfWaits()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "CfWaits" ).getAccessor().getValue( this );
  }

  public void setCfWaits$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "CfWaits" ).getAccessor().setValue( this, param );
  }

  /**
   * The element-returning form gives the caller the element object itself. Its return type is
   * fixed per metric, so the result of CfWaits_elem() cannot be assigned to a CfWaitTime element
   * variable without a compile error.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaits CfWaits_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getProperty( "CfWaits_elem" ).getAccessor().getValue( this );
  }

  public void setCfWaits_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaits param )
  {
    TYPE.get().getTypeInfo().getProperty( "CfWaits_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * CoordStmtExecTime and StmtExecTime, further down, are separate properties with separate
   * strings. No method in the class derives one from the other.
   */
  public Long CoordStmtExecTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "CoordStmtExecTime" ).getAccessor().getValue( this );
  }

  public void setCoordStmtExecTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "CoordStmtExecTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CoordStmtExecTime CoordStmtExecTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getProperty( "CoordStmtExecTime_elem" ).getAccessor().getValue( this );
  }

  public void setCoordStmtExecTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CoordStmtExecTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "CoordStmtExecTime_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the count as a boxed Long. Comparing two results with == compares references and is
   * not a reliable test for equal counts; use equals, or compare after unboxing once both are
   * known to be non-null.
   */
  public Long Deadlocks()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "Deadlocks" ).getAccessor().getValue( this );
  }

  /**
   * Passing null sends null to the accessor unchanged. This method adds no check of its own, so
   * whatever the accessor does with null is what happens.
   */
  public void setDeadlocks$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "Deadlocks" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_Deadlocks Deadlocks_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getProperty( "Deadlocks_elem" ).getAccessor().getValue( this );
  }

  public void setDeadlocks_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_Deadlocks param )
  {
    TYPE.get().getTypeInfo().getProperty( "Deadlocks_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * The property string spells Diaglog exactly as shown. It must stay in that form for the lookup
   * to reach this property, whatever the method itself is renamed to.
   */
  public Long DiaglogWriteWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime" ).getAccessor().getValue( this );
  }

  public void setDiaglogWriteWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWriteWaitTime DiaglogWriteWaitTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setDiaglogWriteWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWriteWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long DiaglogWritesTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal" ).getAccessor().getValue( this );
  }

  public void setDiaglogWritesTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWritesTotal DiaglogWritesTotal_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWritesTotal)TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal_elem" ).getAccessor().getValue( this );
  }

  public void setDiaglogWritesTotal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWritesTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Direct-read requests, direct-read time and direct reads are three neighbouring properties that
   * share a stem. Each getter names one full string, so copying a method to add a metric means
   * changing both the method name and the quoted name.
   */
  public Long DirectReadReqs()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectReadReqs" ).getAccessor().getValue( this );
  }

  public void setDirectReadReqs$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadReqs" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadReqs DirectReadReqs_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadReqs)TYPE.get().getTypeInfo().getProperty( "DirectReadReqs_elem" ).getAccessor().getValue( this );
  }

  public void setDirectReadReqs_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadReqs param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadReqs_elem" ).getAccessor().setValue( this, param );
  }

  public Long DirectReadTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectReadTime" ).getAccessor().getValue( this );
  }

  public void setDirectReadTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadTime DirectReadTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadTime)TYPE.get().getTypeInfo().getProperty( "DirectReadTime_elem" ).getAccessor().getValue( this );
  }

  public void setDirectReadTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long DirectReads()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectReads" ).getAccessor().getValue( this );
  }

  public void setDirectReads$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReads" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReads DirectReads_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReads)TYPE.get().getTypeInfo().getProperty( "DirectReads_elem" ).getAccessor().getValue( this );
  }

  public void setDirectReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReads param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReads_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * This is the last getter before the accessors switch to a parameter named value and to the
   * imported simple names of the element classes. The lookup chain is the same on both sides of
   * that change.
   */
  public Long DirectWriteReqs()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().getValue( this );
  }

  //
  // Property accessors for the activity metrics. Each metric has a value getter,
  // a value setter and element accessors that read and write the matching
  // element through the type info.
  //


  public void setDirectWriteReqs$( Long value )
  {
    // The Long named value goes to the accessor unchanged, with this element as its target. Apart
    // from the parameter name, the body has the same shape as the earlier setters.
    TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().setValue( this, value );
  }

  /**
   * From here on the element classes appear under their imported simple names. They are the same
   * classes as the fully qualified ones above, so only the spelling of the cast and the return
   * type differs.
   */
  public ActivityLevelMetrics_DirectWriteReqs DirectWriteReqs_elem()
  {
    return (ActivityLevelMetrics_DirectWriteReqs)TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWriteReqs_elem$( ActivityLevelMetrics_DirectWriteReqs param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().setValue( this, param );
  }

  public Long DirectWriteTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().getValue( this );
  }

  public void setDirectWriteTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_DirectWriteTime DirectWriteTime_elem()
  {
    return (ActivityLevelMetrics_DirectWriteTime)TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWriteTime_elem$( ActivityLevelMetrics_DirectWriteTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long DirectWrites()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().getValue( this );
  }

  public void setDirectWrites$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_DirectWrites DirectWrites_elem()
  {
    return (ActivityLevelMetrics_DirectWrites)TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWrites_elem$( ActivityLevelMetrics_DirectWrites param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * The counter is held as a Long, so any value the accessor yields arrives without narrowing.
   * Converting it to int needs an explicit cast, and a value of 3000000000 would wrap to a
   * negative number because it exceeds 2147483647.
   */
  public Long DisabledPeds()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().getValue( this );
  }

  public void setDisabledPeds$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_DisabledPeds DisabledPeds_elem()
  {
    return (ActivityLevelMetrics_DisabledPeds)TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().getValue( this );
  }

  public void setDisabledPeds_elem$( ActivityLevelMetrics_DisabledPeds param )
  {
    TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * EvmonWaitTime and EvmonWaitsTotal, below, have distinct strings, and the accessor for each is
   * fetched separately. Reading one never touches the other's property.
   */
  public Long EvmonWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_EvmonWaitTime EvmonWaitTime_elem()
  {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitTime_elem$( ActivityLevelMetrics_EvmonWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long EvmonWaitsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitsTotal$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_EvmonWaitsTotal EvmonWaitsTotal_elem()
  {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitsTotal_elem$( ActivityLevelMetrics_EvmonWaitsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * This begins the run of Fcm metrics. The message and non-message variants, such as
   * FcmMessageRecvVolume and FcmRecvVolume, are separate properties with separate element classes,
   * so their _elem getters return unrelated types.
   */
  public Long FcmMessageRecvVolume()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvVolume$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageRecvVolume FcmMessageRecvVolume_elem()
  {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvVolume_elem$( ActivityLevelMetrics_FcmMessageRecvVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmMessageRecvWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageRecvWaitTime FcmMessageRecvWaitTime_elem()
  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvWaitTime_elem$( ActivityLevelMetrics_FcmMessageRecvWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmMessageRecvsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvsTotal$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageRecvsTotal FcmMessageRecvsTotal_elem()
  {
    return (ActivityLevelMetrics_FcmMessageRecvsTotal)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvsTotal_elem$( ActivityLevelMetrics_FcmMessageRecvsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * This is the send-side counterpart of FcmMessageRecvVolume. The two share no code, so each has
   * its own string, its own cast and its own element class.
   */
  public Long FcmMessageSendVolume()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendVolume$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageSendVolume FcmMessageSendVolume_elem()
  {
    return (ActivityLevelMetrics_FcmMessageSendVolume)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendVolume_elem$( ActivityLevelMetrics_FcmMessageSendVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmMessageSendWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageSendWaitTime FcmMessageSendWaitTime_elem()
  {
    return (ActivityLevelMetrics_FcmMessageSendWaitTime)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendWaitTime_elem$( ActivityLevelMetrics_FcmMessageSendWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmMessageSendsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendsTotal$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageSendsTotal FcmMessageSendsTotal_elem()
  {
    return (ActivityLevelMetrics_FcmMessageSendsTotal)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendsTotal_elem$( ActivityLevelMetrics_FcmMessageSendsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * The property name for this receive volume lacks the word Message. Its element getter returns
   * ActivityLevelMetrics_FcmRecvVolume, not the FcmMessageRecvVolume class, and assigning one to a
   * variable of the other type would fail to compile.
   */
  public Long FcmRecvVolume()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmRecvVolume$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmRecvVolume FcmRecvVolume_elem()
  {
    return (ActivityLevelMetrics_FcmRecvVolume)TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvVolume_elem$( ActivityLevelMetrics_FcmRecvVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmRecvWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmRecvWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmRecvWaitTime FcmRecvWaitTime_elem()
  {
    return (ActivityLevelMetrics_FcmRecvWaitTime)TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvWaitTime_elem$( ActivityLevelMetrics_FcmRecvWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmRecvsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmRecvsTotal$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmRecvsTotal FcmRecvsTotal_elem()
  {
    return (ActivityLevelMetrics_FcmRecvsTotal)TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvsTotal_elem$( ActivityLevelMetrics_FcmRecvsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmSendVolume()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmSendVolume" ).getAccessor().getValue( this );
  }

  public void setFcmSendVolume$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendVolume" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmSendVolume FcmSendVolume_elem()
  {
    return (ActivityLevelMetrics_FcmSendVolume)TYPE.get().getTypeInfo().getProperty( "FcmSendVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendVolume_elem$( ActivityLevelMetrics_FcmSendVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendVolume_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmSendWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmSendWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmSendWaitTime FcmSendWaitTime_elem()
  {
    return (ActivityLevelMetrics_FcmSendWaitTime)TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendWaitTime_elem$( ActivityLevelMetrics_FcmSendWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmSendsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmSendsTotal$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmSendsTotal FcmSendsTotal_elem()
  {
    return (ActivityLevelMetrics_FcmSendsTotal)TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendsTotal_elem$( ActivityLevelMetrics_FcmSendsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * The Tq variants form a third family beside the message and plain Fcm metrics. Each is a
   * property of its own, read and written independently of the others.
   */
  public Long FcmTqRecvVolume()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvVolume$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmTqRecvVolume FcmTqRecvVolume_elem()
  {
    return (ActivityLevelMetrics_FcmTqRecvVolume)TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvVolume_elem$( ActivityLevelMetrics_FcmTqRecvVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmTqRecvWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmTqRecvWaitTime FcmTqRecvWaitTime_elem()
  {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime)TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvWaitTime_elem$( ActivityLevelMetrics_FcmTqRecvWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * The setter and element accessors for this metric follow the comment below in single-line form.
   * They use the strings "FcmTqRecvsTotal" and "FcmTqRecvsTotal_elem", the same pattern as every
   * earlier pair.
   */
  public Long FcmTqRecvsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmTqRecvsTotal" ).getAccessor().getValue( this );
  }

  // Property accessors for the FCM, lock, log and buffer pool activity metrics, reading and
  // writing each value and its matching element through the type system.


  public void setFcmTqRecvsTotal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqRecvsTotal" ).getAccessor().setValue( this, var ); }
  
  /**
   * Class.cast behaves like the cast expression used elsewhere: a null passes through and any
   * other type throws ClassCastException. Only the syntax differs, not the result.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvsTotal FcmTqRecvsTotal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvsTotal.class.cast( TYPE.get().getTypeInfo().getProperty( "FcmTqRecvsTotal_elem" ).getAccessor().getValue( this ) ); }
  public void setFcmTqRecvsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvsTotal var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqRecvsTotal_elem" ).getAccessor().setValue( this, var ); }
  /**
   * The cast names java.lang.Long in full. That is the same type as the bare Long used elsewhere
   * in the class, so results from both styles mix freely.
   */
  public java.lang.Long FcmTqSendVolume(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmTqSendVolume" ).getAccessor().getValue( this ); }
  public void setFcmTqSendVolume$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendVolume" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendVolume FcmTqSendVolume_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendVolume.class.cast( TYPE.get().getTypeInfo().getProperty( "FcmTqSendVolume_elem" ).getAccessor().getValue( this ) ); }
  public void setFcmTqSendVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendVolume var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendVolume_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long FcmTqSendWaitTime(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmTqSendWaitTime" ).getAccessor().getValue( this ); }
  public void setFcmTqSendWaitTime$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendWaitTime" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendWaitTime FcmTqSendWaitTime_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendWaitTime.class.cast( TYPE.get().getTypeInfo().getProperty( "FcmTqSendWaitTime_elem" ).getAccessor().getValue( this ) ); }
  public void setFcmTqSendWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendWaitTime var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendWaitTime_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long FcmTqSendsTotal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmTqSendsTotal" ).getAccessor().getValue( this ); }
  public void setFcmTqSendsTotal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendsTotal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendsTotal FcmTqSendsTotal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendsTotal.class.cast( TYPE.get().getTypeInfo().getProperty( "FcmTqSendsTotal_elem" ).getAccessor().getValue( this ) ); }
  public void setFcmTqSendsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendsTotal var ){ TYPE.get().getTypeInfo().getProperty( "FcmTqSendsTotal_elem" ).getAccessor().setValue( this, var ); }
  /**
   * LockEscals and its three suffixed relatives, Global, Locklist and Maxlocks, are four separate
   * properties. The plain LockEscals_elem pair comes after the suffixed ones; that placement has
   * no effect, because each method resolves its property by name at call time.
   */
  public java.lang.Long LockEscals(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockEscals" ).getAccessor().getValue( this ); }
  public void setLockEscals$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockEscals" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockEscalsGlobal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockEscalsGlobal" ).getAccessor().getValue( this ); }
  public void setLockEscalsGlobal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsGlobal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsGlobal LockEscalsGlobal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsGlobal.class.cast( TYPE.get().getTypeInfo().getProperty( "LockEscalsGlobal_elem" ).getAccessor().getValue( this ) ); }
  public void setLockEscalsGlobal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsGlobal var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsGlobal_elem" ).getAccessor().setValue( this, var ); }
  /**
   * Locklist and Maxlocks are kept in the property strings exactly as written. Each getter casts
   * its own result, so reading them in any order gives the same values.
   */
  public java.lang.Long LockEscalsLocklist(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockEscalsLocklist" ).getAccessor().getValue( this ); }
  public void setLockEscalsLocklist$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsLocklist" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsLocklist LockEscalsLocklist_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsLocklist.class.cast( TYPE.get().getTypeInfo().getProperty( "LockEscalsLocklist_elem" ).getAccessor().getValue( this ) ); }
  public void setLockEscalsLocklist_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsLocklist var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsLocklist_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockEscalsMaxlocks(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockEscalsMaxlocks" ).getAccessor().getValue( this ); }
  public void setLockEscalsMaxlocks$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsMaxlocks" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsMaxlocks LockEscalsMaxlocks_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsMaxlocks.class.cast( TYPE.get().getTypeInfo().getProperty( "LockEscalsMaxlocks_elem" ).getAccessor().getValue( this ) ); }
  public void setLockEscalsMaxlocks_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsMaxlocks var ){ TYPE.get().getTypeInfo().getProperty( "LockEscalsMaxlocks_elem" ).getAccessor().setValue( this, var ); }
  
  /**
   * This element pair serves the plain LockEscals property. Its string has no suffix, so it cannot
   * reach any of the three suffixed properties declared above it.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscals LockEscals_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscals.class.cast( TYPE.get().getTypeInfo().getProperty( "LockEscals_elem" ).getAccessor().getValue( this ) ); }
  public void setLockEscals_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscals var ){ TYPE.get().getTypeInfo().getProperty( "LockEscals_elem" ).getAccessor().setValue( this, var ); }
  /**
   * The Lock group repeats one arrangement for timeouts, wait times and waits: the plain and
   * Global value pairs come first, then the Global element pair, then the plain element pair.
   */
  public java.lang.Long LockTimeouts(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockTimeouts" ).getAccessor().getValue( this ); }
  public void setLockTimeouts$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockTimeouts" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockTimeoutsGlobal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockTimeoutsGlobal" ).getAccessor().getValue( this ); }
  public void setLockTimeoutsGlobal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockTimeoutsGlobal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal LockTimeoutsGlobal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal.class.cast( TYPE.get().getTypeInfo().getProperty( "LockTimeoutsGlobal_elem" ).getAccessor().getValue( this ) ); }
  public void setLockTimeoutsGlobal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal var ){ TYPE.get().getTypeInfo().getProperty( "LockTimeoutsGlobal_elem" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts LockTimeouts_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts.class.cast( TYPE.get().getTypeInfo().getProperty( "LockTimeouts_elem" ).getAccessor().getValue( this ) ); }
  public void setLockTimeouts_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts var ){ TYPE.get().getTypeInfo().getProperty( "LockTimeouts_elem" ).getAccessor().setValue( this, var ); }
  /**
   * LockWaitTime and LockWaitTimeGlobal are separate properties. The class does not combine them,
   * so a caller that wants both reads each one and handles nulls separately.
   */
  public java.lang.Long LockWaitTime(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockWaitTime" ).getAccessor().getValue( this ); }
  public void setLockWaitTime$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitTime" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockWaitTimeGlobal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockWaitTimeGlobal" ).getAccessor().getValue( this ); }
  public void setLockWaitTimeGlobal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitTimeGlobal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTimeGlobal LockWaitTimeGlobal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTimeGlobal.class.cast( TYPE.get().getTypeInfo().getProperty( "LockWaitTimeGlobal_elem" ).getAccessor().getValue( this ) ); }
  public void setLockWaitTimeGlobal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTimeGlobal var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitTimeGlobal_elem" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime LockWaitTime_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime.class.cast( TYPE.get().getTypeInfo().getProperty( "LockWaitTime_elem" ).getAccessor().getValue( this ) ); }
  public void setLockWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitTime_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockWaits(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockWaits" ).getAccessor().getValue( this ); }
  public void setLockWaits$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockWaits" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LockWaitsGlobal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LockWaitsGlobal" ).getAccessor().getValue( this ); }
  public void setLockWaitsGlobal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitsGlobal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitsGlobal LockWaitsGlobal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitsGlobal.class.cast( TYPE.get().getTypeInfo().getProperty( "LockWaitsGlobal_elem" ).getAccessor().getValue( this ) ); }
  public void setLockWaitsGlobal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitsGlobal var ){ TYPE.get().getTypeInfo().getProperty( "LockWaitsGlobal_elem" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaits LockWaits_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaits.class.cast( TYPE.get().getTypeInfo().getProperty( "LockWaits_elem" ).getAccessor().getValue( this ) ); }
  public void setLockWaits_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaits var ){ TYPE.get().getTypeInfo().getProperty( "LockWaits_elem" ).getAccessor().setValue( this, var ); }
  /**
   * The log metrics start here. Each element pair directly follows its value pair, and every
   * method uses its own quoted property name.
   */
  public java.lang.Long LogBufferWaitTime(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LogBufferWaitTime" ).getAccessor().getValue( this ); }
  public void setLogBufferWaitTime$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LogBufferWaitTime" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogBufferWaitTime LogBufferWaitTime_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogBufferWaitTime.class.cast( TYPE.get().getTypeInfo().getProperty( "LogBufferWaitTime_elem" ).getAccessor().getValue( this ) ); }
  public void setLogBufferWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogBufferWaitTime var ){ TYPE.get().getTypeInfo().getProperty( "LogBufferWaitTime_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LogDiskWaitTime(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LogDiskWaitTime" ).getAccessor().getValue( this ); }
  public void setLogDiskWaitTime$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LogDiskWaitTime" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitTime LogDiskWaitTime_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitTime.class.cast( TYPE.get().getTypeInfo().getProperty( "LogDiskWaitTime_elem" ).getAccessor().getValue( this ) ); }
  public void setLogDiskWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitTime var ){ TYPE.get().getTypeInfo().getProperty( "LogDiskWaitTime_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long LogDiskWaitsTotal(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LogDiskWaitsTotal" ).getAccessor().getValue( this ); }
  public void setLogDiskWaitsTotal$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "LogDiskWaitsTotal" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitsTotal LogDiskWaitsTotal_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitsTotal.class.cast( TYPE.get().getTypeInfo().getProperty( "LogDiskWaitsTotal_elem" ).getAccessor().getValue( this ) ); }
  public void setLogDiskWaitsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitsTotal var ){ TYPE.get().getTypeInfo().getProperty( "LogDiskWaitsTotal_elem" ).getAccessor().setValue( this, var ); }
  public java.lang.Long NumLogBufferFull(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NumLogBufferFull" ).getAccessor().getValue( this ); }
  public void setNumLogBufferFull$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "NumLogBufferFull" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLogBufferFull NumLogBufferFull_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLogBufferFull.class.cast( TYPE.get().getTypeInfo().getProperty( "NumLogBufferFull_elem" ).getAccessor().getValue( this ) ); }
  public void setNumLogBufferFull_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLogBufferFull var ){ TYPE.get().getTypeInfo().getProperty( "NumLogBufferFull_elem" ).getAccessor().setValue( this, var ); }
  /**
   * The abbreviation Lw is part of the exact property string and is kept as written. The element
   * class name carries the same spelling.
   */
  public java.lang.Long NumLwThreshExceeded(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NumLwThreshExceeded" ).getAccessor().getValue( this ); }
  public void setNumLwThreshExceeded$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "NumLwThreshExceeded" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLwThreshExceeded NumLwThreshExceeded_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLwThreshExceeded.class.cast( TYPE.get().getTypeInfo().getProperty( "NumLwThreshExceeded_elem" ).getAccessor().getValue( this ) ); }
  public void setNumLwThreshExceeded_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLwThreshExceeded var ){ TYPE.get().getTypeInfo().getProperty( "NumLwThreshExceeded_elem" ).getAccessor().setValue( this, var ); }
  /**
   * This is one of the longest pool names. The getter's string must match the type info's property
   * character for character, including the capitals in Gbp, Indep and Lbp.
   */
  public java.lang.Long PoolDataGbpIndepPagesFoundInLbp(){ return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "PoolDataGbpIndepPagesFoundInLbp" ).getAccessor().getValue( this ); }
  public void setPoolDataGbpIndepPagesFoundInLbp$(java.lang.Long var ){ TYPE.get().getTypeInfo().getProperty( "PoolDataGbpIndepPagesFoundInLbp" ).getAccessor().setValue( this, var ); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp PoolDataGbpIndepPagesFoundInLbp_elem(){ return gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp.class.cast( TYPE.get().getTypeInfo().getProperty( "PoolDataGbpIndepPagesFoundInLbp_elem" ).getAccessor().getValue( this ) ); }
  public void setPoolDataGbpIndepPagesFoundInLbp_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp var ){ TYPE.get().getTypeInfo().getProperty( "PoolDataGbpIndepPagesFoundInLbp_elem" ).getAccessor().setValue( this, var ); }

  // the _elem variants expose the underlying element rather than its value.


  public Long PoolDataGbpInvalidPages(){
    // The parentheses around TYPE.get() change nothing; the chain evaluates exactly as in the
    // earlier getters.
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().getValue(this));
  }
  /**
   * This signature uses the simple name Long. Nothing else named Long is imported, so it is
   * java.lang.Long, as in the fully qualified setters above.
   */
  public void setPoolDataGbpInvalidPages$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().setValue(this, value);
  }
  /**
   * The cast uses the imported simple class name, which resolves to the class of the same name in
   * the anonymous.elements package.
   */
  public ActivityLevelMetrics_PoolDataGbpInvalidPages PoolDataGbpInvalidPages_elem(){
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().getValue(this));
  }
  public void setPoolDataGbpInvalidPages_elem$(ActivityLevelMetrics_PoolDataGbpInvalidPages value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().setValue(this, value);
  }
  /**
   * LReads and PReads differ by one letter in both the method name and the string. Both return
   * Long, so swapping them compiles silently and yields the other metric.
   */
  public Long PoolDataGbpLReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().getValue(this));
  }
  public void setPoolDataGbpLReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataGbpLReads PoolDataGbpLReads_elem(){
    return (ActivityLevelMetrics_PoolDataGbpLReads) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().getValue(this));
  }
  public void setPoolDataGbpLReads_elem$(ActivityLevelMetrics_PoolDataGbpLReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().setValue(this, value);
  }
  public Long PoolDataGbpPReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().getValue(this));
  }
  public void setPoolDataGbpPReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataGbpPReads PoolDataGbpPReads_elem(){
    return (ActivityLevelMetrics_PoolDataGbpPReads) ((TYPE.get()).getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().getValue(this));
  }
  public void setPoolDataGbpPReads_elem$(ActivityLevelMetrics_PoolDataGbpPReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().setValue(this, value);
  }
  /**
   * Pool data logical reads and the GBP variants above are distinct properties. Nothing in the
   * class sums or compares them.
   */
  public Long PoolDataLReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataLReads").getAccessor().getValue(this));
  }
  public void setPoolDataLReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataLReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataLReads PoolDataLReads_elem(){
    return (ActivityLevelMetrics_PoolDataLReads) ((TYPE.get()).getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().getValue(this));
  }
  public void setPoolDataLReads_elem$(ActivityLevelMetrics_PoolDataLReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().setValue(this, value);
  }
  public Long PoolDataLbpPagesFound(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().getValue(this));
  }
  public void setPoolDataLbpPagesFound$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataLbpPagesFound PoolDataLbpPagesFound_elem(){
    return (ActivityLevelMetrics_PoolDataLbpPagesFound) ((TYPE.get()).getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().getValue(this));
  }
  public void setPoolDataLbpPagesFound_elem$(ActivityLevelMetrics_PoolDataLbpPagesFound value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().setValue(this, value);
  }
  public Long PoolDataPReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataPReads").getAccessor().getValue(this));
  }
  public void setPoolDataPReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataPReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataPReads PoolDataPReads_elem(){
    return (ActivityLevelMetrics_PoolDataPReads) ((TYPE.get()).getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().getValue(this));
  }
  public void setPoolDataPReads_elem$(ActivityLevelMetrics_PoolDataPReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().setValue(this, value);
  }
  public Long PoolDataWrites(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolDataWrites").getAccessor().getValue(this));
  }
  public void setPoolDataWrites$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataWrites").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolDataWrites PoolDataWrites_elem(){
    return (ActivityLevelMetrics_PoolDataWrites) ((TYPE.get()).getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().getValue(this));
  }
  public void setPoolDataWrites_elem$(ActivityLevelMetrics_PoolDataWrites value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().setValue(this, value);
  }
  /**
   * Failed asynchronous request counts come in seven variants: data, index, other, temp data, temp
   * index, temp xda and xda. Each variant is its own property with its own value and element pair.
   */
  public Long PoolFailedAsyncDataReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncDataReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncDataReqs PoolFailedAsyncDataReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncDataReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncDataReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncDataReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncIndexReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncIndexReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncIndexReqs PoolFailedAsyncIndexReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncIndexReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncIndexReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncOtherReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncOtherReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncOtherReqs PoolFailedAsyncOtherReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncOtherReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncOtherReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncOtherReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncTempDataReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempDataReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncTempDataReqs PoolFailedAsyncTempDataReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncTempDataReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempDataReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncTempDataReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncTempIndexReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempIndexReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs PoolFailedAsyncTempIndexReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempIndexReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncTempXdaReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempXdaReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs PoolFailedAsyncTempXdaReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncTempXdaReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().setValue(this, value);
  }
  public Long PoolFailedAsyncXdaReqs(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncXdaReqs$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolFailedAsyncXdaReqs PoolFailedAsyncXdaReqs_elem(){
    return (ActivityLevelMetrics_PoolFailedAsyncXdaReqs) ((TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().getValue(this));
  }
  public void setPoolFailedAsyncXdaReqs_elem$(ActivityLevelMetrics_PoolFailedAsyncXdaReqs value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().setValue(this, value);
  }
  /**
   * The index form of the IndepPagesFoundInLbp metric. It is separate from the data and xda forms,
   * and each of the three has its own string.
   */
  public Long PoolIndexGbpIndepPagesFoundInLbp(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpIndepPagesFoundInLbp$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp PoolIndexGbpIndepPagesFoundInLbp_elem(){
    return (ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpIndepPagesFoundInLbp_elem$(ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, value);
  }
  public Long PoolIndexGbpInvalidPages(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpInvalidPages$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolIndexGbpInvalidPages PoolIndexGbpInvalidPages_elem(){
    return (ActivityLevelMetrics_PoolIndexGbpInvalidPages) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpInvalidPages_elem$(ActivityLevelMetrics_PoolIndexGbpInvalidPages value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().setValue(this, value);
  }
  public Long PoolIndexGbpLReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpLReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolIndexGbpLReads PoolIndexGbpLReads_elem(){
    return (ActivityLevelMetrics_PoolIndexGbpLReads) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpLReads_elem$(ActivityLevelMetrics_PoolIndexGbpLReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().setValue(this, value);
  }
  public Long PoolIndexGbpPReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpPReads$(Long value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().setValue(this, value);
  }
  public ActivityLevelMetrics_PoolIndexGbpPReads PoolIndexGbpPReads_elem(){
    return (ActivityLevelMetrics_PoolIndexGbpPReads) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().getValue(this));
  }
  public void setPoolIndexGbpPReads_elem$(ActivityLevelMetrics_PoolIndexGbpPReads value) {
    (TYPE.get()).getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().setValue(this, value);
  }
  /**
   * The setter and element pair that follow this getter use a different indentation. Indentation
   * has no effect; the strings they pass are "PoolIndexLReads" and "PoolIndexLReads_elem".
   */
  public Long PoolIndexLReads(){
    return (Long) ((TYPE.get()).getTypeInfo().getProperty("PoolIndexLReads").getAccessor().getValue(this));
  }

  // Resolved lazily under the type system's global lock; all accessors go through its property info.


public void setPoolIndexLReads$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexLReads").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolIndexLReads PoolIndexLReads_elem () {
  return (ActivityLevelMetrics_PoolIndexLReads) TYPE.get().getTypeInfo().getProperty( "PoolIndexLReads_elem").getAccessor().getValue(this) ;
}
  
public void setPoolIndexLReads_elem$ (ActivityLevelMetrics_PoolIndexLReads value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexLReads_elem").getAccessor().setValue( this, value) ;
}

/**
 * Like every pool getter, this one returns null unchanged if the accessor yields null. Summing it
 * with other pool counts therefore needs a null check for each operand.
 */
public Long PoolIndexLbpPagesFound () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolIndexLbpPagesFound").getAccessor().getValue(this) ;
}
  
public void setPoolIndexLbpPagesFound$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexLbpPagesFound").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolIndexLbpPagesFound PoolIndexLbpPagesFound_elem () {
  return (ActivityLevelMetrics_PoolIndexLbpPagesFound) TYPE.get().getTypeInfo().getProperty( "PoolIndexLbpPagesFound_elem").getAccessor().getValue(this) ;
}
  
public void setPoolIndexLbpPagesFound_elem$ (ActivityLevelMetrics_PoolIndexLbpPagesFound value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexLbpPagesFound_elem").getAccessor().setValue( this, value) ;
}

public Long PoolIndexPReads () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolIndexPReads").getAccessor().getValue(this) ;
}
  
public void setPoolIndexPReads$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexPReads").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolIndexPReads PoolIndexPReads_elem () {
  return (ActivityLevelMetrics_PoolIndexPReads) TYPE.get().getTypeInfo().getProperty( "PoolIndexPReads_elem").getAccessor().getValue(this) ;
}
  
public void setPoolIndexPReads_elem$ (ActivityLevelMetrics_PoolIndexPReads value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexPReads_elem").getAccessor().setValue( this, value) ;
}

public Long PoolIndexWrites () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolIndexWrites").getAccessor().getValue(this) ;
}
  
public void setPoolIndexWrites$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexWrites").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolIndexWrites PoolIndexWrites_elem () {
  return (ActivityLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getProperty( "PoolIndexWrites_elem").getAccessor().getValue(this) ;
}
  
public void setPoolIndexWrites_elem$ (ActivityLevelMetrics_PoolIndexWrites value) {
  TYPE.get().getTypeInfo().getProperty( "PoolIndexWrites_elem").getAccessor().setValue( this, value) ;
}

/**
 * Queued asynchronous metrics come in Pages and Reqs forms for data, index, temp data, temp index,
 * temp xda and xda, plus OtherReqs. Every form is a separate property with its own pair of
 * accessors.
 */
public Long PoolQueuedAsyncDataPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncDataPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncDataPages PoolQueuedAsyncDataPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncDataPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncDataPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncDataPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages_elem").getAccessor().setValue( this, value) ;
}

/**
 * The Reqs form for data is a different property from DataPages above, even though their names
 * share all but the last word.
 */
public Long PoolQueuedAsyncDataReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncDataReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncDataReqs PoolQueuedAsyncDataReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncDataReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncDataReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncIndexPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncIndexPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncIndexPages PoolQueuedAsyncIndexPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncIndexPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncIndexPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncIndexReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncIndexReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncIndexReqs PoolQueuedAsyncIndexReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncIndexReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs_elem").getAccessor().setValue( this, value) ;
}

/**
 * OtherReqs follows the same pattern as the other queued forms. Its element getter returns the
 * ActivityLevelMetrics_PoolQueuedAsyncOtherReqs class, checked by the cast.
 */
public Long PoolQueuedAsyncOtherReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncOtherReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncOtherReqs PoolQueuedAsyncOtherReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncOtherReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncTempDataPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempDataPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempDataPages PoolQueuedAsyncTempDataPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempDataPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages_elem").getAccessor().setValue( this, value) ;
}

/**
 * The temp forms are kept apart from the non-temp ones by the word Temp in both the method and the
 * string. Dropping it would reach the DataReqs property instead.
 */
public Long PoolQueuedAsyncTempDataReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempDataReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs PoolQueuedAsyncTempDataReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempDataReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncTempIndexPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempIndexPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages PoolQueuedAsyncTempIndexPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempIndexPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncTempIndexReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempIndexReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs PoolQueuedAsyncTempIndexReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempIndexReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs_elem").getAccessor().setValue( this, value) ;
}

/**
 * This pages count for temp xda and PoolQueuedAsyncTempXdaReqs, below, are two properties. Each
 * read performs a full lookup of its own.
 */
public Long PoolQueuedAsyncTempXdaPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempXdaPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages PoolQueuedAsyncTempXdaPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempXdaPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncTempXdaReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempXdaReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs PoolQueuedAsyncTempXdaReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncTempXdaReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncXdaPages () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncXdaPages$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncXdaPages PoolQueuedAsyncXdaPages_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncXdaPages_elem$ (ActivityLevelMetrics_PoolQueuedAsyncXdaPages value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages_elem").getAccessor().setValue( this, value) ;
}

public Long PoolQueuedAsyncXdaReqs () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncXdaReqs$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs").getAccessor().setValue( this, value) ;
}

public ActivityLevelMetrics_PoolQueuedAsyncXdaReqs PoolQueuedAsyncXdaReqs_elem () {
  return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs_elem").getAccessor().getValue(this) ;
}
  
public void setPoolQueuedAsyncXdaReqs_elem$ (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs value) {
  TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs_elem").getAccessor().setValue( this, value) ;
}

/**
 * PoolReadTime and PoolWriteTime, further down, are separate properties. Reading both means two
 * independent lookups and two null checks.
 */
public Long PoolReadTime () {
  return (Long) TYPE.get().getTypeInfo().getProperty( "PoolReadTime").getAccessor().getValue(this) ;
}
  
public void setPoolReadTime$ (Long value) {
  TYPE.get().getTypeInfo().getProperty( "PoolReadTime").getAccessor().setValue( this, value) ;
}
  /**
   * The remaining pool methods are written one per line. Each body keeps the same four-step lookup
   * and the same cast as the multi-line versions above.
   */
  public ActivityLevelMetrics_PoolReadTime PoolReadTime_elem() {return ((ActivityLevelMetrics_PoolReadTime)TYPE.get().getTypeInfo().getProperty("PoolReadTime_elem").getAccessor().getValue(this));}
  public void setPoolReadTime_elem$(ActivityLevelMetrics_PoolReadTime param) {TYPE.get().getTypeInfo().getProperty("PoolReadTime_elem").getAccessor().setValue(this, param);}
  /**
   * The temp data, temp index and temp xda groups each have LReads and PReads forms. That makes
   * six properties, each with its own value and element pair.
   */
  public Long PoolTempDataLReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads").getAccessor().getValue(this));}
  public void setPoolTempDataLReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempDataLReads PoolTempDataLReads_elem() {return ((ActivityLevelMetrics_PoolTempDataLReads)TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads_elem").getAccessor().getValue(this));}
  public void setPoolTempDataLReads_elem$(ActivityLevelMetrics_PoolTempDataLReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads_elem").getAccessor().setValue(this, param);}
  public Long PoolTempDataPReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads").getAccessor().getValue(this));}
  public void setPoolTempDataPReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempDataPReads PoolTempDataPReads_elem() {return ((ActivityLevelMetrics_PoolTempDataPReads)TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor().getValue(this));}
  public void setPoolTempDataPReads_elem$(ActivityLevelMetrics_PoolTempDataPReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor().setValue(this, param);}
  public Long PoolTempIndexLReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor().getValue(this));}
  public void setPoolTempIndexLReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempIndexLReads PoolTempIndexLReads_elem() {return ((ActivityLevelMetrics_PoolTempIndexLReads)TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor().getValue(this));}
  public void setPoolTempIndexLReads_elem$(ActivityLevelMetrics_PoolTempIndexLReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor().setValue(this, param);}
  public Long PoolTempIndexPReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().getValue(this));}
  public void setPoolTempIndexPReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempIndexPReads PoolTempIndexPReads_elem() {return ((ActivityLevelMetrics_PoolTempIndexPReads)TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().getValue(this));}
  public void setPoolTempIndexPReads_elem$(ActivityLevelMetrics_PoolTempIndexPReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().setValue(this, param);}
  public Long PoolTempXdaLReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().getValue(this));}
  public void setPoolTempXdaLReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempXdaLReads PoolTempXdaLReads_elem() {return ((ActivityLevelMetrics_PoolTempXdaLReads)TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().getValue(this));}
  public void setPoolTempXdaLReads_elem$(ActivityLevelMetrics_PoolTempXdaLReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().setValue(this, param);}
  public Long PoolTempXdaPReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().getValue(this));}
  public void setPoolTempXdaPReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolTempXdaPReads PoolTempXdaPReads_elem() {return ((ActivityLevelMetrics_PoolTempXdaPReads)TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().getValue(this));}
  public void setPoolTempXdaPReads_elem$(ActivityLevelMetrics_PoolTempXdaPReads param) {TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().setValue(this, param);}
  /**
   * This getter has the same shape as PoolReadTime; only the property string differs. The element
   * getter casts to ActivityLevelMetrics_PoolWriteTime.
   */
  public Long PoolWriteTime() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolWriteTime").getAccessor().getValue(this));}
  public void setPoolWriteTime$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolWriteTime").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolWriteTime PoolWriteTime_elem() {return ((ActivityLevelMetrics_PoolWriteTime)TYPE.get().getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().getValue(this));}
  public void setPoolWriteTime_elem$(ActivityLevelMetrics_PoolWriteTime param) {TYPE.get().getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().setValue(this, param);}
  /**
   * These xda GBP metrics mirror the data and index GBP metrics above. Each reads its own property
   * and does not refer to the others.
   */
  public Long PoolXdaGbpIndepPagesFoundInLbp() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().getValue(this));}
  public void setPoolXdaGbpIndepPagesFoundInLbp$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp PoolXdaGbpIndepPagesFoundInLbp_elem() {return ((ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this));}
  public void setPoolXdaGbpIndepPagesFoundInLbp_elem$(ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaGbpInvalidPages() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().getValue(this));}
  public void setPoolXdaGbpInvalidPages$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaGbpInvalidPages PoolXdaGbpInvalidPages_elem() {return ((ActivityLevelMetrics_PoolXdaGbpInvalidPages)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().getValue(this));}
  public void setPoolXdaGbpInvalidPages_elem$(ActivityLevelMetrics_PoolXdaGbpInvalidPages param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaGbpLReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().getValue(this));}
  public void setPoolXdaGbpLReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaGbpLReads PoolXdaGbpLReads_elem() {return ((ActivityLevelMetrics_PoolXdaGbpLReads)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().getValue(this));}
  public void setPoolXdaGbpLReads_elem$(ActivityLevelMetrics_PoolXdaGbpLReads param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaGbpPReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().getValue(this));}
  public void setPoolXdaGbpPReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaGbpPReads PoolXdaGbpPReads_elem() {return ((ActivityLevelMetrics_PoolXdaGbpPReads)TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().getValue(this));}
  public void setPoolXdaGbpPReads_elem$(ActivityLevelMetrics_PoolXdaGbpPReads param) {TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaLReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaLReads").getAccessor().getValue(this));}
  public void setPoolXdaLReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaLReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaLReads PoolXdaLReads_elem() {return ((ActivityLevelMetrics_PoolXdaLReads)TYPE.get().getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().getValue(this));}
  public void setPoolXdaLReads_elem$(ActivityLevelMetrics_PoolXdaLReads param) {TYPE.get().getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaLbpPagesFound() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().getValue(this));}
  public void setPoolXdaLbpPagesFound$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaLbpPagesFound PoolXdaLbpPagesFound_elem() {return ((ActivityLevelMetrics_PoolXdaLbpPagesFound)TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().getValue(this));}
  public void setPoolXdaLbpPagesFound_elem$(ActivityLevelMetrics_PoolXdaLbpPagesFound param) {TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().setValue(this, param);}
  /**
   * PoolXdaPReads and PoolXdaLReads, above, differ in one letter. Choosing between them depends
   * only on the quoted string in each body.
   */
  public Long PoolXdaPReads() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaPReads").getAccessor().getValue(this));}
  public void setPoolXdaPReads$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaPReads").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaPReads PoolXdaPReads_elem() {return ((ActivityLevelMetrics_PoolXdaPReads)TYPE.get().getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().getValue(this));}
  public void setPoolXdaPReads_elem$(ActivityLevelMetrics_PoolXdaPReads param) {TYPE.get().getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().setValue(this, param);}
  public Long PoolXdaWrites() {return ((Long)TYPE.get().getTypeInfo().getProperty("PoolXdaWrites").getAccessor().getValue(this));}
  public void setPoolXdaWrites$(Long param) {TYPE.get().getTypeInfo().getProperty("PoolXdaWrites").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PoolXdaWrites PoolXdaWrites_elem() {return ((ActivityLevelMetrics_PoolXdaWrites)TYPE.get().getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().getValue(this));}
  public void setPoolXdaWrites_elem$(ActivityLevelMetrics_PoolXdaWrites param) {TYPE.get().getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().setValue(this, param);}
  /**
   * Shrthreshold is written as one word in both the method and the string. PostShrthresholdSorts
   * and PostThresholdSorts, below, are different properties.
   */
  public Long PostShrthresholdSorts() {return ((Long)TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().getValue(this));}
  public void setPostShrthresholdSorts$(Long param) {TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PostShrthresholdSorts PostShrthresholdSorts_elem() {return ((ActivityLevelMetrics_PostShrthresholdSorts)TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().getValue(this));}
  public void setPostShrthresholdSorts_elem$(ActivityLevelMetrics_PostShrthresholdSorts param) {TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().setValue(this, param);}
  /**
   * PostThresholdPeas and PostThresholdPeds differ by one letter, as do TotalPeas and TotalPeds.
   * Each of the four has its own string and element class.
   */
  public Long PostThresholdPeas() {return ((Long)TYPE.get().getTypeInfo().getProperty("PostThresholdPeas").getAccessor().getValue(this));}
  public void setPostThresholdPeas$(Long param) {TYPE.get().getTypeInfo().getProperty("PostThresholdPeas").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PostThresholdPeas PostThresholdPeas_elem() {return ((ActivityLevelMetrics_PostThresholdPeas)TYPE.get().getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor().getValue(this));}
  public void setPostThresholdPeas_elem$(ActivityLevelMetrics_PostThresholdPeas param) {TYPE.get().getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor().setValue(this, param);}
  public Long PostThresholdPeds() {return ((Long)TYPE.get().getTypeInfo().getProperty("PostThresholdPeds").getAccessor().getValue(this));}
  public void setPostThresholdPeds$(Long param) {TYPE.get().getTypeInfo().getProperty("PostThresholdPeds").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PostThresholdPeds PostThresholdPeds_elem() {return ((ActivityLevelMetrics_PostThresholdPeds)TYPE.get().getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor().getValue(this));}
  public void setPostThresholdPeds_elem$(ActivityLevelMetrics_PostThresholdPeds param) {TYPE.get().getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor().setValue(this, param);}
  public Long PostThresholdSorts() {return ((Long)TYPE.get().getTypeInfo().getProperty("PostThresholdSorts").getAccessor().getValue(this));}
  public void setPostThresholdSorts$(Long param) {TYPE.get().getTypeInfo().getProperty("PostThresholdSorts").getAccessor().setValue(this, param);}
  public ActivityLevelMetrics_PostThresholdSorts PostThresholdSorts_elem() {return ((ActivityLevelMetrics_PostThresholdSorts)TYPE.get().getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor().getValue(this));}
  public void setPostThresholdSorts_elem$(ActivityLevelMetrics_PostThresholdSorts param) {TYPE.get().getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor().setValue(this, param);}

  /**
 * Accessors for the activity-level metric properties of ActivityMetrics,
 * each read and written through the type system.
 */

  public java.lang.Long PrefetchWaitTime()
  {
    // The lookup is the same as everywhere else; the missing space after return is only layout.
    // The cast to java.lang.Long applies to the whole chain's result.
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime").getAccessor().getValue( this );
  }
  public void setPrefetchWaitTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime PrefetchWaitTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime)TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor().getValue( this );
  }
  public void setPrefetchWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor().setValue( this, param );
  }
  /**
   * PrefetchWaits and PrefetchWaitTime are separate properties. Each takes a full lookup, and
   * either may be null independently.
   */
  public java.lang.Long PrefetchWaits()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("PrefetchWaits").getAccessor().getValue( this );
  }
  public void setPrefetchWaits$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("PrefetchWaits").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits PrefetchWaits_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits)TYPE.get().getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor().getValue( this );
  }
  public void setPrefetchWaits_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits param )
  {
    TYPE.get().getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor().setValue( this, param );
  }
  /**
   * ReclaimWaitTime and SpacemappageReclaimWaitTime, further down, are separate properties; the
   * longer name is not a subfield of this one.
   */
  public java.lang.Long ReclaimWaitTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime").getAccessor().getValue( this );
  }
  public void setReclaimWaitTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ReclaimWaitTime ReclaimWaitTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ReclaimWaitTime)TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor().getValue( this );
  }
  public void setReclaimWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ReclaimWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor().setValue( this, param );
  }
  /**
   * Release is a metric name like the others. The body only reads the property named "Release" and
   * returns it as a Long; it frees or closes nothing.
   */
  public java.lang.Long Release()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("Release").getAccessor().getValue( this );
  }
  /**
   * Writing goes through the same "Release" property the getter reads. The Long passes through
   * unchanged.
   */
  public void setRelease$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("Release").getAccessor().setValue( this, param );
  }
  /**
   * RowsModified, RowsRead and RowsReturned are three separate counts. Each reads its own
   * property, so comparing them takes three lookups and three null checks.
   */
  public java.lang.Long RowsModified()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor().getValue( this );
  }
  public void setRowsModified$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsModified RowsModified_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsModified)TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor().getValue( this );
  }
  public void setRowsModified_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsModified param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long RowsRead()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor().getValue( this );
  }
  public void setRowsRead$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsRead RowsRead_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsRead)TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor().getValue( this );
  }
  public void setRowsRead_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsRead param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long RowsReturned()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor().getValue( this );
  }
  public void setRowsReturned$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsReturned RowsReturned_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsReturned)TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor().getValue( this );
  }
  public void setRowsReturned_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsReturned param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor().setValue( this, param );
  }
  /**
   * SortOverflows is a property distinct from TotalSorts and the threshold sort counts. No method
   * relates these values to one another.
   */
  public java.lang.Long SortOverflows()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor().getValue( this );
  }
  public void setSortOverflows$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SortOverflows SortOverflows_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SortOverflows)TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor().getValue( this );
  }
  public void setSortOverflows_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SortOverflows param )
  {
    TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor().setValue( this, param );
  }
  /**
   * The string keeps Spacemappage as one word. It must stay exactly so for the lookup to reach the
   * property.
   */
  public java.lang.Long SpacemappageReclaimWaitTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor().getValue( this );
  }
  public void setSpacemappageReclaimWaitTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SpacemappageReclaimWaitTime SpacemappageReclaimWaitTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SpacemappageReclaimWaitTime)TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor().getValue( this );
  }
  public void setSpacemappageReclaimWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SpacemappageReclaimWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor().setValue( this, param );
  }
  /**
   * $ELEMENT_QNAME_StmtExecTime names the child element stmt_exec_time, but this getter does not
   * use that constant. It resolves the property through the string "StmtExecTime".
   */
  public java.lang.Long StmtExecTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("StmtExecTime").getAccessor().getValue( this );
  }
  public void setStmtExecTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("StmtExecTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_StmtExecTime StmtExecTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_StmtExecTime)TYPE.get().getTypeInfo().getProperty("StmtExecTime_elem").getAccessor().getValue( this );
  }
  public void setStmtExecTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_StmtExecTime param )
  {
    TYPE.get().getTypeInfo().getProperty("StmtExecTime_elem").getAccessor().setValue( this, param );
  }
  /**
   * ThreshViolations matches the constant thresh_violations by name only. The accessor goes
   * through the type info, not through the QName.
   */
  public java.lang.Long ThreshViolations()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor().getValue( this );
  }
  public void setThreshViolations$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ThreshViolations ThreshViolations_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor().getValue( this );
  }
  public void setThreshViolations_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ThreshViolations param )
  {
    TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor().setValue( this, param );
  }
  /**
   * TotalActTime and TotalActWaitTime are two properties. The class never computes one from the
   * other, for example as a difference, so any such arithmetic happens in the caller after both
   * nulls are checked.
   */
  public java.lang.Long TotalActTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor().getValue( this );
  }
  public void setTotalActTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActTime TotalActTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor().getValue( this );
  }
  public void setTotalActTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActTime param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalActWaitTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor().getValue( this );
  }
  public void setTotalActWaitTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActWaitTime TotalActWaitTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor().getValue( this );
  }
  public void setTotalActWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor().setValue( this, param );
  }
  /**
   * This counts section executions as a Long. Like the other totals, it comes back boxed and may
   * be null.
   */
  public java.lang.Long TotalAppSectionExecutions()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().getValue( this );
  }
  public void setTotalAppSectionExecutions$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalAppSectionExecutions TotalAppSectionExecutions_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().getValue( this );
  }
  public void setTotalAppSectionExecutions_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalAppSectionExecutions param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().setValue( this, param );
  }
  /**
   * TotalCpuTime is read through its own property. It is not derived here from the section or
   * routine times that follow.
   */
  public java.lang.Long TotalCpuTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor().getValue( this );
  }
  public void setTotalCpuTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalCpuTime TotalCpuTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalCpuTime)TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().getValue( this );
  }
  public void setTotalCpuTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalCpuTime param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalDispRunQueueTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().getValue( this );
  }
  public void setTotalDispRunQueueTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalDispRunQueueTime TotalDispRunQueueTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalDispRunQueueTime)TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().getValue( this );
  }
  public void setTotalDispRunQueueTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalDispRunQueueTime param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().setValue( this, param );
  }
  /**
   * TotalExtendedLatchWaitTime and TotalExtendedLatchWaits, below, differ only in their final
   * word. Each has a separate element class, checked by its own cast.
   */
  public java.lang.Long TotalExtendedLatchWaitTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().getValue( this );
  }
  public void setTotalExtendedLatchWaitTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaitTime TotalExtendedLatchWaitTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaitTime)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().getValue( this );
  }
  public void setTotalExtendedLatchWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalExtendedLatchWaits()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().getValue( this );
  }
  public void setTotalExtendedLatchWaits$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaits TotalExtendedLatchWaits_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaits)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().getValue( this );
  }
  public void setTotalExtendedLatchWaits_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaits param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().setValue( this, param );
  }
  /**
   * TotalPeas and TotalPeds are neighbouring totals that differ by one letter. A slip between them
   * compiles and silently reads the other value.
   */
  public java.lang.Long TotalPeas()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalPeas").getAccessor().getValue( this );
  }
  public void setTotalPeas$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalPeas").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeas TotalPeas_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getProperty("TotalPeas_elem").getAccessor().getValue( this );
  }
  public void setTotalPeas_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeas param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalPeas_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalPeds()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalPeds").getAccessor().getValue( this );
  }
  public void setTotalPeds$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalPeds").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeds TotalPeds_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeds)TYPE.get().getTypeInfo().getProperty("TotalPeds_elem").getAccessor().getValue( this );
  }
  public void setTotalPeds_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeds param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalPeds_elem").getAccessor().setValue( this, param );
  }
  /**
   * TotalRoutineInvocations is a count, while the routine getters after it are times. All are
   * returned as Long, and nothing in the class marks the difference.
   */
  public java.lang.Long TotalRoutineInvocations()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().getValue( this );
  }
  public void setTotalRoutineInvocations$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineInvocations TotalRoutineInvocations_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().getValue( this );
  }
  public void setTotalRoutineInvocations_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineInvocations param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().setValue( this, param );
  }
  /**
   * The routine non-section processing time is a separate property from TotalRoutineNonSectTime,
   * which follows in one-line form.
   */
  public java.lang.Long TotalRoutineNonSectProcTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectProcTime").getAccessor().getValue( this );
  }
  public void setTotalRoutineNonSectProcTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectProcTime").getAccessor().setValue( this, param );
  }

  /**
   * From here each accessor fits on one line, but every body keeps the same chain and cast as the
   * longer forms above. The parameter is named value in the setters.
   */
  public ActivityLevelMetrics_TotalRoutineNonSectProcTime TotalRoutineNonSectProcTime_elem() { return (ActivityLevelMetrics_TotalRoutineNonSectProcTime)TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectProcTime_elem").getAccessor().getValue(this); }
  public void setTotalRoutineNonSectProcTime_elem$(ActivityLevelMetrics_TotalRoutineNonSectProcTime value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectProcTime_elem").getAccessor().setValue(this, value); }
  /**
   * TotalRoutineNonSectTime differs from the ProcTime property above by one word. Each has its own
   * string and element class.
   */
  public java.lang.Long TotalRoutineNonSectTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectTime").getAccessor().getValue(this); }
  public void setTotalRoutineNonSectTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalRoutineNonSectTime TotalRoutineNonSectTime_elem() { return (ActivityLevelMetrics_TotalRoutineNonSectTime)TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectTime_elem").getAccessor().getValue(this); }
  public void setTotalRoutineNonSectTime_elem$(ActivityLevelMetrics_TotalRoutineNonSectTime value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectTime_elem").getAccessor().setValue(this, value); }
  /**
   * TotalRoutineTime is read on its own. The class does not sum the user-code and non-section
   * routine times that sit around it.
   */
  public java.lang.Long TotalRoutineTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineTime").getAccessor().getValue(this); }
  public void setTotalRoutineTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalRoutineTime TotalRoutineTime_elem() { return (ActivityLevelMetrics_TotalRoutineTime)TYPE.get().getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().getValue(this); }
  public void setTotalRoutineTime_elem$(ActivityLevelMetrics_TotalRoutineTime value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().setValue(this, value); }
  /**
   * The user-code processing time and the user-code time, below, are separate properties. Both
   * return Long and may be null independently.
   */
  public java.lang.Long TotalRoutineUserCodeProcTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().getValue(this); }
  public void setTotalRoutineUserCodeProcTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalRoutineUserCodeProcTime TotalRoutineUserCodeProcTime_elem() { return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime)TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().getValue(this); }
  public void setTotalRoutineUserCodeProcTime_elem$(ActivityLevelMetrics_TotalRoutineUserCodeProcTime value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalRoutineUserCodeTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().getValue(this); }
  public void setTotalRoutineUserCodeTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalRoutineUserCodeTime TotalRoutineUserCodeTime_elem() { return (ActivityLevelMetrics_TotalRoutineUserCodeTime)TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().getValue(this); }
  public void setTotalRoutineUserCodeTime_elem$(ActivityLevelMetrics_TotalRoutineUserCodeTime value) { TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().setValue(this, value); }
  /**
   * The section time properties cover processing, sort processing, sort time, sort count and
   * overall time. That makes five strings, each resolved separately.
   */
  public java.lang.Long TotalSectionProcTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().getValue(this); }
  public void setTotalSectionProcTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSectionProcTime TotalSectionProcTime_elem() { return (ActivityLevelMetrics_TotalSectionProcTime)TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().getValue(this); }
  public void setTotalSectionProcTime_elem$(ActivityLevelMetrics_TotalSectionProcTime value) { TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalSectionSortProcTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().getValue(this); }
  public void setTotalSectionSortProcTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSectionSortProcTime TotalSectionSortProcTime_elem() { return (ActivityLevelMetrics_TotalSectionSortProcTime)TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().getValue(this); }
  public void setTotalSectionSortProcTime_elem$(ActivityLevelMetrics_TotalSectionSortProcTime value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalSectionSortTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().getValue(this); }
  public void setTotalSectionSortTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSectionSortTime TotalSectionSortTime_elem() { return (ActivityLevelMetrics_TotalSectionSortTime)TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().getValue(this); }
  public void setTotalSectionSortTime_elem$(ActivityLevelMetrics_TotalSectionSortTime value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalSectionSorts() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().getValue(this); }
  public void setTotalSectionSorts$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSectionSorts TotalSectionSorts_elem() { return (ActivityLevelMetrics_TotalSectionSorts)TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().getValue(this); }
  public void setTotalSectionSorts_elem$(ActivityLevelMetrics_TotalSectionSorts value) { TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TotalSectionTime() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().getValue(this); }
  public void setTotalSectionTime$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSectionTime TotalSectionTime_elem() { return (ActivityLevelMetrics_TotalSectionTime)TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().getValue(this); }
  public void setTotalSectionTime_elem$(ActivityLevelMetrics_TotalSectionTime value) { TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().setValue(this, value); }
  /**
   * TotalSorts is distinct from TotalSectionSorts above. The method name and the string here both
   * omit the word Section.
   */
  public java.lang.Long TotalSorts() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().getValue(this); }
  public void setTotalSorts$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TotalSorts TotalSorts_elem() { return (ActivityLevelMetrics_TotalSorts)TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().getValue(this); }
  public void setTotalSorts_elem$(ActivityLevelMetrics_TotalSorts value) { TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().setValue(this, value); }
  /**
   * TqSortHeapRejections and TqSortHeapRequests, below, are separate properties. A ratio of the
   * two has to be computed by the caller, after it checks the request count for null and zero.
   */
  public java.lang.Long TqSortHeapRejections() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().getValue(this); }
  public void setTqSortHeapRejections$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TqSortHeapRejections TqSortHeapRejections_elem() { return (ActivityLevelMetrics_TqSortHeapRejections)TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().getValue(this); }
  public void setTqSortHeapRejections_elem$(ActivityLevelMetrics_TqSortHeapRejections value) { TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().setValue(this, value); }
  public java.lang.Long TqSortHeapRequests() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().getValue(this); }
  public void setTqSortHeapRequests$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TqSortHeapRequests TqSortHeapRequests_elem() { return (ActivityLevelMetrics_TqSortHeapRequests)TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().getValue(this); }
  public void setTqSortHeapRequests_elem$(ActivityLevelMetrics_TqSortHeapRequests value) { TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().setValue(this, value); }
  /**
   * TqTotSendSpills keeps the abbreviation Tot in the property string exactly as written.
   */
  public java.lang.Long TqTotSendSpills() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().getValue(this); }
  public void setTqTotSendSpills$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_TqTotSendSpills TqTotSendSpills_elem() { return (ActivityLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().getValue(this); }
  public void setTqTotSendSpills_elem$(ActivityLevelMetrics_TqTotSendSpills value) { TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().setValue(this, value); }
  /**
   * The WLM queue values are the last two metrics. They follow the same value and element pattern
   * as all the others.
   */
  public java.lang.Long WlmQueueAssignmentsTotal() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().getValue(this); }
  public void setWlmQueueAssignmentsTotal$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_WlmQueueAssignmentsTotal WlmQueueAssignmentsTotal_elem() { return (ActivityLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().getValue(this); }
  public void setWlmQueueAssignmentsTotal_elem$(ActivityLevelMetrics_WlmQueueAssignmentsTotal value) { TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().setValue(this, value); }
  /**
   * This is the final metric accessor. After it come only the static parse overloads, which use
   * the type info's method table instead of its properties.
   */
  public java.lang.Long WlmQueueTimeTotal() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().getValue(this); }
  public void setWlmQueueTimeTotal$(java.lang.Long value) { TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().setValue(this, value); }
  public ActivityLevelMetrics_WlmQueueTimeTotal WlmQueueTimeTotal_elem() { return (ActivityLevelMetrics_WlmQueueTimeTotal)TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().getValue(this); }
  public void setWlmQueueTimeTotal_elem$(ActivityLevelMetrics_WlmQueueTimeTotal value) { TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().setValue(this, value); }

  /**
   * Finds the parse method on TYPE's type info whose parameter list is exactly the one-element
   * array holding the byte[] type, then calls it through its call handler. The receiver is null
   * because the method is static. The result is cast to ActivityMetrics, and the lookup is
   * repeated on every call.
   */
  public static ActivityMetrics parse(byte[] byteArray) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray); }
  /**
   * The IType array must list the types in the same order as the arguments passed to handleCall.
   * Here the array holds the byte[] type and then the XmlParseOptions type, matching byteArray
   * followed by options.
   */
  public static ActivityMetrics parse(byte[] byteArray, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray, options); }
  /**
   * The File overload builds its signature from File.class, so it picks a different parse method
   * than the String or URL forms. The chosen method depends only on the types in the array.
   */
  public static ActivityMetrics parse(File file) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, file); }
  public static ActivityMetrics parse(File file, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options); }
  /**
   * The stream is passed straight to the called parse method. This class neither closes nor wraps
   * it.
   */
  public static ActivityMetrics parse(InputStream inputStream) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, inputStream); }
  public static ActivityMetrics parse(InputStream inputStream, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, inputStream, options); }
  /**
   * The Reader form behaves like the stream form, with Reader.class in the signature array. The
   * reader is handed over unchanged.
   */
  public static ActivityMetrics parse(Reader reader) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, reader); }
  public static ActivityMetrics parse(Reader reader, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options); }
  /**
   * This overload matches the parse method whose single parameter type is String. The cast to
   * ActivityMetrics throws ClassCastException if the called method returns any other type.
   */
  public static ActivityMetrics parse(String xmlString) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, xmlString); }
  public static ActivityMetrics parse(String xmlString, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, options); }
  /**
   * The URL overload looks up parse with URL.class, and with XmlParseOptions.class in the
   * two-argument form below. Like every parse overload, it passes null as the receiver and casts
   * the result.
   */
  public static ActivityMetrics parse(URL url) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, url); }
  public static ActivityMetrics parse(URL url, XmlParseOptions options) { return (ActivityMetrics)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options); }

}
