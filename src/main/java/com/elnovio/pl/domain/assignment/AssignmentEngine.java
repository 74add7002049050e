package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.assignment.AssignmentResponse;

/**
 * Startable, so the owning lifecycle must call start() before any assignment call. Until then the
 * resolver-backed methods have no resolver.
 */
public interface AssignmentEngine extends Startable {


  // Force an auto-assign of the Assignable; infer the owner based on underlying type of the assignable
  public boolean autoAssign( Assignable item);
  /**
   * The owner is the bean whose assignment policy applies, which may differ from the item itself.
   */
  public boolean autoAssign( KeyableBean assignableOwner, Assignable item);
  /**
   * Assigns to the given group, and to the user if one is given.
   */
  public boolean autoAssign( Assignable item, Key groupID, Key userID) throws IllegalAssignmentException;

  public void assignToQueue( Assignable item, AssignableQueue queue) throws NoAssignmentFoundException, IllegalAssignmentException;
  public void assignToCaseOwner( Assignable item) throws IllegalAssignmentException;
  /**
   * Failures are logged, not thrown.
   */
  public void getFromQueue(Assignable bean, User user);

  // return selection services
  public AssignmentSelectors getAssignmentSelectors();

  public PermissionKeys.PermissionKey getMissingPermissionToOwn( KeyableBean assignableOwner, Key userID );

  // preview assignment without actually creating the record or updating objects
  public AssignmentResponse previewAssignment( Assignable item);

  public AssignmentResolver getAssignmentResolver();
  
}
