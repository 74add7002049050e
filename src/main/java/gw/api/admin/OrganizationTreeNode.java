package gw.api.admin;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/**
 * A tree node in the administrative hierarchy of organizations, groups and users.
 */
public class OrganizationTreeNode extends AbstractLazyLoadingTreeNode {

  private Organization _organization;

  /**
   * Factory method to create an OrganizationTreeNode for the given Organization or for the logged-in user's
   * organization, if the param is null.
   *
   * @param organization an Organization or null to get the current user's organization
   * @return an OrganizationTreeNode object.
   */
  public static OrganizationTreeNode createNode(Organization organization) {
    if (null == organization) {
      User user = PLDependencies.getCommonDependencies().getCurrentUser();
      organization = PLDependencies.getOrganizationFinder().findByUser(user);
    }
    return new OrganizationTreeNode(organization, true);
  }

  /**
   * Data that is not an Organization leaves _organization null, so the node reports no children.
   */
  OrganizationTreeNode(Object data, boolean expanded) {
    super(data, expanded);
    if (data instanceof Organization) {
      _organization = (Organization) data;
    }
  }

  /**
   * Returns the number of child nodes (subgroups and users).
   */
  public int getNumChildren() {
    // Counting builds the full child list, running the same queries as loading the children.
    return _organization == null ? 0 : getGroupContents().size();
  }

  /**
   * Returns a List of {@link Group} objects and {@link User} objects being the group content,
   * which has been loaded immediately.
   *
   * @return a List of {@link Group} objects and {@link User} objects being the group content.
   */
  protected List getGroupContents() {
    List groupContents = new ArrayList();
    Group rootGroup = _organization.getRootGroup();
    IQueryBeanResult subGroups = PLDependencies.getGroupFinder().findByParentId(rootGroup.getID());
    for (Iterator iterator = subGroups.iterator(); iterator.hasNext();) {
      Group subgroup = (Group) iterator.next();
      groupContents.add(subgroup);
    }
    for (GroupUser groupUser : rootGroup.getUsers()) {
      User user = groupUser.getUser();
      if (shouldAddUser(user)) {
        groupContents.add(user);
      }
    }
    // Unassigned users are grouped into one extra child placed after subgroups and root-group
    // users, and only when there are any.
    UnassignedUsersGroup unassignedUsers = getUnassignedUsers();
    if (unassignedUsers != null) {
      groupContents.add(unassignedUsers);
    }

    return groupContents;
  }

  /**
   * Loads and sorts the users that belong to this organization, but not to any group.
   */
  @SuppressWarnings({"unchecked"})
  protected UnassignedUsersGroup getUnassignedUsers() {
    List<User> users = findUnassignedUsers();
    if (users.size() > 0) {
      TwoPassSorter.sort(users, new UserComparator());
    }
    // Null rather than an empty group, so no empty node is shown.
    return users.isEmpty() ? null : new UnassignedUsersGroup(users);
  }

  /**
   * Loads users that don't belong to any group
   */
  public List<User> findUnassignedUsers() {

    Group group = _organization.getRootGroup();
    // Candidates come from a shared cache for all organizations, which is why the organization
    // check below is needed.
    List<Key> userKeys = PLDependencies.getUnassignedUsersCache().getUnassignedUsers();
    List users = InternalMethods.asBundleInternal(group.getBundle()).loadBeans(userKeys);

    // Further restrict the set of users to those for which this method should return true.
    List<User> filtered = new LinkedList<User>();
    for (Object loadedUser : users) {
      User user = (User) loadedUser;
      if (shouldAddUnassignedUser(user)) {
        filtered.add(user);
      }
    }
    return filtered;
  }

  /**
   * @return true if the given User that has been found to belong to no group should also be added as a child node.
   */
  protected boolean shouldAddUnassignedUser(User user) {
    // Subclasses overriding shouldAddUser also filter unassigned users; users are kept only when
    // they belong to this organization.
    return shouldAddUser(user)
        && ObjectUtils.equals(_organization, user.getOrganization());
  }

  /**
   * @return true if the given user should also be added as a child node.
   */
  protected boolean shouldAddUser(User user) {
    // By default, all users are added; subclasses may refine this.
    return true;
  }

  /**
   * Loads and returns the child nodes.
   */
  protected List<TreeNode> loadChildren() {
    if (null == _organization) return Collections.emptyList();

    // assemble child nodes
    return AdminTreeNodeFactory.createNodes(getGroupContents(), this);
  }
}
