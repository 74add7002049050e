/*
 * Bridges a cluster channel to the distributed cache transport. The constructor subscribes this
 * object to CacheChangeBatch messages, send pushes batches out with sendFast, and receive hands
 * incoming batches to the one registered receiver. The receiver field is read and written under
 * this object's lock, so it can be set after messages start arriving; until then incoming batches
 * are dropped.
 */
package com.elnovio.pl.system.cache2;

import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.cluster.InsecureClusterMessageListener;

import gw.pl.logging.LoggerFactory;

import org.slf4j.Logger;

class ChannelDistributedCacheTransport implements DistributedCacheTransport, InsecureClusterMessageListener {

  private static final Logger LOGGER = LoggerFactory.getLogger(ChannelDistributedCacheTransport.class);

  private ClusterChannel _channel;
  private Receiver _receiver;

  public ChannelDistributedCacheTransport(ClusterChannel channel) {
    _receiver = null;
    _channel = channel;
    _channel.registerMessageListener(CacheChangeBatch.class, this);
  }

  public void send(CacheChangeBatch batch) {
    try {
      _channel.sendFast(batch);
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Sent cache change batch to channel: " + batch);
      }
    } catch (ChannelNotConnectedException e) {
      // A disconnected channel only produces a log entry: the batch is lost and the caller sees no
      // exception.
      LOGGER.error("Error sending cache change batch:  the channel is currently closed or not connected");
    }
  }

  public synchronized void registerReceiver(Receiver receiver) {
    _receiver = receiver;
  }

  public void close() {
    _channel.unregisterMessageListener(this);
  }

  public void receive(Object payload, ClusterMember sender) {
    Receiver receiver = getReceiver();
    // Batches whose sender is this node's own member are skipped, so a node never applies its own
    // changes twice.
    if (receiver != null && !sender.equals(_channel.getMember())) {
      CacheChangeBatch batch = (CacheChangeBatch) payload;
      receiver.receive(batch);
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Received cache change batch from " + sender + ": " + batch);
      }
    }
  }

  private synchronized Receiver getReceiver() {
    return _receiver;
  }

}
