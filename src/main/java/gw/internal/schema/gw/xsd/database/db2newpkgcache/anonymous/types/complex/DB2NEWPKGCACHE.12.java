package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_SORTS;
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
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Typed view over an XML schema complex type. It has no fields of its own: every getter and setter
 * delegates to the property of the same name on the runtime type held in TYPE.
 */
public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass {

  /**
   * The type is resolved on the first get(), not at class load, and under the type system's global
   * lock. A lookup racing with type loading on another thread therefore waits instead of seeing a
   * partly built type. Every accessor below goes through this one shared instance.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // This full name must match the name the type system registers for the schema type. Every
      // property lookup in the class depends on it.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE");
    }
  };

  /**
   * Each call looks the property up by name through the type info and reads it through its
   * accessor. Nothing is cached per instance. The string must match the property name exactly, and
   * the cast holds only while that property's value is of this element class.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME TOTAL_ROUTINE_USER_CODE_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Writes through the same property string the getter above reads. Keeping each getter and setter
   * pair on an identical string is what ties them together. Param goes straight to the accessor
   * with no check here, so any null or range rule belongs to the property.
   */
  public void setTOTAL_ROUTINE_USER_CODE_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * This is the plain-value view of TOTAL_SECTION_PROC_TIME, alongside the element view returned
   * by TOTAL_SECTION_PROC_TIME_elem(). The result is a boxed Long and may be null. Unboxing it
   * straight into a long would then throw NullPointerException.
   */
  public Long TOTAL_SECTION_PROC_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME").getAccessor().getValue(this);
  }

  /**
   * Takes a boxed Long, so null can be passed. Whatever the property accessor does with it applies
   * here unchanged.
   */
  public void setTOTAL_SECTION_PROC_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME").getAccessor().setValue(this, param);
  }

  /**
   * The element view uses the same name with _elem appended. The two strings differ only by that
   * suffix. Using the plain name here would hand back a Long, and the cast to the element class
   * would throw ClassCastException.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME TOTAL_SECTION_PROC_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_PROC_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_SECTION_SORTS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORTS").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORTS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORTS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_SORTS TOTAL_SECTION_SORTS_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORTS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORTS_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_SORTS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORTS_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_SECTION_SORT_PROC_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORT_PROC_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME TOTAL_SECTION_SORT_PROC_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORT_PROC_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_SECTION_SORT_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORT_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME TOTAL_SECTION_SORT_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_SECTION_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_TIME TOTAL_SECTION_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_TIME_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_SORTS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SORTS").getAccessor().getValue(this);
  }

  public void setTOTAL_SORTS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SORTS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SORTS TOTAL_SORTS_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SORTS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SORTS_elem$(DB2NEWPKGCACHE_TOTAL_SORTS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SORTS_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_STATS_FABRICATIONS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATIONS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS TOTAL_STATS_FABRICATIONS_elem() {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATIONS_elem$(DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_STATS_FABRICATION_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATION_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME TOTAL_STATS_FABRICATION_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATION_TIME_elem$(DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_SYNC_RUNSTATS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS").getAccessor().setValue(this, param);
  }

  /**
   * The plain and element properties of one name are separate lookups. TOTAL_SYNC_RUNSTATS_TIME()
   * reads "TOTAL_SYNC_RUNSTATS_TIME", while TOTAL_SYNC_RUNSTATS_TIME_elem() reads
   * "TOTAL_SYNC_RUNSTATS_TIME_elem". Editing one string does not move the other.
   */
  public Long TOTAL_SYNC_RUNSTATS_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME TOTAL_SYNC_RUNSTATS_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME_elem").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS TOTAL_SYNC_RUNSTATS_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS_elem$(DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Same pattern as the accessors above. The property name in the string, the cast and the
   * setter's parameter type must all agree, or the mismatch only shows up at run time as a failed
   * lookup or cast.
   */
  public Long TQ_SORT_HEAP_REJECTIONS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REJECTIONS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS TQ_SORT_HEAP_REJECTIONS_elem() {
    return (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS_elem").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REJECTIONS_elem$(DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS_elem").getAccessor().setValue(this, param);
  }

  public Long TQ_SORT_HEAP_REQUESTS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REQUESTS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS TQ_SORT_HEAP_REQUESTS_elem() {
    return (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS_elem").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REQUESTS_elem$(DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS_elem").getAccessor().setValue(this, param);
  }

  public Long TQ_TOT_SEND_SPILLS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS").getAccessor().getValue(this);
  }

  public void setTQ_TOT_SEND_SPILLS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS TQ_TOT_SEND_SPILLS_elem() {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS_elem").getAccessor().getValue(this);
  }

  public void setTQ_TOT_SEND_SPILLS_elem$(DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS_elem").getAccessor().setValue(this, param);
  }

  public Long WLM_QUEUE_ASSIGNMENTS_TOTAL() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_ASSIGNMENTS_TOTAL$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL WLM_QUEUE_ASSIGNMENTS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL) ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_ASSIGNMENTS_TOTAL_elem$(DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * Every call, read or write, resolves TYPE, fetches its type info and searches the properties by
   * string. Callers reading many values in a loop pay that lookup each time.
   */
  public Long WLM_QUEUE_TIME_TOTAL() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_TIME_TOTAL$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL WLM_QUEUE_TIME_TOTAL_elem() {
    return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_TIME_TOTAL_elem$(DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL_elem").getAccessor().setValue(this, param);
  }

}
