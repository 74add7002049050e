/*
 * Describes one server in the cluster view in one of two forms. A running server has a logical
 * name and may have a stored member record, whose server id it copies. A stopped server has only a
 * server id. The fields never change after construction, and equality and hashing use all four.
 */
package gw.api.tools;

import gw.pl.clusterinfo.entity.ClusterMemberData;

import java.util.Objects;

public class ClusteredServer {
  private final String _serverId;
  private final boolean _inCluster;
  private final String _logicalName;
  private final ClusterMemberData _member;

  public ClusteredServer(String logicalName, boolean inCluster, String serverId, ClusterMemberData member) {
    _logicalName = logicalName;
    _inCluster = inCluster;
    _serverId = serverId;
    _member = member;
  }

  public static ClusteredServer createRunning(String logicalName, ClusterMemberData member) {
    // With a null record the server id is null as well.
    return new ClusteredServer(logicalName, true, member != null ? member.getServerId() : null, member);
  }

  public static ClusteredServer createStopped(String serverId) {
    return new ClusteredServer(null, false, serverId, null);
  }

  public boolean isInCluster() {
    return _inCluster;
  }

  public String getLogicalName() {
    return _logicalName;
  }

  public ClusterMemberData getMember() {
    return _member;
  }

  public String getServerId() {
    return _serverId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only instances of exactly the same class can be equal, never subclasses. Objects.equals
    // compares the nullable fields without throwing.
    if (o == null || getClass() != o.getClass()) return false;

    ClusteredServer that = (ClusteredServer) o;

    return
      Objects.equals(_inCluster, that._inCluster)
        && Objects.equals(_logicalName, that._logicalName)
        && Objects.equals(_member, that._member)
        && Objects.equals(_serverId, that._serverId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(_serverId, _inCluster, _logicalName, _member);
  }
}
