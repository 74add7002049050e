/*
 * Declares a delegate that pairs a group and a user with a UserRole.
 */
package gw.pl.assignment.entity;

import com.elnovio.pl.domain.assignment.gen.UserRoleAssignmentDelegateStubI;

import gw.lang.PublishInGosu;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

@PublishInGosu
public interface UserRoleAssignmentDelegate extends UserRoleAssignmentDelegateStubI {

  /**
   * Group and user each have an ID accessor pair and a separate entity accessor pair.
   */
  public Key getGroupID();

  public void setGroupID(Key groupID);

  public Group getGroup();

  public void setGroup(Group group);

  public Key getUserID();

  public void setUserID(Key userID);

  public User getUser();

  public void setUser(User user);

  public UserRole getAssignmentRole();

  public void setAssignmentRole(UserRole assignmentRole);

}
