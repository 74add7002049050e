/*
 * Owns the message destinations built from the messaging configuration, keyed by destination ID,
 * and offers per-destination suspend, resume, restart, wake-up and flush operations. doStart runs
 * its steps in a fixed order. It validates and creates every destination, then creates the timer
 * and schedules a retry task for each stored message with status 4 and a set retry time. It then
 * starts the destinations and finally works out which Message columns are left out when messages
 * are copied to MessageHistory. Lookups and replacements in the destination map go through lock,
 * and createRetryTask depends on the timer that doStart creates and doStop cancels.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.AbstractSingletonComponent;

import gw.api.messaging.MessageProcessingDirection;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWLifecycleException;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.messaging.typekey.MessageDestinationStatus;
import gw.pl.util.StaticInt;
import gw.plugin.messaging.InitializationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.StringUtils;

public class QPlexor extends AbstractSingletonComponent
{
  // destinations
  private Map<Integer, MessageDestination> _destinations;

  /**
   * Names of Message columns not copied into MessageHistory; empty until doStart fills it, and
   * while empty skipCopyMessageField works the answer out per name instead.
   */
  private List<String> messageColumnsToSkip = new ArrayList<String>(2);

  /**
   * Created in createTimerAndTasks and cancelled in doStop; every task from createRetryTask runs
   * on this timer's thread.
   */
  private Timer timer;

  /**
   * Guards lookups, inserts and removals on _destinations.
   */
  private Object lock = new Object();

  private QPlexor()
  {
  }

  public static void init()
  {
    // Registers a new instance as the shared one that the static skipCopyMessageField and the
    // forwarding proxy reach through PLDependencies.
    PLDependencies.setQPlexor(new QPlexor());
  }

  /**
   * Suspends both directions of the destination; an unknown ID, or a call before the destinations
   * exist, raises IllegalArgumentException rather than being ignored.
   */
  public void suspendDestination ( int destID )
  {
    MessageDestination destination = getDestination ( destID );
    if ( destination == null )
    {
      throw new IllegalArgumentException ( "Could not find destination with id " + destID );
    }
    destination.suspend ( MessageProcessingDirection.both );
  }

  public void resumeDestination ( int destID )
  {
    MessageDestination destination = getDestination ( destID );
    if ( destination == null )
    {
      throw new IllegalArgumentException ( "Could not find destination with id " + destID );
    }
    destination.resume ( MessageProcessingDirection.both );
  }

  public String getDestinationName( int destID ) {
    MessageDestination d = getDestination(destID);
    return d != null ? d.getName() : null ;  // returns null if destination was not found for the given id
  }

  public MessageDestinationStatus getDestinationStatus ( int destID )
  {
    return getDestination ( destID ).getStatus();
  }

  public String getDestinationStatusString ( int destID )
  {
    MessageDestinationStatus status = getDestinationStatus ( destID );
    return status.getDescription();
  }

  /**
   * Flushes each destination in turn, iterating the live values view of the destination map.
   */
  public void flush ()
  {
    Collection<MessageDestination> destinations = getDestinations();
    for ( MessageDestination destination : destinations )
    {
      destination.flush();
    }
  }

  /**
   * Builds a fresh map and validates each configured destination before constructing it. The three
   * plugin-name sets span the whole loop, so a plugin reused by a later destination is noticed.
   * The first invalid config throws, leaving the destinations before it in the map.
   */
  void createDestinations ( ) throws GWLifecycleException
  {
    _destinations = new HashMap<Integer, MessageDestination> ();

    HashSet<String> requestPlugins = new HashSet<String>();
    HashSet<String> transportPlugins = new HashSet<String>();
    HashSet<String> replyPlugins = new HashSet<String>();

    DestinationConfig[] destConfig = PLDependencies.getMessagingConfiguration().getDestinations();
    synchronized( lock )
    {
      for ( DestinationConfig config : destConfig )
      {
        validateDestination ( config, transportPlugins, requestPlugins, replyPlugins );
        MessageDestination dest = new MessageDestination ( config );
        _destinations.put( StaticInt.get(config.getDestID()), dest );
      }
    }
  }

  /**
   * Plugin reuse only logs a warning; an invalid ID, a blank name or an unacceptable primary
   * entity throws GWLifecycleException.
   */
  void validateDestination ( DestinationConfig config,
                             Set<String> transportPlugins,
                             Set<String> requestPlugins,
                             Set<String> replyPlugins )
    throws GWLifecycleException
  {
    checkForDuplicatePlugin ( requestPlugins, config.getRequestPlugin(), "request" );
    checkForDuplicatePlugin ( transportPlugins, config.getTransportPlugin(), "transport" );
    checkForDuplicatePlugin ( replyPlugins, config.getReplyPlugin(), "reply" );

    // Destination ID must be a valid value
    if ( !config.isDestinationIdValid() )
    {
      throw new GWLifecycleException( "The destination id is invalid: " + config.getDestID()
                                      + ".  It does not fall within the valid range of 0 to 63." );
    }

    // Destination name must be set
    if ( StringUtils.isBlank ( config.getName() ) )
    {
      throw new GWLifecycleException( "The destination with id " + config.getDestID()
                                      + " does not have a destination name defined.  Please provide a destination name." );
    }

    // Make sure primary entity is either unset, the default primary object type, or one of the alternative types
    String entityName = config.getPrimaryEntity();
    if ( entityName != null && entityName.length() > 0 )
    {
      // A name that resolves to nothing or to a non-entity type fails the instanceof test and is
      // rejected; an entity type must also be the default primary object type or one of the
      // alternatives.
      IType type = TypeSystem.getByFullNameIfValid( "entity." + entityName );
      if ( ( !( type instanceof IEntityType ) )
        ||
        !( type.equals( PLDependencies.getMessagingHelper().getDefaultPrimaryObjectType() )
          || PLDependencies.getMessagingHelper().getAlternativePrimaryObjectTypes().contains( type ) ) )
      {
        throw new GWLifecycleException( "The destination with id " + config.getDestID()
          + " has invalid primary entity " + entityName );
      }
    }
  }

  private void checkForDuplicatePlugin ( Set<String> plugins, String plugin, String pluginType )
  {
    if ( plugin != null )
    {
      // Set.add returns false when an earlier destination in this pass already declared the same
      // plugin; null plugins are never recorded.
      if ( ! plugins.add ( plugin ) )
      {
        PLLoggerCategory.MESSAGING.warn(
          "The " + pluginType + " plugin " + plugin + " is already used by another destination.  Please check your configuration to ensure this is intentional." );
      }
    }
  }

  void startDestinations ()
  {
    for ( MessageDestination destination : getDestinations() )
    {
      destination.start();
    }
  }

  void stopDestinations ()
  {
    for ( MessageDestination destination : getDestinations() )
    {
      // Each shutdown is guarded on its own so one failing destination doesn't keep the rest from
      // shutting down.
      try 
      {
        destination.shutdown();
      } catch ( Throwable t ) 
      {
        PLLoggerCategory.SERVER_RUNLEVEL.error( "Error shutting down destination.", t);
      }
    }
  }


  /**
   * Only acts when the destination reports shutdown status: it swaps in a new destination built
   * from the same config and starts it. In any other status nothing changes.
   */
  void restartDestination ( int destID )
    throws GWLifecycleException
  {
    MessageDestination oldDest = getDestination ( destID );
    if ( oldDest.getStatus() == MessageDestinationStatus.TC_SHUTDOWN.get() )
    {
      synchronized( lock )
      {
        _destinations.remove( oldDest.getDestID() );
      }
      MessageDestination newDest = new MessageDestination ( oldDest.getConfig() );
      synchronized( lock )
      {
        _destinations.put ( newDest.getDestID(), newDest );
      }
      newDest.start();
    }
  }

  @Override
  public void doStart()
    throws GWLifecycleException
  {
    PLLoggerCategory.SERVER_RUNLEVEL.info( "Starting QPlexor..." );

    createDestinations();

    // The timer must exist before any createRetryTask call, since createRetryTask schedules on it.
    createTimerAndTasks();

    startDestinations();

    // Runs last; until it finishes, messageColumnsToSkip is empty and skipCopyMessageField falls
    // back to per-name checks.
    checkMessageAndMessageHistoryTableColumns();

    PLLoggerCategory.SERVER_RUNLEVEL.info( "QPlexor started" );
  }

  @Override
  public void doStop()
    throws GWLifecycleException
  {
    PLLoggerCategory.SERVER_RUNLEVEL.info( "Stopping QPlexor..." );

    stopDestinations();

    cancelTimerAndTasks();

    PLLoggerCategory.SERVER_RUNLEVEL.info( "QPlexor stopped" );
  }

  /**
   * Tells whether a Message property is left out when copying to MessageHistory. Example: the ID
   * or public ID property makes skipField return null, which maps to true, and a property that
   * MessageHistory also has gives false. Once the skip list is filled, membership in it gives the
   * same answers.
   */
  public static boolean skipCopyMessageField( String name )
  {
    if ( PLDependencies.getQPlexor() == null || PLDependencies.getQPlexor().messageColumnsToSkip.isEmpty() )
    {

      Boolean result = skipField( name );
      return result == null ? true : result;

    }
    else
    {
      return PLDependencies.getQPlexor().messageColumnsToSkip.contains( name );
    }

  }

  /**
   * Three-way answer: null for the ID and public ID properties, true for a name MessageHistory has
   * no property for, false otherwise.
   */
  private static Boolean skipField( String name ) {
    if ( ( name.equals( Message.ID_PROP.get().getName() ) != false ) || ( name.equals( Message.PUBLICID_DYNPROP.getPropertyName().toString() ) != false ) )
    {
      return null;
    }
    else
    if (MessageHistory.TYPE.get().getTypeInfo().getProperty( name ) == null)
    {

      return true;
    }
    else
    {
      return false;
    }
  }

  public MessageDestination getDestination ( int destID )
  {
    if ( _destinations == null )
    {
      return null;
    }
    else
    {
      MessageDestination destination;
      synchronized( lock )
      {
        destination = _destinations.get ( StaticInt.get( destID ) );
      }
      return destination;
    }
  }

  /**
   * Schedules a one-shot retry of the message on the shared timer at scheduleTime; with
   * java.util.Timer a time already past runs the task as soon as possible. The task is returned so
   * the caller can cancel it.
   */
  public TimerTask createRetryTask( final long messageId, Date scheduleTime )
  {
    final TimerTask task = new TimerTask() {
      public void run()
      {
        Thread.currentThread().setName("Automated message retry task");
        ProfilerFrame frame = Profiler.push(ProfilerTag.AUTOMATED_MESSAGE_RETRY);
        try
        {
          PLDependencies.getMessagingHelper().retryMessage(messageId);
        }
        catch ( Throwable t )
        {
          // Catching Throwable keeps the timer's single thread alive; an exception escaping a
          // TimerTask would end that thread and every later retry with it.
          PLLoggerCategory.MESSAGING.error( "Error retrying message " + messageId + ".", t );
        }
        finally
        {
          // Popped in finally so the profiler stack stays balanced whether the retry succeeds or
          // fails.
          Profiler.pop(frame);
        }
      }
    };
    timer.schedule( task, scheduleTime );
    return task;
  }

  /**
   * The ID must refer to an existing destination; its writer is woken directly.
   */
  public void notifyDestination( int destinationID )
  {
    MessageDestination destination = getDestination( destinationID );
    destination.getWriter().wakeup();
  }
  
  /**
   * Unknown IDs are ignored here, unlike in suspendDestination.
   */
  public void suspendReply( int destinationID )
  {
    MessageDestination dest = getDestination(destinationID);
    if (dest != null)
    {
      dest.getReplyPlugin().suspend();
    }
  }

  public void resumeReply( int destinationID ) throws InitializationException {
    MessageDestination dest = getDestination(destinationID);
    if (dest != null)
    {
      dest.getReplyPlugin().resume();
    }
  }

  /**
   * Walks the Message properties and records in messageColumnsToSkip the ID and public ID
   * properties plus every property missing from MessageHistory, warning only for the latter.
   */
  private void checkMessageAndMessageHistoryTableColumns()
  {
    Iterator i = ((IEntityTypeInternal) Message.TYPE.get() ).getDMFileProperties();
    while ( i.hasNext() )
    {
      IEntityPropertyInfo property = (IEntityPropertyInfo) i.next();
      String name = property.getName();
      Boolean skipField = skipField( name );
      if ( skipField == null )
      {

        messageColumnsToSkip.add( name );
      }
      else
      if ( skipField )
      {
        PLLoggerCategory.MESSAGING.warn( "Column " + name +
          " is defined in Message but not in MessageHistory." +
          "  The column will be skipped when inactive messages are moved to the message history table." );
        messageColumnsToSkip.add( name );
      }
    }
  }

  /**
   * Returns the map's live values view, not a copy; createDestinations must have run first.
   */
  public Collection<MessageDestination> getDestinations()
  {
    return _destinations.values();
  }

  private void createTimerAndTasks()
  {
    timer = new Timer();
    QueryImpl<Message> q = new QueryImpl<Message>( Message.TYPE.get() );
    // Selects messages whose status equals 4 and whose retry time is set, then rebuilds a retry
    // task for each at its stored retry time.
    q.getPrimaryTableObject().getRestriction()
      .compareEquals( Message.STATUS_PROP.get(), 4, false );
    q.getPrimaryTableObject().getRestriction()
      .compare( Message.RETRYTIME_PROP.get(), Relop.NE_RELOP, null, false );
    Iterator i = q.getProcessor().iterator();
    while ( i.hasNext() )
    {
      Message msg = (Message) i.next();
      createRetryTask( msg.getID().getValue(), msg.getRetryTime() );
    }
  }

  private void cancelTimerAndTasks()
  {
    // The null check covers a stop when createTimerAndTasks never ran; cancelling discards every
    // task still scheduled.
    if ( timer != null )
    {
      timer.cancel();
    }
  }

}
