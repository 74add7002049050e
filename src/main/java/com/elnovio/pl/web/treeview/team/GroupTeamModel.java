/*
 * Folder node for one group, with its id and label taken from the group's ID and string form. The
 * base class turns its child groups and members into group and user nodes through the factory, and
 * this class adds its special entries after them. It also caches the keys of the whole subtree
 * below the group.
 */
package com.elnovio.pl.web.treeview.team;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.team.TeamModel;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class GroupTeamModel extends TeamModelImpl {
  private Group _group;
  private Key[] _allGroupIds;
  private SpecialEntryTeamModel[] _specials;

  public GroupTeamModel(Group group, SpecialEntryTeamModel[] specials)
  {
    super(group.getID(), group.toString());
    _group = group;
    _specials = new SpecialEntryTeamModel[specials.length];
    // Copies the caller's array, so later changes to it leave this node's specials alone.
    System.arraycopy(specials, 0, _specials, 0, specials.length);
  }

  public boolean isFolder()
  {
    return true;
  }

  public TeamModel[] getSubModels()
  {
    TeamModel[] subModels = super.getSubModels();
    ArrayList result = new ArrayList(subModels.length + _specials.length);
    for (int i=0; i<subModels.length; i++)
      result.add(i, subModels[i]);
    for (int i=0; i<_specials.length; i++)
      result.add(subModels.length, _specials[i]);
    return (TeamModel[]) result.toArray(new TeamModel[result.size()]);
  }

  public Group[] getChildGroupsSortedByName()
  {
    return InternalMethods.asGroupInternal(_group).getChildGroupsSortedByName();
  }

  public GroupUser[] getChildUsersSortedByName()
  {
    return _group.getMembersNoSystemUsersSortedByName();
  }

  public SpecialEntryTeamModel[] getSpecials()
  {
    return _specials;
  }

  protected Group getGroup()
  {
    return _group;
  }

  protected Key[] getAllGroupIds()
  {
    // Filled once from the group and every descendant, with the set dropping repeated keys; the
    // cache is never refreshed.
    if (_allGroupIds == null)
    {
      // this method is potentially expensive, so cache out the result
      Set groupIds = new HashSet();
      addGroupIds(_group, groupIds);
      _allGroupIds = (Key[]) groupIds.toArray(new Key[groupIds.size()]);
    }
    return _allGroupIds;
  }
}
