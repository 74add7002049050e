/*
 * Builds the LDAP roles organizational unit, cn Roles, with one child node per platform role in
 * name order. Each child gets the user names that roleUsers maps to its role name. getChild
 * matches the role display name against the cn value, ignoring case.
 */
package com.elnovio.commons.system.ldapserver.ldaptree;

import com.elnovio.commons.system.ldapserver.LdapServer;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.security.entity.Role;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LdapRolesNode extends LdapNode {

  private final List<LdapNode> roleList;
  private final Map<String, LdapNode> roleMap;

  public LdapRolesNode(LdapNode elnovioNode, LdapServer ldapServer, Map<String, List<String>> roleUsers) {
    super(elnovioNode, new Pair<String, String>("ou", "roles"), new String[]{"organizationalunit"}, ldapServer);
    putAttribute("cn", "Roles");

    roleList = new ArrayList<LdapNode>();
    roleMap = new HashMap<String, LdapNode>();

    for (Object element : PLDependencies.getRoleFinder().getAllRolesSortedByName()) {
      final Role role = (Role) element;
      final LdapNode node = makeNode(role, roleUsers.get(role.getName()));
      roleList.add(node);
      // The key is the lowercased display name so getChild can match case-insensitively. If two
      // roles share one, only the later stays in the map, though both stay in roleList.
      roleMap.put(role.getDisplayName().toLowerCase(), node);
    }
  }

  public List<LdapNode> getChildren() {
    return roleList;
  }

  public LdapNode getChild(Pair<String, String> relativeName) {
    if (!relativeName.getFirst().equals("cn")) {
      return null;
    }
    return roleMap.get(relativeName.getSecond().toLowerCase());
  }

  private LdapRoleNode makeNode(Role role, List<String> users) {
    return new LdapRoleNode(this, role, ldapServer, users);
  }

}
