/*
 * Extends the public activity contract with internal operations and supplies two assignment
 * strategies that the assignment engine can use for activities. ASSIGNMENT_TYPE keeps
 * last-assigned user and group history and load counts in the activity-named fields of each
 * assignment state. REVIEW_ASSIGNMENT_TYPE keeps them in the review-named fields. Group and
 * dynamic states are cast through InternalMethods, because the last-assigned fields are read and
 * written only on those internal views. Load counts are written as StaticInt values and read back
 * with intValue.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.domain.activity.gen.ActivityInternalStubI;
import com.elnovio.pl.system.calendar.BusinessCalendarWorker;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.assignment.AssignmentType;
import gw.entity.TypeKey;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.util.StaticInt;

/**
 * Callers that hold an Activity reach these internal operations through this type. The nested
 * constants are shared, stateless strategy objects.
 */
public interface ActivityInternal
    extends ActivityInternalStubI, Activity
{
  /**
   * This strategy directs every user, group and load read or write to the Activity fields of the
   * state objects. Ordinary activity assignment therefore keeps its own history and counts.
   */
  public static final AssignmentType ASSIGNMENT_TYPE = new AssignmentType()
  {

    // ----------------------------------------------------------------------
    //   HANDLE ASSIGNMENTSTATE MEMBERS
    // ----------------------------------------------------------------------

    @Override
    public gw.pl.persistence.core.Key getLastAssignedUser(GroupAssignmentState assignmentState)
    {
      // The public GroupAssignmentState does not expose the last-assigned keys, so the state is
      // first converted to its internal view.
      return InternalMethods.asGroupAssignmentStateInternal(assignmentState).getLastActivityUserID();
    }

    @Override
    public gw.pl.persistence.core.Key getLastAssignedUser(DynamicAssignmentState assignmentState)
    {
      return InternalMethods.asDynamicAssignmentStateInternal(assignmentState).getLastActivityUserID();
    }

    @Override
    public void setLastAssignedUser(DynamicAssignmentState assignmentState, gw.pl.persistence.core.Key userId)
    {
      InternalMethods.asDynamicAssignmentStateInternal(assignmentState).setLastActivityUserID(userId);
    }

    @Override
    public void setLastAssignedUser(GroupAssignmentState assignmentState, gw.pl.persistence.core.Key userId)
    {
      InternalMethods.asGroupAssignmentStateInternal(assignmentState).setLastActivityUserID(userId);
    }

    @Override
    public int getUserLoad(GroupUserAssignmentState assignmentState)
    {
      // The per-user load is stored on the group-user state as a boxed count, and intValue turns
      // it into the int the assignment API expects.
      return intValue(assignmentState.getActivityLoad());
    }

    @Override
    public void setUserLoad(GroupUserAssignmentState assignmentState, int newUserLoad)
    {
      // StaticInt.get boxes the new count for storage. getUserLoad reads this same ActivityLoad
      // field.
      assignmentState.setActivityLoad(StaticInt.get(newUserLoad));
    }

    @Override
    public gw.pl.persistence.core.Key getLastAssignedGroup(GroupAssignmentState assignmentState)
    {
      return InternalMethods.asGroupAssignmentStateInternal(assignmentState).getLastActivityGrpID();
    }

    @Override
    public gw.pl.persistence.core.Key getLastAssignedGroup(DynamicAssignmentState assignmentState)
    {
      return InternalMethods.asDynamicAssignmentStateInternal(assignmentState).getLastActivityGrpID();
    }

    @Override
    public void setLastAssignedGroup(DynamicAssignmentState assignmentState, gw.pl.persistence.core.Key groupId)
    {
      InternalMethods.asDynamicAssignmentStateInternal(assignmentState).setLastActivityGrpID(groupId);
    }

    @Override
    public void setLastAssignedGroup(GroupAssignmentState assignmentState, gw.pl.persistence.core.Key userId)
    {
      InternalMethods.asGroupAssignmentStateInternal(assignmentState).setLastActivityGrpID(userId);
    }

    @Override
    public int getGroupLoad(GroupAssignmentState assignmentState)
    {
      // Group load uses a field named ActivityLoad, like the user load, but it sits on the group's
      // own state rather than on a member's state.
      return intValue(assignmentState.getActivityLoad());
    }

    @Override
    public void setGroupLoad(GroupAssignmentState assignmentState, int newGroupLoad)
    {
      assignmentState.setActivityLoad(StaticInt.get(newGroupLoad));
    }

    @Override
    protected gw.entity.IEntityType getAssignableClass()
    {
      // Names Activity as the entity type that this strategy assigns.
      return Activity.TYPE.get();
    }
  };

  /**
   * This strategy has the same shape as ASSIGNMENT_TYPE, but its user and load accessors use the
   * Review fields (LastReviewUserID, LastReviewGrpID, ReviewLoad). As a result, review assignments
   * build their own user history and workload counts.
   */
  public static final AssignmentType REVIEW_ASSIGNMENT_TYPE = new AssignmentType()
  {

    // ----------------------------------------------------------------------
    //   HANDLE ASSIGNMENTSTATE MEMBERS
    // ----------------------------------------------------------------------

    @Override
    public gw.pl.persistence.core.Key getLastAssignedUser(GroupAssignmentState assignmentState)
    {
      return InternalMethods.asGroupAssignmentStateInternal(assignmentState).getLastReviewUserID();
    }

    @Override
    public gw.pl.persistence.core.Key getLastAssignedUser(DynamicAssignmentState assignmentState)
    {
      return InternalMethods.asDynamicAssignmentStateInternal(assignmentState).getLastReviewUserID();
    }

    @Override
    public void setLastAssignedUser(DynamicAssignmentState assignmentState, gw.pl.persistence.core.Key userId)
    {
      InternalMethods.asDynamicAssignmentStateInternal(assignmentState).setLastReviewUserID(userId);
    }

    @Override
    public gw.pl.persistence.core.Key getLastAssignedGroup(DynamicAssignmentState assignmentState)
    {
      return InternalMethods.asDynamicAssignmentStateInternal(assignmentState).getLastActivityGrpID();
    }

    @Override
    public void setLastAssignedGroup(DynamicAssignmentState assignmentState, gw.pl.persistence.core.Key groupId)
    {
      InternalMethods.asDynamicAssignmentStateInternal(assignmentState).setLastActivityGrpID(groupId);
    }

    @Override
    public void setLastAssignedUser(GroupAssignmentState assignmentState, gw.pl.persistence.core.Key userId)
    {
      InternalMethods.asGroupAssignmentStateInternal(assignmentState).setLastReviewUserID(userId);
    }

    @Override
    public int getUserLoad(GroupUserAssignmentState assignmentState)
    {
      // Reads ReviewLoad rather than ActivityLoad, so review work is counted apart from activity
      // work for the same user.
      return intValue(assignmentState.getReviewLoad());
    }

    @Override
    public void setUserLoad(GroupUserAssignmentState assignmentState, int newUserLoad)
    {
      assignmentState.setReviewLoad(StaticInt.get(newUserLoad));
    }


    @Override
    public gw.pl.persistence.core.Key getLastAssignedGroup(GroupAssignmentState assignmentState)
    {
      return InternalMethods.asGroupAssignmentStateInternal(assignmentState).getLastReviewGrpID();
    }

    @Override
    public void setLastAssignedGroup(GroupAssignmentState assignmentState, gw.pl.persistence.core.Key userId)
    {
      InternalMethods.asGroupAssignmentStateInternal(assignmentState).setLastReviewGrpID(userId);
    }

    @Override
    public int getGroupLoad(GroupAssignmentState assignmentState)
    {
      // The group's review load is counted separately from its ActivityLoad.
      return intValue(assignmentState.getReviewLoad());
    }

    @Override
    public void setGroupLoad(GroupAssignmentState assignmentState, int newGroupLoad)
    {
      assignmentState.setReviewLoad(StaticInt.get(newGroupLoad));
    }

    @Override
    protected gw.entity.IEntityType getAssignableClass()
    {
      return null;
    }
  };

  /**
   * Cancels the activity.
   */
  public void cancel();

  /**
   * Reports the state that cancel() puts the activity into.
   */
  public boolean isCanceled();



  /**
   * Flags this activity as viewed.
   */
  public void setAsViewed();

  /**
   * Get the activity's updated-or-escalated value.
   *
   * @return ActivityTip object for the activity.
   */
  public ActivityTip activityUpdatedOrEscalatedValue();

  /**
   * Get date/time activity was updated value.
   *
   * @return ActivityTip object for the activity.
   */
  public ActivityTip activityUpdatedValue();

  /**
   * Get date/time activity was escalated value.
   *
   * @return ActivityTip object for the activity.
   */
  public ActivityTip activityEscalatedValue();

  public ActivityTip activityRowEscalatedValue(java.util.Date supervisorActivityEscTanTimestamp, TypeKey activityStatus);

  /**
   * A utility object for the Activity object
   *
   * @return the business calendar worker
   */
  public BusinessCalendarWorker getBusinessCalendarWorker();

};
