package com.elnovio.pl.system.gosu.custom.library;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

/**
 * Holds no state, so one shared instance serves every caller; callers reach it through instance().
 */
public class GroupLibrary {

  private static GroupLibrary g_instance;

  private GroupLibrary() {
  }

  public static GroupLibrary instance() {
    // Lazy creation without locking, so concurrent first calls may each build an instance, which
    // is harmless because the class has no state.
    if (g_instance == null) {
      g_instance = new GroupLibrary();
    }

    return g_instance;
  }

  /**
   * Gets a list of child groups associated with a given Group
   * @param groupParent  The parent group
   * @return  An array of Groups that are children of the given Group
   */
  public Group[] getChildGroups(Group groupParent) {
    // A null parent yields null rather than an empty array, so callers must check for null.
    if (groupParent == null) {
      return null;
    }
    return groupParent.getChildGroups();
  }

  /**
   * Gets a list of groups that a given user is a member of
   * @param user  A User object
   * @return   List of groups to which the user is a member
   */
  public Group[] getMembershipGroups(User user) {
    // A null user yields null rather than an empty array.
    if (user == null) {
      return null;
    }
    return InternalMethods.asUserInternal(user).getMemberGroups();
  }

  /**
   * Tests to see if a given  user is a member of a given group
   * @param group   The parent group
   * @param user    The user to check
   * @return  true if the user is a member of this group, otherwise returns false
   */
  public boolean isUserAMemberOfGroup(Group group, User user) {
    // A missing group or user counts as not a member, with no exception.
    if (group == null || user == null) {
      return false;
    }
    return group.isMember(user.getID());
  }

  /**
   * Gets the ID of the root group for the current user
   * @return the ID of the root group
   */
  public Key getRootGroupId() {
    // Chains straight through the finder's result, so this throws if no root group is found for
    // the current user.
    return PLDependencies.getGroupFinder().findRootGroupForCurrentUser().getID();
  }
}
