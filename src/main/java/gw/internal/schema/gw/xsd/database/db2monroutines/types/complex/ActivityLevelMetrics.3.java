package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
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
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Accessors for the ActivityLevelMetrics metric properties, each reading or writing
 * a value through the type system's property accessors.
 */
public class ActivityLevelMetrics extends AnyType implements IXmlGeneratedClass {

  /**
   * The type is resolved on the first TYPE.get() and guarded by the type system's global lock.
   * Concurrent first calls therefore run init once and do not race other work holding that lock,
   * and later calls return the same IType. This class declares no instance fields. Every value is
   * read and written through the property accessors with this as the target, so the state lives
   * wherever those accessors keep it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // The lookup name drops the "gw.internal.schema." prefix that this Java package carries. The
      // class sits in gw.internal.schema.gw.xsd.database.db2monroutines.types.complex, but the
      // type is looked up as gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics.
      // Every accessor below starts from this type, so renaming or moving one side without the
      // other breaks all of them.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics" );
    }
  };

  /**
   * Each call walks the whole chain again: type, type info, property by name, then accessor.
   * Nothing is cached per property in this class, so code that reads many metrics in a loop pays
   * for these lookups on every read.
   */
  public Long DirectWriteReqs() {
    // The property name is a plain string that is checked only at run time. It must match the name
    // in the type info exactly, case included, because the compiler will not catch a mismatch. The
    // cast throws ClassCastException if the accessor returns anything other than a Long. A null
    // passes the cast and is returned as is, so callers must handle an absent metric.
    return (Long) TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().getValue( this );
  }

  /**
   * The argument goes to the accessor unchanged, null included. Any conversion, range check or
   * rejection is up to the property accessor, not this method.
   */
  public void setDirectWriteReqs$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_DirectWriteReqs DirectWriteReqs_elem() {
    // This reads a different property from DirectWriteReqs(): the one with the "_elem" suffix,
    // which returns the typed element object. The two lookups are independent here, and nothing in
    // this class keeps the Long value and the element in step.
    return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().getValue( this );
  }

  /**
   * Like the plain setter, this hands the element to the "_elem" property accessor as is. Setting
   * it here does not touch the DirectWriteReqs property through any code in this class.
   */
  public void setDirectWriteReqs_elem$(ActivityLevelMetrics_DirectWriteReqs p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * From here on, each metric repeats the same four methods as DirectWriteReqs: a Long getter, a
   * Long setter, an element getter and an element setter. Each uses its own property name string.
   * When editing, the string, the cast type and the method name of each method must stay
   * consistent with one another.
   */
  public Long DirectWriteTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().getValue( this );
  }

  public void setDirectWriteTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_DirectWriteTime DirectWriteTime_elem() {
    // The cast target must be the element class imported for this property. If the accessor
    // returns another element class, this throws ClassCastException at run time rather than
    // failing to compile.
    return (ActivityLevelMetrics_DirectWriteTime) TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWriteTime_elem$(ActivityLevelMetrics_DirectWriteTime p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().setValue( this, p );
  }

  public Long DirectWrites() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().getValue( this );
  }

  public void setDirectWrites$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_DirectWrites DirectWrites_elem() {
    return (ActivityLevelMetrics_DirectWrites) TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWrites_elem$(ActivityLevelMetrics_DirectWrites p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().setValue( this, p );
  }

  public Long DisabledPeds() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().getValue( this );
  }

  public void setDisabledPeds$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_DisabledPeds DisabledPeds_elem() {
    return (ActivityLevelMetrics_DisabledPeds) TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().getValue( this );
  }

  public void setDisabledPeds_elem$(ActivityLevelMetrics_DisabledPeds p) {
    TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().setValue( this, p );
  }

  public Long EvmonWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_EvmonWaitTime EvmonWaitTime_elem() {
    return (ActivityLevelMetrics_EvmonWaitTime) TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitTime_elem$(ActivityLevelMetrics_EvmonWaitTime p) {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().setValue( this, p );
  }

  public Long EvmonWaitsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitsTotal$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_EvmonWaitsTotal EvmonWaitsTotal_elem() {
    return (ActivityLevelMetrics_EvmonWaitsTotal) TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitsTotal_elem$(ActivityLevelMetrics_EvmonWaitsTotal p) {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmMessageRecvVolume() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvVolume$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageRecvVolume FcmMessageRecvVolume_elem() {
    return (ActivityLevelMetrics_FcmMessageRecvVolume) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvVolume_elem$(ActivityLevelMetrics_FcmMessageRecvVolume p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmMessageRecvWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageRecvWaitTime FcmMessageRecvWaitTime_elem() {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvWaitTime_elem$(ActivityLevelMetrics_FcmMessageRecvWaitTime p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmMessageRecvsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvsTotal$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageRecvsTotal FcmMessageRecvsTotal_elem() {
    return (ActivityLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvsTotal_elem$(ActivityLevelMetrics_FcmMessageRecvsTotal p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmMessageSendVolume() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendVolume$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageSendVolume FcmMessageSendVolume_elem() {
    return (ActivityLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendVolume_elem$(ActivityLevelMetrics_FcmMessageSendVolume p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmMessageSendWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageSendWaitTime FcmMessageSendWaitTime_elem() {
    return (ActivityLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendWaitTime_elem$(ActivityLevelMetrics_FcmMessageSendWaitTime p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmMessageSendsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendsTotal$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageSendsTotal FcmMessageSendsTotal_elem() {
    return (ActivityLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendsTotal_elem$(ActivityLevelMetrics_FcmMessageSendsTotal p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmRecvVolume() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmRecvVolume$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmRecvVolume FcmRecvVolume_elem() {
    return (ActivityLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvVolume_elem$(ActivityLevelMetrics_FcmRecvVolume p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmRecvWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmRecvWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmRecvWaitTime FcmRecvWaitTime_elem() {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvWaitTime_elem$(ActivityLevelMetrics_FcmRecvWaitTime p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmRecvsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmRecvsTotal$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmRecvsTotal FcmRecvsTotal_elem() {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvsTotal_elem$(ActivityLevelMetrics_FcmRecvsTotal p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmSendVolume() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmSendVolume" ).getAccessor().getValue( this );
  }

  public void setFcmSendVolume$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendVolume" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmSendVolume FcmSendVolume_elem() {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getProperty( "FcmSendVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendVolume_elem$(ActivityLevelMetrics_FcmSendVolume p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendVolume_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmSendWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmSendWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmSendWaitTime FcmSendWaitTime_elem() {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendWaitTime_elem$(ActivityLevelMetrics_FcmSendWaitTime p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime_elem" ).getAccessor().setValue( this, p );
  }

  public Long FcmSendsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmSendsTotal$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmSendsTotal FcmSendsTotal_elem() {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendsTotal_elem$(ActivityLevelMetrics_FcmSendsTotal p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * The element class for this metric is the last element type imported above.
   * FcmTqRecvVolume_elem() below casts to it, like the other element getters.
   */
  public Long FcmTqRecvVolume() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvVolume$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmTqRecvVolume FcmTqRecvVolume_elem() {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvVolume_elem$(ActivityLevelMetrics_FcmTqRecvVolume p) {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * The Long getter and setter for this metric work like the others: a null is returned or passed
   * through unchanged, and a non-Long value fails the cast.
   */
  public Long FcmTqRecvWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime" ).getAccessor().setValue( this, p );
  }

}
