/*
 * Joins this server to a JGroups group whose name is built from the application code, and lets
 * other server code broadcast messages, make request/reply calls to one member, and read the
 * current membership. start() validates the multicast settings, builds the protocol stack from a
 * configured template, connects with addresses that carry the server id, and then checks that no
 * live member already uses the same id. Inbound broadcasts reach receive() and requests reach
 * handle(); both pick a registered listener or handler by walking up the payload's class
 * hierarchy. View changes, suspicions and disconnects are logged and raised as JMX notifications,
 * and management beans for the channel and each protocol are registered on connect and removed on
 * disconnect.
 */
package com.elnovio.pl.system.cluster.jgroups;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.net.InetAddresses;
import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.cluster.ClusterMessageHandler;
import com.elnovio.pl.system.cluster.ClusterMessageListener;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.management.ManagementAgent;
import com.elnovio.pl.system.management.WrapExternalMBean;
import com.elnovio.pl.system.management.notification.JMXNotificationEventMetadata;
import com.elnovio.pl.system.management.notification.JMXNotificationManager;
import com.elnovio.pl.system.server.Version;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.pl.exception.GWConfigurationException;
import gw.plugin.management.GWMBean;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang.StringUtils;
import org.jgroups.Address;
import org.jgroups.Channel;
import org.jgroups.ChannelListener;
import org.jgroups.Event;
import org.jgroups.Global;
import org.jgroups.JChannel;
import org.jgroups.MergeView;
import org.jgroups.Message;
import org.jgroups.MessageListener;
import org.jgroups.PhysicalAddress;
import org.jgroups.ReceiverAdapter;
import org.jgroups.SuspectedException;
import org.jgroups.TimeoutException;
import org.jgroups.View;
import org.jgroups.blocks.MessageDispatcher;
import org.jgroups.blocks.RequestHandler;
import org.jgroups.blocks.RequestOptions;
import org.jgroups.blocks.ResponseMode;
import org.jgroups.protocols.gw.JDBC_PING;
import org.jgroups.protocols.pbcast.NakAckHeader;
import org.jgroups.stack.AddressGenerator;
import org.jgroups.stack.Protocol;

/**
 * Provides an implementation of a cluster channel and message pass-off "system" (such as it is) using the jgroups library
 *
 */
public class JGroupsClusterChannelImpl extends ReceiverAdapter implements ClusterChannel, MessageListener, RequestHandler, ChannelListener {
   /**
    * Prefix of the group name; getClusterName() appends a dash and the upper-cased application
    * code.
    */
   public static final String ELNOVIO_CLUSTER = "ElnovioCluster";
   /**
    * Default wait in milliseconds for the first reply in call(), so a call without a timeout gives
    * up after 30 seconds.
    */
   private static final int REQUEST_TIMEOUT = 30000;
   
   /**
    * Cleared only by doNotVerifyServerId(); when false, start() skips the duplicate server id
    * check.
    */
   private boolean _verifyServerIdUniqueness = true;
   
   /**
    * Set in start() before the channel is built, because the channel name and the address
    * generator both read it.
    */
   private String _serverId;
   private JChannel _channel;
   private MessageDispatcher _dispatcher;
   /**
    * Holds the management beans registered for the current connection, or null when none are
    * registered; unregisterJGroupsMBeans swaps it to null so each registered set is removed once.
    */
   private AtomicReference<List<GWMBean>> _mbeans = new AtomicReference<List<GWMBean>>();
   
   private JGroupsWatchdogTimer _watchdog;
   
   /**
    * Keyed by exact payload class; lookups also try superclasses, so a handler for a base class
    * serves its subclasses unless a closer class has its own entry.
    */
   private final HashMap<Class, ClusterMessageHandler> _requestHandlers = new HashMap<Class, ClusterMessageHandler>();
   private final HashMap<Class, ClusterMessageListener> _messageListeners = new HashMap<Class, ClusterMessageListener>();

   /**
    * Membership of the last accepted view, compared against each new view to report joins and
    * departures; starts empty, so the first view reports every member as joined.
    */
   private List<Address> _lastMembers = new Vector<Address>();

   public void start() throws Exception {
      // The flag is read on every call, so start() and stop() both do nothing while clustering is
      // disabled.
      if (!isClusteringEnabled()) {
         PLLoggerCategory.SERVER_RUNLEVEL.info("Clustering disabled");
         return;
      }

      // A host name on loopback is refused unless JGroups is told where to bind (jgroups.bind_addr, e.g. localhost
      // for servers that share one machine).
      InetAddress localHost = InetAddress.getLocalHost();
      if ((localHost == null || localHost.isLoopbackAddress()) && System.getProperty(Global.BIND_ADDR) == null) {
         throw new RuntimeException(
               "Clustering requires that local hostname not be defined as a loopback address.  "
               + "Please review your /etc/hosts or equivalent.");
      }

      // Must be set before startChannelAndDispatcher(), which names the channel and generates
      // addresses from it.
      _serverId = PLDependencies.getEnvironment().getServerId();

      startChannelAndDispatcher();

      // Created only after the channel is connected, with the heartbeat interval converted from
      // seconds to milliseconds.
      _watchdog = new JGroupsWatchdogTimer(this,
                                           PLConfigParameters.JGroupsWatchdogHeartbeatIntervalSecs.getValue() * 1000,
                                           PLConfigParameters.JGroupsWatchdogMissedHeartbeatsBeforeReset.getValue());

      // Runs last because it needs the connected channel's view and uses call(), which needs the
      // dispatcher.
      stopIfServerIdIsNotUnique();
   }


   private void startChannelAndDispatcher() throws Exception {
      // Reset so that, after a reconnect, the first view is compared against an empty list rather
      // than the previous connection's members.
      _lastMembers = new Vector<Address>();

      String protocol = PLConfigParameters.ClusterProtocolStack.getValue();
      String multicastAddress = PLConfigParameters.ClusterMulticastAddress.getValue();
      // Rejected before any channel exists, so a bad address fails start-up without leaving a
      // half-built channel.
      if (!isMultiCastAddressValid(multicastAddress)) {
          throw new RuntimeException("Invalid multicast address " + multicastAddress + ".  Valid IPv4 multicast address must be in the range between 224.0.0.0 and 239.255.255.255." +
                  " Valid IPv6 multicast address must start with \"ff\" (first eight bits must be \"1111 1111\").");
      }
      int multicastPort = PLConfigParameters.ClusterMulticastPort.getValue();
      int multicastTTL = PLConfigParameters.ClusterMulticastTTL.getValue();
      String option1 = PLConfigParameters.ClusterProtocolStackOption1.getValue();
      String option2 = PLConfigParameters.ClusterProtocolStackOption2.getValue();

      PLLoggerCategory.SERVER_RUNLEVEL.info("Starting cluster channel with multicast address " + multicastAddress + " port " + multicastPort + " and time to live " + multicastTTL);

      _channel = createChannel(protocol, multicastAddress, multicastTTL, multicastPort, option1, option2);
      // The JDBC_PING lookup needs the channel's protocol stack, so it can only run after
      // createChannel; getStaleClusterMemberDataTimeout later depends on this protocol being
      // present.
      if (getJdbcPingProtocol() == null) {
         throw new RuntimeException(JDBC_PING.class.getName() + " protocol must be used as a discovery protocol.");
      }

      _channel.setName(_serverId);
      // Each local address is built from the server id, which is what lets
      // stopIfServerIdIsNotUnique cast member addresses to ServerIdAddress and read their ids.
      _channel.setAddressGenerator(new AddressGenerator() {
         public Address generateAddress() {
            return ServerIdAddress.randomAddress(_serverId);
         }
      });
      PLLoggerCategory.SERVER_CLUSTER.debug("Connecting to channel " + getClusterName());
      // Listener and receiver are attached before connect() so that callbacks raised while
      // connecting, such as the first view, reach this object.
      _channel.addChannelListener(this);
      _channel.setReceiver(this);
      _channel.connect(getClusterName());

      // This object acts as message listener, membership listener and request handler, so requests
      // sent through call() on other members arrive in handle().
      _dispatcher = new MessageDispatcher(_channel, this, this, this);

      // if we're the coordinator, let's try forcing a merge
      if (_channel.getView().getCreator().equals(_channel.getAddress())) {
         PLLoggerCategory.SERVER_CLUSTER.debug("We're the group coordinator, so attempting to force a merge");
         for (int i = 0; i < 5; i++) {
            _channel.send(new Message(null, null, null));
            try {
               Thread.sleep(100);
            } catch (InterruptedException ignore) {
               PLLoggerCategory.SERVER_CLUSTER.debug("Sleep interupted");
            }
         }
      }
      
      // Registered after connect because the channel's cluster name and final protocol list are
      // used to build the beans.
      registerJGroupsMBeans(_channel, ServerDependencies.getManagementAgent());

      PLLoggerCategory.SERVER_RUNLEVEL.info("Clustering started, local JGroups identifier: " + _channel.getAddressAsString());
      logChannelState();
   }

   /**
    * Empty class for broadcasting to all servers when verifying that the local
    * server has a unique server id within the cluster
    */
   public static class AreYouAliveRequest implements Serializable {
   }

   /**
    * Checks the uniqueness of the server id within the cluster
    * Throws a configuration exception if another server with the same id found
    *
    * @throws ChannelNotConnectedException
    */
   private void stopIfServerIdIsNotUnique() throws ChannelNotConnectedException {
      if (!_verifyServerIdUniqueness) {
         return;
      }

      PLLoggerCategory.SERVER_RUNLEVEL.info("Verifying the uniqueness of the current server id across the cluster");

      // Snapshot of the view taken once; members joining during the loop are not checked.
      final Address localAddress = _channel.getAddress();
      final ImmutableList<Address> otherMembers = ImmutableList.copyOf(_channel.getView().getMembers());
      for (Address address : otherMembers) {
         if (!address.equals(localAddress)) {
            // Comparison ignores case, so ids "Node1" and "node1" count as duplicates; the cast
            // relies on every member using ServerIdAddress addresses.
            if (((ServerIdAddress)address).getServerId().equalsIgnoreCase(_serverId)) {
               PLLoggerCategory.SERVER_RUNLEVEL.warn("Found cluster member " + address.toString() + " with the same server id " + _serverId + ", will verify if it is alive");
               // A member with the same id is asked directly; handle() answers AreYouAliveRequest
               // with TRUE before any handler lookup, so a live duplicate always replies.
               final Object response = call(new AreYouAliveRequest(), JGroupsClusterMember.of(address));
               // A null reply or NoResponse (timeout, suspicion or send failure in call()) is
               // taken as a stale entry and the loop moves on to the next member.
               if (response == null || response instanceof ClusterChannel.NoResponse) {
                  PLLoggerCategory.SERVER_RUNLEVEL.info("Cluster member with the same server id is unreachable");
                  continue;
               } else {
                  try {
                     // A live duplicate makes this server leave the cluster first; if stopping
                     // fails, a RuntimeException is thrown instead of the configuration exception.
                     stop();
                  } catch (Exception e) {
                     throw new RuntimeException("Cannot stop clustering", e);
                  }
               }
               // Reached only when the duplicate replied, since the unreachable case continues the
               // loop.
               throw new GWConfigurationException("Found cluster member " + address.toString() + " with the same server id " + _serverId);
            }
         }
      }

      PLLoggerCategory.SERVER_RUNLEVEL.info("Server id " + _serverId + " is unique across the cluster.");
   }

   public void stop() throws Exception {
      if (!isClusteringEnabled()) {
         return;
      }

      // Null when start() threw before the watchdog was created, so the guard lets stop() run
      // after a failed start.
      if (_watchdog != null) {
         _watchdog.stop();
      }

      PLLoggerCategory.SERVER_RUNLEVEL.info("Stopping clustering");
      stopDispatcherAndChannel();
      PLLoggerCategory.SERVER_RUNLEVEL.info("Clustering stopped");
   }

   private void stopDispatcherAndChannel() throws Exception {
      logChannelState();
      // Beans are removed before the channel closes; the dispatcher is stopped before the channel
      // it wraps.
      unregisterJGroupsMBeans(ServerDependencies.getManagementAgent());

      if (_dispatcher != null) {
         _dispatcher.stop();
      }
      if (_channel != null) {
         _channel.close();
         logChannelState();
      }
   }

   public boolean isOpen() {
      logChannelState();
      // False before start() has built a channel.
      return (_channel != null) && _channel.isOpen();
   }

   public boolean isConnected() {
      return (_channel != null) && _channel.isConnected();
   }

   public void registerMessageHandler(Class messageObjectClass, ClusterMessageHandler handler) {
      // Registering the same handler object again for a class is a no-op; a different handler for
      // an already registered class throws, since the comparison is by identity.
      if (_requestHandlers.containsKey(messageObjectClass)) {
         if (_requestHandlers.get(messageObjectClass) != handler) {
            throw new RuntimeException("A message handler has already been registered for class " + messageObjectClass);
         }

         // Don't do anything
         return;
      }

      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         PLLoggerCategory.SERVER_CLUSTER.debug("Registering a message handler " + handler.getClass() + " for class " + messageObjectClass);
      }
      _requestHandlers.put(messageObjectClass, handler);
   }

   public void registerMessageListener(Class messageObjectClass, ClusterMessageListener listener) {
      // Same rule as handlers: identical listener is ignored, any other listener for a registered
      // class throws.
      if (_messageListeners.containsKey(messageObjectClass)) {
         if (_messageListeners.get(messageObjectClass) != listener) {
            throw new RuntimeException("A message listener has already been registered for class " + messageObjectClass);
         }

         // Don't do anything
         return;
      }

      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         PLLoggerCategory.SERVER_CLUSTER.debug("Registering a message listener " + listener.getClass() + " for class " + messageObjectClass);
      }
      _messageListeners.put(messageObjectClass, listener);
   }

   public void unregisterMessageHandler(ClusterMessageHandler handler) {
      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         PLLoggerCategory.SERVER_CLUSTER.debug("Unregistering message handler " + handler.getClass());
      }
      // One handler may be mapped from several classes; values().remove drops one entry per pass,
      // so the loop repeats until no entry maps to it.
      while (_requestHandlers.containsValue(handler)) {
         _requestHandlers.values().remove(handler);
      }
   }

   public void unregisterMessageListener(ClusterMessageListener listener) {
      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         PLLoggerCategory.SERVER_CLUSTER.debug("Unregistering message listener " + listener.getClass());
      }
      // Removes every class entry that maps to this listener, one per pass.
      while (_messageListeners.containsValue(listener)) {
         _messageListeners.values().remove(listener);
      }
   }

   public void send(Serializable message) throws ChannelNotConnectedException {
      logChannelState();
      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         PLLoggerCategory.SERVER_CLUSTER.debug("Sending a message");
         logMessage(message);
      }

      // Send a message to all members of the group (null destination)
      Message msg = new Message(null, null, message);
      try {
         // Any send failure is reported as ChannelNotConnectedException, whatever its cause.
         _channel.send(msg);
      }
      catch (Exception e) {
         throw new ChannelNotConnectedException(e);
      }

      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         NakAckHeader ackHdr = (NakAckHeader) msg.getHeader((short) 1);
         PLLoggerCategory.SERVER_CLUSTER.debug("Sent message (" + ackHdr + ")");
      }
      logChannelState();
   }

   public void sendFast(Serializable message) throws ChannelNotConnectedException {
      // Don't need actual fast asynchronous sends in this clustering implementation
      send(message);
   }

   public Object call(Serializable message, ClusterMember destination) throws ChannelNotConnectedException {
      return call(message, destination, REQUEST_TIMEOUT);
   }

   public Object call(Serializable message, ClusterMember destination, int timeout) throws ChannelNotConnectedException {
      logChannelState();

      // A channel with no view has not connected, so the call fails fast instead of waiting for
      // the timeout.
      final View view = _channel.getView();
      if (view == null) {
         throw new ChannelNotConnectedException();
      }

      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         PLLoggerCategory.SERVER_CLUSTER.debug("Sending message to address " + destination);
      }
      logMessage(message);

      try {
         // send a message to a member in the group (synchronous RPC call), waiting for the first response
         final RequestOptions opts = new RequestOptions(ResponseMode.GET_FIRST, timeout);
         // Destination must be a JGroupsClusterMember; the reply returned is whatever the remote
         // handle() produced, including NoResponse when it had no handler.
         Object response = _dispatcher.sendMessage(new Message(((JGroupsClusterMember)destination).getAddress(), null, message), opts);
         PLLoggerCategory.SERVER_CLUSTER.debug("Received response message");
         logMessage(response);
         logChannelState();
         return response;
      } catch (TimeoutException ignore) {
         PLLoggerCategory.SERVER_CLUSTER.debug("No reply received - timeout");
      } catch (SuspectedException ignore) {
         PLLoggerCategory.SERVER_CLUSTER.debug("No reply received - " + destination + " suspected of leaving the cluster");
      } catch (Exception e) {
         PLLoggerCategory.SERVER_CLUSTER.warn("Caught exception sending to " + destination, e);
      }

      logChannelState();
      return ClusterChannel.NoResponse.NO_RESPONSE;
   }

   private List<ClusterMember> convertAddressList(final List<Address> addresses) {
      // Iterables.transform is lazy, so copyOf runs inside the lock to finish reading the list
      // while it is held; callers get an immutable snapshot of JGroupsClusterMember values.
      synchronized (addresses) {
         return ImmutableList.copyOf(Iterables.transform(addresses, new Function<Address, ClusterMember>() {
            @Override
            public ClusterMember apply(Address input) {
               return JGroupsClusterMember.of(input);
            }
         }));
      }
   }

   @Override
   public boolean refreshClusterMembers() throws ChannelNotConnectedException {
      // Always returns true without contacting anyone; membership here comes from JGroups views.
      return true;
   }

   public List<ClusterMember> getMembers() throws ChannelNotConnectedException {
      logChannelState();

      final View view = _channel.getView();
      if (view == null) {
         throw new ChannelNotConnectedException();
      }
      // Member order follows the view; viewAccepted treats the first entry as the coordinator.
      List<Address> members = view.getMembers();
      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         PLLoggerCategory.SERVER_CLUSTER.debug("Current channel members: " + compileMemberListString(members));
      }
      logChannelState();

      return convertAddressList(members);
   }

   public ClusterMember getMember() {
      logChannelState();

      // Null before start() has created the channel.
      ClusterMember clusterMember =  _channel == null ? null : JGroupsClusterMember.of(_channel.getAddress());
      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         PLLoggerCategory.SERVER_CLUSTER.debug("Local address is " + clusterMember);
      }
      logChannelState();
      return clusterMember;
   }

   public void disconnectAndReconnect() throws Exception {
      PLLoggerCategory.SERVER_RUNLEVEL.info("Reconnecting to the clustering channel");
      // Tears down and rebuilds the channel with the same server id; the watchdog is kept and the
      // server id check in start() is not repeated.
      stopDispatcherAndChannel();
      startChannelAndDispatcher();
      // Notified only after the new channel is connected, so the helper sees the rebuilt
      // membership.
      ServerDependencies.getClusterBatchServerHelper().clusterReconnected();
   }

   public static String getClusterName() {
      // For example, an application code of "ab" gives the name "ElnovioCluster-AB"; members join
      // the same group only when their codes match ignoring case.
      return ELNOVIO_CLUSTER + "-" + Version.getAppCode().toUpperCase();
   }

   public void channelConnected(Channel channel) {
      PLLoggerCategory.SERVER_CLUSTER.info("Channel connected");
   }

   public void channelDisconnected(Channel channel) {
      PLLoggerCategory.SERVER_CLUSTER.info("Channel disconnected");
      // Raises a JMX notification naming this channel's address.
      JMXNotificationManager.event(JMXNotificationEventMetadata.CLUSTER_MEMBER_DISCONNECTED,
            PLDisplayKeys.Java_JMX_Notifications_ClusterMemberDisconnected.localize(channel.getAddress().toString()), this);
   }

   public void channelClosed(Channel channel) {
      PLLoggerCategory.SERVER_CLUSTER.info("Channel closed");
   }

   public void receive(Message msg) {
      ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.CLUSTER_MESSAGE_RECEIVED);
      try {
         logChannelState();

         // Callback method when a message is received by this JChannel.
         if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
            PLLoggerCategory.SERVER_CLUSTER.debug("Receiving message");
         }

         // A null payload is how the coordinator's merge messages from startChannelAndDispatcher
         // arrive, so they stop here without any lookup.
         Object object = msg.getObject();
         if (object == null) {
            if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
               PLLoggerCategory.SERVER_CLUSTER.debug("Message contents null, so it's just a ping");
            }
            return;
         }

         logMessage(object);

         // If a listener is registered for the message contents class, notify it if available.
         final ClusterMessageListener listener = (ClusterMessageListener) findHandlerByMessageClass(_messageListeners, object);
         if (listener != null) {
            if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
               PLLoggerCategory.SERVER_CLUSTER.debug("Passing message off to listener " + listener.getClass());
            }
            listener.receive(object, JGroupsClusterMember.of(msg.getSrc()));
         }
         else {
            PLLoggerCategory.SERVER_CLUSTER.debug("No listener available to receive the message");
         }
      } finally {
         logChannelState();
         Profiler.pop(profilerFrame);
      }
   }

   public void viewAccepted(View newView) {
      // Copied so _lastMembers holds an immutable list that later view changes cannot alter.
      List<Address> newMemberList = ImmutableList.copyOf(newView.getMembers());
      if (PLLoggerCategory.SERVER_CLUSTER.isInfoEnabled()) {
         // The first member of a JGroups view is its coordinator.
         PLLoggerCategory.SERVER_CLUSTER.info("Cluster view changed.  Coordinator is now " + newMemberList.get(0));
      }

      if (PLLoggerCategory.SERVER_CLUSTER.isInfoEnabled()) {
         // Differences in the sets show which members joined or left.
         String joinedMembers = compileMembersWhoJoinedList(newMemberList);
         if (joinedMembers.length() > 0)
         {
            PLLoggerCategory.SERVER_CLUSTER.info("Members who joined the cluster: " + joinedMembers);
         }

         String leftMembers = compileMembersWhoLeftList(newMemberList);
         if (leftMembers.length() > 0)
         {
            PLLoggerCategory.SERVER_CLUSTER.info("Members who left the cluster: " + leftMembers);
         }
      }
      // Updated even when info logging is off, so later diffs compare against the latest view.
      _lastMembers = newMemberList;

      if (newView instanceof MergeView) {
         StringBuilder sb = new StringBuilder();
         // For subgroups {A, B} and {C} the loop builds "[A, B], [C], " and the trim leaves "[A,
         // B], [C]".
         for (View subview : ((MergeView) newView).getSubgroups()) {
            sb.append("[").append(compileMemberListString(subview.getMembers())).append("], ");
         }
         if (sb.length() > 2) {
            sb.setLength(sb.length() - 2);  // Remove last comma and space
         }
         PLLoggerCategory.SERVER_CLUSTER.warn("Cluster being merged.  " + sb.toString());
      }

      JMXNotificationManager.event(JMXNotificationEventMetadata.CLUSTER_VIEW_CHANGED_EVENT,
            PLDisplayKeys.Java_JMX_Notifications_ClusterMembershipChanged.localize(), this);
   }

   public void suspect(Address suspected_mbr) {
      // Called whenever a member is suspected of having crashed, but has not yet been excluded.
      PLLoggerCategory.SERVER_CLUSTER.warn("Cluster member " + suspected_mbr + " is suspected as having left the cluster");
      // Only logs and notifies; removing the member from the view is left to JGroups.
      JMXNotificationManager.event(JMXNotificationEventMetadata.CLUSTER_MEMBER_SUSPECTED,
            PLDisplayKeys.Java_JMX_Notifications_ClusterMemberSuspected.localize(suspected_mbr.toString()), this);
   }

   public void block() {
      PLLoggerCategory.SERVER_CLUSTER.info("Cluster being flushed.");
   }

   public void unblock() {
      PLLoggerCategory.SERVER_CLUSTER.info("Cluster flush complete.");
   }

   /**
    * Handle inbound cluster requests and decide if the message is for us to handle.
    */
   public Object handle(Message msg) {
      logChannelState();
      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         PLLoggerCategory.SERVER_CLUSTER.debug("Handling message");
      }
      Object object = msg.getObject();
      logMessage(object);

      // Answered before handler lookup so the duplicate id check works even when no handler is
      // registered.
      if (object instanceof AreYouAliveRequest) {
         return Boolean.TRUE;
      }

      final ClusterMessageHandler handler = (ClusterMessageHandler) findHandlerByMessageClass(_requestHandlers, object);
      if (handler != null) {
         // Handler is registered for the message contents class, so notify it
         if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
            PLLoggerCategory.SERVER_CLUSTER.debug("Passing message off to handler of type " + handler.getClass() + " in " + _channel.getAddress().toString());
         }
         // The handler's return value becomes the reply received by the remote call().
         return handler.handle(object, JGroupsClusterMember.of(msg.getSrc()));
      }

      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         PLLoggerCategory.SERVER_CLUSTER.debug("No handler registered for this type, so ignoring and sending the no response object");
      }
      // Returned when no handler matches, so the caller's call() yields NoResponse just as on a
      // timeout.
      return ClusterChannel.NoResponse.NO_RESPONSE;
   }

   @Override
   public long getStaleClusterMemberDataTimeout() {
      // Relies on JDBC_PING being in the stack, which startChannelAndDispatcher enforces before
      // connecting.
      return getJdbcPingProtocol().getStaleRecordTimeout();
   }

   private JDBC_PING getJdbcPingProtocol() {
      JDBC_PING jdbcPing = null;
      List<Protocol> protocols = getProtocols();
      // The loop keeps overwriting, so if the stack held several JDBC_PING instances the last one
      // wins; null means none.
      for (Protocol stackProtocol : protocols) {
         if (JDBC_PING.class.isInstance(stackProtocol)) {
            jdbcPing = (JDBC_PING) stackProtocol;
         }
      }
      return jdbcPing;
   }

   /**
    * Must be called before start() to have any effect, since the check runs only there.
    */
   public void doNotVerifyServerId() {
      _verifyServerIdUniqueness = false;
   }

   public JGroupsWatchdogTimer getWatchdog() {
      return _watchdog;
   }

   public PhysicalAddress getPhysicalAddress()
   {
      // 87: physical address lookup event
      return (PhysicalAddress) _channel.getProtocolStack().down(new Event(87, _channel.getAddress()));
   }

   private JChannel createChannel(String stackProtocol, String multicastAddress, int multicastTTL, int multicastPort, String option1, String option2) throws Exception {
      return new JChannel(getProtocolStackProperties(stackProtocol, multicastAddress, multicastTTL, multicastPort, option1, option2));
   }

   /**
    * Replaces each placeholder everywhere it appears; for example port 45566 turns "${port}" into
    * "45566", and a null option becomes an empty string.
    */
   public static String getProtocolStackProperties(String protocolPCDATA, String multicastAddress, int multicastTTL, int multicastPort, String option1, String option2) {
      protocolPCDATA = StringUtils.replace(protocolPCDATA, "${multicastAddress}", multicastAddress);
      protocolPCDATA = StringUtils.replace(protocolPCDATA, "${timeToLive}", multicastTTL + "");
      protocolPCDATA = StringUtils.replace(protocolPCDATA, "${port}", multicastPort + "");
      protocolPCDATA = StringUtils.replace(protocolPCDATA, "${option1}", option1 == null ? "" : option1);
      protocolPCDATA = StringUtils.replace(protocolPCDATA, "${option2}", option2 == null ? "" : option2);

      return protocolPCDATA;
   }


   private Object findHandlerByMessageClass(HashMap map, Object messageContents) {
      // Null payloads match nothing, which is how receive() and handle() treat empty messages.
      if (messageContents == null) {
         return null;
      }

      Class messageClass = messageContents.getClass();
      // Walks from the concrete class up to but not including Object; for a message of class B
      // extending A with only A registered, B misses and A hits. Interfaces are not checked.
      while (!messageClass.equals(Object.class)) {
         Object o = map.get(messageClass);
         if (o != null) {
            return o;
         }

         messageClass = messageClass.getSuperclass();
      }

      return null;
   }


   private void logChannelState() {
      // Every branch is inside the debug check, so callers pay nothing when debug logging is off.
      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         if (_channel == null || !_channel.isOpen()) {
            PLLoggerCategory.SERVER_CLUSTER.debug("Cluster channel is closed");
         }
         else {
            //noinspection ConstantConditions
            if (_channel.isConnected()) {
               PLLoggerCategory.SERVER_CLUSTER.debug("Cluster channel is open and connected");
            }
            else {
               PLLoggerCategory.SERVER_CLUSTER.debug("Cluster channel is open but not connected");
            }
         }
      }
   }

   private void logMessage(Object message) {
      if (PLLoggerCategory.SERVER_CLUSTER.isDebugEnabled()) {
         if (message == null) {
            PLLoggerCategory.SERVER_CLUSTER.debug("Message is null");
         }
         else {
            // Calls toString() on the payload, so this runs only at debug level.
            PLLoggerCategory.SERVER_CLUSTER.debug("Message is of type " + message.getClass() + " with contents " + message.toString());
         }
      }
   }

   protected static String compileMemberListString(List<Address> members) {
      StringBuilder sb = new StringBuilder();
      // Joins members with ", ", e.g. [A, B, C] gives "A, B, C" and an empty list gives "".
      for (int i=0; i<members.size(); i++) {
         sb.append(members.get(i));
         if (i < members.size() - 1) {
            sb.append(", ");
         }
      }
      return sb.toString();
   }

   private String compileMembersWhoJoinedList(List<Address> newMembers) {
      StringBuilder sb = new StringBuilder();
      for (int i=0; i<newMembers.size(); i++) {
         Address newMember = newMembers.get(i);
         // Collects addresses in the new view that were absent from the previous one, in new-view
         // order.
         if (!_lastMembers.contains(newMember)) {
            sb.append(newMember.toString());
            if (i < newMembers.size() - 1) {
               sb.append(", ");
            }
         }
      }
      return sb.toString();
   }

   private String compileMembersWhoLeftList(List<Address> newMembers) {
      StringBuilder sb = new StringBuilder();
      for (int i=0; i<_lastMembers.size(); i++) {
         Address lastMember = _lastMembers.get(i);
         // Collects addresses from the previous view that are absent from the new one, in old-view
         // order.
         if (!newMembers.contains(lastMember)) {
            sb.append(lastMember.toString());
            if (i < _lastMembers.size() - 1) {
               sb.append(", ");
            }
         }
      }
      return sb.toString();
   }

   private boolean isClusteringEnabled() {
      return PLConfigParameters.ClusteringEnabled.getValue();
   }

   public List<Protocol> getProtocols() {
      // Requires a started channel; getJdbcPingProtocol reaches the stack through this method.
      return _channel.getProtocolStack().getProtocols();
   }

   public JChannel getChannel() {
      return _channel;
   }

   public static boolean isMultiCastAddressValid(String multicastAddress) {
      try {
         return InetAddresses.forString(multicastAddress).isMulticastAddress();
      }
      catch (IllegalArgumentException e) {
         return false;
      }
   }
   
   private void registerJGroupsMBeans(JChannel channel, ManagementAgent agent) 
   {
      List<GWMBean> mbeans = new ArrayList<GWMBean>();
      GWMBean mbean = new JGroupsClusterManagementMBean(this);
      try {
         agent.registerBean(mbean);
         mbeans.add(mbean);
         
         // The channel itself and, below, each protocol in the stack are exposed through wrapper
         // beans grouped under the channel's cluster name.
         mbean = new WrapExternalMBean(channel, "channel", channel.getClusterName(), "get", "print");
         agent.registerBean(mbean);
         mbeans.add(mbean);
         
         for (Protocol protocol : channel.getProtocolStack().getProtocols()) {
            mbean = new WrapExternalMBean(protocol, "channel", channel.getClusterName(), "get", "print");
            agent.registerBean(mbean);
            mbeans.add(mbean);
         }
         
         // Published only after every bean in the loop registered; on an exception the failing
         // bean is logged and this assignment is skipped.
         _mbeans.set(mbeans);
      }
      catch (Exception e) {
         PLLoggerCategory.SERVER_CLUSTER.error("Failed to register JChannel mbean " + mbean, e);
      }
   }
   
   private void unregisterJGroupsMBeans(ManagementAgent agent) {
      // getAndSet makes removal happen once per registered set even if stop paths run twice.
      List<GWMBean> mbeans = _mbeans.getAndSet(null);
      if (mbeans == null)
         return;
      
      for (GWMBean mbean : mbeans) {
         // Each bean is removed separately so one failure does not stop the rest from being
         // unregistered.
         try {
            agent.unregisterBean(mbean);
         }
         catch (Throwable t) {
            PLLoggerCategory.SERVER_CLUSTER.warn("Failed to unregister JChannel mbean " + mbean, t);
         }
      }
   }
}
