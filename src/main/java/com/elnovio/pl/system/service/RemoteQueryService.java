/*
 * Declares bean lookups that return displayable keys. They cover running a predicate query over a
 * named entity type, loading single beans by id or public id, and walking parent, child, member
 * and root groups.
 */
package com.elnovio.pl.system.service;

import com.elnovio.pl.system.gosu.entity.BeanMemberPredicate;
import com.elnovio.pl.system.gosu.entity.DisplayableKey;

import gw.entity.IEntityType;

import java.util.List;

public interface RemoteQueryService extends Service
{
  List executeQuery( String entityType, BeanMemberPredicate[] predicates );
  DisplayableKey loadBean(String displayString, long lBeanId);
  DisplayableKey loadWithPublicId(IEntityType displayStringEntityType, String publicID);
  DisplayableKey[] getMemberGroups( long orgId );
  DisplayableKey getParent( long lookupObjectId );
  DisplayableKey [] getChildGroups( long lookupObjectId );

  DisplayableKey [] getUsers( long lookupObjectId );
  DisplayableKey getRootGroup();

  DisplayableKey [] getActivityPatterns();

  DisplayableKey [] getAllRootGroupsInOrganizations();
}
