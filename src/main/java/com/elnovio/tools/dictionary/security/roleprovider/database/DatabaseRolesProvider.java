/*
 * Reads every security role from the database and turns each into a dictionary model role. Public
 * id, name and description are copied across. The role's full permission set is handed to the
 * dictionary builder, and the system permission references it returns fill the role's permission
 * list.
 */
package com.elnovio.tools.dictionary.security.roleprovider.database;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.tools.dictionary.security.SecurityDictionaryBuilder;
import com.elnovio.tools.dictionary.security.model.Role;
import com.elnovio.tools.dictionary.security.model.SystemPermissionRef;
import com.elnovio.tools.dictionary.security.roleprovider.RolesProvider;

import gw.api.database.Queries;

import java.util.ArrayList;
import java.util.List;

public class DatabaseRolesProvider implements RolesProvider {
    @Override
    public List<Role> getRoles(SecurityDictionaryBuilder securityDictionaryBuilder) {
        // The query is sorted on the name property, so the returned list keeps roles in name
        // order.
        final Iterable<gw.pl.security.entity.Role> dbRoles = Queries.<gw.pl.security.entity.Role>createQuery(gw.pl.security.entity.Role.TYPE.get()).select().orderBy(gw.pl.security.entity.Role.NAME_PROP.get());
        final List<Role> result = new ArrayList<Role>();
        for (gw.pl.security.entity.Role dbRole : dbRoles) {
            final Role role = new Role();
            role.setPublicId(dbRole.getPublicID());
            role.setName(dbRole.getName());
            role.setDescription(dbRole.getDescription());

            final Role.Permissions permissions = new Role.Permissions();

            // The internal role view exposes all of the role's permissions, and converting them is
            // left to the builder passed in.
            final List<SystemPermissionRef> systemPermissionRef = securityDictionaryBuilder.buildSystemPermissionRefs(InternalMethods.asRoleInternal(dbRole).getAllPermissions());
            for (SystemPermissionRef ref : systemPermissionRef) {
                permissions.addSystemPermissionRef(ref);
            }
            // A role with no permissions still gets an empty permissions object rather than none.
            role.setPermissions(permissions);

            result.add(role);
        }
        return result;
    }
}
