package gw.plugin.cluster;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import java.io.IOException;
import java.util.UUID;

/**
 * Marker API for implementing variants of unicast cluster transports.
 */
public interface ClusterUnicastTransportFactory extends InternalPlugin {

  /**
   * Create a new unicast cluster transport instance.
   *
   * @param serverId            server id.
   * @param transportString     transport string.
   * @param clusterChannelHandler cluster channel handler.
   * @return cluster unicast transport.
   * @throws IOException IO exception.
   */
  ClusterUnicastTransport newClusterUnicastTransport(UUID serverId, String transportString,
                                                     ClusterUnicastTransportCallback clusterChannelHandler) throws IOException ;

}
