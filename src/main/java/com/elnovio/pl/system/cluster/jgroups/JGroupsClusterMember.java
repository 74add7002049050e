package com.elnovio.pl.system.cluster.jgroups;

import com.elnovio.pl.system.cluster.ClusterMember;

import java.util.UUID;

import org.jgroups.Address;

/**
 * Wrapper for {@link ServerIdAddress}.
 */
public class JGroupsClusterMember implements ClusterMember {
  private final ServerIdAddress _address;

  /**
   * Constructs wrapper.
   * @param address non-null address.
   * @throws NullPointerException - address is null.
   */
  public JGroupsClusterMember(ServerIdAddress address) {
    if (address == null) {
      throw new NullPointerException("address must be non null.");
    }
    _address = address;
  }

  /**
   * Converts a JGroups member address into a cluster member object.
   *
   * @param address JGroups member address.
   * @return Cluster member object.
   */
  public static ClusterMember of(Address address) {
    // A null address maps to null; a non-null address that is not a ServerIdAddress throws
    // ClassCastException.
    return address == null ? null : new JGroupsClusterMember((ServerIdAddress) address);
  }

  public Address getAddress() {
    return _address;
  }

  @Override
  public String toString() {
    return _address.toString();
  }

  @Override
  public String getUUID() {
    return _address.getUUID();
  }

  @Override
  public UUID getUUIDAsObject() {
    // Rebuilt from the same two 64-bit halves each call, so equal addresses give equal UUID
    // objects.
    return new UUID(_address.getMostSignificantBits(), _address.getLeastSignificantBits());
  }

  @Override
  public String getServerId() {
    return _address.getServerId();
  }

  @Override
  public int hashCode() {
    return _address.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    // Equality and hashCode both delegate to the wrapped address, so two wrappers of equal
    // addresses are interchangeable as map keys.
    if (obj == null || !JGroupsClusterMember.class.isInstance(obj)) {
      return false;
    } else {
      return _address.equals(((JGroupsClusterMember) obj).getAddress());
    }
  }
}
