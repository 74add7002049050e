/*
 * Wraps the list of users outside any group, keeping the caller's list as is, and renders as a
 * localized label through toString.
 */
package gw.api.admin;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.community.entity.User;

import java.util.List;

public class UnassignedUsersGroup {

  private List<User> _users;

  public UnassignedUsersGroup(List<User> users) {
    _users = users;
  }

  public List<User> getUsers() {
    return _users;
  }

  public String toString() {
    return PLDisplayKeys.Java_UserGroupTree_UnassignedUsers.localize();
  }

}
