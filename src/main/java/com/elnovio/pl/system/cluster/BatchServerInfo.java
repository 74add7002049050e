/*
 * An immutable, serializable record of the batch server: its cluster member and its server ID.
 */
package com.elnovio.pl.system.cluster;

import java.io.Serializable;

/**
 * Describes the cluster member that acts as batch server.
 */
public class BatchServerInfo implements Serializable {
  private final ClusterMember _clusterMember;
  private final String _serverId;

  public BatchServerInfo(ClusterMember clusterMember, String serverId) {
    _clusterMember = clusterMember;
    _serverId = serverId;
  }

  public ClusterMember getClusterMember() {
    return _clusterMember;
  }

  public String getServerId() {
    return _serverId;
  }

  public String getClusterMemberAsString() {
    // A null member gives an empty string, so toString never prints "null" for it.
    return _clusterMember == null ? "" : _clusterMember.toString();
  }

  public String toString() {
    // For example, ID "s1" gives "s1 (member text)", or "s1 ()" when no member is set.
    return _serverId + " (" + getClusterMemberAsString() + ")";
  }
}
