package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeas;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineInvocations;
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
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Typed view over an XML type from the gw type system. The class holds no state of its own: every
 * metric is read and written through the type info of TYPE, looked up by property name on each
 * call. The string literals, not the Java method names, decide which property is reached, so
 * renaming a method changes nothing about the data it touches.
 */
public class ActivityLevelMetrics extends AnyType implements IXmlGeneratedClass 
{
  /**
   * Resolved lazily and at most once, under the type system's global lock, so the lookup does not
   * run during class loading. Any thread calling TYPE.get() while another holds that lock waits
   * for it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // This is the type's name in the type system, which differs from this Java class's package.
      // It must match exactly. A mismatch is only found at run time, on the first access of any
      // property.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics");
    }
  };

  /**
   * Each metric comes in four methods: a getter and setter for the plain Long value, and a getter
   * and setter for the element object under the same name plus "_elem". The two forms use separate
   * property lookups, and nothing here keeps them in step.
   */
  public Long TotalPeas() {
    // The result is cast to Long. If the accessor hands back any other type, this throws
    // ClassCastException at run time. The return type is boxed, so callers that unbox to long must
    // allow for null, or they get a NullPointerException.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeas").getAccessor().getValue(this);
  }

  /**
   * The trailing '$' is part of the method name. The setter repeats the getter's full lookup
   * instead of sharing it, so both literals must name the same property.
   */
  public void setTotalPeas$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeas").getAccessor().setValue(this, value);
  }

  /**
   * The element form returns the element object rather than its value. The cast ties this method
   * to the ActivityLevelMetrics_TotalPeas element type, so the property and the element type must
   * stay matched.
   */
  public ActivityLevelMetrics_TotalPeas TotalPeas_elem() {
    return (ActivityLevelMetrics_TotalPeas) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeas_elem").getAccessor().getValue(this);
  }

  /**
   * This writes the element property, not the plain Long property, even though both are named
   * after TotalPeas.
   */
  public void setTotalPeas_elem$(ActivityLevelMetrics_TotalPeas value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeas_elem").getAccessor().setValue(this, value);
  }

  /**
   * This follows the same pattern as TotalPeas. The getter and setter literals must stay identical
   * to each other, or reads and writes reach different properties. A name that is not in the type
   * info compiles fine and fails only when called.
   */
  public Long TotalPeds() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeds").getAccessor().getValue(this);
  }

  public void setTotalPeds$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeds").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalPeds TotalPeds_elem() {
    return (ActivityLevelMetrics_TotalPeds) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeds_elem").getAccessor().getValue(this);
  }

  public void setTotalPeds_elem$(ActivityLevelMetrics_TotalPeds value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeds_elem").getAccessor().setValue(this, value);
  }

  /**
   * Invocation counts share the Long type with the time metrics. This code does not enforce any
   * range or unit; that comes from whatever the type info holds.
   */
  public Long TotalRoutineInvocations() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().getValue(this);
  }

  public void setTotalRoutineInvocations$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineInvocations TotalRoutineInvocations_elem() {
    return (ActivityLevelMetrics_TotalRoutineInvocations) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineInvocations_elem$(ActivityLevelMetrics_TotalRoutineInvocations value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().setValue(this, value);
  }

  public Long TotalRoutineNonSectProcTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectProcTime").getAccessor().getValue(this);
  }

  public void setTotalRoutineNonSectProcTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectProcTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineNonSectProcTime TotalRoutineNonSectProcTime_elem() {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineNonSectProcTime_elem$(ActivityLevelMetrics_TotalRoutineNonSectProcTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectProcTime_elem").getAccessor().setValue(this, value);
  }

  public Long TotalRoutineNonSectTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectTime").getAccessor().getValue(this);
  }

  public void setTotalRoutineNonSectTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineNonSectTime TotalRoutineNonSectTime_elem() {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectTime_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineNonSectTime_elem$(ActivityLevelMetrics_TotalRoutineNonSectTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectTime_elem").getAccessor().setValue(this, value);
  }

  public Long TotalRoutineTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineTime").getAccessor().getValue(this);
  }

  public void setTotalRoutineTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineTime TotalRoutineTime_elem() {
    return (ActivityLevelMetrics_TotalRoutineTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineTime_elem$(ActivityLevelMetrics_TotalRoutineTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().setValue(this, value);
  }

  public Long TotalRoutineUserCodeProcTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().getValue(this);
  }

  public void setTotalRoutineUserCodeProcTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineUserCodeProcTime TotalRoutineUserCodeProcTime_elem() {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineUserCodeProcTime_elem$(ActivityLevelMetrics_TotalRoutineUserCodeProcTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().setValue(this, value);
  }

  public Long TotalRoutineUserCodeTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().getValue(this);
  }

  public void setTotalRoutineUserCodeTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineUserCodeTime TotalRoutineUserCodeTime_elem() {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineUserCodeTime_elem$(ActivityLevelMetrics_TotalRoutineUserCodeTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().setValue(this, value);
  }

  public Long TotalSectionProcTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().getValue(this);
  }

  public void setTotalSectionProcTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSectionProcTime TotalSectionProcTime_elem() {
    return (ActivityLevelMetrics_TotalSectionProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionProcTime_elem$(ActivityLevelMetrics_TotalSectionProcTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().setValue(this, value);
  }

  public Long TotalSectionSortProcTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().getValue(this);
  }

  public void setTotalSectionSortProcTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSectionSortProcTime TotalSectionSortProcTime_elem() {
    return (ActivityLevelMetrics_TotalSectionSortProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSortProcTime_elem$(ActivityLevelMetrics_TotalSectionSortProcTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().setValue(this, value);
  }

  public Long TotalSectionSortTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().getValue(this);
  }

  public void setTotalSectionSortTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSectionSortTime TotalSectionSortTime_elem() {
    return (ActivityLevelMetrics_TotalSectionSortTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSortTime_elem$(ActivityLevelMetrics_TotalSectionSortTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().setValue(this, value);
  }

  public Long TotalSectionSorts() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSorts").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSorts").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSectionSorts TotalSectionSorts_elem() {
    return (ActivityLevelMetrics_TotalSectionSorts) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts_elem$(ActivityLevelMetrics_TotalSectionSorts value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().setValue(this, value);
  }

  public Long TotalSectionTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionTime").getAccessor().getValue(this);
  }

  public void setTotalSectionTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSectionTime TotalSectionTime_elem() {
    return (ActivityLevelMetrics_TotalSectionTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionTime_elem$(ActivityLevelMetrics_TotalSectionTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().setValue(this, value);
  }

  public Long TotalSorts() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSorts").getAccessor().getValue(this);
  }

  public void setTotalSorts$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSorts").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSorts TotalSorts_elem() {
    return (ActivityLevelMetrics_TotalSorts) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSorts_elem$(ActivityLevelMetrics_TotalSorts value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSorts_elem").getAccessor().setValue(this, value);
  }

  /**
   * The Tq metrics follow the same lookup-by-name rule. Their element types are separate classes,
   * so each _elem cast must name its own element class.
   */
  public Long TqSortHeapRejections() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TqSortHeapRejections TqSortHeapRejections_elem() {
    return (ActivityLevelMetrics_TqSortHeapRejections) ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections_elem$(ActivityLevelMetrics_TqSortHeapRejections value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().setValue(this, value);
  }

  public Long TqSortHeapRequests() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TqSortHeapRequests TqSortHeapRequests_elem() {
    return (ActivityLevelMetrics_TqSortHeapRequests) ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests_elem$(ActivityLevelMetrics_TqSortHeapRequests value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().setValue(this, value);
  }

  public Long TqTotSendSpills() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TqTotSendSpills").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqTotSendSpills").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TqTotSendSpills TqTotSendSpills_elem() {
    return (ActivityLevelMetrics_TqTotSendSpills) ((IType) TYPE.get()).getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills_elem$(ActivityLevelMetrics_TqTotSendSpills value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().setValue(this, value);
  }

  /**
   * The Wlm metrics also go through a fresh TYPE.get() and getTypeInfo() call on every access.
   * Nothing is cached per property in this class.
   */
  public Long WlmQueueAssignmentsTotal() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_WlmQueueAssignmentsTotal WlmQueueAssignmentsTotal_elem() {
    return (ActivityLevelMetrics_WlmQueueAssignmentsTotal) ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal_elem$(ActivityLevelMetrics_WlmQueueAssignmentsTotal value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().setValue(this, value);
  }

  public Long WlmQueueTimeTotal() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_WlmQueueTimeTotal WlmQueueTimeTotal_elem() {
    return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal_elem$(ActivityLevelMetrics_WlmQueueTimeTotal value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().setValue(this, value);
  }

}
