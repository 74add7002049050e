package com.elnovio.pl.system.cluster.jgroups;

import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.cluster.ClusterMessageListener;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Monitors heartbeats from the JGroups cluster coordinator and, if none
 * arrive in time, remedies the situation by reconnecting the cluster channel.
 */
public class JGroupsWatchdogTimer implements ClusterMessageListener {

  private final int _maxMsWithoutHeartbeat;
  private final ClusterChannel _channel;
  private final ScheduledThreadPoolExecutor _timer = new ScheduledThreadPoolExecutor(1);
  /**
   * Starts at construction time so the first check does not reset before any heartbeat could
   * arrive.
   */
  private volatile long _lastHeartbeatFromCoordinator = System.nanoTime();
  /**
   * Synchronized because skipNode may run on another thread while the timer thread iterates in
   * sendHeartbeat.
   */
  private Set<UUID> _nodesToSkip = Collections.synchronizedSet(new HashSet<UUID>());

  /**
   * Constructs timer that monitors JGroups communication.  If no heartbeat from
   * the coordinator is detected in time, the channel is reset by this timer.
   *
   * @param channel                     The channel this timer is using for network communication.
   * @param heartbeatInterval           The interval, in ms, between heartbeat checks
   * @param missedHeartbeatsBeforeReset The number of timer ticks that will be ignored before the network communication is reset
   */
  public JGroupsWatchdogTimer(ClusterChannel channel, int heartbeatInterval, int missedHeartbeatsBeforeReset) {
    _channel = channel;
    // One extra interval of grace is allowed: an interval of 1000 ms with 2 missed heartbeats
    // gives 3000 ms before reset.
    _maxMsWithoutHeartbeat = heartbeatInterval * (missedHeartbeatsBeforeReset + 1);
    // Register a handler for MemberList messages.
    // These are coordinator heartbeat messages handled in receive.
    _channel.registerMessageListener(MemberList.class, this);
    // Send coordinator heartbeats
    _timer.scheduleAtFixedRate(new Runnable() {
      @Override
      public void run() {
        sendHeartbeat();
      }
    }, heartbeatInterval, heartbeatInterval, TimeUnit.MILLISECONDS);
    // Check JGroups for proper behavior
    _timer.scheduleAtFixedRate(new Runnable() {
      @Override
      public void run() {
        resetJGroupsIfRequired();
      }
    }, heartbeatInterval, heartbeatInterval, TimeUnit.MILLISECONDS);
  }

  public void stop() {
    _channel.unregisterMessageListener(this);
    _timer.shutdown();
    try {
      // Waits at most 30 seconds for running heartbeat or check tasks; an interrupt is logged and
      // not re-raised.
      _timer.awaitTermination(30, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      PLLoggerCategory.SERVER_CLUSTER.error("JGroupsWatchdogTimer: interrupted while shutting down", e);
    }
  }

  @Override
  public void receive(Object message, ClusterMember source) {
    ClusterMember myCoordinator = getMyCoordinator();
    // Only the first member of this node's own view counts as coordinator; heartbeats from any
    // other node never refresh the timer.
    if (myCoordinator == null || !source.getUUIDAsObject().equals(myCoordinator.getUUIDAsObject())) {
      heartbeatFromIncorrectNode(myCoordinator, source);
    } else {
      MemberList memberlist = (MemberList) message;
      long[] data = memberlist.getData();
      int i = 0;
      Set<UUID> uuids = new HashSet<UUID>();
      while (i < data.length) {
        // Reads pairs of longs, most significant then least significant, matching the order
        // written in sendHeartbeat.
        UUID uuid = new UUID(data[i++], data[i++]);
        uuids.add(uuid);
      }
      UUID localUuid = _channel.getMember().getUUIDAsObject();
      // A heartbeat that leaves this node out does not refresh the timer, so a node dropped from
      // the coordinator's view eventually reconnects.
      if (uuids.contains(localUuid)) {
        heartbeatReceived();
      } else {
        incorrectViewReceived(source.getServerId());
      }
    }
  }

  private ClusterMember getMyCoordinator() {
    try {
      List<ClusterMember> members = _channel.getMembers();
      return members == null || members.size() <= 0 ? null : members.get(0);
    } catch (ChannelNotConnectedException e) {
      PLLoggerCategory.SERVER_CLUSTER.warn("Cluster channel is not connected", e);
      return null;
    }
  }

  //--------------------------------------------------------------------------------
  // Overridable hooks
  //--------------------------------------------------------------------------------

  /**
   * Called when a heartbeat arrives from a node that is not this node's coordinator.
   *
   * @param coordinator
   * @param heartbeatSource
   */
  public void heartbeatFromIncorrectNode(ClusterMember coordinator, ClusterMember heartbeatSource) {
    PLLoggerCategory.SERVER_CLUSTER.warn("JGroupsWatchdogTimer: Received a heartbeat from node {} which is not my coordinator {}. Ignoring it.", heartbeatSource, coordinator);
  }

  public void incorrectViewReceived(String coordinatorServerId) {
    PLLoggerCategory.SERVER_CLUSTER.warn("JGroupsWatchdogTimer: I am not a member of the cluster view from the coordinator's ({}) point of view", coordinatorServerId);
  }

  public void heartbeatReceived() {
    _lastHeartbeatFromCoordinator = System.nanoTime();
  }

  //--------------------------------------------------------------------------------
  // Heartbeat message
  //--------------------------------------------------------------------------------
  public static class MemberList implements Serializable {
    private long[] _data;

    public MemberList(long[] data) {
      _data = data;
    }

    public long[] getData() {
      return _data;
    }
  }

  private void sendHeartbeat() {
    try {
      List<ClusterMember> members = _channel.getMembers();
      UUID localUUID = _channel.getMember().getUUIDAsObject();

      // Only the coordinator, the first member of the view, sends heartbeats.
      if (!members.get(0).getUUIDAsObject().equals(localUUID)) {
        return;
      }

      _lastHeartbeatFromCoordinator = System.nanoTime();   // Reset the time since if we are the coord we should not reset jgroups.
      // Sized for every member; skipped members leave zero pairs at the end of the array, which
      // the receiver still decodes as UUIDs.
      long[] data = new long[members.size() * 2];
      int i = 0;
      for (ClusterMember member : members) {
        UUID uuid = member.getUUIDAsObject();
        if (!_nodesToSkip.contains(uuid)) {
          data[i++] = uuid.getMostSignificantBits();
          data[i++] = uuid.getLeastSignificantBits();
        }
      }
      _channel.send(new MemberList(data));
      PLLoggerCategory.SERVER_CLUSTER.debug("JGroupsWatchdogTimer: Sending heartbeat from coordinator");
    } catch (ChannelNotConnectedException e) {
      PLLoggerCategory.SERVER_CLUSTER.debug("JGroupsWatchdogTimer: channel is not connected", e);
    } catch (Exception e) {
      PLLoggerCategory.SERVER_CLUSTER.error("JGroupsWatchdogTimer: cannot send heartbeat", e);
    }
  }

  private void resetJGroupsIfRequired() {
    long currentNanos = System.nanoTime();

    // compute the elapsed number of milliseconds since the heartbeat was received
    long msWithoutHeartbeat = (currentNanos - _lastHeartbeatFromCoordinator) / 1000000;
    PLLoggerCategory.SERVER_CLUSTER.debug("JGroupsWatchdogTimer: milliseconds since last heartbeat from coordinator: {}", msWithoutHeartbeat);

    // as configured, if the heartbeat is not received in time, reset JGroups.
    if (msWithoutHeartbeat > _maxMsWithoutHeartbeat) {

      PLLoggerCategory.SERVER_CLUSTER.error("JGroupsWatchdogTimer: resetting JGroups, milliseconds since last heartbeat from coordinator: {}", msWithoutHeartbeat);
      try {
        // Clear the counter so you don't spin on JGroups while it resets
        _lastHeartbeatFromCoordinator = currentNanos;
        reconnectClusterChannel();
      } catch (Exception e) {
        PLLoggerCategory.SERVER_CLUSTER.error("JGroupsWatchdogTimer: error while resetting JGroups", e);
      }
    }
  }

  //--------------------------------------------------------------------------------
  // Overridable hooks
  //--------------------------------------------------------------------------------
  protected void reconnectClusterChannel() throws Exception {
    ((JGroupsClusterChannelImpl) _channel).disconnectAndReconnect();
  }

  //--------------------------------------------------------------------------------
  // Getters
  //--------------------------------------------------------------------------------
  public int getMaxMsWithoutHeartbeat() {
    return _maxMsWithoutHeartbeat;
  }

  //--------------------------------------------------------------------------------
  // Node to skip accessor. Skipped nodes are left out of the heartbeat member list.
  //--------------------------------------------------------------------------------
  public void skipNode(UUID uuid) {
    _nodesToSkip.add(uuid);
  }
}
