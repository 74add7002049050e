package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.ParameterAccess;
import com.elnovio.pl.system.server.ParameterAccessImpl;

import gw.api.messaging.MessageProcessingDirection;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerCategory;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.typekey.MessageDestinationStatus;
import gw.pl.persistence.core.Bundle;
import gw.plugin.PluginCallbackHandler;
import gw.plugin.messaging.InitializationException;
import gw.plugin.messaging.MessageReply;
import gw.plugin.messaging.MessageRequest;
import gw.plugin.messaging.MessageTransport;

import org.apache.commons.lang.StringUtils;

import static gw.api.messaging.MessageProcessingDirection.both;
import static gw.api.messaging.MessageProcessingDirection.inbound;
import static gw.api.messaging.MessageProcessingDirection.outbound;

/**
 * Runtime handle for one configured messaging destination. It owns the writer plus the request,
 * transport and reply plugins, and tracks suspension per direction; _suspendDirection is null when
 * running, inbound or outbound when partly suspended, and both when fully suspended.
 */
public class MessageDestination {

  /**
   * A reference to the MessageWriter for this destination.
   */
  protected MessageWriter _writer;

  /**
   * Static information about this destination -- changes to this information
   * would require restarting the server.
   */
  protected DestinationConfig _destConfig;

  protected MessageRequest _request;

  protected MessageReply _reply;
  
  protected MessageTransport _transport;
  
  /**
   * Guards _suspendDirection and _workInProcess so the status queries see a consistent pair with
   * suspend and resume.
   */
  private final Object _controlLock = new Object();
  
  private MessageProcessingDirection _suspendDirection = null;
  
  /**
   * Non-null only while a suspend or resume is under way; getStatus reports it in place of the
   * computed status.
   */
  private MessageDestinationStatus _workInProcess = null;
  
  private IEntityType _entityType;
  
  /**
   * Static class for a "no-op" reply processor -- used for destinations that
   * are not asynchronous.
   *
   */
  static class MessageReplyNullImpl implements MessageReply  {

    @Override
    public void initTools(PluginCallbackHandler callBackHandler, gw.plugin.messaging.MessageFinder msgFinder) {
    }

    @Override
    public void setDestinationID(int param) {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void suspend() {
    }

    @Override
    public void resume() {
    }

  }
  
  /**
   * Static class for a "no-op" request processor.
   *
   */
  static class MessageRequestNullImpl implements MessageRequest  {

    @Override
    public String beforeSend(Message message) throws Exception {
      return message.getPayload();
    }

    @Override
    public void afterSend(Message message) throws Exception {      
    }

    @Override
    public void setDestinationID(int param) {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void suspend() {
    }

    @Override
    public void resume() {
    }

  }  

  /**
   * A shut-down destination counts as neither suspended nor resumed. Asking about "both" is true
   * only when the whole destination is suspended.
   */
  boolean isSuspended(MessageProcessingDirection direction) {
    synchronized (_controlLock) {
      if (_writer.isShutdown()) {
        return false; // not suspended if shutdown
      }
      if (_suspendDirection == null) {
        return false;
      }
      if (_suspendDirection == both) {
        // The whole destination is suspended, so it is
        // suspended in any requested direction.
        return true;
      }
      if (direction == both) {
        // Only one direction is suspended, so the
        // destination is not suspended in both directions.
        return false;
      }
      return direction == _suspendDirection; // is it requested result
    }
  }

  /**
   * True when the requested direction is running. For "both", true only when nothing is suspended;
   * a partial suspension makes "both" false.
   */
  boolean isResumed(MessageProcessingDirection direction) {
    synchronized (_controlLock) {
      if (_writer.isShutdown()) {
        return false; // not resumed if shutdown
      }
      if (_suspendDirection == null) {
        return true; // not suspended in any direction
      }
      if (_suspendDirection == both) {
        // The whole destination is suspended, so it is
        // not resumed in any direction.
        return false;
      }
      if (direction == both) {
        // One direction is still suspended, so the
        // destination is not resumed in both directions.
        return false;
      }
      return direction != _suspendDirection; // is it requested result
    }
  }

  /**
   * Plugins are loaded here, so a disabled or missing plugin fails construction with
   * GWLifecycleException.
   */
  protected MessageDestination(DestinationConfig destConfig) throws GWLifecycleException {
    _destConfig = destConfig;
    initializePlugins();
  }

  public int getDestID() {
    return _destConfig.getDestID();
  }

  public String getName() {
    return _destConfig.getName();
  }

  /**
   * The type is resolved once and cached. When the config names no primary entity, null is always
   * returned and nothing is cached.
   */
  public IEntityType getOverridePrimaryObjectType() {
    if (_destConfig.getPrimaryEntity() == null) {
      return null;
    }
    if (_entityType == null) {
      _entityType = (IEntityType) TypeSystem.getByFullName("entity." + _destConfig.getPrimaryEntity());
    }
    return _entityType;
  }

  /**
   * Obtains the current status for the message writer thread associated
   * with this destination.  Status is determined based on current state
   * and the state of the writer thread.
   *
   * @return  current status.
   */
  public MessageDestinationStatus getStatus() {
    synchronized (_controlLock) {
      // Priority order: in-progress work, then shutdown, then the suspend direction, then writer
      // retrying, else started.
      MessageDestinationStatus description = MessageDestinationStatus.TC_STARTED.get();
      if (_workInProcess != null) {
        return _workInProcess;
      }
      if (_writer.isShutdown()) {
        description = MessageDestinationStatus.TC_SHUTDOWN.get();
      } else if (_suspendDirection != null) {
        if (_suspendDirection == both) {
          description = MessageDestinationStatus.TC_SUSPENDED.get();
        } else if (_suspendDirection == inbound) {
          description = MessageDestinationStatus.TC_SUSPENDEDINBOUND.get();
        } else {
          description = MessageDestinationStatus.TC_SUSPENDEDOUTBOUND.get();
        }
      } else if (_writer.isSuspended()) {
        assert _suspendDirection != null;
      } else if (_writer.isAwaitingRetry()) {
        description = MessageDestinationStatus.TC_RETRYING.get();
      }
      return description;
    }
  }

  public MessageProcessingDirection getSuspendedStatus() {
    synchronized (_controlLock) {
      return _suspendDirection;
    }
  }

  MessageWriter getWriter() {
    return _writer;
  }

  /**
   * The persisted Destination<id>_Suspend parameter decides the initial state. If plugin resume
   * fails, the destination starts fully suspended instead of aborting startup.
   */
  final void start () {
    //Get the suspension flag for this destination, defaulting to false
    ParameterAccess params = PLDependencies.getParameterAccess();
    boolean suspended = params.getParameterBoolean(getDestinationSuspendParameterName(), false);

    if (!suspended) {
      try {
        // Resume before any threads can start processing if it was not already suspended.
        resumePlugins();
      } catch (InitializationException e) {
        LoggerCategory.MESSAGING.error("Failed to start plugins, suspending destination: " + getName(), e);
        suspended = true;
        _suspendDirection = both;
      }
    } else {
      _suspendDirection = both;
    }

    PLLoggerCategory.SERVER_RUNLEVEL.info("Starting message destination " +
        getDestID() + ": " + getName() + (suspended ? " in suspended state" : "") +
        " (" + _destConfig.getNumSenderThreads() + " sender threads).");

    // Destination 65 is excluded from the warning about having no events.
    if (_destConfig.getDestID() != 65 && !_destConfig.hasEvents()) {
      PLLoggerCategory.MESSAGING.warn("The destination (id=" + _destConfig.getDestID() + ") " +
          "has not registered for any events and therefore will not receive any messages.  " +
          "This is Ok if this destination is only used by a workflow step."
      );
    }

    //Tells the writer to start
    _writer.start(suspended);
  }

  /**
   * Stops sender thread and prevents future attempts to send
   */
  void shutdown() {
    //Tells the writer to shutdown
    _writer.shutdown();

    // And shutdown our tools.
    _transport.shutdown();
    _reply.shutdown();
    _request.shutdown();
  }

  /**
   * Returns false if the resume is ignored. A resume opposite to an existing partial suspension is
   * refused; resuming one direction out of "both" leaves the other suspended. A plugin failure
   * becomes a RuntimeException and leaves the suspend state unchanged.
   */
  boolean resume(MessageProcessingDirection direction) {
    boolean resumeOutbound;
    boolean resumeInbound;
    try {
      checkStateAndDirection(direction);
      synchronized (_controlLock) {
        if (_suspendDirection == null) {
          return false;  // resume ignored, not suspended.
        }
        // Do not attempt a partial resume if partially suspended in the other direction.
        // Suspend or resume both for a complete suspend and restart.
        if (_suspendDirection == inbound && direction == outbound ||
            _suspendDirection == outbound && direction == inbound) {
          return false; // resume ignored, partial suspension exists in opposite direction
        }
        // The partial resume
        // Resume sender plugin only if destination is not suspended in inbound direction
        // or if resumed direction is in both directions.
        resumeOutbound = appliesToOutbound(direction) &&
            _suspendDirection != inbound;
        // Resume "reply" plugin only if destination is not suspended in outbound direction
        // or if resumed direction is in both directions.
        resumeInbound = appliesToInbound(direction) &&
            _suspendDirection != outbound;
        // This is set outside the lock's later release, so plugin calls run without holding
        // _controlLock; the finally block always clears it.
        _workInProcess = MessageDestinationStatus.TC_RESUMING.get();
      }
      try {
        if (resumeOutbound) {
          _request.resume();
          _transport.resume();
        }
        if (resumeInbound) {
          _reply.resume();
        }
      } catch (InitializationException e) {
        LoggerCategory.MESSAGING.error("Failed to resume destination: " + getName(), e);
        throw new RuntimeException(e);
      }
      // The writer resumes only after every plugin resumed, so sending never restarts against a
      // failed plugin.
      if (resumeOutbound) {
        _writer.resume();
      }

      // reflect new suspend status...  Must be done after we know we can actually resume
      synchronized (_controlLock) {
        if (_suspendDirection == both && direction != both) {
          // Now we have partial suspension rather than both suspended.
          if (direction == outbound) {
            _suspendDirection = inbound;
          } else {
            _suspendDirection = outbound;
          }
        } else {
          _suspendDirection = null; // The entire destination is now running, no longer under suspend.
        }
      }
      // Only a complete resume clears the persisted flag, because a restart restores only
      // all-or-nothing suspension.
      if (_suspendDirection == null) {
        persistSuspendState(false); // Change persisted suspend state if we completely resumed
      }
    } finally {
      _workInProcess = null;
    }
    return true;
  }

  /**
   * Returns false for a duplicate suspend or when already fully suspended. Suspending the other
   * direction while one is suspended turns the state into "both". The persisted flag is always set
   * true, even for a partial suspend.
   */
  boolean suspend(MessageProcessingDirection direction) {
    try {
      checkStateAndDirection(direction);
      boolean suspendOutbound;
      boolean suspendInbound;
      synchronized (_controlLock) {
        if (_suspendDirection != null &&
            (_suspendDirection == direction || // Duplicate suspend request
            _suspendDirection == both)) {  // already suspended in both directions
          return false;                 // suspend ignored, same direction or both used for previous suspend.
        }
        // The partial suspend
        // Suspend sender plugin only if destination is not already suspended in outbound direction
        // or it has never been suspended.
        suspendOutbound = (_suspendDirection == null ||
            _suspendDirection != outbound);

        // Suspend "reply" plugin only if destination is not already suspended in inbound direction
        // or it has never been suspended.
        suspendInbound = (_suspendDirection == null ||
            _suspendDirection != inbound);
        _workInProcess = MessageDestinationStatus.TC_SUSPENDING.get();
      }
      // The writer is suspended before its plugins, so no sends reach a transport that is being
      // suspended.
      if (appliesToOutbound(direction) && suspendOutbound) {
        _writer.suspend();
        _transport.suspend();
        _request.suspend();
      }
      if (appliesToInbound(direction) && suspendInbound) {
        _reply.suspend();
      }
      // reflect new suspend status...  Must be done after we know we can actually suspend
      synchronized (_controlLock) {
        if (_suspendDirection == null) {
          _suspendDirection = direction;
        } else {
          _suspendDirection = both;
        }
      }
      persistSuspendState(true); // Change persisted suspend state
    } finally {
      _workInProcess = null;
    }
    return true;
  }

  void flush() {
    // Waits at most 60000 ms, one minute, for the writer to drain.
    _writer.waitUntilEmpty(60000L);
  }

  protected String getDestinationSuspendParameterName() {
    return "Destination" + getDestID() + "_Suspend";
  }

  /**
   * Commits in its own bundle. A failure is only logged, so the in-memory state may differ from
   * what a restart restores.
   */
  void persistSuspendState(final boolean suspended) {
    try {
      final Bundle bundle = new EntityBundleImpl();
      final ParameterAccessImpl params = (ParameterAccessImpl) PLDependencies.getParameterAccess();
      params.setParameterBoolean(bundle, getDestinationSuspendParameterName(), suspended);
      bundle.commit();
    } catch (Exception e) {
      LoggerCategory.MESSAGING.error("Failed to persist the suspended state for destination " + getDestID() + " to " + suspended + ".  The destination may not be started in the correct state when the messaging engine or the server is restarted.", e);
    }
  }

  /**
   * Returns the instances static destination configuration.
   * @return the configuration used to build this instance.
   */
   public DestinationConfig getConfig() {
    return _destConfig;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + ":DestId=" + (_destConfig != null ? _destConfig.getDestID() : "null");
  }

  boolean isRequestNullPlugin() {
    return _request instanceof MessageRequestNullImpl;
  }
  
  boolean isReplyNullPlugin() {
    return _reply instanceof MessageReplyNullImpl;
  }
  
  protected MessageReply getReplyPlugin() {
    return _reply;
  }

  protected MessageRequest getRequest() {
    return _request;
  }

  protected MessageTransport getTransport() {
    return _transport;
  }

  /**
   * Order matters at startup: request and transport resume before reply.
   */
  protected void resumePlugins() throws InitializationException {
    _request.resume();
    _transport.resume();
    _reply.resume();
  }
  
  // Only called at instance construction.
  private void initializePlugins() throws GWLifecycleException {
    try {
      String name = _destConfig.getTransportPlugin();
      if (!PLDependencies.getPluginConfig().isPluginEnabled(name)) {
        throw new GWLifecycleException("Plugin is disabled for " + name);
      }
      _transport = (MessageTransport) PLDependencies.getPluginConfig().getPlugin(name);
      _transport.setDestinationID(getDestID());
    } catch (PluginException e) {
      throw new GWLifecycleException("Unable to load transport plugin for destination: " + _destConfig.getName(), e);
    }
    try {
      if (!StringUtils.isBlank(_destConfig.getRequestPlugin())) {
        _request = (MessageRequest) PLDependencies.getPluginConfig().getPlugin(_destConfig.getRequestPlugin());
      } else {
        _request = new MessageRequestNullImpl();
      }
      _request.setDestinationID(getDestID());
    } catch (PluginException e) {
      throw new GWLifecycleException("Unable to load request plugin for destination: " + _destConfig.getName(), e);
    }
    _writer = new MessageWriter(this);
    try {
      if (hasReplyPluginDefined()) {
        _reply = (MessageReply) PLDependencies.getPluginConfig().getPlugin(_destConfig.getReplyPlugin());
        final PluginCallbackHandlerMessageWrapper callBackHandler = new PluginCallbackHandlerMessageWrapper();
        _reply.initTools(callBackHandler, new MessageFinderPluginImpl());
      } else {
        _reply = new MessageReplyNullImpl();
      }
      _reply.setDestinationID(getDestID());
    } catch (PluginException e) {
      throw new GWLifecycleException("Unable to load reply plugin for destination: " + _destConfig.getName(), e);
    }
  }
  
  private boolean appliesToInbound(MessageProcessingDirection direction) {
    return direction == inbound || direction == both;
  }

  private boolean appliesToOutbound(MessageProcessingDirection direction) {
    return direction == outbound || direction == both;
  }

  private boolean hasReplyPluginDefined() {
    return !StringUtils.isBlank(_destConfig.getReplyPlugin());
  }

  /**
   * Directional suspend or resume needs a reply plugin; without one only "both" is accepted.
   */
  private void checkStateAndDirection(MessageProcessingDirection direction) {
    if (_writer.isShutdown()) {
      throw new IllegalStateException("Cannot suspend or resume a destination that is " +
          "already shutdown.  The messaging engine will need to be restarted.");
    } else if (direction != both && !hasReplyPluginDefined()) {
      throw new IllegalArgumentException("Cannot suspend or resume a destination directionally when it is not asynchronous.");
    }
  }
}
