/*
 * Base for every team tree node: it holds an id and a label, and builds a folder's children from
 * its child groups and users through the factory. Subclasses decide whether a node is a folder and
 * supply the child arrays; setId and setLabel let them fill in the id and label after
 * construction.
 */
package com.elnovio.pl.web.treeview.team;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.team.TeamModel;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class TeamModelImpl implements TeamModel {

  private Object _id;
  private String _label;
  
  public TeamModelImpl() {}
  
  protected TeamModelImpl(Object id, String label)
  {
    _id = id;
    _label = label;
  }

  public TeamModel[] getSubModels()
  {
    // Leaves throw; folders get group nodes first, then user nodes, in the order the arrays give,
    // and a null array adds nothing.
    if (!isFolder()) throw new UnsupportedOperationException();
    List result = new ArrayList();
    TeamModelFactory teamModelFactory = PLDependencies.getTeamModelFactory();
    Group[] childGroups = getChildGroupsSortedByName();
    if (childGroups != null)
      for (int i=0; i<childGroups.length; i++)
      {
        Group childGroup = childGroups[i];
        result.add(teamModelFactory.createGroupTeamModel(childGroup));
      }
    GroupUser[] groupUsers = getChildUsersSortedByName();
    if (groupUsers != null)
      for (int i=0; i<groupUsers.length; i++)
      {
        GroupUser groupUser = groupUsers[i];
        result.add(teamModelFactory.createUserTeamModel(groupUser));
      }
    return (TeamModelImpl[]) result.toArray(new TeamModelImpl[result.size()]);
  }

  protected final void addGroupIds(Group group, Set groupIds)
  {
    // Adds the group, then recurses depth-first into each child; getChildGroups must not return
    // null, and the recursion depth follows the tree depth.
    groupIds.add(group.getID());
    Group[] childGroups = group.getChildGroups();
    for (int i=0; i<childGroups.length; i++)
      addGroupIds(childGroups[i], groupIds);
  }

  public Object getId()
  {
    return _id;
  }
  
  public String getLabel()
  {
    return _label;
  }

  protected final void setId(Object id)
  {
    _id = id;
  }

  protected final void setLabel(String label)
  {
    _label = label;
  }
}
