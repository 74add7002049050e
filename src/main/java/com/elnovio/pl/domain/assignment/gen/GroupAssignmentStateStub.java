/*
 * Backs the GroupAssignmentState entity with typed accessors over a field store inherited from
 * AbstractEditableRetireableBeanProxy. Most getters and setters pass a property key's get() result
 * to getFieldValue, setFieldValue, getRawFieldValue, addArrayElement or removeArrayElement, then
 * cast the result. The last-review and last-activity user and group accessors work differently.
 * They forward to a delegate fetched on each call with
 * getEntityDelegate(LastAssignedUserContainerBase.class), so that state is read and written on the
 * delegate, not through this object's own field calls. Each link has two views: the entity itself
 * and its raw Key.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.assignment.impl.LastAssignedUserContainerBaseInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.assignment.entity.LastAssignedUserContainerBase;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;

/**
 * Left abstract, so a concrete subclass must supply any interface members not implemented here;
 * the annotation silences unused-declaration warnings for these accessors.
 */
@SuppressWarnings( {"UnusedDeclaration"} )
public abstract class GroupAssignmentStateStub extends AbstractEditableRetireableBeanProxy implements GroupAssignmentStateInternalStubI {
  // Column LockingColumn, key LOCKINGCOLUMN_PROP
  public Integer getLockingColumn() {
    // The cast assumes the stored value is an Integer or null; a value of any other type throws
    // ClassCastException here.
    return (Integer) getFieldValue( LOCKINGCOLUMN_PROP.get() );
  }

  public void setLockingColumn( Integer value ) {
    setFieldValue( LOCKINGCOLUMN_PROP.get(), value );
  }

  // Link Group, column GroupID, key GROUP_PROP
  public Group getGroup() {
    return (Group) getFieldValue( GROUP_PROP.get() );
  }

  public void setGroup( Group value ) {
    setFieldValue( GROUP_PROP.get(), value );
  }

  // Uses getRawFieldValue rather than getFieldValue on the same GROUP_PROP and casts to Key,
  // whereas getGroup casts the getFieldValue result to Group, so the two getters give the key and
  // the entity of one link.
  public Key getGroupID() {
    return (Key) getRawFieldValue( GROUP_PROP.get() );
  }

  // Writes a Key through the same setFieldValue and GROUP_PROP that setGroup uses with a Group, so
  // either setter replaces the one Group link value.
  public void setGroupID( Key value ) {
    setFieldValue( GROUP_PROP.get(), value );
  }

  // Column IncludeSubGroups, key INCLUDESUBGROUPS_PROP
  public Boolean isIncludeSubGroups() {
    // Boxed, so the result can be null; unboxing it straight into a boolean would throw
    // NullPointerException.
    return (Boolean) getFieldValue( INCLUDESUBGROUPS_PROP.get() );
  }

  public void setIncludeSubGroups( Boolean value ) {
    setFieldValue( INCLUDESUBGROUPS_PROP.get(), value );
  }

  // Column ReviewLoad, key REVIEWLOAD_PROP
  public Integer getReviewLoad() {
    return (Integer) getFieldValue( REVIEWLOAD_PROP.get() );
  }

  public void setReviewLoad( Integer value ) {
    setFieldValue( REVIEWLOAD_PROP.get(), value );
  }

  // Column ActivityLoad, key ACTIVITYLOAD_PROP
  public Integer getActivityLoad() {
    return (Integer) getFieldValue( ACTIVITYLOAD_PROP.get() );
  }

  public void setActivityLoad( Integer value ) {
    setFieldValue( ACTIVITYLOAD_PROP.get(), value );
  }

  // Typekey GroupType, key GROUPTYPE_PROP
  public GroupType getGroupType() {
    return (GroupType) getFieldValue( GROUPTYPE_PROP.get() );
  }

  public void setGroupType( GroupType value ) {
    setFieldValue( GROUPTYPE_PROP.get(), value );
  }

  // Array Users, key USERS_PROP
  public GroupUserAssignmentState[] getUsers() {
    // Changes to Users go through addToUsers and removeFromUsers, which call addArrayElement and
    // removeArrayElement on the same USERS_PROP.
    return (GroupUserAssignmentState[]) getFieldValue( USERS_PROP.get() );
  }

  public void addToUsers( GroupUserAssignmentState value ) {
    addArrayElement( USERS_PROP.get(), value );
  }

  public void removeFromUsers( GroupUserAssignmentState value ) {
    removeArrayElement( USERS_PROP.get(), value );
  }

  // Link LastReviewUser, column LastReviewUserID, key LASTREVIEWUSER_PROP
  public User getLastReviewUser() {
    // The delegate is looked up on every call and cast to LastAssignedUserContainerBaseInternal;
    // an object of another type would throw ClassCastException. The same lookup and cast are
    // repeated in each of the sixteen last-user and last-group accessors from here to the end of
    // the class.
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastReviewUser();
  }

  public void setLastReviewUser( User value ) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastReviewUser( value );
  }

  // Returns the Key form from the delegate, paired with getLastReviewUser in the same way that
  // getGroupID is paired with getGroup.
  public Key getLastReviewUserID() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastReviewUserID();
  }

  public void setLastReviewUserID( Key value ) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastReviewUserID( value );
  }

  // Link LastActivityUser, column LastActivityUserID, key LASTACTIVITYUSER_PROP
  public User getLastActivityUser() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastActivityUser();
  }

  public void setLastActivityUser( User value ) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastActivityUser( value );
  }

  public Key getLastActivityUserID() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastActivityUserID();
  }

  public void setLastActivityUserID( Key value ) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastActivityUserID( value );
  }

  // Link LastReviewGrp, column LastReviewGrpID, key LASTREVIEWGRP_PROP
  public Group getLastReviewGrp() {
    // The group links hold a Group, not a User, yet they live on the same delegate as the user
    // links.
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastReviewGrp();
  }

  public void setLastReviewGrp( Group value ) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastReviewGrp( value );
  }

  public Key getLastReviewGrpID() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastReviewGrpID();
  }

  public void setLastReviewGrpID( Key value ) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastReviewGrpID( value );
  }

  // Link LastActivityGrp, column LastActivityGrpID, key LASTACTIVITYGRP_PROP
  public Group getLastActivityGrp() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastActivityGrp();
  }

  public void setLastActivityGrp( Group value ) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastActivityGrp( value );
  }

  public Key getLastActivityGrpID() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastActivityGrpID();
  }

  // This setter and setLastActivityGrp both hand their value to the delegate, but through
  // different methods, so how a Key and a Group on this link relate is settled there, not in this
  // class.
  public void setLastActivityGrpID( Key value ) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastActivityGrpID( value );
  }

}
