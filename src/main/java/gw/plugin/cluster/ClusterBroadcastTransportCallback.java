package gw.plugin.cluster;

/**
 * Callback API for broadcast transports.
 */
public interface ClusterBroadcastTransportCallback extends ClusterChannelCallback {

  /**
   * Receive the message on the broadcast transport.
   *
   * @param data data to be received.
   * @return <code>true</code> if the message was received or <code>false</code> otherwise (gets the process
   *         retried later).
   */
  boolean receive(byte[] data);

}
