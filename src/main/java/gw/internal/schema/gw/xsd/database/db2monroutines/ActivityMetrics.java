package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class ActivityMetrics extends XmlElement implements IXmlGeneratedClass
{
  public static final QName $ELEMENT_QNAME_StmtExecTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_exec_time", "");

  public static final QName $ELEMENT_QNAME_ThreshViolations = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "thresh_violations", "");

  public static final QName $ELEMENT_QNAME_TotalActTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_act_time", "");

  public static final QName $ELEMENT_QNAME_TotalActWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_act_wait_time", "");

  public static final QName $ELEMENT_QNAME_TotalAppSectionExecutions = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_app_section_executions", "");

  public static final QName $ELEMENT_QNAME_TotalCpuTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_cpu_time", "");

  public static final QName $ELEMENT_QNAME_TotalDispRunQueueTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_disp_run_queue_time", "");

  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_wait_time", "");

  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaits = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_waits", "");

  public static final QName $ELEMENT_QNAME_TotalPeas = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_peas", "");

  public static final QName $ELEMENT_QNAME_TotalPeds = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_peds", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineInvocations = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_invocations", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineNonSectProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_non_sect_proc_time", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineNonSectTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_non_sect_time", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_time", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_proc_time", "");

  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_time", "");

  public static final QName $ELEMENT_QNAME_TotalSectionProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_proc_time", "");

  public static final QName $ELEMENT_QNAME_TotalSectionSortProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_proc_time", "");

  public static final QName $ELEMENT_QNAME_TotalSectionSortTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_time", "");

  public static final QName $ELEMENT_QNAME_TotalSectionSorts = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sorts", "");

  public static final QName $ELEMENT_QNAME_TotalSectionTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_time", "");

  public static final QName $ELEMENT_QNAME_TotalSorts = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_sorts", "");

  public static final QName $ELEMENT_QNAME_TqSortHeapRejections = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_rejections", "");

  public static final QName $ELEMENT_QNAME_TqSortHeapRequests = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_requests", "");

  public static final QName $ELEMENT_QNAME_TqTotSendSpills = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_tot_send_spills", "");

  public static final QName $ELEMENT_QNAME_WlmQueueAssignmentsTotal = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_assignments_total", "");

  public static final QName $ELEMENT_QNAME_WlmQueueTimeTotal = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_time_total", "");

  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_metrics", "");

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.ActivityMetrics" );
    }
  };

  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public ActivityMetrics()
  {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics() );
  }

  public ActivityMetrics( gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  protected ActivityMetrics( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics param )
  {
    super.setTypeInstance( param );
  }

  public Long AuditEventsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "AuditEventsTotal" ).getAccessor().getValue( this );
  }

  public void setAuditEventsTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditEventsTotal" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditEventsTotal AuditEventsTotal_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditEventsTotal)TYPE.get().getTypeInfo().getProperty( "AuditEventsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setAuditEventsTotal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditEventsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditEventsTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long AuditFileWriteWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "AuditFileWriteWaitTime" ).getAccessor().getValue( this );
  }

  public void setAuditFileWriteWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditFileWriteWaitTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWriteWaitTime AuditFileWriteWaitTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWriteWaitTime)TYPE.get().getTypeInfo().getProperty( "AuditFileWriteWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setAuditFileWriteWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWriteWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditFileWriteWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long AuditFileWritesTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "AuditFileWritesTotal" ).getAccessor().getValue( this );
  }

  public void setAuditFileWritesTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditFileWritesTotal" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWritesTotal AuditFileWritesTotal_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWritesTotal)TYPE.get().getTypeInfo().getProperty( "AuditFileWritesTotal_elem" ).getAccessor().getValue( this );
  }

  public void setAuditFileWritesTotal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWritesTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditFileWritesTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long AuditSubsystemWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitTime" ).getAccessor().getValue( this );
  }

  public void setAuditSubsystemWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitTime AuditSubsystemWaitTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitTime)TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setAuditSubsystemWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long AuditSubsystemWaitsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitsTotal" ).getAccessor().getValue( this );
  }

  public void setAuditSubsystemWaitsTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitsTotal" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitsTotal AuditSubsystemWaitsTotal_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitsTotal)TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setAuditSubsystemWaitsTotal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "AuditSubsystemWaitsTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long CfWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "CfWaitTime" ).getAccessor().getValue( this );
  }

  public void setCfWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "CfWaitTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaitTime CfWaitTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaitTime)TYPE.get().getTypeInfo().getProperty( "CfWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setCfWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "CfWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long CfWaits()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "CfWaits" ).getAccessor().getValue( this );
  }

  public void setCfWaits$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "CfWaits" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaits CfWaits_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getProperty( "CfWaits_elem" ).getAccessor().getValue( this );
  }

  public void setCfWaits_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaits param )
  {
    TYPE.get().getTypeInfo().getProperty( "CfWaits_elem" ).getAccessor().setValue( this, param );
  }

  public Long CoordStmtExecTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "CoordStmtExecTime" ).getAccessor().getValue( this );
  }

  public void setCoordStmtExecTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "CoordStmtExecTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CoordStmtExecTime CoordStmtExecTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getProperty( "CoordStmtExecTime_elem" ).getAccessor().getValue( this );
  }

  public void setCoordStmtExecTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CoordStmtExecTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "CoordStmtExecTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long Deadlocks()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "Deadlocks" ).getAccessor().getValue( this );
  }

  public void setDeadlocks$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "Deadlocks" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_Deadlocks Deadlocks_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getProperty( "Deadlocks_elem" ).getAccessor().getValue( this );
  }

  public void setDeadlocks_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_Deadlocks param )
  {
    TYPE.get().getTypeInfo().getProperty( "Deadlocks_elem" ).getAccessor().setValue( this, param );
  }

  public Long DiaglogWriteWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime" ).getAccessor().getValue( this );
  }

  public void setDiaglogWriteWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWriteWaitTime DiaglogWriteWaitTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setDiaglogWriteWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWriteWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long DiaglogWritesTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal" ).getAccessor().getValue( this );
  }

  public void setDiaglogWritesTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWritesTotal DiaglogWritesTotal_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWritesTotal)TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal_elem" ).getAccessor().getValue( this );
  }

  public void setDiaglogWritesTotal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWritesTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long DirectReadReqs()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectReadReqs" ).getAccessor().getValue( this );
  }

  public void setDirectReadReqs$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadReqs" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadReqs DirectReadReqs_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadReqs)TYPE.get().getTypeInfo().getProperty( "DirectReadReqs_elem" ).getAccessor().getValue( this );
  }

  public void setDirectReadReqs_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadReqs param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadReqs_elem" ).getAccessor().setValue( this, param );
  }

  public Long DirectReadTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectReadTime" ).getAccessor().getValue( this );
  }

  public void setDirectReadTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadTime" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadTime DirectReadTime_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadTime)TYPE.get().getTypeInfo().getProperty( "DirectReadTime_elem" ).getAccessor().getValue( this );
  }

  public void setDirectReadTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long DirectReads()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectReads" ).getAccessor().getValue( this );
  }

  public void setDirectReads$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReads" ).getAccessor().setValue( this, param );
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReads DirectReads_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReads)TYPE.get().getTypeInfo().getProperty( "DirectReads_elem" ).getAccessor().getValue( this );
  }

  public void setDirectReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReads param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReads_elem" ).getAccessor().setValue( this, param );
  }

  public Long DirectWriteReqs()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().getValue( this );
  }

}
