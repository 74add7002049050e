package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.domain.activity.impl.ActivityInternal;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.assignment.AssignmentType;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.exception.GWLifecycleException;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;
import gw.pl.util.GWRunnable;
import gw.plugin.assignment.AssignmentResponse;

/**
 * Resolver and selectors are built in start() and dropped in stop(). Every delegating method
 * therefore throws NullPointerException when called outside that window.
 */
public abstract class AssignmentEngineImpl implements AssignmentEngine, ImInUrData {


  private AssignmentSelectors _assignmentSelectors = null;
  private AssignmentResolver _assignmentResolver = null;

  // Default owner user and root group, looked up on start()
  private Key _defaultOwnerID = null;
  private Key _rootGroupID = null;

  protected AssignmentEngineImpl() {
  }

  /**
   * Registers the activity assignment types. Subclasses overriding this should keep these
   * registrations.
   */
  protected void initializeAssignmentTypes() {
    AssignmentType.addAssignmentType(ActivityInternal.ASSIGNMENT_TYPE);
    AssignmentType.addAssignmentType(ActivityInternal.REVIEW_ASSIGNMENT_TYPE);
  }

  protected AssignmentSelectors createAssignmentSelectors(AssignmentResolver assignmentResolver) {
    return new AssignmentSelectors(assignmentResolver);
  }

  protected AssignmentResolver createAssignmentResolver(Key _defaultOwnerID, Key _rootGroupID) {
    return new AssignmentResolver(this, _defaultOwnerID, _rootGroupID);
  }


  public AssignmentSelectors getAssignmentSelectors() {
    return _assignmentSelectors;
  }

  ///////////////////////////////////////////////////////////////////////////////
  // Assignment Processor

  /**
   * Assign an Assignable entity, inferring its owner from the underlying type.
   *
   * @param item the entity to assign.
   * @return true on successful assignment
   */
  public boolean autoAssign( final Assignable item ) {
    // The check runs first because both branches convert the item to a KeyableBean.
    Assert.check(
        item instanceof KeyableBean ?
            null :
            "autoAssign(item) can only be called on a KeyableBean" );
    // A role-assignment delegate is assigned under its role owner; any other item is its own
    // owner.
    if (UserRoleAssignmentDelegate.TYPE.get().isAssignableFrom(item.getIntrinsicType())) {
      return autoAssign(
          InternalMethods.asUserRoleAssignmentDelegateInternal((UserRoleAssignmentDelegate) item).getUserRoleOwner(), item);
    } else {
      return autoAssign(
          InternalMethods.asAssignableInternal(item).asKeyableBean(), item);
    }
  }


  /**
   * Assign an Assignable under the given owner.
   *
   * @param assignableOwner the owner of the assignable
   * @param item the assignable to assign
   * @return true on successful assignment
   */
  public boolean autoAssign( KeyableBean assignableOwner, final Assignable item ) {
    return _assignmentResolver.autoAssign( assignableOwner, item );
  }

  /**
   * Explicitly assign an Assignable to the specified group and, optionally, user.
   *
   * @param item the assignable to assign
   * @param fromGroup the group Key, must not be null
   * @param userID optionally specified user Key
   * @return true of successful assignment
   */
  public boolean autoAssign( Assignable item, Key fromGroup, Key userID) throws IllegalAssignmentException {
    Assert.check( fromGroup != null ? null : "GroupID cannot be null" );
    // The Keys must carry the right entity types. A null userID is allowed and means assignment to
    // the group only.
    Assert.check((Group.TYPE.get().isAssignableFrom(fromGroup.getRootType()) && (userID==null || User.TYPE.get().isAssignableFrom(userID.getRootType()))) ?
        null : "Either groupID or userID not proper Key classes" );
    return _assignmentResolver.autoAssign( InternalMethods.asAssignableInternal(item).asKeyableBean(),
       item, fromGroup, userID);
  }

  public void assignToQueue( Assignable item, AssignableQueue queue) throws NoAssignmentFoundException, IllegalAssignmentException {
    _assignmentResolver.assignToQueue( InternalMethods.asAssignableInternal(item).asKeyableBean(), item, InternalMethods.asAssignableQueueInternal(queue).getGroupID(), queue.getID() );
  }

  abstract protected Assignable getAssociatedEntity(Activity escalatedEscalation);

  public void assignToCaseOwner(final Assignable bean)
      throws    IllegalAssignmentException {
    _assignmentResolver.assignToCaseOwner( InternalMethods.asAssignableInternal(bean).asKeyableBean(), bean );
  }

  
  /* 
   * Assigns the item to the given user within its currently assigned group.
   */
  public void getFromQueue(Assignable bean, User user) {
    try {
       // Keeps the item's current group and only sets the user. A false result and an illegal
       // assignment are both just logged.
       if (!autoAssign(bean, InternalMethods.asAssignableInternal(bean).getAssignedGroupID(), user.getID())) {
        PLLoggerCategory.ASSIGNMENT.error( "getFromQueue failure");       
       }
    } catch (IllegalAssignmentException e) {      
      PLLoggerCategory.ASSIGNMENT.error( "getFromQueue failure", e );
    }
  }

  // Returns the permission the user is missing to own under the given owner, if any
  public PermissionKeys.PermissionKey getMissingPermissionToOwn( final KeyableBean assignableOwner, final Key userID ) {
    return _assignmentResolver.getMissingPermissionToOwn( assignableOwner, userID );
  }

  // use preview assignment to simulate assignment without actually creating the record or updating objects
  public AssignmentResponse previewAssignment( Assignable assignable) {
    return _assignmentResolver.getAssignmentResponse( InternalMethods.asAssignableInternal(assignable).asKeyableBean(), assignable);
  }

  public AssignmentResolver getAssignmentResolver() {
    return _assignmentResolver;
  }


  ///////////////////////////////////////////////////////////////////////////////
  // Startable interface
  @Override
  public void start() throws GWLifecycleException
  {
    // Lookups run only when an ID is missing, so IDs kept from an earlier start are reused. Both
    // lookups share one system transaction so they have a user context.
    if( _defaultOwnerID == null || _rootGroupID == null) {
      try {
        GWRunnable operation = new GWRunnable() {
            public void run() throws Exception {
              _defaultOwnerID = PLDependencies.getUserFinder().findDefaultOwner();
              _rootGroupID = PLDependencies.getGroupFinder().findRootGroupForCurrentUser().getID();             
            }
          };
        ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(operation));
        
      } catch( TransactionException e ) {
        e.printStackTrace();  
        throw new GWLifecycleException( "Error starting AssignmentEngine", e );        
      }
    }
    // The transaction can succeed and still find nothing, so both IDs are checked again here.
    if( _defaultOwnerID == null ) throw new GWLifecycleException( "Failed to find system user default_owner" );
    if( _rootGroupID == null ) throw new GWLifecycleException( "Failed to find root group" );

    // The order matters: the selectors are built from the resolver, and the resolver needs both
    // IDs.
    _assignmentResolver = createAssignmentResolver(_defaultOwnerID, _rootGroupID);
    _assignmentSelectors = createAssignmentSelectors(_assignmentResolver);

    initializeAssignmentTypes();
  }
  
  @Override
  public void stop() throws GWLifecycleException
  {
    // Clearing the IDs forces the next start() to look them up again.
    _assignmentSelectors = null;
    _assignmentResolver = null;
    _defaultOwnerID = null;
    _rootGroupID = null;
  }
}
