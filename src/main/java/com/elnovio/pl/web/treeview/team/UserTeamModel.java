/*
 * Leaf node for one user's membership in one group, labelled with the user's display name. When
 * that user supervises the group, the name is wrapped through the Java_Team_Supervisor display
 * key. Every child operation throws.
 */
package com.elnovio.pl.web.treeview.team;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.team.TeamModel;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

import java.util.Collections;

public abstract class UserTeamModel extends TeamModelImpl {
  private GroupUser _groupUser; 
  
  public UserTeamModel(GroupUser groupUser) {
    // The id maps user ID to group ID, so the same user under two groups yields two unequal ids.
    super(Collections.singletonMap(
        InternalMethods.asGroupUserInternal(groupUser).getUserID(), 
        InternalMethods.asGroupUserInternal(groupUser).getGroupID()), 
        groupUser.getUser().getDisplayName());
    _groupUser = groupUser;

    if (_groupUser.getUser().equals(_groupUser.getGroup().getSupervisor())) {
      setLabel(PLDisplayKeys.Java_Team_Supervisor.localize(getLabel()));
    } 
  }

  public boolean isFolder() {
    return false; 
  }

  public TeamModel[] getSubModels() {
    throw new UnsupportedOperationException();
  }

  protected GroupUser getGroupUser()
  {
    return _groupUser;
  }

  public Group[] getChildGroupsSortedByName()
  {
    throw new UnsupportedOperationException();
  }

  public GroupUser[] getChildUsersSortedByName()
  {
    throw new UnsupportedOperationException();
  }
}
