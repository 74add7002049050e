package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_SORTS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_QUERY_COST_ESTIMATE;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_RECLAIM_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROUTINE_ID;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_MODIFIED;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_READ;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_RETURNED;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SECTION_NUMBER;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SECTION_TYPE;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SORT_OVERFLOWS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_EXEC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_PKG_CACHE_ID;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TEXT;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TYPE_ID;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Generated property accessors that read and write the package cache statistics fields
 * through the type system.
 */
public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass 
{
  /**
   * Each accessor finds its property by a string name on every call. The string must match a
   * property in the type info exactly, because the compiler checks only the cast and the parameter
   * type, never the name. The _elem forms reach a separate property holding the element object
   * rather than its simple value.
   */
  public DB2NEWPKGCACHE_POST_THRESHOLD_SORTS POST_THRESHOLD_SORTS_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_SORTS) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS_elem").getAccessor().getValue(this);}
  public void setPOST_THRESHOLD_SORTS_elem$(DB2NEWPKGCACHE_POST_THRESHOLD_SORTS param) {TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS_elem").getAccessor().setValue(this, param);}
  /**
   * The result is a boxed Long, and casting a null from the accessor yields null rather than zero.
   * A caller that unboxes to long without a null check can throw NullPointerException. If the
   * property holds a value of another class, the cast throws ClassCastException here.
   */
  public java.lang.Long PREFETCH_WAITS() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS").getAccessor().getValue(this);}
  /**
   * The parameter is passed straight to the accessor with no null or range check here. What a null
   * or a negative count does to the stored value is up to the accessor, not this method.
   */
  public void setPREFETCH_WAITS$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS").getAccessor().setValue(this, param);}
  /**
   * The element form returns the typed element object for the same field. Its name is
   * "PREFETCH_WAITS_elem", distinct from "PREFETCH_WAITS", so the two pairs stay separate entries
   * in the type info and must be renamed in step.
   */
  public DB2NEWPKGCACHE_PREFETCH_WAITS PREFETCH_WAITS_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS_elem").getAccessor().getValue(this);}
  /**
   * Setters carry a trailing dollar sign so their names stay apart from the getter names. Both
   * routes write through the same accessor mechanism, so either value can be set independently by
   * name.
   */
  public void setPREFETCH_WAITS_elem$(DB2NEWPKGCACHE_PREFETCH_WAITS param) {TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS_elem").getAccessor().setValue(this, param);}
  public java.lang.Long PREFETCH_WAIT_TIME() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME").getAccessor().getValue(this);}
  public void setPREFETCH_WAIT_TIME$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_PREFETCH_WAIT_TIME PREFETCH_WAIT_TIME_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME_elem").getAccessor().getValue(this);}
  public void setPREFETCH_WAIT_TIME_elem$(DB2NEWPKGCACHE_PREFETCH_WAIT_TIME param){TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME_elem").getAccessor().setValue(this, param);}
  public java.lang.Long PREP_TIME() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PREP_TIME").getAccessor().getValue(this);}
  public void setPREP_TIME$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("PREP_TIME").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_PREP_TIME PREP_TIME_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getProperty("PREP_TIME_elem").getAccessor().getValue(this);}
  public void setPREP_TIME_elem$(DB2NEWPKGCACHE_PREP_TIME param) {TYPE.get().getTypeInfo().getProperty("PREP_TIME_elem").getAccessor().setValue(this, param);}
  public java.lang.Long QUERY_COST_ESTIMATE() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("QUERY_COST_ESTIMATE").getAccessor().getValue(this);}
  public void setQUERY_COST_ESTIMATE$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("QUERY_COST_ESTIMATE").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_QUERY_COST_ESTIMATE QUERY_COST_ESTIMATE_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_QUERY_COST_ESTIMATE) TYPE.get().getTypeInfo().getProperty("QUERY_COST_ESTIMATE_elem").getAccessor().getValue(this);}
  public void setQUERY_COST_ESTIMATE_elem$(DB2NEWPKGCACHE_QUERY_COST_ESTIMATE param) {TYPE.get().getTypeInfo().getProperty("QUERY_COST_ESTIMATE_elem").getAccessor().setValue(this, param);}
  /**
   * This field, SECTION_TYPE, STMT_TEXT and STMT_TYPE_ID are read as String while the other plain
   * fields are Long. Changing either side's type means changing both the cast here and the
   * property in the type info together.
   */
  public java.lang.String QUERY_DATA_TAG_LIST() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty("QUERY_DATA_TAG_LIST").getAccessor().getValue(this);}
  public void setQUERY_DATA_TAG_LIST$(java.lang.String param) {TYPE.get().getTypeInfo().getProperty("QUERY_DATA_TAG_LIST").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST QUERY_DATA_TAG_LIST_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST) TYPE.get().getTypeInfo().getProperty("QUERY_DATA_TAG_LIST_elem").getAccessor().getValue(this);}
  public void setQUERY_DATA_TAG_LIST_elem$(DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST param) {TYPE.get().getTypeInfo().getProperty("QUERY_DATA_TAG_LIST_elem").getAccessor().setValue(this, param);}
  /**
   * RECLAIM_WAIT_TIME and SPACEMAPPAGE_RECLAIM_WAIT_TIME are separate properties even though one
   * name contains the other. A lookup uses the whole string, so a partial name would not match.
   */
  public java.lang.Long RECLAIM_WAIT_TIME() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RECLAIM_WAIT_TIME").getAccessor().getValue(this);}
  public void setRECLAIM_WAIT_TIME$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("RECLAIM_WAIT_TIME").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_RECLAIM_WAIT_TIME RECLAIM_WAIT_TIME_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("RECLAIM_WAIT_TIME_elem").getAccessor().getValue(this);}
  public void setRECLAIM_WAIT_TIME_elem$(DB2NEWPKGCACHE_RECLAIM_WAIT_TIME param) {TYPE.get().getTypeInfo().getProperty("RECLAIM_WAIT_TIME_elem").getAccessor().setValue(this, param);}
  public java.lang.Long ROUTINE_ID() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ROUTINE_ID").getAccessor().getValue(this);}
  public void setROUTINE_ID$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("ROUTINE_ID").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_ROUTINE_ID ROUTINE_ID_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getProperty("ROUTINE_ID_elem").getAccessor().getValue(this);}
  public void setROUTINE_ID_elem$(DB2NEWPKGCACHE_ROUTINE_ID param) {TYPE.get().getTypeInfo().getProperty("ROUTINE_ID_elem").getAccessor().setValue(this, param);}
  public java.lang.Long ROWS_MODIFIED() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED").getAccessor().getValue(this);}
  public void setROWS_MODIFIED$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_ROWS_MODIFIED ROWS_MODIFIED_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED_elem").getAccessor().getValue(this);}
  public void setROWS_MODIFIED_elem$(DB2NEWPKGCACHE_ROWS_MODIFIED param) {TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED_elem").getAccessor().setValue(this, param);}
  public java.lang.Long ROWS_READ() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ROWS_READ").getAccessor().getValue(this);}
  public void setROWS_READ$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("ROWS_READ").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_ROWS_READ ROWS_READ_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_READ) TYPE.get().getTypeInfo().getProperty("ROWS_READ_elem").getAccessor().getValue(this);}
  public void setROWS_READ_elem$(DB2NEWPKGCACHE_ROWS_READ param) {TYPE.get().getTypeInfo().getProperty("ROWS_READ_elem").getAccessor().setValue(this, param);}
  public java.lang.Long ROWS_RETURNED() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED").getAccessor().getValue(this);}
  public void setROWS_RETURNED$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_ROWS_RETURNED ROWS_RETURNED_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_RETURNED) TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED_elem").getAccessor().getValue(this);}
  public void setROWS_RETURNED_elem$(DB2NEWPKGCACHE_ROWS_RETURNED param) {TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED_elem").getAccessor().setValue(this, param);}
  public java.lang.Long SECTION_NUMBER() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SECTION_NUMBER").getAccessor().getValue(this);}
  public void setSECTION_NUMBER$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("SECTION_NUMBER").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_SECTION_NUMBER SECTION_NUMBER_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SECTION_NUMBER) TYPE.get().getTypeInfo().getProperty("SECTION_NUMBER_elem").getAccessor().getValue(this);}
  public void setSECTION_NUMBER_elem$(DB2NEWPKGCACHE_SECTION_NUMBER param) {TYPE.get().getTypeInfo().getProperty("SECTION_NUMBER_elem").getAccessor().setValue(this, param);}
  public java.lang.String SECTION_TYPE() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty("SECTION_TYPE").getAccessor().getValue(this);}
  public void setSECTION_TYPE$(java.lang.String param) {TYPE.get().getTypeInfo().getProperty("SECTION_TYPE").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_SECTION_TYPE SECTION_TYPE_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getProperty("SECTION_TYPE_elem").getAccessor().getValue(this);}
  public void setSECTION_TYPE_elem$(DB2NEWPKGCACHE_SECTION_TYPE param) {TYPE.get().getTypeInfo().getProperty("SECTION_TYPE_elem").getAccessor().setValue(this, param);}
  public java.lang.Long SORT_OVERFLOWS() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS").getAccessor().getValue(this);}
  public void setSORT_OVERFLOWS$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_SORT_OVERFLOWS SORT_OVERFLOWS_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS_elem").getAccessor().getValue(this);}
  public void setSORT_OVERFLOWS_elem$(DB2NEWPKGCACHE_SORT_OVERFLOWS param) {TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS_elem").getAccessor().setValue(this, param);}
  public java.lang.Long SPACEMAPPAGE_RECLAIM_WAIT_TIME() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SPACEMAPPAGE_RECLAIM_WAIT_TIME").getAccessor().getValue(this);}
  public void setSPACEMAPPAGE_RECLAIM_WAIT_TIME$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("SPACEMAPPAGE_RECLAIM_WAIT_TIME").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME SPACEMAPPAGE_RECLAIM_WAIT_TIME_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("SPACEMAPPAGE_RECLAIM_WAIT_TIME_elem").getAccessor().getValue(this);}
  public void setSPACEMAPPAGE_RECLAIM_WAIT_TIME_elem$(DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME param) {TYPE.get().getTypeInfo().getProperty("SPACEMAPPAGE_RECLAIM_WAIT_TIME_elem").getAccessor().setValue(this, param);}
  public java.lang.Long STMT_EXEC_TIME() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("STMT_EXEC_TIME").getAccessor().getValue(this);}
  public void setSTMT_EXEC_TIME$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("STMT_EXEC_TIME").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_STMT_EXEC_TIME STMT_EXEC_TIME_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_EXEC_TIME) TYPE.get().getTypeInfo().getProperty("STMT_EXEC_TIME_elem").getAccessor().getValue(this);}
  public void setSTMT_EXEC_TIME_elem$(DB2NEWPKGCACHE_STMT_EXEC_TIME param) {TYPE.get().getTypeInfo().getProperty("STMT_EXEC_TIME_elem").getAccessor().setValue(this, param);}
  /**
   * The cache id is read as a boxed Long like the counters, so the same null rule applies when it
   * is used as a key.
   */
  public java.lang.Long STMT_PKG_CACHE_ID() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("STMT_PKG_CACHE_ID").getAccessor().getValue(this);}
  public void setSTMT_PKG_CACHE_ID$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("STMT_PKG_CACHE_ID").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_STMT_PKG_CACHE_ID STMT_PKG_CACHE_ID_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getProperty("STMT_PKG_CACHE_ID_elem").getAccessor().getValue(this);}
  public void setSTMT_PKG_CACHE_ID_elem$(DB2NEWPKGCACHE_STMT_PKG_CACHE_ID param) {TYPE.get().getTypeInfo().getProperty("STMT_PKG_CACHE_ID_elem").getAccessor().setValue(this, param);}
  /**
   * The statement text is returned as stored, and any length or null handling is left to the
   * caller and the accessor.
   */
  public java.lang.String STMT_TEXT() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty("STMT_TEXT").getAccessor().getValue(this);}
  public void setSTMT_TEXT$(java.lang.String param) {TYPE.get().getTypeInfo().getProperty("STMT_TEXT").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_STMT_TEXT STMT_TEXT_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getProperty("STMT_TEXT_elem").getAccessor().getValue(this);}
  public void setSTMT_TEXT_elem$(DB2NEWPKGCACHE_STMT_TEXT param) {TYPE.get().getTypeInfo().getProperty("STMT_TEXT_elem").getAccessor().setValue(this, param);}
  public java.lang.String STMT_TYPE_ID() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty("STMT_TYPE_ID").getAccessor().getValue(this);}
  public void setSTMT_TYPE_ID$(java.lang.String param) {TYPE.get().getTypeInfo().getProperty("STMT_TYPE_ID").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_STMT_TYPE_ID STMT_TYPE_ID_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getProperty("STMT_TYPE_ID_elem").getAccessor().getValue(this);}
  
  
  /**
   * Every accessor in this class resolves its property through TYPE.get(), so the type lookup runs
   * once, under the type system's global lock, on the first call from any thread, and all later
   * calls reuse the same IType. Holding that shared lock keeps the first lookup from racing other
   * type system work that takes it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    // init runs only when TYPE has no value yet, so any work added here happens once per class
    // load, not once per call.
    @Override
    protected IType init() {
      // This name must match the full name under which the type is registered in the gw.xsd
      // namespace, not this class's own Java package. Moving or renaming the class leaves the
      // string unchanged, and a mismatch is not caught by the compiler.
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE" );
    }
  };
}
