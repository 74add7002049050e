/*
 * Decides whether the current user may edit a given user's vacation. It grants this when the
 * subject is the same user, when the current user has edit permission on that user or a general
 * user-create permission, or when the current user can manage load factors for any group the
 * subject belongs to.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.GroupPermissionKeys;
import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.impl.AbstractPermissionHandler;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public class EditVacationPermissionHandler extends AbstractPermissionHandler
{
  public EditVacationPermissionHandler()
  {
  }

  /**
   * A null or non-User subject throws IllegalArgumentException instead of returning false. The
   * checks stop at the first one that succeeds. Editing oneself is granted before any permission
   * lookup, and the group loop returns true on the first member group where MANAGE_LOAD_FACTORS
   * holds.
   */
  public boolean hasPermission(User currentUser, Object subject)
  {
    if ((subject != null) && ((subject instanceof User)))
    {
      User user = (User)subject;
      if (currentUser.getID().equals(user.getID()))
      {
        return true;
      }
      // EDIT is checked against the specific subject user, while CREATE is checked as a permission
      // with no object.
      if ((InternalMethods.asUserInternal(currentUser).hasPermission(subject, UserBasePermissionKeys.EDIT)) || (InternalMethods.asUserInternal(currentUser).hasPermission(UserBasePermissionKeys.CREATE)))
      {
        return true;
      }
      Group[] groups = InternalMethods.asUserInternal(user).getMemberGroups();
      for (int i = 0; i < groups.length; i++)
      {
        Group group = groups[i];
        if (InternalMethods.asUserInternal(currentUser).hasPermission(group, GroupPermissionKeys.MANAGE_LOAD_FACTORS))
        {
          return true;
        }
      }
      return false;
    }
    throw new IllegalArgumentException("The argument to hasPermission on a EditVacationPermissionHandler must be a User");
  }

  public boolean isObjectBased() {
    return false;
  }

  public SystemPermissionType[] getRelatedPermissions() {
    return new SystemPermissionType[0];
  }

  public String getExceptionMessage() {
    return PLDisplayKeys.Java_Error_Permission_EditVacation.localize();
  }

  public String getDescription() {
    return null;
  }
}
