/*
 * Creates new group and group-region entities through web locations. createGroup picks the new
 * group's parent, organization and security zone from its arguments. createGroupRegions wraps each
 * picked region in a new GroupRegion. Only static methods are offered, and the constructor is
 * private.
 */
package gw.api.admin;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Location;

import gw.lang.PublishInGosu;
import gw.pl.assignment.entity.GroupRegion;
import gw.pl.assignment.entity.Region;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;

import java.util.ArrayList;

@PublishInGosu
public class GroupUtil {

  public static Group createGroup(Organization org, Group parent) {
    // The group is created in the navigator's top location before the arguments are checked.
    Group newGroup = (Group) PLDependencies.getNavigator().getTopLocation().newInstance(Group.TYPE.get());
    if (org != null && parent != null && !org.equals(parent.getOrganization())) {
        throw new IllegalArgumentException("If org and parent are both non-null, then the specified " +
      "parent group must belong to the specified Organization");
    }
    // If org is given, the group goes under that org's root group. If both arguments are null, the
    // current user's organization and its root group are used, or null for both when the user has
    // none.
    if (org != null) {
      newGroup.setParent(org.getRootGroup());
      newGroup.setOrganization(org);
    }
    else if (parent == null) {
      User u = PLDependencies.getCommonDependencies().getCurrentUser();
      Organization organization = u.getOrganization();
      newGroup.setParent(organization != null ? organization.getRootGroup() : null);
      newGroup.setOrganization(organization);
    }
    // A given parent replaces any parent set above. Its organization is copied only when org was
    // null, and its security zone is copied only when present.
    if (parent != null) {
      newGroup.setParent(parent);
      if (org == null) {
        newGroup.setOrganization(parent.getOrganization());
      }
      if (parent.getSecurityZone() != null) {
        newGroup.setSecurityZone(parent.getSecurityZone());
      }
    }
    return newGroup;
  }

  /**
   * Each region gets its own GroupRegion created in the given web location, in the same order as
   * picked; an empty input gives an empty array.
   */
  public static GroupRegion[] createGroupRegions(Region[] picked, Location webLocation) {
    ArrayList<GroupRegion> results = new ArrayList<GroupRegion>();
    for (int i = 0; i < picked.length; i++) {
      Region region = picked[i];
      GroupRegion groupRegion = (GroupRegion) webLocation.newInstance(GroupRegion.TYPE.get());
      groupRegion.setRegion(region);
      results.add(groupRegion);
    }
    return results.toArray(new GroupRegion[results.size()]);
  }

  private GroupUtil() {
  }
}
