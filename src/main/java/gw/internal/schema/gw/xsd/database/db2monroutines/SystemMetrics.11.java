package gw.internal.schema.gw.xsd.database.db2monroutines;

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
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstats;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSortProcTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class SystemMetrics extends XmlElement implements IXmlGeneratedClass
{
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.SystemMetrics" );
    }
  };

  public void setTotalLoads$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalLoads" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalLoads TotalLoads_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoads)TYPE.get().getTypeInfo().getProperty( "TotalLoads_elem" ).getAccessor().getValue( this );
  }

  public void setTotalLoads_elem$( SystemLevelMetrics_TotalLoads param )
  { TYPE.get().getTypeInfo().getProperty( "TotalLoads_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalPeas()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalPeas" ).getAccessor().getValue( this );
  }

  public void setTotalPeas$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalPeas" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalPeas TotalPeas_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getProperty( "TotalPeas_elem" ).getAccessor().getValue( this );
  }

  public void setTotalPeas_elem$( SystemLevelMetrics_TotalPeas param )
  { TYPE.get().getTypeInfo().getProperty( "TotalPeas_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalPeds()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalPeds" ).getAccessor().getValue( this );
  }

  public void setTotalPeds$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalPeds" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalPeds TotalPeds_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalPeds)TYPE.get().getTypeInfo().getProperty( "TotalPeds_elem" ).getAccessor().getValue( this );
  }

  public void setTotalPeds_elem$( SystemLevelMetrics_TotalPeds param )
  { TYPE.get().getTypeInfo().getProperty( "TotalPeds_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalReorgProcTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalReorgProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalReorgProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalReorgProcTime TotalReorgProcTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgProcTime)TYPE.get().getTypeInfo().getProperty( "TotalReorgProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalReorgProcTime_elem$( SystemLevelMetrics_TotalReorgProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalReorgTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalReorgTime" ).getAccessor().getValue( this );
  }

  public void setTotalReorgTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalReorgTime TotalReorgTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgTime)TYPE.get().getTypeInfo().getProperty( "TotalReorgTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalReorgTime_elem$( SystemLevelMetrics_TotalReorgTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalReorgs()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalReorgs" ).getAccessor().getValue( this );
  }

  public void setTotalReorgs$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgs" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalReorgs TotalReorgs_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgs)TYPE.get().getTypeInfo().getProperty( "TotalReorgs_elem" ).getAccessor().getValue( this );
  }

  public void setTotalReorgs_elem$( SystemLevelMetrics_TotalReorgs param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgs_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRollbackProcTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRollbackProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalRollbackProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRollbackProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRollbackProcTime TotalRollbackProcTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getProperty( "TotalRollbackProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRollbackProcTime_elem$( SystemLevelMetrics_TotalRollbackProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRollbackProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRollbackTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRollbackTime" ).getAccessor().getValue( this );
  }

  public void setTotalRollbackTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRollbackTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRollbackTime TotalRollbackTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getProperty( "TotalRollbackTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRollbackTime_elem$( SystemLevelMetrics_TotalRollbackTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRollbackTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRoutineInvocations()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRoutineInvocations" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineInvocations$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineInvocations" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRoutineInvocations TotalRoutineInvocations_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getProperty( "TotalRoutineInvocations_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineInvocations_elem$( SystemLevelMetrics_TotalRoutineInvocations param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineInvocations_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRoutineTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRoutineTime" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRoutineTime TotalRoutineTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineTime)TYPE.get().getTypeInfo().getProperty( "TotalRoutineTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineTime_elem$( SystemLevelMetrics_TotalRoutineTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRoutineUserCodeProcTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineUserCodeProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRoutineUserCodeProcTime TotalRoutineUserCodeProcTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineUserCodeProcTime)TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineUserCodeProcTime_elem$( SystemLevelMetrics_TotalRoutineUserCodeProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRoutineUserCodeTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeTime" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineUserCodeTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRoutineUserCodeTime TotalRoutineUserCodeTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineUserCodeTime)TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineUserCodeTime_elem$( SystemLevelMetrics_TotalRoutineUserCodeTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRqstMappedIn()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedIn" ).getAccessor().getValue( this );
  }

  public void setTotalRqstMappedIn$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedIn" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRqstMappedIn TotalRqstMappedIn_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstMappedIn)TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedIn_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRqstMappedIn_elem$( SystemLevelMetrics_TotalRqstMappedIn param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedIn_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRqstMappedOut()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedOut" ).getAccessor().getValue( this );
  }

  public void setTotalRqstMappedOut$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedOut" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRqstMappedOut TotalRqstMappedOut_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstMappedOut)TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedOut_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRqstMappedOut_elem$( SystemLevelMetrics_TotalRqstMappedOut param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedOut_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRqstTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRqstTime" ).getAccessor().getValue( this );
  }

  public void setTotalRqstTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRqstTime TotalRqstTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstTime)TYPE.get().getTypeInfo().getProperty( "TotalRqstTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRqstTime_elem$( SystemLevelMetrics_TotalRqstTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRunstats()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRunstats" ).getAccessor().getValue( this );
  }

  public void setTotalRunstats$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstats" ).getAccessor().setValue( this, param ); }

  public Long TotalRunstatsProcTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRunstatsProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalRunstatsProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstatsProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRunstatsProcTime TotalRunstatsProcTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsProcTime)TYPE.get().getTypeInfo().getProperty( "TotalRunstatsProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRunstatsProcTime_elem$( SystemLevelMetrics_TotalRunstatsProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstatsProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRunstatsTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRunstatsTime" ).getAccessor().getValue( this );
  }

  public void setTotalRunstatsTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstatsTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRunstatsTime TotalRunstatsTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsTime)TYPE.get().getTypeInfo().getProperty( "TotalRunstatsTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRunstatsTime_elem$( SystemLevelMetrics_TotalRunstatsTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstatsTime_elem" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRunstats TotalRunstats_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstats)TYPE.get().getTypeInfo().getProperty( "TotalRunstats_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRunstats_elem$( SystemLevelMetrics_TotalRunstats param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstats_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalSectionProcTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalSectionProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalSectionProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalSectionProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalSectionProcTime TotalSectionProcTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionProcTime)TYPE.get().getTypeInfo().getProperty( "TotalSectionProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalSectionProcTime_elem$( SystemLevelMetrics_TotalSectionProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalSectionProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalSectionSortProcTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalSectionSortProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalSectionSortProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalSectionSortProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalSectionSortProcTime TotalSectionSortProcTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSortProcTime)TYPE.get().getTypeInfo().getProperty( "TotalSectionSortProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalSectionSortProcTime_elem$( SystemLevelMetrics_TotalSectionSortProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalSectionSortProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalSectionSortTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalSectionSortTime" ).getAccessor().getValue( this );
  }

}
