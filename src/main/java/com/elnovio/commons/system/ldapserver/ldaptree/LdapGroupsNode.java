package com.elnovio.commons.system.ldapserver.ldaptree;

import com.elnovio.commons.system.ldapserver.LdapServer;

import gw.pl.persistence.core.Key;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ou=groups container. It keeps its own child list and a lookup map keyed by lowercased
 * group name.
 */
public class LdapGroupsNode extends LdapNode {
  private final List<LdapNode> groupList;
  private final Map<String, LdapNode> groupMap;

    public LdapGroupsNode(LdapNode elnovioNode, LdapServer ldapServer, Map<Key, GroupNodeData> groupUsers) {
        super(elnovioNode, new Pair<>("ou", "groups"), new String[]{"organizationalunit"}, ldapServer);
    putAttribute("cn", "Groups");
        groupList = new ArrayList<>();
        groupMap = new HashMap<>();
        // Children are also added to the base-class list by the LdapNode constructor, but
        // getChildren returns only groupList.
        for (Key gId : groupUsers.keySet()) {
            LdapNode node = makeNode(groupUsers.get(gId), groupUsers.get(gId).getUsers());
            groupList.add(node);
            // Keyed by the group name, which is also the node's cn, so a lookup by cn finds it.
            groupMap.put(groupUsers.get(gId).getName().toLowerCase(), node);
        }
    }

  @Override
  public List<LdapNode> getChildren() {
    return groupList;
  }

  @Override
  public LdapNode getChild(Pair<String, String> relativeName) {
        // The attribute type must be exactly lowercase "cn"; only the value is compared ignoring
        // case.
        if (!relativeName.getFirst().equals("cn"))
            return null;
        return groupMap.get(relativeName.getSecond().toLowerCase());
  }

    private LdapGroupNode makeNode(GroupNodeData groupData, List<String> users) {
        return new LdapGroupNode(this, groupData, ldapServer, users);
  }

}
