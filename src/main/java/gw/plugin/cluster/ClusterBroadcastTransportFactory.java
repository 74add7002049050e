package gw.plugin.cluster;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import java.io.IOException;
import java.util.UUID;

/**
 * Marker API for implementing variants of broadcast cluster transports.
 */
@MultiplePlugin
public interface ClusterBroadcastTransportFactory extends InternalPlugin {

  /**
   * Create a new broadcast cluster transport instance.
   *
   * @param serverId            server id.
   * @param transportString     transport string.
   * @param clusterChannelHandler cluster channel handler.
   * @return cluster broadcast transport.
   * @throws IOException IO exception.
   */
  public ClusterBroadcastTransport newClusterBroadcastTransport(UUID serverId, String transportString,
                                                                ClusterBroadcastTransportCallback clusterChannelHandler) throws IOException;
}
