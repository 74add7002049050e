/*
 * Creates each kind of tree node; TeamModelImpl and RootTeamModel obtain it through
 * PLDependencies.getTeamModelFactory().
 */
package com.elnovio.pl.web.treeview.team;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

public interface TeamModelFactory {
  public RootTeamModel createRootTeamModel();
  public GroupTeamModel createGroupTeamModel(Group group);
  public UserTeamModel createUserTeamModel(GroupUser user);
  public SpecialEntryTeamModel[] createSpecialEntryTeamModels(Group group);
}
