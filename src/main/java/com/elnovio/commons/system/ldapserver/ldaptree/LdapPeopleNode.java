/*
 * Builds the ou=people container by querying users who hold the TC_REPORTING_VIEW permission
 * through a role. It makes one user node for each such user that also has prepared data. Nodes are
 * kept in a private list, which getChildren returns for searches, and in a map from lowercased
 * user name, which getChild uses for DN lookups. The maps passed in are handed on unchanged to
 * each user node.
 */
package com.elnovio.commons.system.ldapserver.ldaptree;

import com.elnovio.commons.system.ldapserver.LdapServer;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.entity.UserRole;
import gw.pl.security.typekey.SystemPermissionType;
import gw.util.Pair;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LdapPeopleNode extends LdapNode {
    private final List<LdapNode> userList;
    private final Map<String, LdapNode> userMap;

    public LdapPeopleNode(LdapNode elnovioNode, LdapServer ldapServer, Map<String, List<Key>> userGroups, Map<String, List<String>> userRoles, Map<Key, UserNodeData> idUserName, Map<Key, Set<Key>> userSupervisedGroups) {
        super(elnovioNode, new Pair<>("ou", "people"), new String[]{"organizationalunit"}, ldapServer);
        putAttribute("cn", "people");
        userList = new LinkedList<>();
        userMap = new HashMap<>();
        // users holding the TC_REPORTING_VIEW permission through one of their roles
        Query<User> q = Queries.createQuery(User.TYPE.get());
        q.join(UserRole.USER_PROP.get()).
                join(UserRole.ROLE_PROP.get()).
                join(RolePrivilege.ROLE_PROP.get()).
                compare(RolePrivilege.PERMISSION_PROP.get(), Relop.Equals, SystemPermissionType.TC_REPORTING_VIEW.get());

        // for each user with TC_REPORTING_VIEW
        for (User user : q.select()) {
            UserNodeData userData = idUserName.get(user.getID());
            // make the node
            if (userData != null && !userData.isUsed()) {
                // The supervised-groups lookup gives null when the user has no entry, and that
                // null is passed on as is.
                LdapNode userNode = makeNode(userData, user, userGroups, userRoles, userSupervisedGroups.get(user.getID()));
                userData.setUsed();
                userList.add(userNode);
                userMap.put(userData.getUserName().toLowerCase(), userNode);
            }
        }
    }

    @Override
    public List<LdapNode> getChildren() {
        return userList;
    }

    @Override
    public LdapNode getChild(Pair<String, String> relativeName) {
        // Unlike the base lookup, this requires the type to be exactly uid, while the value
        // ignores case.
        if (!relativeName.getFirst().equals("uid"))
            return null;
        return userMap.get(relativeName.getSecond().toLowerCase());
    }

    private LdapUserNode makeNode(UserNodeData userData, User user, Map<String, List<Key>> userGroups, Map<String, List<String>> userRoles, Set<Key> supervisedGroups) {
        return new LdapUserNode(this, userData, user, ldapServer, userGroups, userRoles, supervisedGroups);
    }

}
