/*
 * Adds a user to a group through a group-user link after checking that their organizations agree,
 * or removes a user from a group.
 */
package gw.api.admin;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;

@PublishInGosu
public class GroupUserUtil  {
    public static void add(User user, GroupUser gu) {
      // A null link is ignored and no user is set.
      if (gu == null) {
          return;
      }

      gu.setUser(user);
      // Adding is allowed when either the group or the user has no organization, or both
      // organization ids are equal. Otherwise a user-displayable error is thrown, and by then the
      // link's user has already been set.
      if (gu.getGroup().getOrganization() == null || user.getOrganization() == null
              || InternalMethods.asGroupInternal(gu.getGroup()).getOrganizationID().equals(InternalMethods.asUserInternal(user).getOrganizationID())) {
          gu.getGroup().addToUsers(gu);
      }
      else {
          throw new UserDisplayableException(PLDisplayKeys.Java_Admin_User_InvalidGroupAdd);
      }
    }

    /**
     * Removes the given user from the given group.
     */
	  public static void remove(User user, Group group) {
        // The group is first added to the user's bundle and the copy returned from it is changed,
        // so the removal is made in the same bundle as the user.
        group = user.getBundle().add(group);
        group.removeUser(user);
	  }
}
