/*
 * Builds a lazily loaded tree node for a group. Its children come in a fixed order: subgroups,
 * then the group's users sorted with the group-user comparator, then at most one node holding
 * unassigned users. Child nodes are made by AdminTreeNodeFactory, which receives the same
 * OrganizationTreeNode, so its user filtering carries down the tree. Without an
 * OrganizationTreeNode every group user is listed and no unassigned users node appears.
 * getNumChildren and loadChildren each rebuild all three lists from the group finder, the group's
 * users and the unassigned users cache.
 */
package gw.api.admin;

import com.elnovio.pl.domain.community.impl.GroupUserComparator;
import com.elnovio.pl.domain.community.impl.UserComparator;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.TwoPassSorter;

import gw.api.database.IQueryBeanResult;
import gw.api.tree.AbstractLazyLoadingTreeNode;
import gw.api.tree.TreeNode;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public class GroupTreeNode extends AbstractLazyLoadingTreeNode {
    protected Group _group;

    /**
     * May be null. When it is null, no user filtering happens and the unassigned users node is
     * never made.
     */
    protected OrganizationTreeNode _orgTree;


    /**
     * Used for child nodes: it keeps the organization tree and starts collapsed.
     */
    GroupTreeNode(Group group, OrganizationTreeNode orgTree) {
      this(group, orgTree, false);
    }

    public GroupTreeNode(Group group, boolean expanded) {
      this(group, null, expanded);
    }

    GroupTreeNode(Group group, OrganizationTreeNode orgTree, boolean expanded) {
      super(group, expanded);
      _group = group;
      _orgTree = orgTree;
    }

    public List<Group> getSubgroups() {
      List<Group> subgroups = new ArrayList();
      IQueryBeanResult subGroups = PLDependencies.getGroupFinder().findByParentId(_group.getID());
      for (Iterator iterator = subGroups.iterator(); iterator.hasNext();) {
        Group subgroup = (Group) iterator.next();
        subgroups.add(subgroup);
      }
      return subgroups;
    }

    public List<User> getUsers() {
      List<User> users = new ArrayList();
      GroupUser[] groupUsers = _group.getUsers();
      List<GroupUser> groupUserList = Arrays.asList(groupUsers);
      // Sorting happens before the users are taken from the links, so the result follows the
      // group-user comparator's order.
      TwoPassSorter.sort(groupUserList, new GroupUserComparator());
      for (GroupUser groupUser : groupUserList) {
        User user = groupUser.getUser();
        // The filter applies only when an organization tree exists; otherwise every user of the
        // group is kept.
        if(_orgTree == null || _orgTree.shouldAddUser(user)) {
          users.add(user);
        }
      }
      return users;
    }

  protected UnassignedUsersGroup getUnassignedUsers() {
    List<User> users = findUnassignedUsers();
    // An empty list is not sorted, and null is returned instead of an empty group so callers can
    // skip the node.
    if (users.size() > 0) {
      TwoPassSorter.sort(users, new UserComparator());
    }
    return users.isEmpty() ? null : new UnassignedUsersGroup(users);
  }

  public List<User> findUnassignedUsers() {
      // The keys come from a shared cache and are loaded as beans into this group's bundle, so the
      // users belong to the same bundle as the group.
      List<Key> userKeys = PLDependencies.getUnassignedUsersCache().getUnassignedUsers();
      List users = InternalMethods.asBundleInternal(_group.getBundle()).loadBeans(userKeys);
      List<User> filtered = new LinkedList<User>();
      Organization organization = _group.getOrganization();
      for (Object userObject : users) {
          User user = (User) userObject;
          // Only users passing the organization tree filter and belonging to the same organization
          // as this group are kept.
          if(shouldAddUnassignedUser(organization, user)) {
            filtered.add(user);
          }
      }
      return filtered;
    }

    protected boolean shouldAddUnassignedUser(Organization organization, User user) {
        if(_orgTree != null) {
          return _orgTree.shouldAddUser(user) && ObjectUtils.equals(organization, user.getOrganization());
        } else {
          return false;
        }
    }

    /**
     * Must count the same children loadChildren builds: for example 2 subgroups, 3 users and 4
     * unassigned users give 6, as the unassigned users share one node. Each part is queried afresh.
     */
    @Override
    public int getNumChildren() {
      UnassignedUsersGroup unassignedUsers = getUnassignedUsers();
      return getSubgroups().size() + getUsers().size() +
              (unassignedUsers == null ? 0 : 1);
    }

    @Override
    protected List<TreeNode> loadChildren() {
      // Subgroups come first, then users, then the single unassigned node; getNumChildren must
      // count the same three parts.
      List<TreeNode> nodes = AdminTreeNodeFactory.createNodes(getSubgroups(), _orgTree);
      nodes.addAll(AdminTreeNodeFactory.createNodes(getUsers(), _orgTree));
      UnassignedUsersGroup unassignedUsers = getUnassignedUsers();
      if(unassignedUsers != null) {
        nodes.add(AdminTreeNodeFactory.createNode(unassignedUsers, _orgTree));
      }
      return nodes;
    }

    public Group getGroup() {
      return _group;
    }
}
