package gw.plugin.cluster;

import java.io.IOException;
import java.io.Serializable;

/**
 * Cluster transport for point-to-point request and response calls. The destination is the
 * Serializable address a transport's start method returns, and the timeout is in milliseconds.
 */
public interface ClusterUnicastTransport extends ClusterTransport {

  /**
   * Send data to server.
   *
   * @param data        data to be sent.
   * @param destination the destination of this data.
   * @param timeout     timeout time in milliseconds
   * @return response data.
   * @throws java.io.IOException exception reading response.
   */
  byte[] call(byte[] data, Serializable destination, int timeout) throws IOException;

}
