package com.elnovio.pl.system.cluster;

/**
 * An operation on the cluster channel; ClusterChannelUtil retries it while the channel is not connected.
 */
public interface ChannelOperation<T> {
  /**
   * Throwing ChannelNotConnectedException is what asks for a retry. Any other failure can only
   * leave as an unchecked exception.
   */
  T run() throws ChannelNotConnectedException;
}
