package gw.internal.schema.gw.xsd.database.db2newpkgcache;

import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SORTS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Generated XML element type. Properties are read and written through the runtime type info,
 * and the static parse overloads read an instance from bytes, files, streams, readers, strings or URLs.
 */
public class DB2NEWPKGCACHE extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Each value property has a separate "_elem" property that holds the element object. Only the
   * string passed to getProperty decides which property is reached; the Java method name plays no
   * part in the lookup.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME TOTAL_SECTION_SORT_PROC_TIME_elem()
  {
    // The property is looked up by name on every call, and only the type itself is cached. The
    // cast throws ClassCastException if the runtime property yields some other type.
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Setters end in "$" and pass the argument straight to the runtime accessor. This class does no
   * checking of its own, of null or anything else.
   */
  public void setTOTAL_SECTION_SORT_PROC_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Numeric values are boxed Longs, so a caller that unboxes to long gets a NullPointerException
   * whenever the accessor returns null.
   */
  public Long TOTAL_SECTION_SORT_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORT_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME TOTAL_SECTION_SORT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_SECTION_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_TIME TOTAL_SECTION_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_TIME param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_TIME_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_SORTS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SORTS").getAccessor().getValue(this);
  }

  public void setTOTAL_SORTS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SORTS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SORTS TOTAL_SORTS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SORTS)TYPE.get().getTypeInfo().getProperty("TOTAL_SORTS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SORTS_elem$(DB2NEWPKGCACHE_TOTAL_SORTS param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SORTS_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_STATS_FABRICATIONS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATIONS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS TOTAL_STATS_FABRICATIONS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS)TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATIONS_elem$(DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_STATS_FABRICATION_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATION_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME TOTAL_STATS_FABRICATION_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATION_TIME_elem$(DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_SYNC_RUNSTATS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS").getAccessor().setValue(this, param);
  }

  /**
   * The TOTAL_SYNC_RUNSTATS_TIME accessors sit between the TOTAL_SYNC_RUNSTATS value and element
   * accessors. Their order in this file has no effect, because every lookup is by name.
   */
  public Long TOTAL_SYNC_RUNSTATS_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME TOTAL_SYNC_RUNSTATS_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME_elem").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS TOTAL_SYNC_RUNSTATS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS)TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS_elem$(DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_elem").getAccessor().setValue(this, param);
  }

  public Long TQ_SORT_HEAP_REJECTIONS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REJECTIONS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS TQ_SORT_HEAP_REJECTIONS_elem()
  {
    return (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS)TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS_elem").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REJECTIONS_elem$(DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS_elem").getAccessor().setValue(this, param);
  }

  public Long TQ_SORT_HEAP_REQUESTS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REQUESTS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS TQ_SORT_HEAP_REQUESTS_elem()
  {
    return (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS)TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS_elem").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REQUESTS_elem$(DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS_elem").getAccessor().setValue(this, param);
  }

  public Long TQ_TOT_SEND_SPILLS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS").getAccessor().getValue(this);
  }

  public void setTQ_TOT_SEND_SPILLS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS TQ_TOT_SEND_SPILLS_elem()
  {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS_elem").getAccessor().getValue(this);
  }

  public void setTQ_TOT_SEND_SPILLS_elem$(DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS_elem").getAccessor().setValue(this, param);
  }

  public Long WLM_QUEUE_ASSIGNMENTS_TOTAL()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_ASSIGNMENTS_TOTAL$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL WLM_QUEUE_ASSIGNMENTS_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_ASSIGNMENTS_TOTAL_elem$(DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL param)
  {
    TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL_elem").getAccessor().setValue(this, param);
  }

  public Long WLM_QUEUE_TIME_TOTAL()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_TIME_TOTAL$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL WLM_QUEUE_TIME_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL)TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_TIME_TOTAL_elem$(DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL param)
  {
    TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * All parse overloads delegate to the runtime type's parse methods. Each Java signature and its
   * TypeSystem.get list must name the same parameter types in the same order, or getMethod
   * resolves to a different method or to none.
   */
  public static DB2NEWPKGCACHE parse(byte[] byteArray)
  {
    // The receiver is null because parse is static. The method is chosen by exact parameter types,
    // so the byte-array form and the byte-array-plus-options form reach different runtime methods.
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall(null, byteArray);
  }

  public static DB2NEWPKGCACHE parse(byte[] byteArray, XmlParseOptions options)
  {
    // The type list given to getMethod and the argument list given to handleCall must agree in
    // count and order. Here the options follow the input in both.
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE parse(File file)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class )).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE parse(File file, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE parse(InputStream inputStream)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class )).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE parse(InputStream inputStream, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE parse(Reader reader)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class )).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE parse(Reader reader, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE parse(String xmlString)
  {
    // The string is the XML document text itself, not a path; use the File or URL overloads for a
    // location.
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class )).getCallHandler().handleCall(null, xmlString);
  }

  public static DB2NEWPKGCACHE parse(String xmlString, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, xmlString, options);
  }

  public static DB2NEWPKGCACHE parse(URL url)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class )).getCallHandler().handleCall(null, url);
  }

  public static DB2NEWPKGCACHE parse(URL url, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, url, options);
  }

  /**
   * Resolved on the first get() rather than at class load, and under the type system's global
   * lock, so concurrent first calls from the accessors below share one lookup. Every accessor and
   * parse overload in this class reads this value.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // This is the runtime type's full name, not this Java class's name: it lacks the
      // "gw.internal.schema" prefix of the package. It must match the schema type exactly, since
      // every property and method lookup here goes through the type it returns.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");
    }
  };
  
}
