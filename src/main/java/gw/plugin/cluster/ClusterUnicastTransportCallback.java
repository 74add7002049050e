package gw.plugin.cluster;

/**
 * Callback API for unicast transports.
 */
public interface ClusterUnicastTransportCallback extends ClusterChannelCallback {

  /**
   * Handle the request for the unicast transport.
   *
   * @param data data to be received.
   * @return received data.
   */
  byte[] handle(byte[] data);

}
