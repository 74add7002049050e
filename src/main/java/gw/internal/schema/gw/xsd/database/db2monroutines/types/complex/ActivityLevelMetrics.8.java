package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdPeas;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ReclaimWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsModified;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsRead;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsReturned;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SortOverflows;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SpacemappageReclaimWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_StmtExecTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ThreshViolations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalAppSectionExecutions;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalCpuTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalDispRunQueueTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaits;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Property accessors for the activity-level metric fields: each metric has a plain value
 * getter and setter, plus a getter and setter for its matching element wrapper.
 */
public class ActivityLevelMetrics extends AnyType implements IXmlGeneratedClass {

  /**
   * The type is looked up lazily under the type system's global lock rather than a private one.
   * Loading this class does not resolve the type. The first accessor call does, and every later
   * call reuses the result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // This full name must match the registered type exactly, because every accessor below
      // reaches its property through the type this returns.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics");
    }
  };

    /**
     * Each accessor looks up its property by name on every call rather than caching it. The string
     * literal is the only link between a method and its property, and the compiler does not check
     * it. A rename on either side therefore shows up only at run time.
     */
    public  void setPostThresholdPeas$(java.lang.Long postThresholdPeas) {
      // The value is handed to the property accessor as given, including null. What a null does is
      // left to that accessor.
      TYPE.get().getTypeInfo().getProperty("PostThresholdPeas").getAccessor()
          .setValue(this, postThresholdPeas);
    }
    /**
     * Element accessors use the metric name with an "_elem" suffix. That is a separate property
     * from the plain value under the bare name.
     */
    public ActivityLevelMetrics_PostThresholdPeas PostThresholdPeas_elem() {
      // The cast expects the accessor to return this wrapper type or null. Any other object raises
      // ClassCastException here rather than at the caller.
      return (ActivityLevelMetrics_PostThresholdPeas)TYPE.get().getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor()
          .getValue(this);
    }
    /**
     * This writes only the "_elem" property. Whether it also changes what the plain value getter
     * returns is decided by the accessors, not here.
     */
    public  void setPostThresholdPeas_elem$(ActivityLevelMetrics_PostThresholdPeas element) {
      TYPE.get().getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * Value getters return a boxed Long, and a null from the accessor passes through the cast
     * unchanged. Callers that unbox to long must check for null first or get a
     * NullPointerException.
     */
    public java.lang.Long PostThresholdPeds() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PostThresholdPeds").getAccessor().getValue(this);
    }
    /**
     * Value setters take a boxed Long, so null can be passed to clear or leave the value unset, as
     * the accessor decides.
     */
    public  void setPostThresholdPeds$(java.lang.Long postThresholdPeds) {
      TYPE.get().getTypeInfo().getProperty("PostThresholdPeds").getAccessor()
          .setValue(this, postThresholdPeds);
    }
    /**
     * The return type and the cast must name the same wrapper class as the "_elem" property holds.
     * Pairing it with another metric's wrapper compiles but fails on the cast.
     */
    public ActivityLevelMetrics_PostThresholdPeds PostThresholdPeds_elem() {
      return (ActivityLevelMetrics_PostThresholdPeds)TYPE.get().getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor()
          .getValue(this);
    }
    public  void setPostThresholdPeds_elem$(ActivityLevelMetrics_PostThresholdPeds element) {
      TYPE.get().getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long PostThresholdSorts() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PostThresholdSorts").getAccessor().getValue(this);
    }
    public  void setPostThresholdSorts$(java.lang.Long postThresholdSorts) {
      TYPE.get().getTypeInfo().getProperty("PostThresholdSorts").getAccessor()
          .setValue(this, postThresholdSorts);
    }
    public ActivityLevelMetrics_PostThresholdSorts PostThresholdSorts_elem() {
      return (ActivityLevelMetrics_PostThresholdSorts)TYPE.get().getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor()
          .getValue(this);
    }
    public  void setPostThresholdSorts_elem$(ActivityLevelMetrics_PostThresholdSorts element) {
      TYPE.get().getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * Each metric here repeats the same four-method pattern: value getter, value setter, wrapper
     * getter, wrapper setter. The bare name and its "_elem" form must stay in step when one is
     * renamed.
     */
    public java.lang.Long PrefetchWaitTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime").getAccessor().getValue(this);
    }
    public  void setPrefetchWaitTime$(java.lang.Long prefetchWaitTime) {
      TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime").getAccessor()
          .setValue(this, prefetchWaitTime);
    }
    public ActivityLevelMetrics_PrefetchWaitTime PrefetchWaitTime_elem() {
      return (ActivityLevelMetrics_PrefetchWaitTime)TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setPrefetchWaitTime_elem$(ActivityLevelMetrics_PrefetchWaitTime element) {
      TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long PrefetchWaits() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PrefetchWaits").getAccessor().getValue(this);
    }
    public  void setPrefetchWaits$(java.lang.Long prefetchWaits) {
      TYPE.get().getTypeInfo().getProperty("PrefetchWaits").getAccessor()
          .setValue(this, prefetchWaits);
    }
    public ActivityLevelMetrics_PrefetchWaits PrefetchWaits_elem() {
      return (ActivityLevelMetrics_PrefetchWaits)TYPE.get().getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor()
          .getValue(this);
    }
    public  void setPrefetchWaits_elem$(ActivityLevelMetrics_PrefetchWaits element) {
      TYPE.get().getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long ReclaimWaitTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime").getAccessor().getValue(this);
    }
    public  void setReclaimWaitTime$(java.lang.Long reclaimWaitTime) {
      TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime").getAccessor()
          .setValue(this, reclaimWaitTime);
    }
    public ActivityLevelMetrics_ReclaimWaitTime ReclaimWaitTime_elem() {
      return (ActivityLevelMetrics_ReclaimWaitTime)TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setReclaimWaitTime_elem$(ActivityLevelMetrics_ReclaimWaitTime element) {
      TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * Release has only a value getter and setter. Unlike the metrics around it, no "_elem" wrapper
     * accessors follow, so callers cannot reach a wrapper for it through this class.
     */
    public java.lang.Long Release() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("Release").getAccessor().getValue(this);
    }
    /**
     * As with the other value setters, the Long is passed through without range checks. Negative
     * values or null reach the accessor as they are.
     */
    public  void setRelease$(java.lang.Long release) {
      TYPE.get().getTypeInfo().getProperty("Release").getAccessor()
          .setValue(this, release);
    }
    public java.lang.Long RowsModified() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor().getValue(this);
    }
    public  void setRowsModified$(java.lang.Long rowsModified) {
      TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor()
          .setValue(this, rowsModified);
    }
    public ActivityLevelMetrics_RowsModified RowsModified_elem() {
      return (ActivityLevelMetrics_RowsModified)TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor()
          .getValue(this);
    }
    public  void setRowsModified_elem$(ActivityLevelMetrics_RowsModified element) {
      TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long RowsRead() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor().getValue(this);
    }
    public  void setRowsRead$(java.lang.Long rowsRead) {
      TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor()
          .setValue(this, rowsRead);
    }
    public ActivityLevelMetrics_RowsRead RowsRead_elem() {
      return (ActivityLevelMetrics_RowsRead)TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor()
          .getValue(this);
    }
    public  void setRowsRead_elem$(ActivityLevelMetrics_RowsRead element) {
      TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long RowsReturned() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor().getValue(this);
    }
    public  void setRowsReturned$(java.lang.Long rowsReturned) {
      TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor()
          .setValue(this, rowsReturned);
    }
    public ActivityLevelMetrics_RowsReturned RowsReturned_elem() {
      return (ActivityLevelMetrics_RowsReturned)TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor()
          .getValue(this);
    }
    public  void setRowsReturned_elem$(ActivityLevelMetrics_RowsReturned element) {
      TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long SortOverflows() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor().getValue(this);
    }
    public  void setSortOverflows$(java.lang.Long sortOverflows) {
      TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor()
          .setValue(this, sortOverflows);
    }
    public ActivityLevelMetrics_SortOverflows SortOverflows_elem() {
      return (ActivityLevelMetrics_SortOverflows)TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor()
          .getValue(this);
    }
    public  void setSortOverflows_elem$(ActivityLevelMetrics_SortOverflows element) {
      TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * The property name keeps this exact casing. Since the lookup is by string, writing
     * "SpaceMapPage" or any other casing would not find the property.
     */
    public java.lang.Long SpacemappageReclaimWaitTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor().getValue(this);
    }
    public  void setSpacemappageReclaimWaitTime$(java.lang.Long spacemappageReclaimWaitTime) {
      TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor()
          .setValue(this, spacemappageReclaimWaitTime);
    }
    public ActivityLevelMetrics_SpacemappageReclaimWaitTime SpacemappageReclaimWaitTime_elem() {
      return (ActivityLevelMetrics_SpacemappageReclaimWaitTime)TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setSpacemappageReclaimWaitTime_elem$(ActivityLevelMetrics_SpacemappageReclaimWaitTime element) {
      TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long StmtExecTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("StmtExecTime").getAccessor().getValue(this);
    }
    public  void setStmtExecTime$(java.lang.Long stmtExecTime) {
      TYPE.get().getTypeInfo().getProperty("StmtExecTime").getAccessor()
          .setValue(this, stmtExecTime);
    }
    /**
     * The getter casts to the wrapper class imported at the top of the file. Adding a metric means
     * adding its import as well as the two wrapper methods.
     */
    public ActivityLevelMetrics_StmtExecTime StmtExecTime_elem() {
      return (ActivityLevelMetrics_StmtExecTime)TYPE.get().getTypeInfo().getProperty("StmtExecTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setStmtExecTime_elem$(ActivityLevelMetrics_StmtExecTime element) {
      TYPE.get().getTypeInfo().getProperty("StmtExecTime_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long ThreshViolations() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor().getValue(this);
    }
    public  void setThreshViolations$(java.lang.Long threshViolations) {
      TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor()
          .setValue(this, threshViolations);
    }
    public ActivityLevelMetrics_ThreshViolations ThreshViolations_elem() {
      return (ActivityLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor()
          .getValue(this);
    }
    public  void setThreshViolations_elem$(ActivityLevelMetrics_ThreshViolations element) {
      TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * Values are carried as Long with no unit conversion in this class. Whatever units the
     * document holds are what the caller gets back.
     */
    public java.lang.Long TotalActTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor().getValue(this);
    }
    public  void setTotalActTime$(java.lang.Long totalActTime) {
      TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor()
          .setValue(this, totalActTime);
    }
    public ActivityLevelMetrics_TotalActTime TotalActTime_elem() {
      return (ActivityLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalActTime_elem$(ActivityLevelMetrics_TotalActTime element) {
      TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long TotalActWaitTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor().getValue(this);
    }
    public  void setTotalActWaitTime$(java.lang.Long totalActWaitTime) {
      TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor()
          .setValue(this, totalActWaitTime);
    }
    public ActivityLevelMetrics_TotalActWaitTime TotalActWaitTime_elem() {
      return (ActivityLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalActWaitTime_elem$(ActivityLevelMetrics_TotalActWaitTime element) {
      TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * This count is read and written through the same reflective path as the time values. Nothing
     * here checks it against the other metrics or keeps totals consistent.
     */
    public java.lang.Long TotalAppSectionExecutions() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().getValue(this);
    }
    public  void setTotalAppSectionExecutions$(java.lang.Long totalAppSectionExecutions) {
      TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor()
          .setValue(this, totalAppSectionExecutions);
    }
    public ActivityLevelMetrics_TotalAppSectionExecutions TotalAppSectionExecutions_elem() {
      return (ActivityLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalAppSectionExecutions_elem$(ActivityLevelMetrics_TotalAppSectionExecutions element) {
      TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long TotalCpuTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor().getValue(this);
    }
    public  void setTotalCpuTime$(java.lang.Long totalCpuTime) {
      TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor()
          .setValue(this, totalCpuTime);
    }
    public ActivityLevelMetrics_TotalCpuTime TotalCpuTime_elem() {
      return (ActivityLevelMetrics_TotalCpuTime)TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalCpuTime_elem$(ActivityLevelMetrics_TotalCpuTime element) {
      TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long TotalDispRunQueueTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().getValue(this);
    }
    public  void setTotalDispRunQueueTime$(java.lang.Long totalDispRunQueueTime) {
      TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor()
          .setValue(this, totalDispRunQueueTime);
    }
    public ActivityLevelMetrics_TotalDispRunQueueTime TotalDispRunQueueTime_elem() {
      return (ActivityLevelMetrics_TotalDispRunQueueTime)TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalDispRunQueueTime_elem$(ActivityLevelMetrics_TotalDispRunQueueTime element) {
      TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor()
          .setValue(this, element);
    }
    public java.lang.Long TotalExtendedLatchWaitTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().getValue(this);
    }
    public  void setTotalExtendedLatchWaitTime$(java.lang.Long totalExtendedLatchWaitTime) {
      TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor()
          .setValue(this, totalExtendedLatchWaitTime);
    }
    public ActivityLevelMetrics_TotalExtendedLatchWaitTime TotalExtendedLatchWaitTime_elem() {
      return (ActivityLevelMetrics_TotalExtendedLatchWaitTime)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalExtendedLatchWaitTime_elem$(ActivityLevelMetrics_TotalExtendedLatchWaitTime element) {
      TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * TotalExtendedLatchWaits and TotalExtendedLatchWaitTime differ only by a suffix, as do
     * PrefetchWaits and PrefetchWaitTime. Copying a method between such pairs without changing
     * both the literal and the cast would read the wrong property or fail the cast.
     */
    public java.lang.Long TotalExtendedLatchWaits() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().getValue(this);
    }
    public  void setTotalExtendedLatchWaits$(java.lang.Long totalExtendedLatchWaits) {
      TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor()
          .setValue(this, totalExtendedLatchWaits);
    }
    public ActivityLevelMetrics_TotalExtendedLatchWaits TotalExtendedLatchWaits_elem() {
      return (ActivityLevelMetrics_TotalExtendedLatchWaits)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor()
          .getValue(this);
    }
    /**
     * The last setter follows the same rule as the rest. The element is passed straight to the
     * accessor, and any check on it happens there rather than in this class.
     */
    public  void setTotalExtendedLatchWaits_elem$(ActivityLevelMetrics_TotalExtendedLatchWaits element) {
      TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor()
          .setValue(this, element);
    }
}
