package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TYPE_ID;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_THRESH_VIOLATIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ACT_TIME;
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
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Wrapper for an anonymous complex type that declares no fields. Every getter and setter forwards
 * by name to a property of TYPE, so all state lives wherever the type system's accessors keep it.
 * Each element gets a plain pair typed Long and an "_elem" pair typed with the element class
 * itself.
 */
public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass
{
/**
 * The type is resolved lazily and cached, so it loads on the first accessor call rather than when
 * this class loads. Init runs under the global type system lock, so this lookup cannot interleave
 * with type loading on another thread.
 */
public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    // Runs at most once for this lazy var. Later get() calls return the cached IType without
    // another lookup.
    @Override
    protected IType init() {
      // This is the runtime type name. It starts with "gw.xsd", not with this class's Java package
      // "gw.internal.schema.gw.xsd". It must match the name the type system registers, or every
      // accessor below fails on its first call.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE");
    }
  };

  //######################################
  //## synthetic element: STMT_TYPE_ID
  //######################################
  public void setSTMT_TYPE_ID_elem$(DB2NEWPKGCACHE_STMT_TYPE_ID value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("STMT_TYPE_ID_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: THRESH_VIOLATIONS
  //######################################
  public Long THRESH_VIOLATIONS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("THRESH_VIOLATIONS").getAccessor().getValue(this)); }
  
  /**
   * Property names are plain strings matched only at run time. A renamed or removed schema
   * property compiles here unchanged and fails only when this call executes. The getter above
   * casts the accessor result to Long, so a property of any other type throws ClassCastException
   * there, not here.
   */
  public void setTHRESH_VIOLATIONS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("THRESH_VIOLATIONS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: THRESH_VIOLATIONS
  //######################################
  public DB2NEWPKGCACHE_THRESH_VIOLATIONS THRESH_VIOLATIONS_elem() { return ((DB2NEWPKGCACHE_THRESH_VIOLATIONS)((IType)TYPE.get()).getTypeInfo().getProperty("THRESH_VIOLATIONS_elem").getAccessor().getValue(this)); }
  
  /**
   * Writes the "_elem" property, which holds the whole element object rather than its Long
   * content. The getter above casts to DB2NEWPKGCACHE_THRESH_VIOLATIONS, so the setter's parameter
   * type and that cast must stay the same class.
   */
  public void setTHRESH_VIOLATIONS_elem$(DB2NEWPKGCACHE_THRESH_VIOLATIONS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("THRESH_VIOLATIONS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ACT_TIME
  //######################################
  public Long TOTAL_ACT_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_TIME").getAccessor().getValue(this)); }
  
  /**
   * Every call repeats TYPE.get(), getTypeInfo() and a property lookup by name. Reading the same
   * element many times costs that lookup each time, so callers in loops can keep the returned
   * value.
   */
  public void setTOTAL_ACT_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ACT_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ACT_TIME TOTAL_ACT_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ACT_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ACT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ACT_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ACT_WAIT_TIME
  //######################################
  public Long TOTAL_ACT_WAIT_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_WAIT_TIME").getAccessor().getValue(this)); }
  
  /**
   * No null check is made here; the value goes to the accessor unchanged. Whether null clears the
   * element or fails is decided by the accessor, not by this class.
   */
  public void setTOTAL_ACT_WAIT_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_WAIT_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ACT_WAIT_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME TOTAL_ACT_WAIT_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_WAIT_TIME_elem").getAccessor().getValue(this)); }
  
  /**
   * "TOTAL_ACT_WAIT_TIME" and "TOTAL_ACT_WAIT_TIME_elem" are separate property names. This class
   * never copies between them, so any link between the Long value and the element object comes
   * from the accessors.
   */
  public void setTOTAL_ACT_WAIT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_APP_SECTION_EXECUTIONS
  //######################################
  public Long TOTAL_APP_SECTION_EXECUTIONS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS").getAccessor().getValue(this)); }
  
  /**
   * The setter takes Long to match the getter's cast. Changing one to another numeric type without
   * the other makes later reads throw ClassCastException.
   */
  public void setTOTAL_APP_SECTION_EXECUTIONS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_APP_SECTION_EXECUTIONS
  //######################################
  public DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS TOTAL_APP_SECTION_EXECUTIONS_elem() { return ((DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS_elem").getAccessor().getValue(this)); }
  
  /**
   * The element class comes from the "anonymous.elements" package imported above. A value of
   * another element class will not compile here, but a raw setValue elsewhere could store one and
   * break the getter's cast.
   */
  public void setTOTAL_APP_SECTION_EXECUTIONS_elem$(DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_CPU_TIME
  //######################################
  public Long TOTAL_CPU_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_CPU_TIME").getAccessor().getValue(this)); }
  
  public void setTOTAL_CPU_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_CPU_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_CPU_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_CPU_TIME TOTAL_CPU_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_CPU_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_CPU_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_CPU_TIME_elem$(DB2NEWPKGCACHE_TOTAL_CPU_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_CPU_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_DISP_RUN_QUEUE_TIME
  //######################################
  public Long TOTAL_DISP_RUN_QUEUE_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME").getAccessor().getValue(this)); }
  
  /**
   * Setters have a "$" suffix while getters use the bare element name, so a getter and its setter
   * never share a name in this class.
   */
  public void setTOTAL_DISP_RUN_QUEUE_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_DISP_RUN_QUEUE_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME TOTAL_DISP_RUN_QUEUE_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_DISP_RUN_QUEUE_TIME_elem$(DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_EXTENDED_LATCH_WAITS
  //######################################
  public Long TOTAL_EXTENDED_LATCH_WAITS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS").getAccessor().getValue(this)); }
  
  public void setTOTAL_EXTENDED_LATCH_WAITS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_EXTENDED_LATCH_WAITS
  //######################################
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS TOTAL_EXTENDED_LATCH_WAITS_elem() { return ((DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS_elem").getAccessor().getValue(this)); }
  
  /**
   * Count elements such as TOTAL_EXTENDED_LATCH_WAITS use the same Long and "_elem" pattern as the
   * time elements. This class applies no unit, range or sign check to any of them.
   */
  public void setTOTAL_EXTENDED_LATCH_WAITS_elem$(DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_EXTENDED_LATCH_WAIT_TIME
  //######################################
  public Long TOTAL_EXTENDED_LATCH_WAIT_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME").getAccessor().getValue(this)); }
  
  public void setTOTAL_EXTENDED_LATCH_WAIT_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_EXTENDED_LATCH_WAIT_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME TOTAL_EXTENDED_LATCH_WAIT_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_EXTENDED_LATCH_WAIT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_PEAS
  //######################################
  public Long TOTAL_PEAS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEAS").getAccessor().getValue(this)); }
  
  /**
   * Passes the value through as given. A negative or zero count is stored without validation here.
   */
  public void setTOTAL_PEAS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEAS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_PEAS
  //######################################
  public DB2NEWPKGCACHE_TOTAL_PEAS TOTAL_PEAS_elem() { return ((DB2NEWPKGCACHE_TOTAL_PEAS)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEAS_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_PEAS_elem$(DB2NEWPKGCACHE_TOTAL_PEAS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEAS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_PEDS
  //######################################
  public Long TOTAL_PEDS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEDS").getAccessor().getValue(this)); }
  
  public void setTOTAL_PEDS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEDS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_PEDS
  //######################################
  public DB2NEWPKGCACHE_TOTAL_PEDS TOTAL_PEDS_elem() { return ((DB2NEWPKGCACHE_TOTAL_PEDS)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEDS_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_PEDS_elem$(DB2NEWPKGCACHE_TOTAL_PEDS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEDS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_INVOCATIONS
  //######################################
  public Long TOTAL_ROUTINE_INVOCATIONS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_INVOCATIONS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ROUTINE_INVOCATIONS
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS TOTAL_ROUTINE_INVOCATIONS_elem() { return ((DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS_elem").getAccessor().getValue(this)); }
  
  /**
   * Each "_elem" setter names its property with the "_elem" suffix on the element name. Renaming
   * the element means changing both the plain and the "_elem" strings, or one pair keeps resolving
   * while the other fails.
   */
  public void setTOTAL_ROUTINE_INVOCATIONS_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_NON_SECT_PROC_TIME
  //######################################
  public Long TOTAL_ROUTINE_NON_SECT_PROC_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_NON_SECT_PROC_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ROUTINE_NON_SECT_PROC_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_NON_SECT_PROC_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_NON_SECT_TIME
  //######################################
  public Long TOTAL_ROUTINE_NON_SECT_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_NON_SECT_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ROUTINE_NON_SECT_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME TOTAL_ROUTINE_NON_SECT_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_NON_SECT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_TIME
  //######################################
  public Long TOTAL_ROUTINE_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_TIME").getAccessor().getValue(this)); }
  
  /**
   * The string passed to getProperty must equal the element name in the header above. A typo here
   * only surfaces at run time.
   */
  public void setTOTAL_ROUTINE_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ROUTINE_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME TOTAL_ROUTINE_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_USER_CODE_PROC_TIME
  //######################################
  public Long TOTAL_ROUTINE_USER_CODE_PROC_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_USER_CODE_PROC_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ROUTINE_USER_CODE_PROC_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_USER_CODE_PROC_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_USER_CODE_TIME
  //######################################
  public Long TOTAL_ROUTINE_USER_CODE_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME").getAccessor().getValue(this)); }
  
  /**
   * Same forwarding pattern: the Long goes by name to the TOTAL_ROUTINE_USER_CODE_TIME property
   * through TYPE, with no conversion or check in this class.
   */
  public void setTOTAL_ROUTINE_USER_CODE_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME").getAccessor().setValue(this, value);
  }
  
}
