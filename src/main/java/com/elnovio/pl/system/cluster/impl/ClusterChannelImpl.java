/*
 * Runs this server's membership in a cluster over three transports obtained from plugins: a
 * unicast transport for request/response calls, a broadcast transport for notifications, and an
 * optional fast broadcast transport. start() builds the transports and the ClusterView, announces
 * the member, and checks that its serverId is not already in use. Incoming bytes reach the inner
 * callback classes, which decode them and dispatch through _handlerMap: unicast requests go to
 * handlers, whose results are sent back, and broadcasts go to listeners. _state is shared by both
 * directions. Public send and call methods require a running channel, and callbacks wait in
 * waitTillStarts before dispatching.
 */
package com.elnovio.pl.system.cluster.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.ClusterException;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.cluster.ClusterMessageHandler;
import com.elnovio.pl.system.cluster.ClusterMessageListener;
import com.elnovio.pl.system.cluster.InsecureClusterMessageListener;
import com.elnovio.pl.system.cluster.impl.mbeans.ClusterTransportMBean;
import com.elnovio.pl.system.cluster.impl.messages.AreYouAliveRequest;
import com.elnovio.pl.system.cluster.impl.messages.NewMemberNotification;
import com.elnovio.pl.system.cluster.impl.messages.StopMemberNotification;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.management.ManagementAgent;
import com.elnovio.pl.system.server.InitTab;

import gw.api.system.PLConfigParameters;
import gw.pl.exception.GWConfigurationException;
import gw.plugin.cluster.ClusterBroadcastTransport;
import gw.plugin.cluster.ClusterBroadcastTransportCallback;
import gw.plugin.cluster.ClusterBroadcastTransportFactory;
import gw.plugin.cluster.ClusterChannelCallback;
import gw.plugin.cluster.ClusterUnicastTransport;
import gw.plugin.cluster.ClusterUnicastTransportCallback;
import gw.plugin.cluster.ClusterUnicastTransportFactory;
import gw.plugin.cluster.TransportStatistics;
import gw.plugin.management.GWMBean;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Implementation of a cluster channel. Supports node and message filtering based on UUID,
 * to insure that loopbacks and messages to the wrong node do not screw up down stream.
 */
public class ClusterChannelImpl implements ClusterChannel {
  /**
   * Passed unchanged as the unicast call timeout by call(request, destination) and by each
   * are-you-alive attempt.
   */
  static public final int DEFAULT_UNICAST_TIMEOUT = 30000;
  /**
   * With the 1000L sleep below, a silent member costs up to ten calls plus ten one-second pauses
   * before its record is judged stale.
   */
  static public final int ARE_YOU_ALIVE_ATTEMPTS = 10;
  static public final long INTERVAL_BETWEEN_ARE_YOU_ALIVE_REQUESTS = 1000L;

  /**
   * The broadcast factory is looked up by this plugin name; the fast one is looked up only when
   * the plugin config reports it enabled.
   */
  static public final String CLUSTER_BROADCAST_TRANSPORT_FACTORY_PLUGIN_NAME = "ClusterBroadcastTransportFactory";
  static public final String CLUSTER_FAST_BROADCAST_TRANSPORT_FACTORY_PLUGIN_NAME = "ClusterFastBroadcastTransportFactory";

  /**
   * Maps message classes to handlers, which answer unicast requests, and to listeners, which
   * receive broadcast notifications.
   */
  protected final HandlerMap _handlerMap = new HandlerMap();

  /**
   * Null until start() has started the transports, so code that can run earlier must check it
   * first.
   */
  protected ClusterView _clusterView;
  protected ClusterUnicastTransport _unicastTransport;
  protected ClusterBroadcastTransport _broadcastTransport;
  protected ClusterBroadcastTransport _fastBroadcastTransport;
  protected ClusterChannelUsageMonitor _usageMonitor;

  protected final ClusterChannelState _state = new ClusterChannelState();
  /**
   * UUIDs of destinations that have already had this member's NewMemberNotification sent by
   * unicast, or were this member itself. It is synchronized because call() may run on several
   * threads, and stop clears it so the next start announces again.
   */
  private final Set<String> _receivedNewMemberNotificationsOverUnicast = Collections.synchronizedSet(new HashSet<String>());

  /**
   * Records exactly the MBeans that were registered, so that stop unregisters only those.
   */
  private final List<GWMBean> _mbeans = new ArrayList<GWMBean>();

  /**
   * The callbacks are created once per channel and reused across restarts. The boolean selects the
   * stricter listener rule applied to the fast transport.
   */
  private final ClusterUnicastTransportCallback _unicastTransportCallback = new ClusterUnicastTransportCallbackImpl();
  private final ClusterBroadcastTransportCallback _broadcastTransportCallback = new ClusterBroadcastTransportCallbackImpl(false);
  private final ClusterBroadcastTransportCallback _fastBroadcastTransportCallback = new ClusterBroadcastTransportCallbackImpl(true);

  /**
   * Start the channel.
   */
  public void start() throws Exception {
    // A second start without a stop is rejected.
    if (_state.isRunning()) {
      throw new ClusterException("Cluster channel already started");
    }
    PLLoggerCategory.SERVER_CLUSTER.info("Starting cluster channel...");
    try {
      // A fresh UUID on every start makes each run a distinct member, even though the serverId is
      // the same.
      UUID uuid = UUID.randomUUID();
      String serverId = getServerId();

      // before starting the transports and connecting to cluster, register cluster channel callback
      _unicastTransport = getUnicastTransport(uuid, serverId, _unicastTransportCallback);
      _broadcastTransport = getBroadcastTransport(uuid, serverId, _broadcastTransportCallback);
      _fastBroadcastTransport = getFastBroadcastTransport(uuid, serverId, _fastBroadcastTransportCallback);

      // Set before the transports start, so callbacks that arrive early pass through
      // waitTillStarts instead of being handled against a half-built channel.
      _state.starting(); // pretend startup was successful

      // The addresses returned by each transport's start() become part of this member's record.
      // The fast address is null when no fast transport is configured.
      ClusterMemberDetails current = new ClusterMemberDetails(
        new ClusterMemberImpl(uuid, serverId),
        InetAddress.getLocalHost().getHostName(),
        _unicastTransport.start(),
        _broadcastTransport.start(),
        _fastBroadcastTransport != null ? _fastBroadcastTransport.start() : null);

      // The view gets the record update interval in milliseconds, from
      // getDatabaseRecordUpdateInterval.
      _clusterView = new ClusterView(current, getDatabaseRecordUpdateInterval());
      InitTab.addCallback(_clusterView);
      registerSystemHandlers();
      registerMBeans(ServerDependencies.getManagementAgent());

      // Uses doSend directly because send() calls checkRunning, and the state has not yet reached
      // started.
      doSend(new NewMemberNotification(_clusterView.getCurrentMember()), _broadcastTransport);
      _state.started();

      // If a live member with the same serverId answers, the GWConfigurationException raised here
      // goes to the catch below, which stops the channel and rethrows it.
      checkServerIdUniqueness();

      // periodically reread the server table
      _clusterView.startPeriodicUpdates();

      // start tracking channel traffic statistics
      if (PLConfigParameters.ClusterStatisticsMonitorIntervalMins.getValue() > 0) {
        _usageMonitor = new ClusterChannelUsageMonitor(_unicastTransport, _broadcastTransport);
        // The interval is configured in minutes and converted to milliseconds, so 5 becomes 5 * 60
        // * 1000 = 300000.
        _usageMonitor.start(PLConfigParameters.ClusterStatisticsMonitorIntervalMins.getValue() * 60 * 1000);
      }
      PLLoggerCategory.SERVER_CLUSTER.info("Cluster channel started.");
    } catch (Exception e) {
      PLLoggerCategory.SERVER_CLUSTER.warn("Cannot start cluster channel, stopping the channel.");
      try {
        doStop(false);
      } catch (Throwable ex) {
        PLLoggerCategory.SERVER_CLUSTER.error("Error during stopping cluster channel", ex);
      }
      throw e;
    }
  }

  /**
   * Stop the channel.
   */
  public void stop() throws Exception {
    // Calling stop repeatedly, or while a stop is already in progress, does nothing.
    if (_state.isStoppedOrStopping()) {
      return;
    }
    PLLoggerCategory.SERVER_CLUSTER.info("Stopping cluster channel...");

    // doStop keeps going past a failing transport so that all of them get stopped, and only the
    // last failure is rethrown after logging.
    Exception lastException = doStop(false);
    PLLoggerCategory.SERVER_CLUSTER.info("Cluster channel stopped.");
    if (lastException != null) {
      throw lastException;
    }
  }

  /**
   * With simulateCrash true, no StopMemberNotification is broadcast and the flag is passed to the
   * view. The usage monitor logs its statistics before it is stopped. Earlier exceptions are only
   * logged; only the last one is returned.
   */
  private Exception doStop(boolean simulateCrash) throws Exception {
    Exception lastException = null;
    _state.stopping();

    if (_clusterView != null) {
      InitTab.removeCallback(_clusterView);
      _clusterView.stop(simulateCrash);
    }

    if (_usageMonitor != null) {
      _usageMonitor.logStatistics();
      _usageMonitor.stop();
    }

    try {
      if (_unicastTransport != null) {
        _unicastTransport.stop();
      }
    } catch (Exception e) {
      PLLoggerCategory.SERVER_CLUSTER.error("Failed to stop unicast transport", e);
      lastException = e;
    }
    try {
      if (_broadcastTransport != null) {
        // doSend reads this member through getMember(), which reads _clusterView while the state
        // is stopping. Without the view null check, a start that failed early would break here.
        if (!simulateCrash && _clusterView != null) {
          doSend(new StopMemberNotification(), _broadcastTransport);
        }
        _broadcastTransport.stop();
      }
    } catch (Exception e) {
      PLLoggerCategory.SERVER_CLUSTER.error("Failed to stop broadcast transport", e);
      lastException = e;
    }
    try {
      if (_fastBroadcastTransport != null) {
        _fastBroadcastTransport.stop();
      }
    } catch (Exception e) {
      PLLoggerCategory.SERVER_CLUSTER.error("Failed to stop fast broadcast transport", e);
      lastException = e;
    }
    // Cleared so that after a restart, which brings a new UUID, the unicast announcements are sent
    // again.
    _receivedNewMemberNotificationsOverUnicast.clear();
    unregisterMBeans(ServerDependencies.getManagementAgent());

    _state.stopped();
    return lastException;
  }

  public void registerMessageHandler(Class messageObjectClass, ClusterMessageHandler handler) {
    _handlerMap.addHandler(messageObjectClass, handler);
  }

  public void registerMessageListener(Class messageObjectClass, ClusterMessageListener listener) {
    _handlerMap.addListener(messageObjectClass, listener);
  }

  public void unregisterMessageHandler(ClusterMessageHandler handler) {
    _handlerMap.removeHandler(handler);
  }

  public void unregisterMessageListener(ClusterMessageListener listener) {
    _handlerMap.removeListener(listener);
  }

  /**
   * Sends an asynchronous request.
   */
  public void send(Serializable notification) throws ChannelNotConnectedException {
    // Requires a running channel. A broadcast that fails with IOException is logged by doSend and
    // not reported to the caller.
    _state.checkRunning();
    doSend(notification, _broadcastTransport);
  }

  /**
   * Sends an asynchronous request via fast data transfer channel, if such is configured
   */
  public void sendFast(Serializable notification) throws ChannelNotConnectedException {
    _state.checkRunning();
    // Falls back to the ordinary broadcast transport, where the InsecureClusterMessageListener
    // restriction does not apply.
    doSend(notification, _fastBroadcastTransport != null ? _fastBroadcastTransport : _broadcastTransport);
  }

  /**
   * Wraps the payload in a Message carrying the sender, so receivers can pass the source member to
   * listeners. Serialization or transport IOExceptions are swallowed after logging.
   */
  private void doSend(Serializable notification, ClusterBroadcastTransport broadcastTransport) {
    try {
      Message msg = new Message(getMember(), notification);
      broadcastTransport.send(msg.toBytes());
    } catch (IOException e) {
      PLLoggerCategory.SERVER_CLUSTER.error("Could not broadcast notification " + notification, e);
    }
  }

  /**
   * Calls the destination and returns its response. If the returned object inherits from Throwable,
   * then it represents an error. NoResponse.NO_RESPONSE is returned when the destination is unknown
   * or sent back no response.
   */
  public Object call(Serializable request, ClusterMember destination) throws ChannelNotConnectedException {
    return call(request, destination, DEFAULT_UNICAST_TIMEOUT);
  }

  /**
   * Returns NO_RESPONSE when the view does not know the destination UUID. IOException and
   * ClassNotFoundException are returned as values, which follows the Throwable-means-error
   * contract of call.
   */
  public Object call(Serializable request, ClusterMember destination, int timeout) throws ChannelNotConnectedException {
    _state.checkRunning();
    try {
      ClusterMemberDetails destinationDetails = _clusterView.getMember(destination.getUUID());
      if (destinationDetails == null) {
        return NoResponse.NO_RESPONSE;
      }
      // Early in this member's life, the destination is told about this member by unicast before
      // it receives the real request.
      sendNewMemberNotificationIfRequired(destinationDetails, timeout);
      return doCall(request, destinationDetails, timeout);
    } catch (IOException e) {
      PLLoggerCategory.SERVER_CLUSTER.error("Could not send request " + request + " to " + destination, e);
      return e;
    } catch (ClassNotFoundException e) {
      PLLoggerCategory.SERVER_CLUSTER.error("Could not deserialize response from " + destination, e);
      return e;
    }
  }

  /**
   * A null or empty reply means no response. Otherwise the bytes are deserialized, and the result
   * may be an exception that the remote handler serialized.
   */
  private Object doCall(Serializable request, ClusterMemberDetails destination, int timeout) throws IOException, ClassNotFoundException {
    byte[] requestData = new Request(getMember(), destination.getMember(), request).toBytes();
    byte[] responseData = _unicastTransport.call(requestData, destination.getUnicastAddress(), timeout);
    if (responseData == null || responseData.length == 0) {
      return NoResponse.NO_RESPONSE;
    } else {
      return ClusterUtils.fromByteArray(responseData);
    }
  }

  public boolean refreshClusterMembers() throws ChannelNotConnectedException {
    _state.checkRunning();
    try {
      // Returns false instead of throwing when the reload fails with a TransactionException.
      _clusterView.forceReloadClusterMembers();
      return true;
    } catch (TransactionException e) {
      PLLoggerCategory.SERVER_CLUSTER.error("Could not reload cluster members", e);
      return false;
    }
  }

  public List<ClusterMember> getMembers() throws ChannelNotConnectedException {
    _state.checkRunning();
    return _clusterView.getMembers();
  }

  public ClusterMemberImpl getMember() {
    // Returns null only once fully stopped. While stopping it still reads the view, which doStop
    // relies on when sending StopMemberNotification.
    if (_state.isStopped()) {
      return null;
    } else {
      return _clusterView.getCurrentMember().getMember();
    }
  }

  public long getStaleClusterMemberDataTimeout() {
    if (!_state.isRunning()) {
      // Returns -1 when not running, which also disables the early-announcement window in
      // sendNewMemberNotificationIfRequired.
      return -1L;
    }
    return _clusterView.getStaleMemberTimeout();
  }

  public TransportStatistics getUnicastTransportStatistics() {
    if (!_state.isRunning()) {
      return null;
    }
    return _unicastTransport.getStatistics();
  }

  public TransportStatistics getBroadcastTransportStatistics() {
    if (!_state.isRunning()) {
      return null;
    }
    return _broadcastTransport.getStatistics();
  }

  public TransportStatistics getFastBroadcastTransportStatistics() {
    if (!_state.isRunning() || _fastBroadcastTransport == null) {
      return null;
    }
    return _fastBroadcastTransport.getStatistics();
  }

  public ClusterChannelState getState() {
    return _state;
  }

  /**
   * Acts only while the running time is below the stale member timeout, and at most once per
   * destination UUID. With a timeout of 60, a call at running time 10 may announce, and a call at
   * 70 never does.
   */
  private void sendNewMemberNotificationIfRequired(ClusterMemberDetails destination, int timeout) throws IOException, ChannelNotConnectedException, ClassNotFoundException {
    if (_state.getRunningTime() < getStaleClusterMemberDataTimeout()) {
      boolean receivedNotificationBefore = _receivedNewMemberNotificationsOverUnicast.contains(destination.getMember().getUUID());
      if (!receivedNotificationBefore) {
        // no need to send the notification to itself
        if (!destination.getMember().equals(_clusterView.getCurrentMember().getMember())) {
          doCall(new NewMemberNotification(_clusterView.getCurrentMember()), destination, timeout);
        }
        // Reached only if doCall did not throw, so a destination whose announcement failed with
        // IOException is retried on the next call.
        _receivedNewMemberNotificationsOverUnicast.add(destination.getMember().getUUID());
      }
    }
  }

  /**
   * Scans the view for other UUIDs that carry this serverId. A match at the same unicast address
   * is taken as a crashed run of this server and ends the scan (break), so members after it are
   * not checked. A match that answers an are-you-alive request aborts startup. A silent match is
   * logged and skipped.
   */
  private void checkServerIdUniqueness() throws Exception {
    ClusterMemberDetails current = _clusterView.getCurrentMember();
    String serverId = current.getMember().getServerId();
    String uuid = current.getMember().getUUID();
    final List<ClusterMember> members = _clusterView.getMembers();
    for (ClusterMember member : members) {
      if (!Objects.equals(uuid, member.getUUID()) && Objects.equals(serverId, member.getServerId())) {
        // found the cluster member with the same serverId. If that is a fresh cluster record - try to communicate with the member
        ClusterMemberDetails memberDetails = _clusterView.getMember(member.getUUID());
        PLLoggerCategory.SERVER_CLUSTER.info("Found fresh cluster member record {} that has the same serverId. Checking if this member is still running on host {}...", memberDetails.getMember(), memberDetails.getHostName());
        if (memberDetails.getUnicastAddress().equals(current.getUnicastAddress())) {
          PLLoggerCategory.SERVER_CLUSTER.info("Member {} has the same unicast address, therefore consider it a stale record remained after crashed instance and continue starting...", memberDetails.getMember());
          break;
        }
        if (isMemberAlive(memberDetails, ARE_YOU_ALIVE_ATTEMPTS, INTERVAL_BETWEEN_ARE_YOU_ALIVE_REQUESTS)) {
          throw new GWConfigurationException("Found cluster member " + member + " running on host " + memberDetails.getHostName() + " with the same serverId=" + member.getServerId());
        } else {
          PLLoggerCategory.SERVER_CLUSTER.info("Member {} did not respond to {} are-you-alive requests, consider this record a stale one, continue starting...", memberDetails.getMember(), ARE_YOU_ALIVE_ATTEMPTS);
        }
      }
    }
  }

  /**
   * Any reply other than NO_RESPONSE counts as alive, including a serialized exception. The
   * one-second sleep follows only a silent attempt: an attempt that fails with IOException moves
   * straight to the next one. Interruption and ClassNotFoundException propagate to the caller.
   */
  private boolean isMemberAlive(ClusterMemberDetails destination, int attempts, long timeoutBetweenAttempts) throws Exception {
    AreYouAliveRequest request = new AreYouAliveRequest(destination.getMember());
    for (int i = 0; i < attempts; i++) {
      try {
        if (doCall(request, destination, DEFAULT_UNICAST_TIMEOUT) != NoResponse.NO_RESPONSE) {
          return true;
        }
        Thread.sleep(timeoutBetweenAttempts);
      } catch (IOException ex) {
        PLLoggerCategory.SERVER_CLUSTER.warn("Error during sending 'are-you-alive' request to " + destination, ex);
      }
    }
    return false;
  }

  /**
   * Installs the built-in protocol. Are-you-alive requests always answer true, so isMemberAlive
   * sees a reply. A new member arrives either by unicast, answered with true, or by broadcast. A
   * stop notification removes the sending member from the view.
   */
  private void registerSystemHandlers() {
    registerMessageHandler(AreYouAliveRequest.class, new ClusterMessageHandler() {
      @Override
      public Object handle(Object object, ClusterMember source) {
        return true;
      }
    });
    registerMessageHandler(NewMemberNotification.class, new ClusterMessageHandler() {
      public Object handle(Object object, ClusterMember source) {
        _clusterView.addMember(((NewMemberNotification) object).getNewMember());
        return true;
      }
    });
    registerMessageListener(NewMemberNotification.class, new ClusterMessageListener() {
      public void receive(Object object, ClusterMember source) {
        _clusterView.addMember(((NewMemberNotification) object).getNewMember());
      }
    });
    registerMessageListener(StopMemberNotification.class, new ClusterMessageListener() {
      public void receive(Object object, ClusterMember source) {
        _clusterView.removeMember(source);
      }
    });
  }

  protected int getDatabaseRecordUpdateInterval() {
    // The setting is in seconds and is converted to milliseconds, so 30 becomes 30000.
    return PLConfigParameters.ClusterMemberRecordUpdateIntervalSecs.getValue() * 1000;
  }

  protected String getServerId() {
    return PLDependencies.getEnvironment().getServerId();
  }


  protected ClusterUnicastTransport getUnicastTransport(UUID uuid, String serverId, ClusterUnicastTransportCallback callback) throws IOException {
    // The unicast factory is resolved by its interface class, while the broadcast factories are
    // resolved by plugin name and then cast.
    return PLDependencies.getPluginConfig().getPlugin(ClusterUnicastTransportFactory.class).newClusterUnicastTransport(uuid, serverId, callback);
  }

  protected ClusterBroadcastTransport getBroadcastTransport(UUID uuid, String serverId, ClusterBroadcastTransportCallback callback) throws IOException {
    ClusterBroadcastTransportFactory factory = (ClusterBroadcastTransportFactory) PLDependencies.getPluginConfig().getPlugin(CLUSTER_BROADCAST_TRANSPORT_FACTORY_PLUGIN_NAME);
    return factory.newClusterBroadcastTransport(uuid, serverId, callback);
  }

  protected ClusterBroadcastTransport getFastBroadcastTransport(UUID uuid, String serverId, ClusterBroadcastTransportCallback callback) throws IOException {
    // A fast transport exists only when its plugin is enabled. Otherwise null is returned, and the
    // rest of the class treats null as "no fast transport".
    if (PLDependencies.getPluginConfig().isPluginEnabled(CLUSTER_FAST_BROADCAST_TRANSPORT_FACTORY_PLUGIN_NAME)) {
      ClusterBroadcastTransportFactory factory = (ClusterBroadcastTransportFactory) PLDependencies.getPluginConfig().getPlugin(CLUSTER_FAST_BROADCAST_TRANSPORT_FACTORY_PLUGIN_NAME);
      return factory.newClusterBroadcastTransport(uuid, serverId, callback);
    } else {
      return null;
    }
  }

  /**
   * Stops cluster transport and does not notify other members of its termination (imitates crash)
   */
  public void simulateCrash() throws Exception {
    // The exception returned by doStop is discarded, and no state check is made before stopping.
    doStop(true);
  }

  public ClusterUnicastTransportCallback getUnicastTransportCallback() {
    return _unicastTransportCallback;
  }

  public ClusterBroadcastTransportCallback getBroadcastTransportCallback() {
    return _broadcastTransportCallback;
  }

  public ClusterBroadcastTransportCallback getFastBroadcastTransportCallback() {
    return _fastBroadcastTransportCallback;
  }

  private void registerMBeans(ManagementAgent agent) {
    try {
      // Starts from an empty list. If a registration fails partway, the beans registered before it
      // stay in _mbeans, so unregisterMBeans still removes them.
      _mbeans.clear();
      registerMBean(agent, new ClusterTransportMBean(_unicastTransport, "unicast", "Unicast cluster transport, used to send and handle requests."));
      registerMBean(agent, new ClusterTransportMBean(_broadcastTransport, "broadcast", "Broadcast cluster transport, used to send and receive broadcast notifications."));
      if (_fastBroadcastTransport != null) {
        // Registered only when a fast transport exists, so at most three beans are recorded.
        registerMBean(agent, new ClusterTransportMBean(_fastBroadcastTransport, "fastBroadcast", "Fast froadcast cluster transport."));
      }
    } catch (Exception e) {
      PLLoggerCategory.SERVER_CLUSTER.error("Failed to register Cluster mbeans", e);
    }
  }

  private void registerMBean(ManagementAgent agent, GWMBean mbean) {
    agent.registerBean(mbean);
    // Added only after registerBean returns, so a bean whose registration threw is never
    // unregistered later.
    _mbeans.add(mbean);
  }

  private void unregisterMBeans(ManagementAgent agent) {
    // Each failure is logged and the remaining beans are still attempted, after which the list is
    // emptied.
    for (GWMBean mbean : _mbeans) {
      try {
        agent.unregisterBean(mbean);
      } catch (Throwable e) {
        PLLoggerCategory.SERVER_CLUSTER.warn("Failed to unregister Cluster mbean: {}", mbean, e);
      }
    }
    _mbeans.clear();
  }

  /**
   * Shared lookup for the transports. It copies _clusterView into a local so that the null check
   * and the use see the same view, and it answers null or an empty list before the view exists.
   */
  private class ClusterChannelCallbackImpl implements ClusterChannelCallback {
    @Override
    public String getServerId(UUID serverUuid) {
      ClusterView view = _clusterView;
      if (view == null) {
        return null;
      }
      ClusterMemberDetails member = view.getMember(serverUuid.toString());
      return member != null ? member.getMember().getServerId() : null;
    }

    @Override
    public List<UUID> getMembers() {
      ClusterView view = _clusterView;
      if (view == null) {
        return Collections.emptyList();
      }
      // ImmutableList.copyOf turns the lazy transform into a fixed snapshot of member UUIDs.
      return ImmutableList.copyOf(Iterables.transform(view.getMembers(), new Function<ClusterMember, UUID>() {
        @Override
        public UUID apply(ClusterMember member) {
          return member.getUUIDAsObject();
        }
      }));
    }
  }

  private class ClusterUnicastTransportCallbackImpl extends ClusterChannelCallbackImpl implements ClusterUnicastTransportCallback {
    @Override
    public byte[] handle(byte[] message) {
      // A null return becomes NO_RESPONSE at the caller, because doCall treats null or empty
      // replies as no response.
      if (!_state.waitTillStarts()) {
        return null;
      }
      Request request = null;
      try {
        request = Request.fromBytes(message);
        Object object = request.getContent();
        UUID currentUuid = _clusterView.getCurrentMember().getMember().getUUIDAsObject();
        // Since each start picks a new UUID, a request addressed to an earlier UUID of this server
        // is dropped here.
        if (!request.getDestinationUUID().equals(currentUuid)) {
          PLLoggerCategory.SERVER_CLUSTER.trace("Discarding request to unknown member {}", request.getDestinationUUID());
          return null;
        }

        ClusterMessageHandler handler = _handlerMap.getHandler(object);
        if (handler == null) {
          PLLoggerCategory.SERVER_CLUSTER.debug("No handler is available to handle the message of type {}", object.getClass());
          return null;
        }
        PLLoggerCategory.SERVER_CLUSTER.debug("Passing message off to handler {}", handler.getClass());
        // The handler's result must be Serializable; otherwise the cast fails and the catch
        // returns that exception to the caller instead.
        return ClusterUtils.toByteArray((Serializable) handler.handle(object, request.getClusterMember()));
      } catch (Exception ex) {
        PLLoggerCategory.SERVER_CLUSTER.error("Failed to handle request" + (request == null ? "" : " from " + request.getClusterMember()), ex);
        try {
          // Returning the serialized exception lets the remote call() receive it as a Throwable
          // result.
          return ClusterUtils.toByteArray(ex);
        } catch (IOException ioException) {
          PLLoggerCategory.SERVER_CLUSTER.error("Could not serialize exception " + ex, ioException);
          return null;
        }
      }
    }
  }

  private class ClusterBroadcastTransportCallbackImpl extends ClusterChannelCallbackImpl implements ClusterBroadcastTransportCallback {
    private final boolean _fastTransport;

    public ClusterBroadcastTransportCallbackImpl(boolean fastTransport) {
      _fastTransport = fastTransport;
    }

    @Override
    public boolean receive(byte[] message) {
      if (!_state.waitTillStarts()) {
        return false;
      }
      Message msg = null;
      try {
        msg = Message.fromBytes(message);
        Object object = msg.getContent();

        ClusterMessageListener listener = _handlerMap.getListener(object);
        if (listener == null) {
          PLLoggerCategory.SERVER_CLUSTER.debug("No listener is available to receive the message of type {}", object.getClass());
          return false;
        }
        // Messages that came over the fast transport reach only listeners marked
        // InsecureClusterMessageListener. Any other listener's message is dropped with a warning.
        if (_fastTransport && !(listener instanceof InsecureClusterMessageListener)) {
          PLLoggerCategory.SERVER_CLUSTER.warn("Failed to process {} notification, the message was sent via sendFast method, but the handler does not implement {}",
            object != null ? object.getClass().getName() : "<null>", InsecureClusterMessageListener.class.getName());
          return false;
        }
        PLLoggerCategory.SERVER_CLUSTER.debug("Passing message off to listener {}", listener.getClass());
        listener.receive(object, msg.getClusterMember());
        return true;
      } catch (Exception ex) {
        PLLoggerCategory.SERVER_CLUSTER.error("Failed to process notification" + (msg == null ? "" : " from " + msg.getClusterMember()), ex);
        return false;
      }
    }
  }

}
