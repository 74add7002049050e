/*
 * Leaf node for a labelled special entry attached to a group, or to none.
 */
package com.elnovio.pl.web.treeview.team;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

import java.util.Collections;

public abstract class SpecialEntryTeamModel extends TeamModelImpl {
  private Group _group;

  public SpecialEntryTeamModel(Group group, String label)
  {
    // The id maps the group's ID, or null, to a fresh Object that equals only itself, so no two
    // entries' ids are equal, even for one group.
    super(Collections.singletonMap(group != null ? group.getID() : null, new Object()), label);
    _group = group;
  }

  public boolean isFolder()
  {
    return false;
  }

  public Group[] getChildGroupsSortedByName()
  {
    throw new UnsupportedOperationException();
  }

  public GroupUser[] getChildUsersSortedByName()
  {
    throw new UnsupportedOperationException();
  }

  public Group getGroup()
  {
    return _group;
  }
}
