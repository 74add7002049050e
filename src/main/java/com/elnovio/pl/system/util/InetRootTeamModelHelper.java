package com.elnovio.pl.system.util;

import com.elnovio.pl.web.treeview.team.RootTeamModel;

import gw.api.team.TeamModel;
import gw.pl.persistence.core.Key;

/**
 * This class provides additional helper methods beyond those provided by the OOB RootTeamModel class in support of UI's which want to do different things with team lists.
 */public class InetRootTeamModelHelper extends RootTeamModel implements TeamModel {
  // Define the parameter name used for the groupID we will render.
  public String getAllGroupsAsStringOfParms() {
    // Builds a query-string fragment with a leading '&' per group, for example
    // "&groupID=1&groupID=2"; it is empty when there are no groups.
    final String param_name = "groupID";
    String groupParam = "";

    Key[] allGroupIds = getAllGroupIds();
    for( int i = 0; i < allGroupIds.length; i++ ) {
      Key groupId = allGroupIds[i];
      groupParam += "&" + param_name + "=" + groupId.toString();
    }

    return groupParam;
  }
}
