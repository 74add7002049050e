/*
 * Builds one role entry named cn=<role display name>, with object class groupofuniquenames,
 * description and name both set to the display name, and one uniquemember DN per user.
 */
package com.elnovio.commons.system.ldapserver.ldaptree;

import com.elnovio.commons.system.ldapserver.LdapDn;
import com.elnovio.commons.system.ldapserver.LdapServer;

import gw.pl.security.entity.Role;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class LdapRoleNode extends LdapNode {

    public LdapRoleNode(LdapRolesNode parent, Role role, LdapServer ldapServer, List<String> users) {
        super(parent, new Pair<String, String>("cn", role.getDisplayName()),
                new String[]{"groupofuniquenames"}, ldapServer);
        putAttribute("description", role.getDisplayName());
        putAttribute("name", role.getDisplayName());
        // A null user list gives a role with no members; each member DN is uid=<lowercased user>,
        // ou=people, ou=<namespace>.
        if (users != null) {
            for (String user : users) {
                List<Pair<String, String>> parts = new ArrayList<>();
                parts.add(new Pair<>("uid", user.toLowerCase()));
                parts.add(new Pair<>("ou", "people"));
                parts.add(new Pair<>("ou", ldapServer.getNamespace()));
                putAttribute("uniquemember", new LdapDn(parts).toString());
            }
        }
    }

}
