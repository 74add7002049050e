/*
 * Lazily loaded tree node for the unassigned-users group. getNumChildren reports the user count
 * without loading anything, and loadChildren builds child nodes through AdminTreeNodeFactory,
 * passing the organization tree along.
 */
package gw.api.admin;

import gw.api.tree.AbstractLazyLoadingTreeNode;
import gw.api.tree.TreeNode;

import java.util.List;

public class UnassignedUsersGroupNode extends AbstractLazyLoadingTreeNode {

  private UnassignedUsersGroup _group;
  private OrganizationTreeNode _orgTree;

  public UnassignedUsersGroupNode(UnassignedUsersGroup data, OrganizationTreeNode orgTree) {
    super(data);
    _group = data;
    _orgTree = orgTree;
  }

  public int getNumChildren() {
    return _group.getUsers().size();
  }

  protected List<TreeNode> loadChildren() {
    return AdminTreeNodeFactory.createNodes(_group.getUsers(), _orgTree);
  }

}
