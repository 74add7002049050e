/*
 * Adds internal write and key access to the assignable properties: setters for the fields the
 * public interface only reads, and a key getter and setter for each link.
 */
package com.elnovio.pl.domain.assignment.gen;

import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.persistence.core.Key;

import java.util.Date;

/** INTERNAL
 * Internal setters and ID accessors for the common assignment properties.
 */
public interface AssignableInternalStubI extends AssignableStubI {

  void setAssignmentDate(Date value);

  /**
   * Each key pair works on the stored ID of its link. AssignableStub reads the key with
   * getRawFieldValue on the same link property the entity getter uses, and writes it through the
   * same property as the entity setter, so either setter replaces the one stored reference.
   */
  Key getAssignedGroupID();
  void setAssignedGroupID( Key value );

  Key getAssignedUserID();
  void setAssignedUserID( Key value );

  Key getAssignedQueueID();
  void setAssignedQueueID( Key value );

  void setPreviousGroup(Group value);

  Key getPreviousGroupID();
  void setPreviousGroupID( Key value );

  void setPreviousUser(User value);

  Key getPreviousUserID();
  void setPreviousUserID( Key value );

  void setPreviousQueue(AssignableQueue value);

  Key getPreviousQueueID();
  void setPreviousQueueID( Key value );

  void setAssignmentStatus(AssignmentStatus value);

  Key getAssignedByUserID();
  void setAssignedByUserID( Key value );


}
