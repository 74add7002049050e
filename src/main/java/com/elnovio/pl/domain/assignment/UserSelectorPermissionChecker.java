package com.elnovio.pl.domain.assignment;

import gw.api.assignment.AssignmentType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Defines the set of methods that are required for the UserSelector widget to test if a user has the
 * correct permissions to assign to an item.
 *
 * Methods on this class are handed the minimum amount of information required to make a determination.
 */
public interface UserSelectorPermissionChecker
{
  /**
   * Decides whether the owner may own target under the given assignment type.
   */
  public boolean userHasPermissionToOwn(Key ownerId, AssignmentType assignmentType, KeyableBean target);
}
