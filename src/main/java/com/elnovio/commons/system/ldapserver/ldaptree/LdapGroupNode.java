/*
 * Builds one group entry named cn=<group name> under the groups container. It has object class
 * groupofuniquenames, description and name attributes, and one uniquemember value per user given.
 */
package com.elnovio.commons.system.ldapserver.ldaptree;

import com.elnovio.commons.system.ldapserver.LdapDn;
import com.elnovio.commons.system.ldapserver.LdapServer;

import gw.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class LdapGroupNode extends LdapNode {

    public LdapGroupNode(LdapGroupsNode parent, GroupNodeData groupData, LdapServer ldapServer, List<String> users) {
        super(parent, new Pair<String, String>("cn", groupData.getName()),
                new String[]{"groupofuniquenames"}, ldapServer);
        putAttribute("description", groupData.getDisplayName());
        putAttribute("name", groupData.getName());
        for (String user : users) {
            List<Pair<String, String>> parts = new ArrayList<>();
            // Each member value is the DN of uid=<lowercased user>, ou=people, ou=<server
            // namespace>; users must not be null here.
            parts.add(new Pair<>("uid", user.toLowerCase()));
            parts.add(new Pair<>("ou", "people"));
            parts.add(new Pair<>("ou", ldapServer.getNamespace()));
            putAttribute("uniquemember", new LdapDn(parts).toString());
        }
    }

}
