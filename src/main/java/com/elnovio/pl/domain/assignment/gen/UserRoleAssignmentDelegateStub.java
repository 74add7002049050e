/*
 * Implements the role-based assignment delegate as an aspect attached to an owning bean. Role,
 * Active and Comments are stored on the owner itself, each through a dynamic property reference
 * resolved against the owner's intrinsic type on every call. Every other member forwards unchanged
 * to the Assignable delegate returned by getEntityDelegate(Assignable.class). Members that
 * Assignable exposes are called directly, while the field accessors and the commit, rollback and
 * event methods need a cast to AssignableInternal. No state is kept here apart from the owner
 * handed to the base class.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;
import java.util.List;

/**
 * Delegate for role based assignment.
 * Currently can only be used for a single UserRole at a time
 */
public abstract class UserRoleAssignmentDelegateStub
  extends AspectBase
  implements UserRoleAssignmentDelegateInternalStubI
{
  /**
   * The owner must be a BeanProxy as well as a UserRoleAssignmentDelegate, because the base class
   * takes a BeanProxy. Any other owner fails this cast with a ClassCastException at construction.
   */
  protected UserRoleAssignmentDelegateStub( UserRoleAssignmentDelegate owner )
  {
    super( (BeanProxy) owner );
  }

  @Override
  public UserRoleAssignmentDelegate getOwner()
  {
    // Narrows the base class's owner back to UserRoleAssignmentDelegate, the only type the
    // constructor accepts.
    return (UserRoleAssignmentDelegate) super.getOwner();
  }

  @Override
  public UserRole getRole()
  {
    // ROLE_DYNPROP is not bound to one entity type. Each call passes getOwner().getIntrinsicType()
    // to get the property info for the entity that owns this aspect, then reads that field from
    // the owner.
    return (UserRole) getFieldValue( ROLE_DYNPROP.get( getOwner().getIntrinsicType() ) );
  }

  @Override
  public void setRole( UserRole value )
  {
    // Resolves the property the same way as getRole before writing, so both address the same field
    // for a given owner type.
    setFieldValue( ROLE_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  @Override
  public Boolean isActive()
  {
    // Returns a boxed Boolean cast from the stored value. A caller that unboxes it gets a
    // NullPointerException if the field holds null.
    return (Boolean) getFieldValue( ACTIVE_DYNPROP.get( getOwner().getIntrinsicType() ) );
  }

  @Override
  public void setActive( Boolean value )
  {
    setFieldValue( ACTIVE_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  @Override
  public String getComments()
  {
    // Comments uses getFieldValueForCodegen and setFieldValueForCodegen rather than the
    // getFieldValue and setFieldValue used for Role and Active. Keep the getter and setter on the
    // same pair when changing either one.
    return (String) getFieldValueForCodegen( COMMENTS_DYNPROP.get( getOwner().getIntrinsicType() ) );
  }

  @Override
  public void setComments( String value )
  {
    setFieldValueForCodegen( COMMENTS_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  @Override
  public Date getAssignmentDate()
  {
    // Fetches the Assignable delegate and casts it to AssignableInternal, because these field
    // accessors are reached through that type here. A delegate that does not implement
    // AssignableInternal fails with a ClassCastException.
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getAssignmentDate();
  }

  /**
   * Each setter fetches the delegate afresh and forwards the value; nothing is cached on this
   * aspect between calls.
   */
  @Override
  public void setAssignmentDate( Date value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setAssignmentDate( value );
  }

  @Override
  public Date getCloseDate()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getCloseDate();
  }

  @Override
  public void setCloseDate( Date value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setCloseDate( value );
  }

  @Override
  public Group getAssignedGroup()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getAssignedGroup();
  }

  @Override
  public void setAssignedGroup( Group value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setAssignedGroup( value );
  }

  /**
   * Group, user and queue fields each have an entity accessor and a Key accessor. Both forward to
   * the matching method on the delegate, which decides how the two forms relate.
   */
  @Override
  public Key getAssignedGroupID()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getAssignedGroupID();
  }

  @Override
  public void setAssignedGroupID( Key value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setAssignedGroupID( value );
  }

  @Override
  public User getAssignedUser()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getAssignedUser();
  }

  @Override
  public void setAssignedUser( User value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setAssignedUser( value );
  }

  @Override
  public Key getAssignedUserID()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getAssignedUserID();
  }

  @Override
  public void setAssignedUserID( Key value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setAssignedUserID( value );
  }

  @Override
  public AssignableQueue getAssignedQueue()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getAssignedQueue();
  }

  @Override
  public void setAssignedQueue( AssignableQueue value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setAssignedQueue( value );
  }

  @Override
  public Key getAssignedQueueID()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getAssignedQueueID();
  }

  @Override
  public void setAssignedQueueID( Key value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setAssignedQueueID( value );
  }

  /**
   * The Previous* accessors forward to the delegate's previous-assignment fields in the same way
   * as the current-assignment accessors above.
   */
  @Override
  public Group getPreviousGroup()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getPreviousGroup();
  }

  @Override
  public void setPreviousGroup( Group value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setPreviousGroup( value );
  }

  @Override
  public Key getPreviousGroupID()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getPreviousGroupID();
  }

  @Override
  public void setPreviousGroupID( Key value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setPreviousGroupID( value );
  }

  @Override
  public User getPreviousUser()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getPreviousUser();
  }

  @Override
  public void setPreviousUser( User value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setPreviousUser( value );
  }

  @Override
  public Key getPreviousUserID()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getPreviousUserID();
  }

  @Override
  public void setPreviousUserID( Key value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setPreviousUserID( value );
  }

  @Override
  public AssignableQueue getPreviousQueue()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getPreviousQueue();
  }

  @Override
  public void setPreviousQueue( AssignableQueue value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setPreviousQueue( value );
  }

  @Override
  public Key getPreviousQueueID()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getPreviousQueueID();
  }

  @Override
  public void setPreviousQueueID( Key value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setPreviousQueueID( value );
  }

  /**
   * Assignment status is read and written only through the delegate, like every other assignment
   * field in this class.
   */
  @Override
  public AssignmentStatus getAssignmentStatus()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getAssignmentStatus();
  }

  @Override
  public void setAssignmentStatus( AssignmentStatus value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setAssignmentStatus( value );
  }

  /**
   * AssignedByUser likewise has an entity form and a Key form, and both are forwarded.
   */
  @Override
  public User getAssignedByUser()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getAssignedByUser();
  }

  @Override
  public void setAssignedByUser( User value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setAssignedByUser( value );
  }

  @Override
  public Key getAssignedByUserID()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).getAssignedByUserID();
  }

  @Override
  public void setAssignedByUserID( Key value )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).setAssignedByUserID( value );
  }

  /**
   * From here on, the assignment operations call the Assignable interface directly without a cast,
   * and each returns the delegate's boolean result unchanged.
   */
  @Override
  public boolean assign( Group group, User user )
  {
    return getEntityDelegate( Assignable.class ).assign( group, user );
  }

  @Override
  public boolean assignActivityToQueue( AssignableQueue queue, Group group )
  {
    return getEntityDelegate( Assignable.class ).assignActivityToQueue( queue, group );
  }

  /**
   * This overload passes both allowEscalation and defaultGroup. The shorter overloads further down
   * pass fewer arguments, and any defaults for the rest are left to the delegate.
   */
  @Override
  public boolean assignByUserAttributes( AttributeBasedAssignmentCriteria userAttributes, boolean allowEscalation, Group defaultGroup )
  {
    return getEntityDelegate( Assignable.class ).assignByUserAttributes( userAttributes, allowEscalation, defaultGroup );
  }

  @Override
  public boolean assignGroup( Group group )
  {
    return getEntityDelegate( Assignable.class ).assignGroup( group );
  }

  @Override
  public boolean assignGroupByLocation( GroupType groupType, Address location, boolean allowReassignment, Group defaultGroup )
  {
    return getEntityDelegate( Assignable.class ).assignGroupByLocation( groupType, location, allowReassignment, defaultGroup );
  }

  @Override
  public boolean assignGroupByRoundRobin( GroupType groupType, boolean allowReassignment, Group defaultGroup )
  {
    return getEntityDelegate( Assignable.class ).assignGroupByRoundRobin( groupType, allowReassignment, defaultGroup );
  }

  @Override
  public boolean assignGroupDynamically( DynamicGroupAssignmentStrategy strategy, Group group, boolean allowReassignment )
  {
    return getEntityDelegate( Assignable.class ).assignGroupDynamically( strategy, group, allowReassignment );
  }

  @Override
  public boolean assignToCreator( Editable bean )
  {
    return getEntityDelegate( Assignable.class ).assignToCreator( bean );
  }

  @Override
  public boolean assignToIssueOwner()
  {
    return getEntityDelegate( Assignable.class ).assignToIssueOwner();
  }

  @Override
  public boolean assignUserAndDefaultGroup( User user )
  {
    return getEntityDelegate( Assignable.class ).assignUserAndDefaultGroup( user );
  }

  @Override
  public boolean assignUserByLocation( Address location, boolean allowReassignment, Group defaultGroup )
  {
    return getEntityDelegate( Assignable.class ).assignUserByLocation( location, allowReassignment, defaultGroup );
  }

  @Override
  public boolean assignUserByLocationAndAttributes( Address location, AttributeBasedAssignmentCriteria userAttributes, boolean allowReassignment, Group defaultGroup )
  {
    return getEntityDelegate( Assignable.class ).assignUserByLocationAndAttributes( location, userAttributes, allowReassignment, defaultGroup );
  }

  @Override
  public boolean assignUserByRoundRobin( boolean allowReassignment, Group defaultGroup )
  {
    return getEntityDelegate( Assignable.class ).assignUserByRoundRobin( allowReassignment, defaultGroup );
  }

  @Override
  public boolean assignUserDynamically( DynamicUserAssignmentStrategy strategy, Group group, boolean allowReassignment )
  {
    return getEntityDelegate( Assignable.class ).assignUserDynamically( strategy, group, allowReassignment );
  }

  /**
   * The no-argument and two-argument autoAssign methods forward to different delegate overloads,
   * and this aspect adds no logic to either.
   */
  @Override
  public boolean autoAssign()
  {
    return getEntityDelegate( Assignable.class ).autoAssign();
  }

  @Override
  public boolean autoAssign( Group group, User user )
  {
    return getEntityDelegate( Assignable.class ).autoAssign( group, user );
  }

  @Override
  public Assignable getCurrentAssignment()
  {
    return getEntityDelegate( Assignable.class ).getCurrentAssignment();
  }

  /**
   * Unlike the boolean assign above, this Key-based form returns nothing.
   * IllegalAssignmentException and NoAssignmentFoundException from the delegate reach the caller
   * unchanged.
   */
  @Override
  public void assign( Key groupID, Key userID )
    throws IllegalAssignmentException, NoAssignmentFoundException
  {
    getEntityDelegate( Assignable.class ).assign( groupID, userID );
  }

  /**
   * The single-argument queue form omits the group that the two-argument overload passes.
   */
  @Override
  public boolean assignActivityToQueue( AssignableQueue val )
  {
    return getEntityDelegate( Assignable.class ).assignActivityToQueue( val );
  }

  @Override
  public boolean assignByUserAttributes( AttributeBasedAssignmentCriteria userAttributes )
  {
    return getEntityDelegate( Assignable.class ).assignByUserAttributes( userAttributes );
  }

  @Override
  public boolean assignByUserAttributes( AttributeBasedAssignmentCriteria userAttributes, boolean allowEscalation )
  {
    return getEntityDelegate( Assignable.class ).assignByUserAttributes( userAttributes, allowEscalation );
  }

  @Override
  public boolean assignToCreator( Editable bean, Group defaultGroup )
  {
    return getEntityDelegate( Assignable.class ).assignToCreator( bean, defaultGroup );
  }

  @Override
  public boolean assignGroupByGroupType( GroupType groupType )
  {
    return getEntityDelegate( Assignable.class ).assignGroupByGroupType( groupType );
  }

  @Override
  public boolean assignGroupByLocation( GroupType groupType, Address location, boolean allowReassignment )
  {
    return getEntityDelegate( Assignable.class ).assignGroupByLocation( groupType, location, allowReassignment );
  }

  @Override
  public boolean assignGroupByRoundRobin( GroupType groupType )
  {
    return getEntityDelegate( Assignable.class ).assignGroupByRoundRobin( groupType );
  }

  @Override
  public boolean assignGroupByRoundRobin( GroupType groupType, boolean allowReassignment )
  {
    return getEntityDelegate( Assignable.class ).assignGroupByRoundRobin( groupType, allowReassignment );
  }

  /**
   * The queue routines assignToFNOLQueue and assignToQueue take no arguments and return the
   * delegate's result.
   */
  @Override
  public boolean assignToFNOLQueue()
  {
    return getEntityDelegate( Assignable.class ).assignToFNOLQueue();
  }

  @Override
  public boolean assignToQueue()
  {
    return getEntityDelegate( Assignable.class ).assignToQueue();
  }

  @Override
  public boolean assignUser( User user )
  {
    return getEntityDelegate( Assignable.class ).assignUser( user );
  }

  @Override
  public boolean assignUserByLocation( Address location )
  {
    return getEntityDelegate( Assignable.class ).assignUserByLocation( location );
  }

  @Override
  public boolean assignUserByLocation( Address location, boolean allowReassignment )
  {
    return getEntityDelegate( Assignable.class ).assignUserByLocation( location, allowReassignment );
  }

  @Override
  public boolean assignUserByLocationAndAttributes( Address location, AttributeBasedAssignmentCriteria userAttributes, boolean allowReassignment )
  {
    return getEntityDelegate( Assignable.class ).assignUserByLocationAndAttributes( location, userAttributes, allowReassignment );
  }

  @Override
  public boolean assignUserByRoundRobin()
  {
    return getEntityDelegate( Assignable.class ).assignUserByRoundRobin();
  }

  @Override
  public boolean assignUserByRoundRobin( boolean allowReassignment )
  {
    return getEntityDelegate( Assignable.class ).assignUserByRoundRobin( allowReassignment );
  }

  /**
   * Builds the criteria object through the delegate. Its type matches the parameter of
   * assignByUserAttributes and assignUserByLocationAndAttributes.
   */
  @Override
  public AttributeBasedAssignmentCriteria createUserAttributes()
  {
    return getEntityDelegate( Assignable.class ).createUserAttributes();
  }

  /**
   * The lifecycle hooks from here on are reached through AssignableInternal, hence the cast.
   * Rollback, commit and finishAssignment are forwarded in whatever order the caller invokes them,
   * with no checks added here.
   */
  @Override
  public void handleAssignmentRollback()
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).handleAssignmentRollback();
  }

  @Override
  public void handleAssignmentCommit()
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).handleAssignmentCommit();
  }

  @Override
  public void finishAssignment()
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).finishAssignment();
  }

  /**
   * Passes the other Assignable through untouched, leaving all copying to the delegate.
   */
  @Override
  public void copyPreviousAssignments( Assignable otherAssignable )
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).copyPreviousAssignments( otherAssignable );
  }

  /**
   * Returns the delegate's event list as it is; this aspect neither filters nor adds events.
   */
  @Override
  public List<EventDescriptor> generateAssignmentEvents()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).generateAssignmentEvents();
  }

  /**
   * This void assignToQueue overload is separate from the boolean no-argument one. It takes a
   * queue and lets the delegate's assignment exceptions propagate.
   */
  @Override
  public void assignToQueue( AssignableQueue armqueue )
    throws IllegalAssignmentException, NoAssignmentFoundException
  {
    ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).assignToQueue( armqueue );
  }

  /**
   * Returns the KeyableBean view supplied by the delegate.
   */
  @Override
  public KeyableBean asKeyableBean()
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).asKeyableBean();
  }

  /**
   * Takes a user Key, not a User entity, and leaves the comparison to the delegate.
   */
  @Override
  public boolean isAssignedToUser( Key userID )
  {
    return ( (AssignableInternal) getEntityDelegate( Assignable.class ) ).isAssignedToUser( userID );
  }

}
