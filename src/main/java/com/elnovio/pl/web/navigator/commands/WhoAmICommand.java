/*
 * Writes a report on the current user: the user itself, every group from getAllGroups, and each
 * role with its display name and description. When "-p" appears anywhere in the arguments, it also
 * lists every privilege of every role by permission name and description. Entries are indented
 * with non-breaking space entities and separated by newlines.
 */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.entity.UserRole;

import java.io.Writer;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

public final class WhoAmICommand extends QuickjumpCommand {
  public WhoAmICommand(String displayName) {
    super(displayName);
  }

  public void evaluate(String commandText, String[] args, Navigator navigator, Location topLocation, Writer out) {

    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();

    write(out, "User : ");
    write(out, currentUser.toString());
    write(out, "\n");

    Set groups = currentUser.getAllGroups();
    write(out, "\nGroups For User : \n");
    Group g;
    for (Iterator iterator = groups.iterator(); iterator.hasNext();) {
      g = (Group) iterator.next();
      write(out, "&nbsp;&nbsp;");
      write(out, g.getName());
      write(out, "\n");
    }

    UserRole[] roles = currentUser.getRoles();
    write(out, "\nRoles For User : \n");
    UserRole role;
    for (int i = 0; i < roles.length; i++) {
      role = roles[i];
      write(out, "&nbsp;&nbsp;");
      write(out, role.getRole().getDisplayName());
      write(out, " - ");
      write(out, role.getRole().getDescription());
      write(out, "\n");
    }

    // ArrayUtils.contains returns false for a null array, so missing arguments just skip this
    // section. A privilege granted by two roles is listed once under each role.
    if (ArrayUtils.contains(args, "-p")) {
      roles = currentUser.getRoles();
      write(out, "\nPrivileges For User : \n");
      RolePrivilege privilege;
      Role r;
      for (int i = 0; i < roles.length; i++) {
        r = roles[i].getRole();
        RolePrivilege[] privileges = r.getPrivileges();
        for (int j = 0; j < privileges.length; j++) {
          privilege = privileges[j];
          write(out, "&nbsp;&nbsp;");
          write(out, privilege.getPermission().getUnlocalizedName());
          write(out, " - ");
          write(out, privilege.getPermission().getDescription());
          write(out, "\n");
        }
      }
    }
  }

  public boolean isPermitted() {
    return true;
  }
}
