/*
 * Declares lookups of role privileges: all of them, those granting a given system permission, and
 * whether a role holds a given one.
 */
package com.elnovio.pl.system.security;

import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Key;

public interface RolePrivilegeFinder
{
  IQueryBeanResult findByPermission( gw.pl.security.typekey.SystemPermissionType permission );

  IQueryBeanResult findAll();

  boolean roleHasPermission(Key roleKey, gw.pl.security.typekey.SystemPermissionType permission);
}
