/*
 * Holds a user, a group and the role assignment delegates for that pair, fixed at construction and
 * read through getters.
 */
package com.elnovio.pl.domain.assignment;

import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;

public class UserRoleAssignmentSet
{
  private User _user;
  private Group _group;
  private UserRoleAssignmentDelegate[] _assignments;

  public UserRoleAssignmentSet(User user, Group group, UserRoleAssignmentDelegate[] assignments)
  {
    _user = user;
    _group = group;
    _assignments = assignments;
  }

  public User getUser()
  {
    return _user;
  }

  public Group getGroup()
  {
    return _group;
  }

  public UserRoleAssignmentDelegate[] getAssignments()
  {
    // Returns the constructor's array itself, so changes made by a caller show through.
    return _assignments;
  }
}
