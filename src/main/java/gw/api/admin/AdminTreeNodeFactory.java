/*
 * Turns admin tree data objects into tree nodes, choosing the node class by each object's runtime
 * type. createNodes sends every element through createNode and drops nulls, so unsupported objects
 * vanish from the result; orgTree is passed on only to group and unassigned-users nodes.
 */
package gw.api.admin;

import gw.api.tree.SimpleTreeNode;
import gw.api.tree.TreeNode;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;

import java.util.ArrayList;
import java.util.List;

public class AdminTreeNodeFactory {
  static List<TreeNode> createNodes(List data, OrganizationTreeNode orgTree) {
    List<TreeNode> nodes = new ArrayList<TreeNode>();
    for (Object o : data) {
      TreeNode node = createNode(o, orgTree);
      if (node != null) {
        nodes.add(node);
      }
    }
    return nodes;
  }

  static TreeNode createNode(Object o, OrganizationTreeNode orgTree) {
    if (o instanceof Organization) {
      return new OrganizationTreeNode(o, false);
    } else if (o instanceof Group) {
      return new GroupTreeNode(((Group) o), orgTree);
    } else if (o instanceof User) {
      return new SimpleTreeNode(o);
    } else if (o instanceof UnassignedUsersGroup) {
      return new UnassignedUsersGroupNode(((UnassignedUsersGroup) o), orgTree);
    } else {
      // Any other type yields null, which createNodes filters out instead of adding an empty node.
      return null;
    }
  }
}
