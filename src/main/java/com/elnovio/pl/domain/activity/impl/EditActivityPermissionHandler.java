/*
 * Decides whether a user may edit an activity. A null user is refused, and a null or non-Activity
 * argument is rejected with an exception. Otherwise access comes from the activity being assigned
 * to the user, being assigned to one of the user's vacationing users, or the user holding the
 * edit-unowned-activities system permission.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.impl.AbstractPermissionHandler;

import gw.pl.activity.entity.Activity;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.security.typekey.SystemPermissionType;

public class EditActivityPermissionHandler extends AbstractPermissionHandler {

  @Override
  public String getExceptionMessage() {
    return PLDisplayKeys.Java_Error_Permission_EditActivity.localize();
  }

  @Override
  public boolean hasPermission(User user, Object activityToCheck) {
    if (user == null) {
      return false;
    } else if (activityToCheck == null || !(activityToCheck instanceof Activity)) {
      throw new IllegalArgumentException("The argument to the Edit Activity permission handler must be an Activity bean");
    } else {
      // The three checks short-circuit, so the system permission is consulted only when the
      // activity is assigned neither to the user nor to any of their vacationing users.
      return InternalMethods.asActivityInternal((Activity) activityToCheck).isAssignedToUser(user.getID())
          || isAssignedToBackedupUser((Activity) activityToCheck, user)
          || checkSystemPermission(user, activityToCheck, SystemPermissionType.TC_ACTEDITUNOWNED.get());
    }
  }

  private boolean isAssignedToBackedupUser(Activity activity, User user) {
    Key[] vUsers = user.getVacationingUsers();

    // Returns true at the first vacationing user key the activity is assigned to; an empty array
    // falls through to false.
    for (int i = 0; i < vUsers.length; i++) {
      Key vUser = vUsers[i];
      if (InternalMethods.asActivityInternal(activity).isAssignedToUser(vUser)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isObjectBased() {
    return false;
  }

  @Override
  public SystemPermissionType[] getRelatedPermissions() {
    // Reports TC_ACTEDITUNOWNED as the single related permission, the same one checked last in
    // hasPermission.
    return new SystemPermissionType[]{
        SystemPermissionType.TC_ACTEDITUNOWNED.get()
    };
  }

  @Override
  public String getDescription() {
    return "Permission to edit an activity.  A user has permission to edit an activity if" +
        " they own the activity or if they have the edit unowned activities permission";
  }
}
