/*
 * Builds database queries over Activity records and returns them as query result processors, or as
 * a single activity for the lookup methods. Each finder creates a fresh QueryImpl on the Activity
 * type, adds restrictions to its primary table object in sequence, and hands back the query's
 * processor. The static init methods register an instance with PLDependencies, where other code
 * obtains the activity finder. The two escalation finders share addEscalationCriteria, which reads
 * the system clock at the moment the query is built.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.activity.ActivityFinderBase;
import com.elnovio.pl.domain.assignment.impl.AssignableFinderBase;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.StandardWorkItem;

import java.util.Date;

public class ActivityFinderBaseImpl extends AssignableFinderBase implements ActivityFinderBase {

  /**
   * For use in PL initialization.
   */
  public static void init() {
    // Creates the default finder and delegates to init(impl), so registration happens in one
    // place.
    ActivityFinderBase impl = new ActivityFinderBaseImpl();
    ActivityFinderBaseImpl.init(impl);
  }

  /**
   * Stores the given finder in PLDependencies and returns it, which also lets a different
   * ActivityFinderBase implementation be installed in place of the default.
   */
  public static ActivityFinderBase init(ActivityFinderBase impl) {
    PLDependencies.setActivityFinder(impl);
    return impl;
  }

  /**
   * Protected so that instances come from init or from subclasses.
   */
  protected ActivityFinderBaseImpl() {
  }

  @Override
  public IQueryBeanResult getAllActivities() {
    // No restrictions are added, so the processor covers every Activity row.
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    return q.getProcessor();
  }

  @Override
  public IQueryBeanResult getTodoListByUser(User user) {
    // Three restrictions on the same primary table narrow the rows to activities for this user
    // that are open and have assignment status assigned.
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.ASSIGNEDUSER_PROP.get(), user.getID(), true);
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.STATUS_PROP.get(), ActivityStatus.TC_OPEN.get(), false);
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_ASSIGNED.get(), false);
    return q.getProcessor();
  }

  @Override
  public IQueryBeanResult getAssignedToCurrentUser() {
    // The current user's ID is wrapped in a one-element array so this method reuses the IN-clause
    // query below.
    Key currentUserId = PLDependencies.getCommonDependencies().getCurrentUserID();
    return getAssignedToUsers(new Key[]{currentUserId});
  }

  @Override
  public IQueryBeanResult getAssignedToUsers(Key[] usersIDs) {
    // An empty ID array returns an EmptyQueryProcessor typed to Activity instead of building an IN
    // clause with no values.
    if (usersIDs.length == 0) {
      return new EmptyQueryProcessor<Activity>(Activity.TYPE.get());
    }
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    // Matches activities whose assigned user is any of the given IDs, for example three keys give
    // an IN list of three.
    q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(Activity.ASSIGNEDUSER_PROP.get(), usersIDs);
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_ASSIGNED.get(), false);
    return q.getProcessor();
  }

  @Override
  public IQueryBeanResult getActivitiesByGroup(Group group, boolean onlyRetrieveUnassigned) {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());

    Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(Activity.ASSIGNEDGROUP_PROP.get(), group.getID(), true);
    // When onlyRetrieveUnassigned is set, two separate or-restriction groups are created: the
    // first requires a null assigned user, the second holds both assignment-status comparisons,
    // not null and not assigned.
    if (onlyRetrieveUnassigned) {
      Restriction orRestriction = restriction.createOrRestriction();
      orRestriction.compareEquals(Activity.ASSIGNEDUSER_PROP.get(), null, false);
      orRestriction = restriction.createOrRestriction();
      orRestriction.compare(Activity.ASSIGNMENTSTATUS_PROP.get(), Relop.NE_RELOP, null, false);
      orRestriction.compare(Activity.ASSIGNMENTSTATUS_PROP.get(), Relop.NE_RELOP, AssignmentStatus.TC_ASSIGNED.get(), false);
    }
    // Added after the if block, so assignment review activities are excluded whether or not
    // onlyRetrieveUnassigned is set.
    restriction.compare(Activity.TYPE_PROP.get(), Relop.NE_RELOP, ActivityType.TC_ASSIGNMENTREVIEW.get(), false);
    return q.getProcessor();
  }

  @Override
  public IQueryBeanResult getActivitiesAssignedToUser(User user, Group group) {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());

    Restriction restriction = q.getPrimaryTableObject().getRestriction();
    // Both user and group must match, the assignment status must be assigned, and assignment
    // review activities are left out.
    restriction.compareEquals(Activity.ASSIGNEDUSER_PROP.get(), user.getID(), true);
    restriction.compareEquals(Activity.ASSIGNEDGROUP_PROP.get(), group.getID(), true);
    restriction.compareEquals(Activity.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_ASSIGNED.get(), false);
    restriction.compare(Activity.TYPE_PROP.get(), Relop.NE_RELOP, ActivityType.TC_ASSIGNMENTREVIEW.get(), false);
    return q.getProcessor();
  }

  @Override
  public IQueryBeanResult findAssignReviewByRelatedActivity(Activity activity) {
    // An activity whose ID is temporary gets an empty processor and no query is built for it.
    if (activity.getID().isTemporary()) {
      return new EmptyQueryProcessor<Activity>(Activity.TYPE.get());
    } else {
      Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
      // Selects assignment review activities whose related activity is the given one.
      q.getPrimaryTableObject().getRestriction().compareEquals(Activity.TYPE_PROP.get(), ActivityType.TC_ASSIGNMENTREVIEW.get(), false);
      q.getPrimaryTableObject().getRestriction().compareEquals(Activity.RELATEDACTIVITY_PROP.get(), activity.getID(), true);
      return q.getProcessor();
    }
  }

  @Override
  public IQueryBeanResult findOpenPendingAssignmentByUser(User user) {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    TableObject to = q.getPrimaryTableObject();
    to.getRestriction().compareEquals(Activity.ASSIGNEDUSER_PROP.get(), user.getID(), true);
    to.getRestriction().compareEquals(Activity.STATUS_PROP.get(), ActivityStatus.TC_OPEN.get(), false);
    // Each createOrRestriction call starts its own group, one for manual and one for pending
    // assignment status, in addition to the user and open-status restrictions above.
    to.getRestriction().createOrRestriction().compareEquals(Activity.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_MANUAL.get(), false);
    to.getRestriction().createOrRestriction().compareEquals(Activity.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_PENDINGASSIGNMENT.get(), false);
    return q.getProcessor();
  }

  @Override
  public IQueryBeanResult findByAssignedUser(final User user) {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    // No status restriction, so activities in every status assigned to the user are included.
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.ASSIGNEDUSER_PROP.get(), user.getID(), true);
    return q.getProcessor();
  }

  @Override
  public IQueryBeanResult findOpenByAssignedGroup(Group group) {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    // Only open activities whose assigned group matches are returned.
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.ASSIGNEDGROUP_PROP.get(), group.getID(), true);
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.STATUS_PROP.get(), ActivityStatus.TC_OPEN.get(), false);
    return q.getProcessor();
  }

  @Override
  public IQueryBeanResult findOpenNonEscalatedActivitiesThatNeedToBeEscalated() {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    // addEscalationCriteria modifies the query it receives and returns that same object, so the
    // reassignment keeps q unchanged.
    q = addEscalationCriteria(q); // add the basic escalation date restraints.

    // but to make sure this activity is not already escalated, add a check that there isnt a
    // escalation work item already in the work queue for activity escalation.
    q.getPrimaryTableObject().getRestriction()
        .antiReverseJoinThroughSubquery(Activity.ID_PROP.get(), StandardWorkItem.TARGET_PROP.get())
        .getRestriction().compare(StandardWorkItem.QUEUETYPE_PROP.get(), Relop.EQ_RELOP, BatchProcessType.TC_ACTIVITYESC.get(), false);
    return q.getProcessor();
  }

  @Override
  public Activity getActivityIfOpenAndNonEscalated(final Key id) {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    // The ID restriction is combined with the escalation criteria, so the activity is returned
    // only when it is also open, not escalated and past its escalation date.
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.ID_PROP.get(), id, true);
    q = addEscalationCriteria(q);
    return q.getProcessor().getFirstResult();
  }

  @Override
  public Activity getOldestActivityAssignedToQueue(AssignableQueue queue) {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.ASSIGNEDQUEUE_PROP.get(), queue.getID(), true);
    IQueryBeanResult processor = q.getProcessor();
    // Ordering by assignment date before taking the first result makes the activity with the
    // earliest assignment date win; the cast is needed because the processor is untyped.
    processor.orderBy(Activity.ASSIGNMENTDATE_PROP.get());
    return (Activity) processor.getFirstResult();
  }

  @Override
  public IQueryBeanResult findActivitiesInQueuesForGroup(Group group) {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    Restriction restriction = q.getPrimaryTableObject().getRestriction();
    restriction.compareEquals(Activity.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_ASSIGNED.get(), false);
    restriction.compare(Activity.TYPE_PROP.get(), Relop.NE_RELOP, ActivityType.TC_ASSIGNMENTREVIEW.get(), false);
    // Joins each activity to its assigned queue so that the group restriction applies to the queue
    // rather than to the activity.
    TableObject queueJoin = q.getPrimaryTableObject().join(Activity.ASSIGNEDQUEUE_PROP.get());
    queueJoin.getRestriction().compareEquals(AssignableQueue.GROUP_PROP.get(), group.getID(), false);
    return q.getProcessor();
  }

  @Override
  public IQueryBeanResult getActivitiesAsignedToQueue(AssignableQueue queue) {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    // No status or type restriction, so every activity pointing at this queue is included.
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.ASSIGNEDQUEUE_PROP.get(), queue.getID(), true);
    return q.getProcessor();
  }

  @Override
  protected IEntityType getAssignableClass() {
    return Activity.TYPE.get();
  }

  /**
   * Requires open status, escalated false, and an escalation date at or before the current clock
   * time. For example, with the clock at 10:00 an activity due at 09:00 or at 10:00 matches but
   * one due at 11:00 does not; the time is captured when this method runs.
   */
  private Query<Activity> addEscalationCriteria(Query<Activity> q)
  {
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.STATUS_PROP.get(), ActivityStatus.TC_OPEN.get(), false);
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.ESCALATED_PROP.get(), Boolean.FALSE, false);
    q.getPrimaryTableObject().getRestriction()
        .compare(Activity.ESCALATIONDATE_PROP.get(), Relop.LE_RELOP, PLDependencies.getSystemClock().getDateTime(), true);
    return q;
  }

  @Override
  public IQueryBeanResult getClosedActivitiesForUserSinceDate(User user, ActivityStatus status, Date since) {
    Query<Activity> q = new QueryImpl<Activity>(Activity.TYPE.get());
    // The status argument is compared exactly, so callers choose which status counts; the close
    // date comparison includes activities closed exactly at since.
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.STATUS_PROP.get(), status, true);
    q.getPrimaryTableObject().getRestriction().compare(Activity.CLOSEDATE_PROP.get(), Relop.GE_RELOP, since, true);
    q.getPrimaryTableObject().getRestriction().compareEquals(Activity.ASSIGNEDUSER_PROP.get(), user.getID(), true);
    return q.getProcessor();
  }

}
