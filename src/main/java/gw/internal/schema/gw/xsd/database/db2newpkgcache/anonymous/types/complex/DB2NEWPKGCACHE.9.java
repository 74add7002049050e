package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Property accessors for the pool read, write and threshold counters of a DB2 package cache entry.
 * Each accessor delegates to the property of the same name on the runtime type info.
 */
public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass {

  /**
   * The type is resolved on the first get() under the type system's global lock and reused after
   * that. Concurrent first callers therefore share one lookup. Every accessor in this class reads
   * the type through this field and never calls getByFullName itself.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The string is the type system's full name for this schema type. It lacks the
      // "gw.internal.schema" prefix of this Java package, so the two names are not
      // interchangeable. Moving or renaming this class leaves the string unchanged, and it must
      // keep matching the registered schema type for every accessor below to work.
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE" );
    }
  };

  /**
   * Each counter in this class has up to four members: a value getter, a value setter ending in
   * "$", an "_elem" getter and an "_elem" setter. All four go through the same TYPE and differ
   * only in the property name string and the cast. Adding a counter means keeping the name string,
   * the method name and the element class in step by hand.
   */
  public Long POOL_TEMP_INDEX_L_READS() {
    // The property is looked up by its string name on every call, and the compiler does not check
    // that name. It must match the schema property exactly, including case and underscores. The
    // cast assumes the property's value is a Long. Any other value type fails with
    // ClassCastException here rather than at the caller. The result is a boxed Long, so a caller
    // that unboxes it into a long throws NullPointerException if the accessor yields null.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_L_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_INDEX_L_READS$( Long input ) {
    // The name string here must be identical to the getter's. A mismatch would make the setter
    // write a different property from the one the getter reads, and nothing at compile time would
    // catch it.
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_L_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS POOL_TEMP_INDEX_L_READS_elem() {
    // The "_elem" property yields the element object rather than its Long content. The property
    // name and the cast must both refer to the same counter. For example,
    // "POOL_TEMP_INDEX_L_READS_elem" pairs with DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS. Pairing it
    // with another counter's element class fails with ClassCastException on read.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_L_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_INDEX_L_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS input ) {
    // This takes the element object rather than a Long value. Its property string must be the same
    // one the "_elem" getter above uses.
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_L_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_TEMP_INDEX_P_READS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_P_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_INDEX_P_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_P_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS POOL_TEMP_INDEX_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_P_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_INDEX_P_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_P_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_TEMP_XDA_L_READS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_L_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_XDA_L_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_L_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS POOL_TEMP_XDA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_L_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_XDA_L_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_L_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_TEMP_XDA_P_READS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_P_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_XDA_P_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_P_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS POOL_TEMP_XDA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_P_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_XDA_P_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_P_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_WRITE_TIME() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_WRITE_TIME" ).getAccessor().getValue( this );
  }

  public void setPOOL_WRITE_TIME$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_WRITE_TIME" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME POOL_WRITE_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME)TYPE.get().getTypeInfo().getProperty( "POOL_WRITE_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_WRITE_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_WRITE_TIME_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    // Long names like this one are easy to mistype across the four members. The method name, both
    // property strings and the element class name all have to spell the counter the same way.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_GBP_INVALID_PAGES() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INVALID_PAGES" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_INVALID_PAGES$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INVALID_PAGES" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES POOL_XDA_GBP_INVALID_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INVALID_PAGES_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_INVALID_PAGES_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INVALID_PAGES_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_GBP_L_READS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_L_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_L_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_L_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS POOL_XDA_GBP_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_L_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_L_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_L_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_GBP_P_READS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_P_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_P_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_P_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS POOL_XDA_GBP_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_P_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_P_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_P_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_LBP_PAGES_FOUND() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_LBP_PAGES_FOUND" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_LBP_PAGES_FOUND$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_LBP_PAGES_FOUND" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND POOL_XDA_LBP_PAGES_FOUND_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_LBP_PAGES_FOUND_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_LBP_PAGES_FOUND_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_LBP_PAGES_FOUND_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_L_READS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_L_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_L_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_L_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS POOL_XDA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_L_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_L_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_L_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_P_READS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_P_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_P_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_P_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS POOL_XDA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_P_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_P_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_P_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_WRITES() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_WRITES" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_WRITES$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_WRITES" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES POOL_XDA_WRITES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_WRITES_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_WRITES_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_WRITES_elem" ).getAccessor().setValue( this, input );
  }

  public Long POST_SHRTHRESHOLD_SORTS() {
    // The string differs from its neighbours only by "SHR". A copy-edit that drops those letters
    // would silently read POST_THRESHOLD_SORTS instead.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POST_SHRTHRESHOLD_SORTS" ).getAccessor().getValue( this );
  }

  public void setPOST_SHRTHRESHOLD_SORTS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_SHRTHRESHOLD_SORTS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS POST_SHRTHRESHOLD_SORTS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getProperty( "POST_SHRTHRESHOLD_SORTS_elem" ).getAccessor().getValue( this );
  }

  public void setPOST_SHRTHRESHOLD_SORTS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_SHRTHRESHOLD_SORTS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POST_THRESHOLD_PEAS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEAS" ).getAccessor().getValue( this );
  }

  public void setPOST_THRESHOLD_PEAS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEAS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS POST_THRESHOLD_PEAS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEAS_elem" ).getAccessor().getValue( this );
  }

  public void setPOST_THRESHOLD_PEAS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEAS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POST_THRESHOLD_PEDS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEDS" ).getAccessor().getValue( this );
  }

  public void setPOST_THRESHOLD_PEDS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEDS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS POST_THRESHOLD_PEDS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS)TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEDS_elem" ).getAccessor().getValue( this );
  }

  public void setPOST_THRESHOLD_PEDS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEDS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POST_THRESHOLD_SORTS() {
    // The same pattern applies as for the other counters: the name string must match the schema
    // property exactly, and the value must be a Long for the cast to succeed.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_SORTS" ).getAccessor().getValue( this );
  }

  public void setPOST_THRESHOLD_SORTS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_SORTS" ).getAccessor().setValue( this, input );
  }

}
