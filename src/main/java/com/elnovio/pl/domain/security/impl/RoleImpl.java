/*
 * Implements role behaviour on RoleStub: finding the user links for a role, linking and unlinking
 * users, deleting a role along with its links, and collecting its permissions. Reads use the role
 * finder query. getAllUsersArray then reconciles that stored view with User beans already edited
 * in the role's bundle. Writes always go through the role's own bundle.
 */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.domain.security.gen.RoleStub;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.entity.UserRole;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RoleImpl extends RoleStub implements RoleInternal {
  /**
   * Despite its name, the list holds UserRole link beans for this role; getAllUserRoles and
   * safeDelete cast its elements to UserRole.
   */
  public List getAllUsers() {
    // A role with a temporary ID has no stored links, so the immutable shared empty list is
    // returned without running a query.
    if (this.getID().isTemporary()) {
      return Collections.EMPTY_LIST;
    }
    IQueryBeanResult qp = PLDependencies.getRoleFinder().findAllUsersByRole(this.getID());
    // Unlike the query in safeDelete, this one loads through the global bean cache and refreshes
    // it.
    qp.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);
    return InternalMethods.asIQueryBeanResultInternal(qp).getResultsAsList();
  }

  public UserRole[] getAllUserRoles() {
    List allUsers = this.getAllUsers();
    return (UserRole[]) allUsers.toArray(new UserRole[allUsers.size()]);
  }

  public User[] getAllUsersArray() {
    Set<User> users = new HashSet<User>();
    UserRole[] userRoles = this.getAllUserRoles();
    for (UserRole userRole : userRoles) {
      users.add(userRole.getUser());
    }

    // The query sees only stored links, so pending role changes on User beans in this bundle are
    // applied over the query result.
    this.includeUserRoleChangesInBundle(users);
    return users.toArray((User[]) User.TYPE.get().makeArrayInstance(users.size()));
  }

  public void addRoleToUser(User user) {
    // Checked before the user is added to the bundle, so a rejected external user leaves the
    // bundle unchanged.
    if (this.isCarrierInternalRole()
        && user.isExternalUser()) {
      throw new UserDisplayableException(
          PLDisplayKeys.Java_Role_Error_InternalOnlyError.localize(user));
    }

    // Later edits must land on the copy held by this role's bundle, hence the reassignment.
    user = this.getBundle().add(user);
    if (!user.hasRole(this)) {
      UserRole userRole = UserRole.TYPE.newInstance(this.getBundle());
      userRole.setRole(this);
      user.addToRoles(userRole);
    } else {
      throw new UserDisplayableException(
          PLDisplayKeys.Java_Admin_Role_DuplicateUserError.localize(user));
    }
  }

  public void removeRoleFromUser(User user) {
    user = this.getBundle().add(user);
    InternalMethods.asUserInternal(user).removeRole(this);
  }

  public void safeDelete() {
    Bundle bundle = this.getBundle();
    IQueryBeanResult usersByRole = PLDependencies.getRoleFinder().findAllUsersByRole(this.getID());
    Iterator iterator = usersByRole.iterator();
    while (iterator.hasNext()) {
      UserRole userRole = (UserRole) iterator.next();

      User user = bundle.add(userRole.getUser());
      InternalMethods.asUserInternal(user).removeRole(userRole.getRole());
    }
    this.getBundle().delete(this);
  }

  public Set<SystemPermissionType> getAllPermissions() {
    Set<SystemPermissionType> perms = new HashSet<SystemPermissionType>();
    RolePrivilege[] rolePrivileges = this.getPrivileges();
    for (RolePrivilege rolePrivilege : rolePrivileges) {
      perms.add(rolePrivilege.getPermission());
    }
    return perms;
  }

  /**
   * Adds every User bean in the bundle whose current roles include this role and removes any that
   * don't. Example: stored links give {A, B}, and the bundle holds A with the role removed and C
   * with it newly added, so the set becomes {B, C}.
   */
  private void includeUserRoleChangesInBundle(Set users) {
    Collection beans = InternalMethods.asBundleInternal(this.getBundle()).getBeansInBundle();
    Iterator iterator = beans.iterator();
    while (iterator.hasNext()) {
      Object o = iterator.next();
      if (o instanceof User) {
        User user = (User) o;
        if (this.includesUser(user)) {
          users.add(user);
        } else {
          users.remove(user);
        }
      }
    }
  }

  private boolean includesUser(User user) {
    UserRole[] roles = user.getRoles();
    for (UserRole role : roles) {
      if (role.getRole().equals((Object) this)) {
        return true;
      }
    }

    return false;
  }

}
