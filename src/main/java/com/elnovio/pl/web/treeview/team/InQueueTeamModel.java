/*
 * Special leaf entry for a group, labelled from the localized Java_Team_InQueue display key.
 */
package com.elnovio.pl.web.treeview.team;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.community.entity.Group;

public abstract class InQueueTeamModel extends SpecialEntryTeamModel {

  public InQueueTeamModel(Group group)
  {
    super(group, PLDisplayKeys.Java_Team_InQueue.localize());
  }
}
