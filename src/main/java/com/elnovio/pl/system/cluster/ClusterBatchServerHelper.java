package com.elnovio.pl.system.cluster;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.system.PLConfigParameters;

import java.io.Serializable;
import java.util.List;

/**
 * Finds the cluster member that acts as batch server. Each member answers a BatchServerQuery with whether it is the
 * batch server; the answer is cached until the channel reconnects or a refresh is asked for.
 */
public class ClusterBatchServerHelper implements Startable, ClusterMessageHandler {
  /**
   * This timeout is passed to each channel call. Members are asked one after another, so a search
   * can wait this long once for every other member.
   */
  private static final int QUERY_TIMEOUT = 10000;

  /**
   * Volatile because findMyBatchServer reads it without a lock while stop, promoteToBatchServer
   * and clusterReconnected clear it. Null means unknown, so the next lookup asks again.
   */
  private volatile BatchServerInfo _batchServer;
  /**
   * Guarded by the synchronized start and stop, so the handler is registered at most once.
   */
  private boolean _registered;

  public static void init() {
    ServerDependencies.setClusterBatchServerHelper(new ClusterBatchServerHelper());
  }

  /**
   * Registers only when clustering is enabled; a second start does nothing.
   */
  public synchronized void start() throws Exception {
    if (isClusteringEnabled() && !_registered) {
      ServerDependencies.getClusterChannel().registerMessageHandler(BatchServerQuery.class, this);
      _registered = true;
    }
  }

  public synchronized void stop() throws Exception {
    if (_registered) {
      ServerDependencies.getClusterChannel().unregisterMessageHandler(this);
      _registered = false;
    }
    // Cleared so that a restarted helper asks the cluster again.
    _batchServer = null;
  }

  /**
   * Answers another member's query with this server's id when it is the batch server, null otherwise.
   */
  public Object handle(Object message, ClusterMember source) {
    // queryBatchServer takes a String answer to mean "this member is the batch server". A null
    // answer sends it on to the next member.
    return PLDependencies.getEnvironment().isBatchServer() ? PLDependencies.getEnvironment().getServerId() : null;
  }

  public BatchServerInfo findMyBatchServer() {
    return findMyBatchServer(false);
  }

  /**
   * @param refresh true to ask the members again instead of using the cached answer
   * @return the batch server of this member's cluster, or null if there is none or the channel is not connected
   */
  public BatchServerInfo findMyBatchServer(boolean refresh) {
    BatchServerInfo info = _batchServer;
    if (info != null && !refresh) {
      return info;
    }
    // Reset so that a refresh that finds nothing caches null instead of keeping the old server.
    info = null;
    ClusterChannel channel = ServerDependencies.getClusterChannel();
    // The batch server answers for itself without a query. With no channel, the member part is
    // null.
    if (PLDependencies.getEnvironment().isBatchServer()) {
      info = new BatchServerInfo(channel == null ? null : channel.getMember(), PLDependencies.getEnvironment().getServerId());
    } else if (channel != null && isClusteringEnabled()) {
      try {
        info = queryBatchServer(channel);
      } catch (ChannelNotConnectedException e) {
        PLLoggerCategory.SERVER_CLUSTER.debug("Cannot look for the batch server: the channel is not connected", e);
      }
    }
    // A null result is stored too, but a null cache never counts as cached, so the next call asks
    // again.
    _batchServer = info;
    return info;
  }

  /**
   * Members are asked in the channel's order, skipping this one. The first String answer wins, so
   * if two members answer, the earlier one in the list is returned.
   */
  private BatchServerInfo queryBatchServer(ClusterChannel channel) throws ChannelNotConnectedException {
    List<ClusterMember> members = channel.getMembers();
    ClusterMember me = channel.getMember();
    for (ClusterMember member : members) {
      if (member.equals(me)) {
        continue;
      }
      Object answer = channel.call(new BatchServerQuery(), member, QUERY_TIMEOUT);
      if (answer instanceof String) {
        return new BatchServerInfo(member, (String) answer);
      }
    }
    return null;
  }

  /**
   * Makes this server the batch server, unless another member already is.
   *
   * @return true if this server is the batch server afterwards
   */
  public boolean promoteToBatchServer() {
    if (PLDependencies.getEnvironment().isBatchServer()) {
      return true;
    }
    ClusterChannel channel = ServerDependencies.getClusterChannel();
    BatchServerInfo current = null;
    if (channel != null && isClusteringEnabled()) {
      try {
        current = queryBatchServer(channel);
      } catch (ChannelNotConnectedException e) {
        PLLoggerCategory.SERVER_CLUSTER.warn("Cannot promote to batch server: the channel is not connected", e);
        return false;
      }
    }
    // Promotion is refused only when another member answered. With clustering off or no channel,
    // this server promotes itself without asking anyone.
    if (current != null) {
      PLLoggerCategory.SERVER_CLUSTER.warn("Cannot promote to batch server: " + current + " already is the batch server");
      return false;
    }
    PLDependencies.getEnvironment().setIsBatchServer(true);
    // Drops the cached answer, which may name another member or be null.
    _batchServer = null;
    PLLoggerCategory.SERVER_CLUSTER.info("This server was promoted to batch server");
    return true;
  }

  /**
   * Forgets the cached batch server after the channel reconnected, since the cluster may have changed.
   */
  public void clusterReconnected() {
    _batchServer = null;
  }

  private boolean isClusteringEnabled() {
    return PLConfigParameters.ClusteringEnabled.getValue().booleanValue();
  }

  static class BatchServerQuery implements Serializable {
  }
}
