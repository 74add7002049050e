/*
 * Builds query filters over Activity entities for use from Gosu. Single-condition filters test
 * status, type, the externally-owned and escalated flags, close and target dates, or assignment.
 * Composite filters join two of these with the and() inherited from FilterSetBase. Each call
 * builds a new filter object, and the class holds no state of its own.
 */
package gw.api.activity;

import com.elnovio.pl.domain.assignment.AssignableFilters;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.filters.FilterSetBase;
import gw.api.util.CoreFilters;
import gw.lang.PublishInGosu;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;

@PublishInGosu
public class ActivityFilterSetBase extends FilterSetBase {
    /**
     * Matches activities whose status equals the given typekey; the open, completed and skipped
     * filters below are the same test with a fixed status.
     */
    public QueryBasedQueryFilter getStatusFilter(ActivityStatus status) {
        return new CoreFilters.Equals(Activity.STATUS_PROP.get(), status);
    }

    public QueryBasedQueryFilter getOpenFilter() {
        return new CoreFilters.Equals(Activity.STATUS_PROP.get(), ActivityStatus.TC_OPEN.get());
    }

    public QueryBasedQueryFilter getCompletedFilter() {
        return new CoreFilters.Equals(Activity.STATUS_PROP.get(), ActivityStatus.TC_COMPLETE.get());
    }

    public QueryBasedQueryFilter getSkippedFilter() {
        return new CoreFilters.Equals(Activity.STATUS_PROP.get(), ActivityStatus.TC_SKIPPED.get());
    }

    /**
     * Tests the close date rather than the target date, so it supplies the date half of the
     * completed and skipped last-N-days filters.
     */
    public QueryBasedQueryFilter getClosedLastNDaysFilter(int n) {
        return new CoreFilters.DateInLastNDays(Activity.CLOSEDATE_PROP.get(), n);
    }

    /**
     * Tests the target date; the due-today and overdue filters are this filter with n fixed at 1
     * and at 0.
     */
    public QueryBasedQueryFilter getDueInNDaysFilter(int n) {
        return new CoreFilters.DateDueInNextNDays(Activity.TARGETDATE_PROP.get(), n);
    }

    public QueryBasedQueryFilter getDueTodayFilter() {
        return getDueInNDaysFilter(1);
    }

    /**
     * Overdue is a zero-day window of the same target-date test, so what counts as overdue depends
     * on how CoreFilters.DateDueInNextNDays treats an n of 0.
     */
    public QueryBasedQueryFilter getOverdueFilter() {
        return getDueInNDaysFilter(0);
    }

    public QueryBasedQueryFilter getExternalFilter() {
        return new CoreFilters.Equals(Activity.EXTERNALLYOWNED_PROP.get(), true);
    }

    /**
     * The not-filters use NotEquals against the same value as their positive twin, rather than
     * testing the opposite value with Equals.
     */
    public QueryBasedQueryFilter getNotExternalFilter() {
        return new CoreFilters.NotEquals(Activity.EXTERNALLYOWNED_PROP.get(), true);
    }

    public QueryBasedQueryFilter getReviewFilter() {
        return new CoreFilters.Equals(Activity.TYPE_PROP.get(), ActivityType.TC_ASSIGNMENTREVIEW.get());
    }

    public QueryBasedQueryFilter getNotReviewFilter() {
        return new CoreFilters.NotEquals(Activity.TYPE_PROP.get(), ActivityType.TC_ASSIGNMENTREVIEW.get());
    }

    public QueryBasedQueryFilter getApprovalFilter() {
        return new CoreFilters.Equals(Activity.TYPE_PROP.get(), ActivityType.TC_APPROVAL.get());
    }

    public QueryBasedQueryFilter getNotApprovalFilter() {
        return new CoreFilters.NotEquals(Activity.TYPE_PROP.get(), ActivityType.TC_APPROVAL.get());
    }

    public QueryBasedQueryFilter getEscalatedFilter() {
        return new CoreFilters.Equals(Activity.ESCALATED_PROP.get(), true);
    }

    public QueryBasedQueryFilter getNotEscalatedFilter() {
        return new CoreFilters.NotEquals(Activity.ESCALATED_PROP.get(), true);
    }

    /**
     * Assignment tests come from AssignableFilters rather than from a property comparison on
     * Activity.
     */
    public QueryBasedQueryFilter getAssignedFilter() {
        return new AssignableFilters.Assigned();
    }

    public QueryBasedQueryFilter getPendingClaimAssignmentFilter() {
        return new AssignableFilters.PendingClaimAssignment();
    }

    /**
     * The current user ID is read when this method runs, so the returned filter is fixed to
     * whoever is the current user at the time of the call.
     */
    public QueryBasedQueryFilter getMyFilter() {
        return AssignableFilters.AssignedTo.forUser(PLDependencies.getCommonDependencies().getCurrentUserID());
    }

    /**
     * Each composite calls its part getters afresh, so every part is a new filter object.
     */
    public QueryBasedQueryFilter getNotReviewOpenFilter() {
        return and(getNotReviewFilter(), getOpenFilter());
    }

    /**
     * Builds on the not-review open filter, so it requires three conditions: type not assignment
     * review, status open, and externally owned.
     */
    public QueryBasedQueryFilter getNotReviewExternalOpenFilter() {
        return and(getNotReviewOpenFilter(), getExternalFilter());
    }

    public QueryBasedQueryFilter getNotReviewNotExternalFilter() {
        return and(getNotReviewFilter(), getNotExternalFilter());
    }

    public QueryBasedQueryFilter getOpenDueTodayFilter() {
        return and(getOpenFilter(), getDueTodayFilter());
    }

    /**
     * Requires open status and a target date within the next i days; i is passed straight through,
     * so an i of 1 gives the same test as the open-due-today filter.
     */
    public QueryBasedQueryFilter getOpenDueInNDaysFilter(int i) {
        return and(getOpenFilter(), getDueInNDaysFilter(i));
    }

    public QueryBasedQueryFilter getOpenOverdueFilter() {
        return and(getOpenFilter(), getOverdueFilter());
    }

    public QueryBasedQueryFilter getOpenEscalatedFilter() {
        return and(getOpenFilter(), getEscalatedFilter());
    }

    /**
     * Requires completed status and a close date within the last n days; the skipped variant below
     * differs only in the status it requires.
     */
    public QueryBasedQueryFilter getCompletedLastNDaysFilter(int n) {
        return and(getCompletedFilter(), getClosedLastNDaysFilter(n));
    }

    public QueryBasedQueryFilter getSkippedLastNDaysFilter(int n) {
        return and(getSkippedFilter(), getClosedLastNDaysFilter(n));
    }

    public QueryBasedQueryFilter getOpenApprovalFilter() {
        return and(getOpenFilter(), getApprovalFilter());
    }
}
