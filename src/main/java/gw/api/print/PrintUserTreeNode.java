/*
 * Pairs a user with an optional group for printing a user tree. The display name is the contact's
 * display name, and it is wrapped in a localized supervisor label together with the user's public
 * ID when the user is the group's supervisor.
 */
package gw.api.print;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;

/**
 *  A class that represents a User from a user tree
 */
public class PrintUserTreeNode {

    private Group _group;
    private User _user;

    public PrintUserTreeNode(Group group, User user) {
        _group = group;
        _user = user;
    }

    public String getUserDisplayName() {
        String result = _user.getContact().getDisplayName();

        if (isSupervisor()) {
            result = PLDisplayKeys.Java_Team_Supervisor_Print.localize(result, _user.getPublicID());
        }
        return result;
    }

    public Group getGroup() {
        return _group;
    }

    public User getUser() {
        return _user;
    }

    /**
     * A null group means the user is never treated as a supervisor; otherwise the user's ID must
     * equal the group's supervisor ID.
     */
    private boolean isSupervisor() {
        return _group != null && _user.getID().equals(InternalMethods.asGroupInternal(_group).getSupervisorID());
    }

}
