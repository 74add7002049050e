package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.activity.ActivityBasePermissionKeys;
import com.elnovio.pl.domain.assignment.gen.AssignableQueueStub;
import com.elnovio.pl.domain.community.GroupPermissionKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermCheck;

import gw.api.database.IQueryBeanResult;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AssignableQueueImpl extends AssignableQueueStub implements AssignableQueueInternal {
  /**
   * Shared by every queue instance; the public assign methods delegate to it so that picking work
   * from a queue runs under its locking, not directly on this bean.
   */
  static LockingExecutor LOCK_EXECUTOR = new LockingExecutorImpl();

  /**
   * Compares two queues by their name so that queues are ordered alphabetically.
   * @param o bean we're comparing to
   * @return int negative, zero or positive as this queue's name sorts before, equal to or after the other's
   */
  @Override
  public int compareTo(Bean o) {
    // Throws ClassCastException if the other bean is not a queue.
    AssignableQueue other = (AssignableQueue)o;

    // Case is ignored, so "Alpha" and "alpha" compare as equal.
    return this.getDisplayName().compareToIgnoreCase(other.getDisplayName());
  }

  /**
   * Assigns the next activity in this queue to the given user.
   *
   * @param assignTo the user to assign to
   * @return Assignable The activity automatically assigned, if found. Null, if nothing assigned.
   * @throws com.elnovio.pl.system.exception.NoAssignmentFoundException
   */
  @Override
  public Assignable assignNextInQueueToUser(gw.pl.community.entity.User assignTo)
      throws NoAssignmentFoundException, IllegalAssignmentException {
    ArgCheck.nonNull(assignTo, "assignTo");

    // The permission context stays set for the locked call below and is cleared in finally even
    // when assignment throws.
    PermCheck.setAndCheck(this, ActivityBasePermissionKeys.NEXT_FROM_QUEUE);

    Assignable retVal = null;
    try {
      retVal = LOCK_EXECUTOR.assignNextInQueueToUser(this, assignTo);
    } finally {
      PermCheck.clear();
    }

    return retVal;
  }

  /**
   * Assigns the list of activities in this queue to the given user
   *
   * @param idsToAssign        the ids of the items to assign
   * @param assignTo           the user to assign to
   * @return the <code>Activity</code> objects that were assigned to the user
   * @throws com.elnovio.pl.system.exception.IllegalAssignmentException
   */
  @Override
  public List assignListItemsInQueueToUser(KeyList idsToAssign, gw.pl.community.entity.User assignTo)
        throws IllegalAssignmentException {
    ArgCheck.nonNull(idsToAssign, "idsToAssign");
    ArgCheck.nonNull(assignTo, "assignTo");

    // Picking chosen items needs PICK_FROM_QUEUE, while taking the next one needs NEXT_FROM_QUEUE.
    PermCheck.setAndCheck(this, ActivityBasePermissionKeys.PICK_FROM_QUEUE);
    List retVal = null;
    try {
      retVal = LOCK_EXECUTOR.assignListItemsInQueueToUser(this, idsToAssign, assignTo);
    } finally {
      PermCheck.clear();
    }

    return retVal;
  }

  /**
   * Assigns all items in this queue to the supervisor of this queue's group, or to the
   * default owner if the group has no supervisor.
   *
   * @return the <code>Assignable</code> objects that were loaded from the queue.
   */
  @Override
  public List clear() {

    PermCheck.setAndCheck(this, GroupPermissionKeys.EDIT);
    List<Assignable> retVal = new ArrayList<Assignable>();
    try {
      Group owner = this.getGroup();
      Key assignGID = owner.getID();
      // With no supervisor, both user and group fall back together, so the default owner is always
      // paired with the root group rather than this queue's group.
      Key assignUID = InternalMethods.asGroupInternal(owner).getSupervisorID();
      if (assignUID == null) {
        assignUID = PLDependencies.getUserFinder().findDefaultOwner();
        assignGID = PLDependencies.getGroupFinder().findRootGroupForCurrentUser().getID();
      }

      IQueryBeanResult qp = PLDependencies.getActivityFinder().getActivitiesAsignedToQueue(this);
      Iterator i = qp.iterator();
      while (i.hasNext()) {
        Assignable bean = (Assignable) i.next();
        // The query result is read-only; adding it to this queue's bundle makes the reassignment
        // part of that bundle's commit.
        bean = (Assignable) getBundle().add(InternalMethods.asAssignableInternal(bean).asKeyableBean());
        // verify that the assignment is still the queue.  It might have changed if someone was trying to automatically assign
        if (this.getID().equals(InternalMethods.asAssignableInternal(bean).getAssignedQueueID())) {
          try {
            bean.assign(assignGID, assignUID);
          } catch (NoAssignmentFoundException e) {
            // Try to assign to the default user in the root group
            Key defaultUID = PLDependencies.getUserFinder().findDefaultOwner();
            Key defaultGID = PLDependencies.getGroupFinder().findRootGroupForCurrentUser().getID();
            try {
              bean.assign(defaultGID, defaultUID);
            } catch (NoAssignmentFoundException e1) {
              // Not expected - we're trying to assign to the default user.
              Assert.check("An attempt to assign to the default user has failed. This should not have occurred");
            }
          }
        }
        // Every loaded bean is returned, whether or not it was reassigned.
        retVal.add(bean);
      }
    } finally {
      PermCheck.clear();
    }
    return retVal;
  }

  @Override
  public void delete () {
    getBundle().delete(this);
  }

  /* INTERNAL METHODS */
  List lockedAssignListItemsInQueueToUser(Bundle bundle, KeyList idsToAssign, gw.pl.community.entity.User assignTo) {
    // Callers check permissions before taking the lock; this only sets the context for the assign
    // calls below.
    PermCheck.set();
    try {
      List loadedBeans = InternalMethods.asBundleInternal(bundle).loadBeans(idsToAssign);
      List<Assignable> retVal = new ArrayList<Assignable>();

      // A user outside this queue's group hierarchy fails the whole batch before any item is
      // assigned.
      Group assignToGroup = findGroupToAssignTo(assignTo);

      if(assignToGroup == null) {
        throw new IllegalStateException("User is trying to access a queue that is not available in the user's group hierarchy");
      }

      Iterator i = loadedBeans.iterator();
      while (i.hasNext()) {
        Assignable bean = (Assignable) i.next();
        // Verify that this queue is still assigned to the activity.
        if (this.getID().equals(InternalMethods.asAssignableInternal(bean).getAssignedQueueID())) {
          try {
            bean.assign(assignToGroup.getID(), assignTo.getID());
            retVal.add(bean);
          } catch (NoAssignmentFoundException e) {
            // Assignment failed; drop the bean from the bundle.
            InternalMethods.asBundleInternal(bundle).evict(InternalMethods.asAssignableInternal(bean).asKeyableBean().getID());
          } catch (IllegalAssignmentException e) {
            // A failed item is evicted so that its partial change is not committed with the
            // successful ones.
            InternalMethods.asBundleInternal(bundle).evict(InternalMethods.asAssignableInternal(bean).asKeyableBean().getID());
          }
        }
      }
      return retVal;
    } finally {
      PermCheck.clear();
    }
  }

  /**
   * Assign the oldest activity in this queue to the user accordingly.
   * Any permissions are checked calling methods.
   * @param bundle Bundle
   * @param assignTo User
   */
  Assignable lockedassignNextInQueueToUser(Bundle bundle, gw.pl.community.entity.User assignTo) throws NoAssignmentFoundException {
    Activity retVal;
    PermCheck.set();
    try {
      Group assignToGroup = findGroupToAssignTo(assignTo);
      if (assignToGroup == null) {
        throw new IllegalStateException("User is trying to access a queue that is not available in the user's group hierarchy");
      }
      // Returns null on an empty queue, and then null is returned with no exception.
      retVal = PLDependencies.getActivityFinder().getOldestActivityAssignedToQueue(this);
      if (retVal != null) {
        // The found activity must join the locked bundle before autoAssign changes it.
        retVal = bundle.add(retVal);
        if (!PLDependencies.getAssignmentEngine().autoAssign(retVal, assignToGroup.getID(), assignTo.getID())) {
          throw new NoAssignmentFoundException(retVal,
                  PLDisplayKeys.Java_Assign_UnableToFindAssignment);
        }
      }
    } finally {
      PermCheck.clear();
    }
    return retVal;
  }

  /**
   * Returns the first of the user's groups that this queue's group is an ancestor of, in the set's
   * iteration order, or null if there is none.
   */
  private Group findGroupToAssignTo(User assignTo) {
    Set groups = assignTo.getAllGroups();
    Iterator i = groups.iterator();
    while (i.hasNext()) {
      Group maybeChild = (Group)i.next();
      if (getGroup().isAncestor(maybeChild)) {
        return maybeChild;
      }
    }
    return null;
  }

  /**
   * @param assignableBean Assignable
   */
  @Override
  public void assignToThis(Assignable assignableBean) throws NoAssignmentFoundException, IllegalAssignmentException {
    // Only activities can go to a queue; any other assignable is rejected.
    if (assignableBean instanceof Activity) {
      ((Activity) assignableBean).assignToQueue(this);
    } else {
      throw new IllegalArgumentException("Queue can only be used for activities");
    }
  }

}
