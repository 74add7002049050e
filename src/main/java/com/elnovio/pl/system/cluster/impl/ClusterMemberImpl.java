/*
 * Identifies one cluster member by a UUID plus a server id, and both take part in equality and
 * hashing, so two members with the same UUID but different server ids are distinct.
 */
package com.elnovio.pl.system.cluster.impl;

import com.elnovio.pl.system.cluster.ClusterMember;

import java.util.Objects;
import java.util.UUID;

/**
 * Implementation of the <code>ClusterMember</code> interface.
 * A wrapper around a <code>UUID</code> and a server id.
 */
public class ClusterMemberImpl implements ClusterMember {

  private final UUID _uuid;
  private final String _serverId;

  public ClusterMemberImpl(UUID uuid, String serverId) {
    _uuid = uuid;
    _serverId = serverId;
  }

  @Override
  public String getUUID() {
    // This string form is what ClusterView uses as the key of its member maps.
    return _uuid.toString();
  }

  @Override
  public UUID getUUIDAsObject() {
    return _uuid;
  }

  @Override
  public String getServerId() {
    return _serverId;
  }

  @Override
  public String toString() {
    // Prints as serverId (uuid), the form used in ClusterView's join and leave log lines.
    return _serverId + " (" + _uuid + ")";
  }

  @Override
  public int hashCode() {
    return Objects.hash(_serverId.hashCode(), _uuid);
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == null || !ClusterMemberImpl.class.isInstance(obj)) {
      return false;
    }
    ClusterMemberImpl other = (ClusterMemberImpl) obj;
    return Objects.equals(_serverId, other.getServerId())
        && Objects.equals(_uuid, other.getUUIDAsObject());
  }

}
