package gw.plugin.cluster;

import java.io.IOException;
import java.io.Serializable;

/**
 * Marker API for implementing variants of cluster transports.
 */
public interface ClusterTransport {

  /**
   * Returns the unique name of this transport.
   *
   * @return transport's name.
   */
  String getName();

  /**
   * Start the cluster transport.
   *
   * @return the transport's local address.
   */
  Serializable start() throws IOException;

  /**
   * Stop the cluster transport.
   */
  void stop() throws IOException;

  /**
   * Return the transport statistics.
   *
   * @return the transport's statistics.
   */
  TransportStatistics getStatistics();

}
