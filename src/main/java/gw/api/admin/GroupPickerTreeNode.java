/*
 * Builds a lazily loaded tree of groups for picking one. The root is an organization's root group
 * or, when no organization is given, the root group the group finder returns for the current user.
 * Each node asks the group finder for groups whose parent id is its own group's id. It runs that
 * query once to count children and again to build them.
 */
package gw.api.admin;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.api.tree.AbstractLazyLoadingTreeNode;
import gw.api.tree.TreeNode;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupPickerTreeNode extends AbstractLazyLoadingTreeNode
{
  private Group _group;

  public static GroupPickerTreeNode createNode(Organization org)
  {
    Group rootGroup;
    if ( org == null )
    {
      rootGroup = PLDependencies.getGroupFinder().findRootGroupForCurrentUser();
    }
    else
    {
      rootGroup = org.getRootGroup();
    }
    // Only the root starts expanded; loadChildren creates every child collapsed.
    return new GroupPickerTreeNode(rootGroup, true);
  }

  GroupPickerTreeNode(Group data, boolean expanded)
  {
    super(data, expanded);
    _group = data;
  }

  @Override
  public int getNumChildren()
  {
    // Runs the full child query just to take its size, so counting costs as much as loading.
    return getChildGroups().size();
  }

  @Override
  protected List<TreeNode> loadChildren()
  {
    ArrayList<TreeNode> childNodes = new ArrayList<TreeNode>();
    for (Group group : getChildGroups())
    {
      childNodes.add(new GroupPickerTreeNode(group, false));
    }
    return childNodes;
  }

  private List<Group> getChildGroups()
  {
    List<Group> children = new ArrayList<Group>();
    IQueryBeanResult subGroups = PLDependencies.getGroupFinder().findByParentId(_group.getID());
    for (Iterator iterator = subGroups.iterator(); iterator.hasNext();)
    {
      Group subgroup = (Group) iterator.next();
      children.add(subgroup);
    }
    return children;
  }

  /**
   * True when there is no current group. Otherwise it is true only when the two ids differ and
   * currentGroup.isAncestor(pickedGroup) is false.
   */
  public static boolean verifyNoCyclesCreated( Group pickedGroup, Group currentGroup )
  {
    return (currentGroup == null) ||
             (pickedGroup.getID() != currentGroup.getID() &&
               !currentGroup.isAncestor(pickedGroup));
  }
}
