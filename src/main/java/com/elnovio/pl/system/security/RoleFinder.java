/*
 * Declares role queries that return query bean results: all roles sorted by name, optionally
 * limited to given role types, lookup by name, and the users holding a role.
 */
package com.elnovio.pl.system.security;

import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Key;
import gw.pl.security.typekey.RoleType;

public interface RoleFinder {
  IQueryBeanResult getAllRolesSortedByName();

  IQueryBeanResult getAllRolesSortedByNameForRoleTypes( RoleType[] types );

  IQueryBeanResult findAllUsersByRole( Key roleKey );

  IQueryBeanResult findByName(String roleName);

  IQueryBeanResult findRoles(boolean includeAdminOnly);
}
