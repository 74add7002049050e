/*
 * True only when the status is the assigned typekey and a non-null user key equals the assigned
 * user key.
 */
package com.elnovio.pl.system.entity.util;

import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.persistence.core.Key;

public class AssignableUtil {
  public static boolean isAssignedToUser(AssignmentStatus assignmentStatus, Key assignedUserId, Key userId) {
    return AssignmentStatus.TC_ASSIGNED.get().equals(assignmentStatus) && userId != null && userId.equals(assignedUserId);
  }
}
