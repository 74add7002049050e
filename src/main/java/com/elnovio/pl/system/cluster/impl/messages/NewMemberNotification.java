package com.elnovio.pl.system.cluster.impl.messages;

import com.elnovio.pl.system.cluster.impl.ClusterMemberDetails;

import java.io.Serializable;

/**
 * Cluster message announcing a new cluster member.
 * Carries the details of the new member.
 *
 * @see ClusterMessageListener
 */
public class NewMemberNotification implements Serializable {
  /**
   * The details are sent with the message, so ClusterMemberDetails must be serializable for this
   * notification to be sent.
   */
  private final ClusterMemberDetails _newMember;

  /**
   * Constructs a cluster "New Member Notification" message.
   *
   * @param newMember The new cluster member.
   */
  public NewMemberNotification(ClusterMemberDetails newMember) {
    // Stored without a null check or copy.
    _newMember = newMember;
  }

  /**
   * @return The new cluster member.
   */
  public ClusterMemberDetails getNewMember() {
    return _newMember;
  }
}
