package gw.plugin.cluster;

import java.io.IOException;

/**
 * Cluster transport that sends each message to the configured broadcast channel instead of a
 * single destination.
 */
public interface ClusterBroadcastTransport extends ClusterTransport {

  /**
   * Send message to configured broadcast channel.
   *
   * @param data data to be sent.
   * @throws java.io.IOException exception sending data.
   */
  void send(byte[] data) throws IOException;

}
