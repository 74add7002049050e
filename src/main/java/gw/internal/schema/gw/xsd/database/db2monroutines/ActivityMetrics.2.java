package gw.internal.schema.gw.xsd.database.db2monroutines;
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
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvWaitTime;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

//
// Property accessors for the activity metrics. Each metric has a value getter,
// a value setter and element accessors that read and write the matching
// element through the type info.
//
public class ActivityMetrics extends XmlElement implements IXmlGeneratedClass 
{
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.ActivityMetrics" );
    }
  };

  public void setDirectWriteReqs$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_DirectWriteReqs DirectWriteReqs_elem()
  {
    return (ActivityLevelMetrics_DirectWriteReqs)TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWriteReqs_elem$( ActivityLevelMetrics_DirectWriteReqs param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().setValue( this, param );
  }

  public Long DirectWriteTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().getValue( this );
  }

  public void setDirectWriteTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_DirectWriteTime DirectWriteTime_elem()
  {
    return (ActivityLevelMetrics_DirectWriteTime)TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWriteTime_elem$( ActivityLevelMetrics_DirectWriteTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long DirectWrites()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().getValue( this );
  }

  public void setDirectWrites$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_DirectWrites DirectWrites_elem()
  {
    return (ActivityLevelMetrics_DirectWrites)TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWrites_elem$( ActivityLevelMetrics_DirectWrites param )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().setValue( this, param );
  }

  public Long DisabledPeds()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().getValue( this );
  }

  public void setDisabledPeds$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_DisabledPeds DisabledPeds_elem()
  {
    return (ActivityLevelMetrics_DisabledPeds)TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().getValue( this );
  }

  public void setDisabledPeds_elem$( ActivityLevelMetrics_DisabledPeds param )
  {
    TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().setValue( this, param );
  }

  public Long EvmonWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_EvmonWaitTime EvmonWaitTime_elem()
  {
    return (ActivityLevelMetrics_EvmonWaitTime)TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitTime_elem$( ActivityLevelMetrics_EvmonWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long EvmonWaitsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitsTotal$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_EvmonWaitsTotal EvmonWaitsTotal_elem()
  {
    return (ActivityLevelMetrics_EvmonWaitsTotal)TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitsTotal_elem$( ActivityLevelMetrics_EvmonWaitsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmMessageRecvVolume()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvVolume$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageRecvVolume FcmMessageRecvVolume_elem()
  {
    return (ActivityLevelMetrics_FcmMessageRecvVolume)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvVolume_elem$( ActivityLevelMetrics_FcmMessageRecvVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmMessageRecvWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageRecvWaitTime FcmMessageRecvWaitTime_elem()
  {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvWaitTime_elem$( ActivityLevelMetrics_FcmMessageRecvWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmMessageRecvsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvsTotal$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageRecvsTotal FcmMessageRecvsTotal_elem()
  {
    return (ActivityLevelMetrics_FcmMessageRecvsTotal)TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvsTotal_elem$( ActivityLevelMetrics_FcmMessageRecvsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmMessageSendVolume()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendVolume$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageSendVolume FcmMessageSendVolume_elem()
  {
    return (ActivityLevelMetrics_FcmMessageSendVolume)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendVolume_elem$( ActivityLevelMetrics_FcmMessageSendVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmMessageSendWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageSendWaitTime FcmMessageSendWaitTime_elem()
  {
    return (ActivityLevelMetrics_FcmMessageSendWaitTime)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendWaitTime_elem$( ActivityLevelMetrics_FcmMessageSendWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmMessageSendsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendsTotal$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmMessageSendsTotal FcmMessageSendsTotal_elem()
  {
    return (ActivityLevelMetrics_FcmMessageSendsTotal)TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendsTotal_elem$( ActivityLevelMetrics_FcmMessageSendsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmRecvVolume()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmRecvVolume$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmRecvVolume FcmRecvVolume_elem()
  {
    return (ActivityLevelMetrics_FcmRecvVolume)TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvVolume_elem$( ActivityLevelMetrics_FcmRecvVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmRecvWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmRecvWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmRecvWaitTime FcmRecvWaitTime_elem()
  {
    return (ActivityLevelMetrics_FcmRecvWaitTime)TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvWaitTime_elem$( ActivityLevelMetrics_FcmRecvWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmRecvsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmRecvsTotal$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmRecvsTotal FcmRecvsTotal_elem()
  {
    return (ActivityLevelMetrics_FcmRecvsTotal)TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvsTotal_elem$( ActivityLevelMetrics_FcmRecvsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmSendVolume()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmSendVolume" ).getAccessor().getValue( this );
  }

  public void setFcmSendVolume$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendVolume" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmSendVolume FcmSendVolume_elem()
  {
    return (ActivityLevelMetrics_FcmSendVolume)TYPE.get().getTypeInfo().getProperty( "FcmSendVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendVolume_elem$( ActivityLevelMetrics_FcmSendVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendVolume_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmSendWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmSendWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmSendWaitTime FcmSendWaitTime_elem()
  {
    return (ActivityLevelMetrics_FcmSendWaitTime)TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendWaitTime_elem$( ActivityLevelMetrics_FcmSendWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmSendsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmSendsTotal$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmSendsTotal FcmSendsTotal_elem()
  {
    return (ActivityLevelMetrics_FcmSendsTotal)TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendsTotal_elem$( ActivityLevelMetrics_FcmSendsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmTqRecvVolume()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvVolume$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmTqRecvVolume FcmTqRecvVolume_elem()
  {
    return (ActivityLevelMetrics_FcmTqRecvVolume)TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvVolume_elem$( ActivityLevelMetrics_FcmTqRecvVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmTqRecvWaitTime()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvWaitTime$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime" ).getAccessor().setValue( this, value );
  }

  public ActivityLevelMetrics_FcmTqRecvWaitTime FcmTqRecvWaitTime_elem()
  {
    return (ActivityLevelMetrics_FcmTqRecvWaitTime)TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvWaitTime_elem$( ActivityLevelMetrics_FcmTqRecvWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  public Long FcmTqRecvsTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "FcmTqRecvsTotal" ).getAccessor().getValue( this );
  }

  
}
