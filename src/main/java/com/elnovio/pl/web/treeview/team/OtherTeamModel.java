/*
 * Special leaf entry for a group, labelled by default from the localized Java_Team_Other display
 * key, or with a caller-supplied label.
 */
package com.elnovio.pl.web.treeview.team;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.community.entity.Group;

public abstract class OtherTeamModel extends SpecialEntryTeamModel {
  public OtherTeamModel(Group group)
  {
    this(group, PLDisplayKeys.Java_Team_Other.localize());
  }

  public OtherTeamModel(Group group, String label)
  {
    super(group, label);
  }

}
