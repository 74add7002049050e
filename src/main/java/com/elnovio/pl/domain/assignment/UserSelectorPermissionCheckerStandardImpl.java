package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.domain.activity.ActivityBasePermissionKeys;
import com.elnovio.pl.domain.activity.impl.ActivityInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.assignment.AssignmentType;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

public class UserSelectorPermissionCheckerStandardImpl implements UserSelectorPermissionChecker
{

  /**
   * For review assignments, checks that the user has the review assignment permission; otherwise checks
   * that the user is not missing any permission needed to own the given bean.
   *
   * @param userId                The current user id
   * @param assignmentType        The given assignment type, contains details about the selectable types for the user picker widget.
   * @param target                The bean to be owned, may be null.
   */
  public boolean userHasPermissionToOwn(Key userId, AssignmentType assignmentType, KeyableBean target)
  {
    // Compared by reference, so only that exact constant takes the review-permission path.
    if (assignmentType == ActivityInternal.REVIEW_ASSIGNMENT_TYPE)
    {
      User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(userId);
      return InternalMethods.asUserInternal(user).hasPermission(ActivityBasePermissionKeys.REVIEW_ASSIGNMENT);
    }
    else
    {
      // A null target needs no ownership permission; otherwise ownership is allowed only when no
      // missing permission is reported.
      return target == null || PLDependencies.getAssignmentEngine().getMissingPermissionToOwn(target, userId) == null;
    }
  }
}
