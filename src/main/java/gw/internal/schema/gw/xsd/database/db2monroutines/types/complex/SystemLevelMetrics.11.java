package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalPeas;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineUserCodeProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineUserCodeTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstMappedIn;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstMappedOut;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsTime;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

// Property accessors for the total-count and total-time metrics, each read and written through
// the type info by property name.
public class SystemLevelMetrics extends AnyType implements IXmlGeneratedClass
{

     public static final LockingLazyVar<IType> TYPE =
      new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics");
        }
      };

     public SystemLevelMetrics_TotalImplicitCompileTime TotalImplicitCompileTime_elem() {
        return (SystemLevelMetrics_TotalImplicitCompileTime) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalImplicitCompileTime_elem$ (SystemLevelMetrics_TotalImplicitCompileTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalLoadProcTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalLoadProcTime").getAccessor().getValue(this);
     }
     
  public void setTotalLoadProcTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoadProcTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalLoadProcTime TotalLoadProcTime_elem() {
        return (SystemLevelMetrics_TotalLoadProcTime) TYPE.get().getTypeInfo().getProperty("TotalLoadProcTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalLoadProcTime_elem$ (SystemLevelMetrics_TotalLoadProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoadProcTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalLoadTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalLoadTime").getAccessor().getValue(this);
     }
     
  public void setTotalLoadTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoadTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalLoadTime TotalLoadTime_elem() {
        return (SystemLevelMetrics_TotalLoadTime) TYPE.get().getTypeInfo().getProperty("TotalLoadTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalLoadTime_elem$ (SystemLevelMetrics_TotalLoadTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoadTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalLoads () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalLoads").getAccessor().getValue(this);
     }
     
  public void setTotalLoads$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoads").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalLoads TotalLoads_elem() {
        return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getProperty("TotalLoads_elem").getAccessor().getValue(this);
     }
     
  public void setTotalLoads_elem$ (SystemLevelMetrics_TotalLoads param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoads_elem").getAccessor().setValue(this, param);
  }

     public Long TotalPeas () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalPeas").getAccessor().getValue(this);
     }
     
  public void setTotalPeas$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalPeas").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalPeas TotalPeas_elem() {
        return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getProperty("TotalPeas_elem").getAccessor().getValue(this);
     }
     
  public void setTotalPeas_elem$ (SystemLevelMetrics_TotalPeas param) {
    TYPE.get().getTypeInfo().getProperty("TotalPeas_elem").getAccessor().setValue(this, param);
  }

     public Long TotalPeds () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalPeds").getAccessor().getValue(this);
     }
     
  public void setTotalPeds$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalPeds").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalPeds TotalPeds_elem() {
        return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getProperty("TotalPeds_elem").getAccessor().getValue(this);
     }
     
  public void setTotalPeds_elem$ (SystemLevelMetrics_TotalPeds param) {
    TYPE.get().getTypeInfo().getProperty("TotalPeds_elem").getAccessor().setValue(this, param);
  }

     public Long TotalReorgProcTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalReorgProcTime").getAccessor().getValue(this);
     }
     
  public void setTotalReorgProcTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgProcTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalReorgProcTime TotalReorgProcTime_elem() {
        return (SystemLevelMetrics_TotalReorgProcTime) TYPE.get().getTypeInfo().getProperty("TotalReorgProcTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalReorgProcTime_elem$ (SystemLevelMetrics_TotalReorgProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgProcTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalReorgTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalReorgTime").getAccessor().getValue(this);
     }
     
  public void setTotalReorgTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalReorgTime TotalReorgTime_elem() {
        return (SystemLevelMetrics_TotalReorgTime) TYPE.get().getTypeInfo().getProperty("TotalReorgTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalReorgTime_elem$ (SystemLevelMetrics_TotalReorgTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalReorgs () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalReorgs").getAccessor().getValue(this);
     }
     
  public void setTotalReorgs$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgs").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalReorgs TotalReorgs_elem() {
        return (SystemLevelMetrics_TotalReorgs) TYPE.get().getTypeInfo().getProperty("TotalReorgs_elem").getAccessor().getValue(this);
     }
     
  public void setTotalReorgs_elem$ (SystemLevelMetrics_TotalReorgs param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgs_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRollbackProcTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRollbackProcTime").getAccessor().getValue(this);
     }
     
  public void setTotalRollbackProcTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRollbackProcTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRollbackProcTime TotalRollbackProcTime_elem() {
        return (SystemLevelMetrics_TotalRollbackProcTime) TYPE.get().getTypeInfo().getProperty("TotalRollbackProcTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRollbackProcTime_elem$ (SystemLevelMetrics_TotalRollbackProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRollbackProcTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRollbackTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRollbackTime").getAccessor().getValue(this);
     }
     
  public void setTotalRollbackTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRollbackTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRollbackTime TotalRollbackTime_elem() {
        return (SystemLevelMetrics_TotalRollbackTime) TYPE.get().getTypeInfo().getProperty("TotalRollbackTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRollbackTime_elem$ (SystemLevelMetrics_TotalRollbackTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRollbackTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRoutineInvocations () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineInvocations$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRoutineInvocations TotalRoutineInvocations_elem() {
        return (SystemLevelMetrics_TotalRoutineInvocations) TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineInvocations_elem$ (SystemLevelMetrics_TotalRoutineInvocations param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRoutineTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRoutineTime").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRoutineTime TotalRoutineTime_elem() {
        return (SystemLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineTime_elem$ (SystemLevelMetrics_TotalRoutineTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRoutineUserCodeProcTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineUserCodeProcTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRoutineUserCodeProcTime TotalRoutineUserCodeProcTime_elem() {
        return (SystemLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineUserCodeProcTime_elem$ (SystemLevelMetrics_TotalRoutineUserCodeProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRoutineUserCodeTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineUserCodeTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRoutineUserCodeTime TotalRoutineUserCodeTime_elem() {
        return (SystemLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineUserCodeTime_elem$ (SystemLevelMetrics_TotalRoutineUserCodeTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRqstMappedIn () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRqstMappedIn").getAccessor().getValue(this);
     }
     
  public void setTotalRqstMappedIn$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstMappedIn").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRqstMappedIn TotalRqstMappedIn_elem() {
        return (SystemLevelMetrics_TotalRqstMappedIn) TYPE.get().getTypeInfo().getProperty("TotalRqstMappedIn_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRqstMappedIn_elem$ (SystemLevelMetrics_TotalRqstMappedIn param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstMappedIn_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRqstMappedOut () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRqstMappedOut").getAccessor().getValue(this);
     }
     
  public void setTotalRqstMappedOut$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstMappedOut").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRqstMappedOut TotalRqstMappedOut_elem() {
        return (SystemLevelMetrics_TotalRqstMappedOut) TYPE.get().getTypeInfo().getProperty("TotalRqstMappedOut_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRqstMappedOut_elem$ (SystemLevelMetrics_TotalRqstMappedOut param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstMappedOut_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRqstTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRqstTime").getAccessor().getValue(this);
     }
     
  public void setTotalRqstTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRqstTime TotalRqstTime_elem() {
        return (SystemLevelMetrics_TotalRqstTime) TYPE.get().getTypeInfo().getProperty("TotalRqstTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRqstTime_elem$ (SystemLevelMetrics_TotalRqstTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRunstats () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRunstats").getAccessor().getValue(this);
     }
     
  public void setTotalRunstats$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstats").getAccessor().setValue(this, param);
  }

     public Long TotalRunstatsProcTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRunstatsProcTime").getAccessor().getValue(this);
     }
     
  public void setTotalRunstatsProcTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstatsProcTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRunstatsProcTime TotalRunstatsProcTime_elem() {
        return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getProperty("TotalRunstatsProcTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRunstatsProcTime_elem$ (SystemLevelMetrics_TotalRunstatsProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstatsProcTime_elem").getAccessor().setValue(this, param);
  }

     public Long TotalRunstatsTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRunstatsTime").getAccessor().getValue(this);
     }
     
  public void setTotalRunstatsTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstatsTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRunstatsTime TotalRunstatsTime_elem() {
        return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getProperty("TotalRunstatsTime_elem").getAccessor().getValue(this);
     }
     
}
