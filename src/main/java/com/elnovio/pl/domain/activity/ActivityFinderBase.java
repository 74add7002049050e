/*
 * Contract for finding activities, extending AssignableFinder. Most methods return an
 * IQueryBeanResult selected by user, group, queue, status or a related activity. A few return a
 * single Activity.
 */
package com.elnovio.pl.domain.activity;

import com.elnovio.pl.domain.assignment.AssignableFinder;

import gw.api.database.IQueryBeanResult;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

import java.util.Date;

public interface ActivityFinderBase extends AssignableFinder {
  IQueryBeanResult getAllActivities( );

  IQueryBeanResult getTodoListByUser( User u );

  IQueryBeanResult getAssignedToCurrentUser();

  /**
   * Selects by an array of user keys rather than by User entities.
   */
  IQueryBeanResult getAssignedToUsers(Key[] userIDs);

  /**
   * includeSubgroups controls whether activities of the group's subgroups are included.
   */
  IQueryBeanResult getActivitiesByGroup( Group group, boolean includeSubgroups );

  IQueryBeanResult getActivitiesAssignedToUser( User user, Group group );

  IQueryBeanResult findAssignReviewByRelatedActivity(Activity relatedActivity);

  IQueryBeanResult findOpenPendingAssignmentByUser(User user);

  IQueryBeanResult findByAssignedUser(User user);

  IQueryBeanResult findOpenByAssignedGroup(Group group);

  IQueryBeanResult findOpenNonEscalatedActivitiesThatNeedToBeEscalated();
  
  /**
   * Returns a single Activity by key rather than a query result.
   */
  Activity getActivityIfOpenAndNonEscalated(Key activityID);
  
  /**
   * Single-result lookup scoped to one queue.
   */
  Activity getOldestActivityAssignedToQueue( AssignableQueue assignableQueue );
  
  IQueryBeanResult findActivitiesInQueuesForGroup(Group g);
  
  IQueryBeanResult getActivitiesAsignedToQueue(AssignableQueue assignableQueue);
  
  /**
   * Combines a user, one status and a start date for closed activities.
   */
  IQueryBeanResult getClosedActivitiesForUserSinceDate(User user, ActivityStatus activityStatus, Date since);

}
