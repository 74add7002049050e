package gw.internal.schema.gw.xsd.database.db2monroutines;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/**
 * Accessors for the activity-level metric properties of ActivityMetrics,
 * each read and written through the type system.
 */
public class ActivityMetrics extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.ActivityMetrics" );
    }
  };
  public java.lang.Long PrefetchWaitTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime").getAccessor().getValue( this );
  }
  public void setPrefetchWaitTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime PrefetchWaitTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime)TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor().getValue( this );
  }
  public void setPrefetchWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long PrefetchWaits()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("PrefetchWaits").getAccessor().getValue( this );
  }
  public void setPrefetchWaits$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("PrefetchWaits").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits PrefetchWaits_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits)TYPE.get().getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor().getValue( this );
  }
  public void setPrefetchWaits_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits param )
  {
    TYPE.get().getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long ReclaimWaitTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime").getAccessor().getValue( this );
  }
  public void setReclaimWaitTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ReclaimWaitTime ReclaimWaitTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ReclaimWaitTime)TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor().getValue( this );
  }
  public void setReclaimWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ReclaimWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long Release()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("Release").getAccessor().getValue( this );
  }
  public void setRelease$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("Release").getAccessor().setValue( this, param );
  }
  public java.lang.Long RowsModified()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor().getValue( this );
  }
  public void setRowsModified$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsModified RowsModified_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsModified)TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor().getValue( this );
  }
  public void setRowsModified_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsModified param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long RowsRead()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor().getValue( this );
  }
  public void setRowsRead$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsRead RowsRead_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsRead)TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor().getValue( this );
  }
  public void setRowsRead_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsRead param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long RowsReturned()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor().getValue( this );
  }
  public void setRowsReturned$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsReturned RowsReturned_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsReturned)TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor().getValue( this );
  }
  public void setRowsReturned_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsReturned param )
  {
    TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long SortOverflows()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor().getValue( this );
  }
  public void setSortOverflows$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SortOverflows SortOverflows_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SortOverflows)TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor().getValue( this );
  }
  public void setSortOverflows_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SortOverflows param )
  {
    TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long SpacemappageReclaimWaitTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor().getValue( this );
  }
  public void setSpacemappageReclaimWaitTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SpacemappageReclaimWaitTime SpacemappageReclaimWaitTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SpacemappageReclaimWaitTime)TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor().getValue( this );
  }
  public void setSpacemappageReclaimWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SpacemappageReclaimWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long StmtExecTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("StmtExecTime").getAccessor().getValue( this );
  }
  public void setStmtExecTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("StmtExecTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_StmtExecTime StmtExecTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_StmtExecTime)TYPE.get().getTypeInfo().getProperty("StmtExecTime_elem").getAccessor().getValue( this );
  }
  public void setStmtExecTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_StmtExecTime param )
  {
    TYPE.get().getTypeInfo().getProperty("StmtExecTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long ThreshViolations()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor().getValue( this );
  }
  public void setThreshViolations$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ThreshViolations ThreshViolations_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor().getValue( this );
  }
  public void setThreshViolations_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ThreshViolations param )
  {
    TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalActTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor().getValue( this );
  }
  public void setTotalActTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActTime TotalActTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor().getValue( this );
  }
  public void setTotalActTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActTime param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalActWaitTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor().getValue( this );
  }
  public void setTotalActWaitTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActWaitTime TotalActWaitTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor().getValue( this );
  }
  public void setTotalActWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalAppSectionExecutions()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().getValue( this );
  }
  public void setTotalAppSectionExecutions$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalAppSectionExecutions TotalAppSectionExecutions_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().getValue( this );
  }
  public void setTotalAppSectionExecutions_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalAppSectionExecutions param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalCpuTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor().getValue( this );
  }
  public void setTotalCpuTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalCpuTime TotalCpuTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalCpuTime)TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().getValue( this );
  }
  public void setTotalCpuTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalCpuTime param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalDispRunQueueTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().getValue( this );
  }
  public void setTotalDispRunQueueTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalDispRunQueueTime TotalDispRunQueueTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalDispRunQueueTime)TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().getValue( this );
  }
  public void setTotalDispRunQueueTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalDispRunQueueTime param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalExtendedLatchWaitTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().getValue( this );
  }
  public void setTotalExtendedLatchWaitTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaitTime TotalExtendedLatchWaitTime_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaitTime)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().getValue( this );
  }
  public void setTotalExtendedLatchWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalExtendedLatchWaits()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().getValue( this );
  }
  public void setTotalExtendedLatchWaits$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaits TotalExtendedLatchWaits_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaits)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().getValue( this );
  }
  public void setTotalExtendedLatchWaits_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaits param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalPeas()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalPeas").getAccessor().getValue( this );
  }
  public void setTotalPeas$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalPeas").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeas TotalPeas_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getProperty("TotalPeas_elem").getAccessor().getValue( this );
  }
  public void setTotalPeas_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeas param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalPeas_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalPeds()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalPeds").getAccessor().getValue( this );
  }
  public void setTotalPeds$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalPeds").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeds TotalPeds_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeds)TYPE.get().getTypeInfo().getProperty("TotalPeds_elem").getAccessor().getValue( this );
  }
  public void setTotalPeds_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeds param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalPeds_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalRoutineInvocations()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().getValue( this );
  }
  public void setTotalRoutineInvocations$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().setValue( this, param );
  }
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineInvocations TotalRoutineInvocations_elem()
  {
    return(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().getValue( this );
  }
  public void setTotalRoutineInvocations_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineInvocations param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().setValue( this, param );
  }
  public java.lang.Long TotalRoutineNonSectProcTime()
  {
    return(java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectProcTime").getAccessor().getValue( this );
  }
  public void setTotalRoutineNonSectProcTime$( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineNonSectProcTime").getAccessor().setValue( this, param );
  }
}
