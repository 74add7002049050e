/*
 * Implements GroupUserAssignmentState over the field store of AbstractVersionableBeanProxy. It
 * holds ActivityLoad and ReviewLoad integers, a LoadCommandID, a User link and a Group link. The
 * Group link points to a GroupAssignmentState, not a community Group, matching the Users array on
 * GroupAssignmentState that holds these objects. Each link has an entity view through
 * getFieldValue and a Key view through getRawFieldValue over one key.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

@SuppressWarnings( {"UnusedDeclaration"} )
public abstract class GroupUserAssignmentStateStub extends AbstractVersionableBeanProxy implements GroupUserAssignmentStateInternalStubI {
  // Column LoadCommandID, key LOADCOMMANDID_PROP
  public Long getLoadCommandID() {
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  public void setLoadCommandID( Long value ) {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  // Column ActivityLoad, key ACTIVITYLOAD_PROP
  public Integer getActivityLoad() {
    return (Integer) getFieldValue( ACTIVITYLOAD_PROP.get() );
  }

  public void setActivityLoad( Integer value ) {
    setFieldValue( ACTIVITYLOAD_PROP.get(), value );
  }

  // Column ReviewLoad, key REVIEWLOAD_PROP
  public Integer getReviewLoad() {
    return (Integer) getFieldValue( REVIEWLOAD_PROP.get() );
  }

  public void setReviewLoad( Integer value ) {
    setFieldValue( REVIEWLOAD_PROP.get(), value );
  }

  // Link Group, key GROUP_PROP
  public GroupAssignmentState getGroup() {
    // The cast is to GroupAssignmentState; code that needs the community Group must go through
    // that object's getGroup.
    return (GroupAssignmentState) getFieldValue( GROUP_PROP.get() );
  }

  public void setGroup( GroupAssignmentState value ) {
    setFieldValue( GROUP_PROP.get(), value );
  }

  // Written with its full package name, but it is the same Key type imported at the top.
  public gw.pl.persistence.core.Key getGroupID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue( GROUP_PROP.get() );
  }

  public void setGroupID( gw.pl.persistence.core.Key value ) {
    setFieldValue( GROUP_PROP.get(), value );
  }

  // Link User, column UserID, key USER_PROP
  public User getUser() {
    return (User) getFieldValue( USER_PROP.get() );
  }

  public void setUser( User value ) {
    setFieldValue( USER_PROP.get(), value );
  }

  public Key getUserID() {
    return (Key) getRawFieldValue( USER_PROP.get() );
  }

  public void setUserID( Key value ) {
    setFieldValue( USER_PROP.get(), value );
  }

}
