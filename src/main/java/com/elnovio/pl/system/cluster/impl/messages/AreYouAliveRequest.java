package com.elnovio.pl.system.cluster.impl.messages;

import com.elnovio.pl.system.cluster.impl.ClusterMemberImpl;

import java.io.Serializable;

/**
 * Cluster message asking whether a member is still alive and reachable.
 * Carries the requesting cluster member.
 *
 * @see ClusterMessageListener
 */
public class AreYouAliveRequest implements Serializable {
  /**
   * The member is sent along with the message, so ClusterMemberImpl must be serializable for this
   * message to be sent.
   */
  private final ClusterMemberImpl _member;

  /**
   * Constructs a cluster "Are You Alive Request" message.
   *
   * @param member The requesting cluster member.
   */
  public AreYouAliveRequest(ClusterMemberImpl member) {
    // No null check is made, so a null member is carried as is and returned by getMember.
    _member = member;
  }

  /**
   * Returns the requesting cluster member.
   *
   * @return The requesting cluster member.
   */
  public ClusterMemberImpl getMember() {
    return _member; 
  }   
}
