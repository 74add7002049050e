package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscals;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsLocklist;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsMaxlocks;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTimeGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitsGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogBufferWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLogBufferFull;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLwThreshExceeded;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Holds the type reference and the property accessors for the FCM table queue, lock, and log
 * activity metrics, each read and written through the type system's property accessors.
 */
public class ActivityLevelMetrics extends AnyType implements IXmlGeneratedClass
{
  /**
   * The type is looked up on the first get(), not when the class loads. The lookup runs under the
   * type system's global lock, so it cannot overlap other work that holds that lock. Every
   * accessor below goes through this one value, so the first accessor call from any thread may
   * wait on that lock.
   */
  public static final LockingLazyVar<IType> TYPE =
    new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      @Override
      protected IType init() {
        // This full name is a plain string and must match the type's registered name exactly.
        // Renaming or moving this class does not change it.
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics");
      }
    };


	/**
	 * Each call does TYPE.get(), then getTypeInfo(), then a name lookup, before reading the value.
	 * A caller reading many metrics in a loop repeats that whole lookup for every read.
	 */
	public ActivityLevelMetrics_FcmTqRecvWaitTime FcmTqRecvWaitTime_elem(){
	    // The property is found by its string name on every call, and nothing is cached per
	    // property. The string, not the method name, picks the property, so the two must be kept
	    // in step by hand. Each _elem property is separate from the plain property with the same
	    // stem, for example FcmTqRecvsTotal and FcmTqRecvsTotal_elem.
	    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().getValue(this);
	}
		
	/**
	 * The setter goes through the same name lookup as the getter. If its string differs from the
	 * getter's, a value set here is not the one the matching getter reads back.
	 */
	public void setFcmTqRecvWaitTime_elem$( ActivityLevelMetrics_FcmTqRecvWaitTime param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long FcmTqRecvsTotal(){
	    // The cast to Long passes null through unchanged, so a caller that unboxes the result into
	    // a long must check for null first. A value of any other type stored under this name fails
	    // at this cast with ClassCastException.
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().getValue(this);
	}
		
	public void setFcmTqRecvsTotal$( java.lang.Long param){
	    // The parameter goes to the accessor unchecked, and this class does not validate it. A
	    // null here is handed on as null, not turned into zero.
	    TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_FcmTqRecvsTotal FcmTqRecvsTotal_elem(){
	    // The element object is cast to the element type named for this property. A mismatch
	    // between that type and what the accessor returns shows up here as ClassCastException, not
	    // at compile time.
	    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().getValue(this);
	}
		
	public void setFcmTqRecvsTotal_elem$( ActivityLevelMetrics_FcmTqRecvsTotal param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long FcmTqSendVolume(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendVolume$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_FcmTqSendVolume FcmTqSendVolume_elem(){
	    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendVolume_elem$( ActivityLevelMetrics_FcmTqSendVolume param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long FcmTqSendWaitTime(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendWaitTime$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_FcmTqSendWaitTime FcmTqSendWaitTime_elem(){
	    return (ActivityLevelMetrics_FcmTqSendWaitTime) TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendWaitTime_elem$( ActivityLevelMetrics_FcmTqSendWaitTime param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long FcmTqSendsTotal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendsTotal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_FcmTqSendsTotal FcmTqSendsTotal_elem(){
	    return (ActivityLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendsTotal_elem$( ActivityLevelMetrics_FcmTqSendsTotal param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * The Long form and the _elem form of LockEscals are reached through different property names.
	 * Setting one through this class never names the other.
	 */
	public java.lang.Long LockEscals(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockEscals").getAccessor().getValue(this);
	}
		
	public void setLockEscals$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockEscals").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LockEscalsGlobal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().getValue(this);
	}
		
	public void setLockEscalsGlobal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockEscalsGlobal LockEscalsGlobal_elem(){
	    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal_elem").getAccessor().getValue(this);
	}
		
	public void setLockEscalsGlobal_elem$( ActivityLevelMetrics_LockEscalsGlobal param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LockEscalsLocklist(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist").getAccessor().getValue(this);
	}
		
	public void setLockEscalsLocklist$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockEscalsLocklist LockEscalsLocklist_elem(){
	    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist_elem").getAccessor().getValue(this);
	}
		
	public void setLockEscalsLocklist_elem$( ActivityLevelMetrics_LockEscalsLocklist param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LockEscalsMaxlocks(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks").getAccessor().getValue(this);
	}
		
	public void setLockEscalsMaxlocks$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockEscalsMaxlocks LockEscalsMaxlocks_elem(){
	    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks_elem").getAccessor().getValue(this);
	}
		
	public void setLockEscalsMaxlocks_elem$( ActivityLevelMetrics_LockEscalsMaxlocks param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * Members follow property-name order by character code, where '_' sorts after capital letters.
	 * That is why LockEscals_elem sits after LockEscalsMaxlocks rather than next to LockEscals.
	 */
	public ActivityLevelMetrics_LockEscals LockEscals_elem(){
	    return (ActivityLevelMetrics_LockEscals) TYPE.get().getTypeInfo().getProperty("LockEscals_elem").getAccessor().getValue(this);
	}
		
	public void setLockEscals_elem$( ActivityLevelMetrics_LockEscals param){
	    TYPE.get().getTypeInfo().getProperty("LockEscals_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LockTimeouts(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockTimeouts").getAccessor().getValue(this);
	}
		
	public void setLockTimeouts$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockTimeouts").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LockTimeoutsGlobal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal").getAccessor().getValue(this);
	}
		
	public void setLockTimeoutsGlobal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockTimeoutsGlobal LockTimeoutsGlobal_elem(){
	    return (ActivityLevelMetrics_LockTimeoutsGlobal) TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal_elem").getAccessor().getValue(this);
	}
		
	public void setLockTimeoutsGlobal_elem$( ActivityLevelMetrics_LockTimeoutsGlobal param){
	    TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * As with LockEscals_elem, the '_' ordering puts LockTimeouts_elem after
	 * LockTimeoutsGlobal_elem. Keep that order when adding a property so related names stay easy
	 * to find.
	 */
	public ActivityLevelMetrics_LockTimeouts LockTimeouts_elem(){
	    return (ActivityLevelMetrics_LockTimeouts) TYPE.get().getTypeInfo().getProperty("LockTimeouts_elem").getAccessor().getValue(this);
	}
		
	public void setLockTimeouts_elem$( ActivityLevelMetrics_LockTimeouts param){
	    TYPE.get().getTypeInfo().getProperty("LockTimeouts_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LockWaitTime(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockWaitTime").getAccessor().getValue(this);
	}
		
	public void setLockWaitTime$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitTime").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LockWaitTimeGlobal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal").getAccessor().getValue(this);
	}
		
	public void setLockWaitTimeGlobal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockWaitTimeGlobal LockWaitTimeGlobal_elem(){
	    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal_elem").getAccessor().getValue(this);
	}
		
	public void setLockWaitTimeGlobal_elem$( ActivityLevelMetrics_LockWaitTimeGlobal param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * LockWaitTime_elem follows LockWaitTimeGlobal_elem by the same character-code order.
	 */
	public ActivityLevelMetrics_LockWaitTime LockWaitTime_elem(){
	    return (ActivityLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getProperty("LockWaitTime_elem").getAccessor().getValue(this);
	}
		
	public void setLockWaitTime_elem$( ActivityLevelMetrics_LockWaitTime param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitTime_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LockWaits(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockWaits").getAccessor().getValue(this);
	}
		
	public void setLockWaits$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockWaits").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LockWaitsGlobal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal").getAccessor().getValue(this);
	}
		
	public void setLockWaitsGlobal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockWaitsGlobal LockWaitsGlobal_elem(){
	    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal_elem").getAccessor().getValue(this);
	}
		
	public void setLockWaitsGlobal_elem$( ActivityLevelMetrics_LockWaitsGlobal param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * LockWaits_elem follows LockWaitsGlobal_elem by the same character-code order.
	 */
	public ActivityLevelMetrics_LockWaits LockWaits_elem(){
	    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getProperty("LockWaits_elem").getAccessor().getValue(this);
	}
		
	public void setLockWaits_elem$( ActivityLevelMetrics_LockWaits param){
	    TYPE.get().getTypeInfo().getProperty("LockWaits_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LogBufferWaitTime(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime").getAccessor().getValue(this);
	}
		
	public void setLogBufferWaitTime$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LogBufferWaitTime LogBufferWaitTime_elem(){
	    return (ActivityLevelMetrics_LogBufferWaitTime) TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime_elem").getAccessor().getValue(this);
	}
		
	public void setLogBufferWaitTime_elem$( ActivityLevelMetrics_LogBufferWaitTime param){
	    TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LogDiskWaitTime(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime").getAccessor().getValue(this);
	}
		
	public void setLogDiskWaitTime$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LogDiskWaitTime LogDiskWaitTime_elem(){
	    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime_elem").getAccessor().getValue(this);
	}
		
	public void setLogDiskWaitTime_elem$( ActivityLevelMetrics_LogDiskWaitTime param){
	    TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LogDiskWaitsTotal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal").getAccessor().getValue(this);
	}
		
	public void setLogDiskWaitsTotal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LogDiskWaitsTotal LogDiskWaitsTotal_elem(){
	    return (ActivityLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal_elem").getAccessor().getValue(this);
	}
		
	public void setLogDiskWaitsTotal_elem$( ActivityLevelMetrics_LogDiskWaitsTotal param){
	    TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long NumLogBufferFull(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NumLogBufferFull").getAccessor().getValue(this);
	}
		
	public void setNumLogBufferFull$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("NumLogBufferFull").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_NumLogBufferFull NumLogBufferFull_elem(){
	    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getProperty("NumLogBufferFull_elem").getAccessor().getValue(this);
	}
		
	public void setNumLogBufferFull_elem$( ActivityLevelMetrics_NumLogBufferFull param){
	    TYPE.get().getTypeInfo().getProperty("NumLogBufferFull_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long NumLwThreshExceeded(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded").getAccessor().getValue(this);
	}
		
	public void setNumLwThreshExceeded$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_NumLwThreshExceeded NumLwThreshExceeded_elem(){
	    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded_elem").getAccessor().getValue(this);
	}
		
	public void setNumLwThreshExceeded_elem$( ActivityLevelMetrics_NumLwThreshExceeded param){
	    TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded_elem").getAccessor().setValue(this, param);
	}
		
}
