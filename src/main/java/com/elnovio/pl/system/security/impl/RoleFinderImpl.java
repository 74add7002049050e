/*
 * Builds queries over roles and over user-role links and returns their results, which callers can
 * iterate or order further. init installs a single instance into PLDependencies, and the private
 * constructor keeps other code from creating more. Each method starts a fresh query on one entity
 * type, adds restrictions to its primary table and hands back the query's processor.
 */
package com.elnovio.pl.system.security.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.query.Finder;
import com.elnovio.pl.system.security.RoleFinder;

import gw.api.admin.BaseAdminUtil;
import gw.api.admin.DecentralizedAdminRoleFilter;
import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.UserRole;
import gw.pl.security.typekey.RoleType;

public class RoleFinderImpl extends Finder implements RoleFinder {

  public static void init() {
    PLDependencies.setRoleFinder(new RoleFinderImpl());
  }

  private RoleFinderImpl() {
    //private constructor
  }

  public IQueryBeanResult getAllRolesSortedByName() {
    Query q = new QueryImpl( Role.TYPE.get() );

    // With decentralized administration on, the role list is narrowed by the admin filter before
    // sorting; otherwise every role is returned.
    if (BaseAdminUtil.isDecentralizedAdminEnabled()) {
      DecentralizedAdminRoleFilter filter = new DecentralizedAdminRoleFilter();
      filter.filterQuery(q);
    }
    IQueryBeanResult allInstances = q.getProcessor();
    allInstances.orderBy(Role.NAME_PROP.get());
    return allInstances;
  }

  public IQueryBeanResult getAllRolesSortedByNameForRoleTypes(RoleType[] roleTypes) {
    Query q = new QueryImpl( Role.TYPE.get() );
    TableObject primaryTableObject = q.getPrimaryTableObject();

    // Each role type adds its own equality comparison through createOrRestriction; an empty array
    // adds nothing, so all roles come back. No decentralized-admin filter is applied here.
    for (RoleType roleType : roleTypes) {
      primaryTableObject.getRestriction().createOrRestriction().compare(Role.ROLETYPE_PROP.get(), Relop.EQ_RELOP, roleType, false);
    }

    IQueryBeanResult allInstances = q.getProcessor();
    allInstances.orderBy(Role.NAME_PROP.get());
    return allInstances;
  }

  public IQueryBeanResult findAllUsersByRole(Key roleID) {
    Query q = new QueryImpl( UserRole.TYPE.get() );
    q.getPrimaryTableObject().getRestriction().compareEquals(UserRole.ROLE_PROP.get(), roleID, false);
    // The join to the user side lets retired users be excluded; the rows returned are still
    // UserRole links for the given role.
    TableObject userTable = q.getPrimaryTableObject().join(UserRole.USER_PROP.get());
    userTable.getRestriction().setFindRetiredBeans(false);
    return q.getProcessor();
  }

  public IQueryBeanResult findByName(String name) {
    Query q = new QueryImpl( Role.TYPE.get() );
    // Returns a result rather than a single role, so callers handle zero or several matches.
    q.getPrimaryTableObject().getRestriction().compareEquals(Role.NAME_PROP.get(), name, true);
    return q.getProcessor();
  }

  public IQueryBeanResult findRoles(boolean isCarrierInternalRole) {
    QueryImpl query = new QueryImpl( Role.TYPE.get() );
    // The flag is boxed to compare against the property; true selects roles marked carrier
    // internal, false those marked otherwise.
    query.getPrimaryTableObject().getRestriction().compareEquals(Role.CARRIERINTERNALROLE_PROP.get(), new Boolean(isCarrierInternalRole), true);
    IQueryBeanResult processor = query.getProcessor();

    return processor;
  }

}
