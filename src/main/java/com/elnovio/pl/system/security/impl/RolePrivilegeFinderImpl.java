/*
 * Queries RolePrivilege rows by permission, by role and permission together, or with no filter,
 * and returns the query processor as the result. The static init registers one instance with
 * PLDependencies, which is how callers reach it, since the constructor is package-private. Each
 * method builds a fresh QueryImpl, so calls share no query state.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.query.Finder;
import com.elnovio.pl.system.security.RolePrivilegeFinder;

import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.typekey.SystemPermissionType;

public class RolePrivilegeFinderImpl extends Finder implements RolePrivilegeFinder {

  public static void init() {
    PLDependencies.setRolePrivilegeFinder(new RolePrivilegeFinderImpl());
  }

  RolePrivilegeFinderImpl() {
  }

  public IQueryBeanResult findByPermission(SystemPermissionType permission) {
    Query q = new QueryImpl(RolePrivilege.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(RolePrivilege.PERMISSION_PROP.get(), permission, false);
    return q.getProcessor();
  }

  public IQueryBeanResult findAll() {
    Query q = new QueryImpl(RolePrivilege.TYPE.get());
    return q.getProcessor();
  }

  public boolean roleHasPermission(Key roleID, SystemPermissionType permission) {
    Query q = new QueryImpl(RolePrivilege.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(RolePrivilege.PERMISSION_PROP.get(), permission, false);
    // Both restrictions go on the same primary table object, so a row must match the role and the
    // permission at once.
    q.getPrimaryTableObject().getRestriction().compareEquals(RolePrivilege.ROLE_PROP.get(), roleID, false);
    // True when at least one matching row exists, which is the inverse of isEmpty.
    return q.getProcessor().isEmpty() ? false : true;
  }
}
