/*
 * Maps the UserRoleAssignmentDelegate accessors for group, user and role onto the stub's
 * assigned-group, assigned-user and role fields, and resolves the bean that owns a role
 * assignment.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.UserRoleAssignmentDelegateStub;

import gw.entity.IEntityTypeInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Iterator;
import java.util.List;

@SuppressWarnings({"serial", "UnusedDeclaration"})
public class UserRoleAssignmentDelegateImpl extends UserRoleAssignmentDelegateStub implements UserRoleAssignmentDelegateInternal
{
  public UserRoleAssignmentDelegateImpl(UserRoleAssignmentDelegate userRoleAssignmentDelegate)
  {
    super(userRoleAssignmentDelegate);
  }

  @Override
  public KeyableBean getUserRoleOwner()
  {
    // Scans the owner type's array foreign keys and loads the bean for the first link whose raw
    // value is set.
    final List ownerLinks = ((IEntityTypeInfo) getOwner().getIntrinsicType().getTypeInfo()).getCachedArrayForeignKeysInDMFile();
    // Find the owner link that has a non-null value and return the bean for it.
    for (Iterator iterator = ownerLinks.iterator(); iterator.hasNext(); )
    {
      final ILinkPropertyInfo link = (ILinkPropertyInfo) iterator.next();
      if (getRawFieldValue(link) != null)
      {
        return getBundle().loadBean((Key)getRawFieldValue(link));
      }
    }
    // When no owner link is set, the delegate's own bean is treated as the owner.
    return asKeyableBean();
  }

  @Override
  public Key getGroupID() {
    return getAssignedGroupID();
  }

  @Override
  public void setGroupID(Key value) {
    setAssignedGroupID(value);
  }

  @Override
  public Group getGroup() {
    return getAssignedGroup();
  }

  @Override
  public void setGroup( Group value) {
    setAssignedGroup(value);
  }

  @Override
  public Key getUserID() {
    return getAssignedUserID();
  }

  @Override
  public void setUserID(Key value) {
    setAssignedUserID(value);
  }

  @Override
  public User getUser() {
    return getAssignedUser();
  }

  @Override
  public void setUser( User value) {
    setAssignedUser(value);
  }

  @Override
  public UserRole getAssignmentRole() {
    return getRole();
  }

  @Override
  public void setAssignmentRole(UserRole userRole) {
    setRole(userRole);
  }
}
