package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsModified;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsRead;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsReturned;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RqstsCompletedTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SortOverflows;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SpacemappageReclaimWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ThreshViolations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppCommits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRollbacks;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRqstTime;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Accessors for the system-level metric properties, each a value getter and setter plus an
 * element getter and setter that read and write through the type's property accessors.
 */
public class SystemLevelMetrics extends AnyType implements IXmlGeneratedClass
{
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics" );
    }
  };

  @SuppressWarnings({"UnusedDeclaration"})
  public Long PrefetchWaits()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "PrefetchWaits" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setPrefetchWaits$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "PrefetchWaits" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_PrefetchWaits PrefetchWaits_elem()
  {
    return (SystemLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getProperty( "PrefetchWaits_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setPrefetchWaits_elem$( SystemLevelMetrics_PrefetchWaits param )
  {
    TYPE.get().getTypeInfo().getProperty( "PrefetchWaits_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long ReclaimWaitTime()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "ReclaimWaitTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setReclaimWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "ReclaimWaitTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_ReclaimWaitTime ReclaimWaitTime_elem()
  {
    return (SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getProperty( "ReclaimWaitTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setReclaimWaitTime_elem$( SystemLevelMetrics_ReclaimWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "ReclaimWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long Release()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "Release" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRelease$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "Release" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long RowsModified()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "RowsModified" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsModified$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsModified" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_RowsModified RowsModified_elem()
  {
    return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getProperty( "RowsModified_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsModified_elem$( SystemLevelMetrics_RowsModified param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsModified_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long RowsRead()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "RowsRead" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsRead$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsRead" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_RowsRead RowsRead_elem()
  {
    return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getProperty( "RowsRead_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsRead_elem$( SystemLevelMetrics_RowsRead param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsRead_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long RowsReturned()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "RowsReturned" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsReturned$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsReturned" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_RowsReturned RowsReturned_elem()
  {
    return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getProperty( "RowsReturned_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsReturned_elem$( SystemLevelMetrics_RowsReturned param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsReturned_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long RqstsCompletedTotal()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "RqstsCompletedTotal" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRqstsCompletedTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "RqstsCompletedTotal" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_RqstsCompletedTotal RqstsCompletedTotal_elem()
  {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getProperty( "RqstsCompletedTotal_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRqstsCompletedTotal_elem$( SystemLevelMetrics_RqstsCompletedTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "RqstsCompletedTotal_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long SortOverflows()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "SortOverflows" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setSortOverflows$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "SortOverflows" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_SortOverflows SortOverflows_elem()
  {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getProperty( "SortOverflows_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setSortOverflows_elem$( SystemLevelMetrics_SortOverflows param )
  {
    TYPE.get().getTypeInfo().getProperty( "SortOverflows_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long SpacemappageReclaimWaitTime()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "SpacemappageReclaimWaitTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setSpacemappageReclaimWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "SpacemappageReclaimWaitTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_SpacemappageReclaimWaitTime SpacemappageReclaimWaitTime_elem()
  {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getProperty( "SpacemappageReclaimWaitTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setSpacemappageReclaimWaitTime_elem$( SystemLevelMetrics_SpacemappageReclaimWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "SpacemappageReclaimWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipRecvVolume()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipRecvVolume" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvVolume$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvVolume" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipRecvVolume TcpipRecvVolume_elem()
  {
    return (SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getProperty( "TcpipRecvVolume_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvVolume_elem$( SystemLevelMetrics_TcpipRecvVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvVolume_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipRecvWaitTime()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipRecvWaitTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvWaitTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipRecvWaitTime TcpipRecvWaitTime_elem()
  {
    return (SystemLevelMetrics_TcpipRecvWaitTime) TYPE.get().getTypeInfo().getProperty( "TcpipRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvWaitTime_elem$( SystemLevelMetrics_TcpipRecvWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipRecvsTotal()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipRecvsTotal" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvsTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvsTotal" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipRecvsTotal TcpipRecvsTotal_elem()
  {
    return (SystemLevelMetrics_TcpipRecvsTotal) TYPE.get().getTypeInfo().getProperty( "TcpipRecvsTotal_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvsTotal_elem$( SystemLevelMetrics_TcpipRecvsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvsTotal_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipSendVolume()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipSendVolume" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendVolume$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendVolume" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipSendVolume TcpipSendVolume_elem()
  {
    return (SystemLevelMetrics_TcpipSendVolume) TYPE.get().getTypeInfo().getProperty( "TcpipSendVolume_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendVolume_elem$( SystemLevelMetrics_TcpipSendVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendVolume_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipSendWaitTime()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipSendWaitTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendWaitTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipSendWaitTime TcpipSendWaitTime_elem()
  {
    return (SystemLevelMetrics_TcpipSendWaitTime) TYPE.get().getTypeInfo().getProperty( "TcpipSendWaitTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendWaitTime_elem$( SystemLevelMetrics_TcpipSendWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipSendsTotal()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipSendsTotal" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendsTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendsTotal" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipSendsTotal TcpipSendsTotal_elem()
  {
    return (SystemLevelMetrics_TcpipSendsTotal) TYPE.get().getTypeInfo().getProperty( "TcpipSendsTotal_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendsTotal_elem$( SystemLevelMetrics_TcpipSendsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendsTotal_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long ThreshViolations()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "ThreshViolations" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setThreshViolations$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "ThreshViolations" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_ThreshViolations ThreshViolations_elem()
  {
    return (SystemLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getProperty( "ThreshViolations_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setThreshViolations_elem$( SystemLevelMetrics_ThreshViolations param )
  {
    TYPE.get().getTypeInfo().getProperty( "ThreshViolations_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TotalActTime()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TotalActTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalActTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalActTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TotalActTime TotalActTime_elem()
  {
    return (SystemLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getProperty( "TotalActTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalActTime_elem$( SystemLevelMetrics_TotalActTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalActTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TotalActWaitTime()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TotalActWaitTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalActWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalActWaitTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TotalActWaitTime TotalActWaitTime_elem()
  {
    return (SystemLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getProperty( "TotalActWaitTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalActWaitTime_elem$( SystemLevelMetrics_TotalActWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalActWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TotalAppCommits()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TotalAppCommits" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalAppCommits$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalAppCommits" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TotalAppCommits TotalAppCommits_elem()
  {
    return (SystemLevelMetrics_TotalAppCommits) TYPE.get().getTypeInfo().getProperty( "TotalAppCommits_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalAppCommits_elem$( SystemLevelMetrics_TotalAppCommits param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalAppCommits_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TotalAppRollbacks()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TotalAppRollbacks" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalAppRollbacks$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalAppRollbacks" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TotalAppRollbacks TotalAppRollbacks_elem()
  {
    return (SystemLevelMetrics_TotalAppRollbacks) TYPE.get().getTypeInfo().getProperty( "TotalAppRollbacks_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalAppRollbacks_elem$( SystemLevelMetrics_TotalAppRollbacks param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalAppRollbacks_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TotalAppRqstTime()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "TotalAppRqstTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalAppRqstTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalAppRqstTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TotalAppRqstTime TotalAppRqstTime_elem()
  {
    return (SystemLevelMetrics_TotalAppRqstTime) TYPE.get().getTypeInfo().getProperty( "TotalAppRqstTime_elem" ).getAccessor().getValue( this );
  }
}
