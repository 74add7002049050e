package gw.internal.schema.gw.xsd.database.db2newpkgcache;

/**
 * Typed view over one generated XML element. Each of its 17 values gets four methods: get and set
 * the Long content, and get and set the element object under a name ending in "_elem". Methods are
 * ordered by property name in ASCII order. For example, PREFETCH_WAITS comes before
 * PREFETCH_WAIT_TIME because 'S' sorts before '_'. Keep that order when adding a property so the
 * next one can be found.
 */
public class DB2NEWPKGCACHE extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  // Resolved lazily under the type system lock; every accessor below reads its property through this type's info.
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // Runs only on the first TYPE.get(), so no lookup happens while the class is loading.
    @Override
    protected gw.lang.reflect.IType init() {
      // This is the schema type's full name, not this Java class's name: it lacks the
      // "gw.internal.schema" prefix. Renaming or moving this class does not change the lookup, and
      // editing this string breaks every accessor below at once.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");
    }
  };
  
  
  /**
   * Returns the numeric content as a boxed Long rather than a long, so a null result can reach the
   * caller. Each call fetches the type info and looks up the property by name again; nothing is
   * cached per property.
   */
  public java.lang.Long POOL_TEMP_XDA_L_READS() {
    // The string must spell the property exactly as the type info has it. The compiler does not
    // check it, so a slip only shows when the method runs. Many names here differ by one letter,
    // such as POOL_XDA_GBP_L_READS and POOL_XDA_GBP_P_READS, so check the string against the
    // method name when copying a block. The cast passes null through unchanged. A caller that
    // unboxes the result into a long gets a NullPointerException whenever the accessor returns
    // null.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_L_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same property name the getter reads. The parameter is a boxed Long, so the
   * compiler lets null through, and the accessor decides what a null does.
   */
  public void setPOOL_TEMP_XDA_L_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_L_READS").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads a different property, the name plus "_elem", and returns the element object instead of
   * its Long content. Code that needs the element itself, not just its number, goes through this
   * method.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS POOL_TEMP_XDA_L_READS_elem() {
    // If the accessor hands back anything other than this generated element class, this cast
    // throws ClassCastException. The class name in the cast and in the return type must stay the
    // same.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_L_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Replaces the element object through the "_elem" property. The Long getter above reads a
   * separate property name, so these two must be edited together when a name changes.
   */
  public void setPOOL_TEMP_XDA_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_L_READS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POOL_TEMP_XDA_P_READS() {
    // Same pattern as POOL_TEMP_XDA_L_READS: the string, the cast and the method name must all
    // agree.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_P_READS").getAccessor().getValue(this);
  }
  
  public void setPOOL_TEMP_XDA_P_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_P_READS").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS POOL_TEMP_XDA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_P_READS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_TEMP_XDA_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_P_READS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POOL_WRITE_TIME() {
    // The value comes back exactly as the accessor holds it. No unit or scale conversion happens
    // here.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_WRITE_TIME").getAccessor().getValue(this);
  }
  
  public void setPOOL_WRITE_TIME$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_WRITE_TIME").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME POOL_WRITE_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getProperty("POOL_WRITE_TIME_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_WRITE_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME value) {
    TYPE.get().getTypeInfo().getProperty("POOL_WRITE_TIME_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POOL_XDA_GBP_INVALID_PAGES() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INVALID_PAGES").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_GBP_INVALID_PAGES$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INVALID_PAGES").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES POOL_XDA_GBP_INVALID_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INVALID_PAGES_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_GBP_INVALID_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INVALID_PAGES_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POOL_XDA_GBP_L_READS() {
    // GBP_L_READS and GBP_P_READS, next in the file, differ only in L versus P. A string copied
    // from the wrong block compiles but reads the neighbouring value.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_L_READS").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_GBP_L_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_L_READS").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS POOL_XDA_GBP_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_L_READS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_GBP_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_L_READS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POOL_XDA_GBP_P_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_P_READS").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_GBP_P_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_P_READS").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS POOL_XDA_GBP_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_P_READS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_GBP_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_P_READS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POOL_XDA_LBP_PAGES_FOUND() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_LBP_PAGES_FOUND").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_LBP_PAGES_FOUND$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_LBP_PAGES_FOUND").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND POOL_XDA_LBP_PAGES_FOUND_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getProperty("POOL_XDA_LBP_PAGES_FOUND_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_LBP_PAGES_FOUND_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_LBP_PAGES_FOUND_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POOL_XDA_L_READS() {
    // POOL_XDA_L_READS and POOL_TEMP_XDA_L_READS, near the top, are separate properties. Do not
    // shorten one name into the other.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_L_READS").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_L_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_L_READS").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS POOL_XDA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_XDA_L_READS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_L_READS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POOL_XDA_P_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_P_READS").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_P_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_P_READS").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS POOL_XDA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_XDA_P_READS_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_P_READS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POOL_XDA_WRITES() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_WRITES").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_WRITES$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_WRITES").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES POOL_XDA_WRITES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES) TYPE.get().getTypeInfo().getProperty("POOL_XDA_WRITES_elem").getAccessor().getValue(this);
  }
  
  public void setPOOL_XDA_WRITES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_WRITES_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POST_SHRTHRESHOLD_SORTS() {
    // "SHRTHRESHOLD" is spelled as the type info names it. Correcting the spelling here alone
    // breaks the lookup.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POST_SHRTHRESHOLD_SORTS").getAccessor().getValue(this);
  }
  
  public void setPOST_SHRTHRESHOLD_SORTS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POST_SHRTHRESHOLD_SORTS").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS POST_SHRTHRESHOLD_SORTS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS) TYPE.get().getTypeInfo().getProperty("POST_SHRTHRESHOLD_SORTS_elem").getAccessor().getValue(this);
  }
  
  public void setPOST_SHRTHRESHOLD_SORTS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS value) {
    TYPE.get().getTypeInfo().getProperty("POST_SHRTHRESHOLD_SORTS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POST_THRESHOLD_PEAS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEAS").getAccessor().getValue(this);
  }
  
  public void setPOST_THRESHOLD_PEAS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEAS").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS POST_THRESHOLD_PEAS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEAS_elem").getAccessor().getValue(this);
  }
  
  public void setPOST_THRESHOLD_PEAS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEAS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POST_THRESHOLD_PEDS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEDS").getAccessor().getValue(this);
  }
  
  public void setPOST_THRESHOLD_PEDS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEDS").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS POST_THRESHOLD_PEDS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEDS_elem").getAccessor().getValue(this);
  }
  
  public void setPOST_THRESHOLD_PEDS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEDS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long POST_THRESHOLD_SORTS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS").getAccessor().getValue(this);
  }
  
  public void setPOST_THRESHOLD_SORTS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_SORTS POST_THRESHOLD_SORTS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_SORTS) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS_elem").getAccessor().getValue(this);
  }
  
  public void setPOST_THRESHOLD_SORTS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_SORTS value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long PREFETCH_WAITS() {
    // PREFETCH_WAITS and PREFETCH_WAIT_TIME, below, are separate properties. The plural and the
    // "_TIME" suffix are the only difference between their strings.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS").getAccessor().getValue(this);
  }
  
  public void setPREFETCH_WAITS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS PREFETCH_WAITS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS_elem").getAccessor().getValue(this);
  }
  
  public void setPREFETCH_WAITS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS value) {
    TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS_elem").getAccessor().setValue(this, value);
  }
  
  public java.lang.Long PREFETCH_WAIT_TIME() {
    // Last property in ASCII order. A new name that sorts after this one goes below this block,
    // before the closing brace.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME").getAccessor().getValue(this);
  }
  
  public void setPREFETCH_WAIT_TIME$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME PREFETCH_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  
  public void setPREFETCH_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME value) {
    TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
}
