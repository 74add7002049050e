/*
 * Decides whether a user may manage a group's load factors. A holder of the manage-load-factors
 * system permission always may; otherwise a user qualifies only as a member of that group whose
 * membership has the load-factor-admin type.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.impl.AbstractPermissionHandler;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.LoadFactorType;
import gw.pl.security.typekey.SystemPermissionType;

public class ManageLoadFactorsPermissionHandler extends AbstractPermissionHandler {
    
  @Override
  public String getExceptionMessage() {
    return PLDisplayKeys.Java_Error_Permission_ManageLoadFactors.localize();
  }

  @Override
  public boolean hasPermission( User user, Object obj ) {
    // Null or non-Group objects are rejected with an exception rather than answered with false.
    if (obj == null || !(obj instanceof Group)) {
      throw new IllegalArgumentException( "The argument to hasPermission on a ManageLoadFactorsPermissionHandler must be a Group, bean:" + obj );
    } else if ( checkSystemPermission( user, obj, SystemPermissionType.TC_MANAGELDFCTRS.get()) ) {
      return true;
    }
    Group group = (Group)obj;
    GroupUser users[] = group.getUsers();
    // For example, a user without the system permission who belongs to the group as a load-factor
    // admin gets true. The same user as an ordinary member gets false, as does any user when the
    // group has no members.
    for (int i = 0; i < users.length; i++) {
      if ( users[i].getUser().equals( user ) && LoadFactorType.TC_LOADFACTORADMIN.get().equals(users[i].getLoadFactorType()) ) {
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
    return new SystemPermissionType[]{ SystemPermissionType.TC_MANAGELDFCTRS.get() };
  }

  @Override
  public String getDescription() {
    return "Permission to manage load factors for a group";
  }
}
