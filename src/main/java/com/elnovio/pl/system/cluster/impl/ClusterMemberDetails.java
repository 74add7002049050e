/*
 * Immutable, serializable value that pairs a cluster member with its host name and its addresses
 * on the unicast, broadcast and fast broadcast channels. ClusterView builds these from member
 * table rows and keeps them keyed by member UUID, and equality covers all five fields.
 */
package com.elnovio.pl.system.cluster.impl;

import java.io.Serializable;
import java.util.Objects;

public class ClusterMemberDetails implements Serializable {

  private final ClusterMemberImpl _member;
  private final String _hostName;
  /**
   * Addresses are kept as opaque Serializable values and are only compared, hashed and printed
   * here, and any of them may be null.
   */
  private final Serializable _unicastAddress;
  private final Serializable _broadcastAddress;
  private final Serializable _fastBroadcastAddress;

  public ClusterMemberDetails(ClusterMemberImpl member, String hostName, Serializable unicastAddress, Serializable broadcastAddress, Serializable fastBroadcastAddress) {
    _member = member;
    _hostName = hostName;
    _unicastAddress = unicastAddress;
    _broadcastAddress = broadcastAddress;
    _fastBroadcastAddress = fastBroadcastAddress;
  }

  public ClusterMemberImpl getMember() {
    return _member;
  }

  public Serializable getUnicastAddress() {
    return _unicastAddress;
  }

  public Serializable getBroadcastAddress() {
    return _broadcastAddress;
  }

  public Serializable getFastBroadcastAddress() {
    return _fastBroadcastAddress;
  }

  public String getHostName() {
    return _hostName;
  }

  @Override
  public int hashCode() {
    return Objects.hash(_member, _hostName, _unicastAddress, _broadcastAddress, _fastBroadcastAddress);
  }

  @Override
  public boolean equals(Object obj) {
    // Two details are equal only when the member, the host and all three addresses match, so the
    // same member with a changed address counts as different.
    if(obj == null || !ClusterMemberDetails.class.isInstance(obj)) {
      return false;
    }
    ClusterMemberDetails other = (ClusterMemberDetails) obj;
    return Objects.equals(_member, other.getMember())
      && Objects.equals(_hostName, other.getHostName())
      && Objects.equals(_unicastAddress, other.getUnicastAddress())
      && Objects.equals(_broadcastAddress, other.getBroadcastAddress())
      && Objects.equals(_fastBroadcastAddress, other.getFastBroadcastAddress());
  }

  @Override
  public String toString() {
    // Example: srv1 (uuid){host1: U:a, B:b, F:c}, with the member printed by its own toString.
    return _member + "{" + _hostName + ": U:" + _unicastAddress + ", B:" + _broadcastAddress + ", F:" + _fastBroadcastAddress + "}";
  }
}
