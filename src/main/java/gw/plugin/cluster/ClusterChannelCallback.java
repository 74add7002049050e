package gw.plugin.cluster;

import java.util.List;
import java.util.UUID;

/**
 * Callback API for cluster transports.
 */
public interface ClusterChannelCallback {

  /**
   * Translate the given memberId (the id assigned by cluster channel) to the server's application wide id.
   *
   * @param memberId the memberId to be translated.
   * @return the server id.
   */
  String getServerId(UUID memberId);

  /**
   * Get the members in the cluster.
   *
   * @return the list of cluster's members ids.
   */
  List<UUID> getMembers();

}
