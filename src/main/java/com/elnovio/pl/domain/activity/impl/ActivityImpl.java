/*
 * Implements the behaviour of a work activity: display hints for new or overdue items, status
 * text, permission checks, the closing actions (complete, skip, defer, cancel, approve, reject),
 * and copying settings and due dates from an activity pattern. Closing actions share one path: an
 * open-status guard, markClosed stamping the close date, user and status, the activity ruleset,
 * and then advancing any attached workflow. Due and escalation dates are computed in layers:
 * getFirstDate picks a base date, addDays clamps and adds days and hours, and
 * getBusinessCalendarWorker picks the calendar when business days are requested.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.domain.activity.ActivityBasePermissionKeys;
import com.elnovio.pl.domain.activity.ActivityPredicates;
import com.elnovio.pl.domain.activity.gen.ActivityStub;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.calendar.BusinessCalendarWorker;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.BeanUtil;
import com.elnovio.pl.system.entity.util.AssignableUtil;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;
import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.SymbolSet;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.typelist.ValidationLevelUtil;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.activity.BusCalType;
import gw.api.assignment.Assignee;
import gw.api.assignment.AutoAssignAssignee;
import gw.api.note.NotesUtilBase;
import gw.api.validation.ValidationResult;
import gw.entity.TypeKey;
import gw.i18n.DateTimeFormat;
import gw.lang.reflect.TypeSystem;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.activity.typekey.IncludeDaysType;
import gw.pl.activity.typekey.StartPointType;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.contact.entity.Address;
import gw.pl.logging.LoggerFactory;
import gw.pl.note.entity.Note;
import gw.pl.persistence.core.Key;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.Date;

import org.slf4j.Logger;

public class ActivityImpl extends ActivityStub implements InsertCallback, UpdateCallback, ActivityInternal {
    /**
     * Upper bound on the hour offset addDays will add; larger pattern values are clamped to this
     * with a warning.
     */
    static final int MAX_HOURS = 23;
    /**
     * Upper bound on the day offset addDays will add; for example a pattern asking for 2000 days
     * is clamped to 1825 with a warning.
     */
    static final int MAX_DAYS = 1825;

    @Override
    public ActivityTip activityUpdatedOrEscalatedValue() {
        boolean updated = false;
        boolean escalated = false;

        if (isUpdatedSinceLastViewed()) {
            updated = true;
        }
        // Unlike activityEscalatedValue, this does not require an open status; for a closed
        // activity isOverdue compares against the close date instead of now.
        if (isOverdue()) {
            escalated = true;
        }
        // Both flags set, for example an unread update on an overdue activity, gives the combined
        // tip; null means no tip applies.
        if (updated && escalated) {
            return ActivityTip.ESCALATED_AND_NEW;
        }
        if (updated) {
            return ActivityTip.NEW;
        }
        if (escalated) {
            return ActivityTip.ESCALATED;
        }
        return null;
    }

    @Override
    public ActivityTip activityUpdatedValue() {
        if (isUpdatedSinceLastViewed()) {
            return ActivityTip.NEW;
        }
        return null;
    }

    @Override
    public ActivityTip activityEscalatedValue() {
        // Only open activities are shown as escalated here, even though isOverdue also answers for
        // closed ones.
        if (isOverdue() && ActivityStatus.TC_OPEN.get().equals(getStatus())) {
            return ActivityTip.ESCALATED;
        }
        return null;
    }

    @Override
    public ActivityTip activityRowEscalatedValue(Date escalationDate, TypeKey status) {
        // Works from a passed-in date and status rather than this entity's fields, comparing that
        // date against the system clock.
        if (DateTimeUtil.isOverdue(escalationDate, PLDependencies.getSystemClock().getDateTime())
                && ActivityStatus.TC_OPEN.get().equals(status)) {
            return ActivityTip.ESCALATED;
        }
        return null;
    }

    @Override
    public String getActivityStatus() {
        String status = getStatus().getDisplayName();

        // A set close date switches to the longer localized text; the close user is optional, so a
        // second key covers closings with no user recorded.
        if (getCloseDate() != null) {
            User closeUser = getCloseUser();
            String formattedCloseDate = DateFormatUtil.getOutputDateFormat(DateTimeFormat.SHORT, null).format(getCloseDate());
            if (closeUser != null) {
                return PLDisplayKeys.Java_Activity_ClosedStatus.localize(status, closeUser, formattedCloseDate);
            } else {
                return PLDisplayKeys.Java_Activity_ClosedStatusNoUser.localize(status, formattedCloseDate);
            }
        }

        return status;
    }

    @Override
    public boolean isOverdue() {
        // Open activities are measured against the current system time, all others against their
        // close date, so the result for a closed activity does not change as time passes.
        return DateTimeUtil.isOverdue(getTargetDate(),
                getStatus().equals(ActivityStatus.TC_OPEN.get()) ?
                PLDependencies.getSystemClock().getDateTime() : getCloseDate());
    }

    @Override
    public boolean isUpdatedSinceLastViewed() {

        return wasUpdatedSinceLastViewed(getStatus(), getAssignedUserID(), getAssignedQueueID(), getAssignmentStatus(), getLastViewedDate(), getUpdateTime(), getUpdateUserID());
    }

    /**
     * Determines if an activity was updated since it was last viewed by the current user.
     *
     * @param status            the status of an activity
     * @param assignedUserID    the assigned user ID of an activity
     * @param assignedQueueID   the assigned queue ID of an activity
     * @param assignmentStatus  the assignment status of an activity.
     * @param lastViewedDate    the last viewed date of an activity.
     * @param updateTime        the update time of the activity, i.e. when any change to the activity wad made.
     * @param updateUserID      the key for the last user to change the activity
     * @return true if updated since viewed, false if not.
     */
    public static boolean wasUpdatedSinceLastViewed(ActivityStatus status, Key assignedUserID, Key assignedQueueID, AssignmentStatus assignmentStatus, Date lastViewedDate, Date updateTime, Key updateUserID) {
        // Only open activities can be highlighted; any other status ends the check at once.
        if (!ActivityStatus.TC_OPEN.get().equals(status)) {
            return false;
        }

        // The current user's key is needed both for the ownership check and the last-updater check
        // below.
        Key userID = PLDependencies.getCommonDependencies().getCurrentUser().getID();
        // Only assigned activities qualify; an activity assigned to another user is skipped, while
        // one with no user but a queue passes to the date checks.
        if (AssignmentStatus.TC_ASSIGNED.get().equals(assignmentStatus)) {
            // need to belong to the user or the queue
            if (assignedUserID != null) {
                // looks like it's assigned to someone
                if (!userID.equals(assignedUserID)) {
                    // not the current user, do nothing at all
                    return false;
                }
            }
            else if (assignedQueueID == null) {
                // not assigned to the user and not assigned to a queue
                return false;
            }

            // A viewed date with no update time is treated as imported data and is never
            // highlighted.
            boolean imported = (lastViewedDate != null && updateTime == null);
            if (imported) {
                return false;
            }
            if (lastViewedDate == null && updateTime != null) {
                // looks like it hasn't been viewed, highlight
                return true;
            }
            if (updateTime == null) {
                return false;
            }
            // Example: viewed at 10:00 and updated at 11:00 passes this check; viewed at 11:00 and
            // updated at 10:00 does not.
            if (lastViewedDate.getTime() >= updateTime.getTime()) {
                // viewed after last update
                return false;
            }
            // look to see if the person who updated is the same one viewing. if so then no highlight
            boolean isLastUpdateUser = userID.equals(updateUserID);
            // A later update by someone else highlights the activity; the current user's own edits
            // do not.
            return !isLastUpdateUser;
        }
        else {
            return false;
        }
    }

    @Override
    public void setActivityPattern(ActivityPattern pattern, Date targetDate, Date escalationDate) {
        // The pattern reference is stored first; a null pattern leaves every other field
        // untouched.
        super.setActivityPattern(pattern);
        if (pattern == null) {
            return;
        }
        setActivityClass(pattern.getActivityClass());
        setType(pattern.getType());
        setSubject(pattern.getSubject());
        setDescription(pattern.getDescription());
        setMandatory(pattern.isMandatory());
        setPriority(pattern.getPriority());
        setRecurring(pattern.isRecurring());
        setCommand(pattern.getCommand());
        setDocumentTemplate(pattern.getDocumentTemplate());
        setEmailTemplate(pattern.getEmailTemplate());

        // Dates come last because they use the pattern's start points and the create time, and an
        // explicit target or escalation date overrides the computed one.
        setDateFields(pattern, targetDate, escalationDate);
    }

    @Override
    public void setActivityPatternAndCopy(ActivityPattern pattern) {
        // Passing null dates makes the target and escalation dates come only from the pattern's
        // start points and offsets.
        setActivityPattern(pattern, null, null);
        if (pattern == null) {
            return;
        }

        setActivityClass(pattern.getActivityClass());

        // After the named fields are set, all column properties are copied from the pattern onto
        // this activity.
        BeanUtil.copyColumnProperties(pattern, this);
    }

    @Override
    public void setActivityPatternAndCopy(ActivityPattern pattern, Date targetDate, Date escalationDate) {
        setActivityPatternAndCopy(pattern);
        // Runs the date calculation again with the caller's dates, replacing the dates computed
        // with nulls in the copy step.
        setDateFields(pattern, targetDate, escalationDate);
    }

    private void setDateFields(ActivityPattern pattern, Date targetDate, Date escalationDate) {
        // The target date is set before the escalation date is computed; an escalation start point
        // of STARTDATE reads getTargetDate, so it builds on the value just set.
        Date calculatedTargetDate = getDate(targetDate, pattern.getTargetStartPoint(), pattern.getTargetDays(),
                pattern.getTargetHours(), pattern.getTargetIncludeDays(), getCreateTime(), pattern.getTargetBusCalType());
        setTargetDate(calculatedTargetDate);

        setEscalationDate(getDate(escalationDate, pattern.getEscalationStartPt(),
                pattern.getEscalationDays(), pattern.getEscalationHours(),
                pattern.getEscalationInclDays(), getCreateTime(), pattern.getEscalationBusCalType()));
    }

    @Override
    public void setUpAuto() throws NoAssignmentFoundException {
        // Same setup sequence, with the assignment chosen by the auto-assign assignee.
        setUp(AutoAssignAssignee.INSTANCE);
    }

    @Override
    public void setUp(Assignee assignee) throws NoAssignmentFoundException {
        final Logger logger = LoggerFactory.getLogger(Activity.class.getName());
        // The order matters: pre-setup rules run before assignment and post-setup rules after it,
        // so the later rules see the assignee.
        logger.debug("New Activity Setup Step 1 - running pre-assignToUser rules");
        PLDependencies.getActivityRulesetManager().preSetup(this);
        logger.debug("New Activity Setup Step 2 - assignment");
        assignee.assignToThis(this);
        logger.debug("New Activity Setup Step 3 - running post-assignToUser rules");
        PLDependencies.getActivityRulesetManager().postSetup(this);
    }

    @Override
    public void setAsViewed() {
        // The viewed date only moves when the activity is highlighted, and setting it to now makes
        // it at least the update time, so the highlight clears.
        if (isUpdatedSinceLastViewed()) {
            setLastViewedDate(PLDependencies.getSystemClock().getDateTime());
        }
    }

    @Override
    public boolean canEdit() {
        // Editing needs both an open status and the EDIT permission on this activity for the
        // current user.
        return ActivityStatus.TC_OPEN.get().equals(getStatus()) &&
                InternalMethods.asUserInternal(getCurrentUser()).hasPermission(this, ActivityBasePermissionKeys.EDIT);
    }

    @Override
    public boolean canApprove() {
        // Subclasses can change both the type test and the required permission through the two
        // protected hooks below.
        return isApproveAppropriate() &&
                ActivityStatus.TC_OPEN.get().equals(getStatus())
                && InternalMethods.asUserInternal(getCurrentUser()).hasPermission(this, getApproveRequiredPermission());
    }

    /**
     * Get the permission key that is required to approve or reject this activity.
     *
     * @return the permission key
     */
    protected PermissionKeys.PermissionKey getApproveRequiredPermission() {
        return ActivityBasePermissionKeys.APPROVE;
    }

    /**
     * Determines if it's appropriate to approve or reject this activity.
     * <p/>
     * Usually, approvals are for <code>'approval'</code> type activities but not always.
     *
     * @return true if the activity is for an approval
     */
    protected boolean isApproveAppropriate() {
        return ActivityType.TC_APPROVAL.get().equals(getType());
    }

    @Override
    public boolean canSkip() {
        // Queue-assigned activities cannot be skipped; they must be assigned to a user first.
        return ActivityPredicates.canSkipActivity(getType(), getStatus(), getAssignmentStatus(), isMandatory()) &&
                (getAssignedQueueID() == null) &&
                InternalMethods.asUserInternal(getCurrentUser()).hasPermission(this, ActivityBasePermissionKeys.EDIT);
    }

    @Override
    public boolean canComplete() {
        final User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
        // As with skipping, an activity still in a queue cannot be completed.
        return ActivityPredicates.canCompleteActivity(getType(), getStatus(), getAssignmentStatus())  &&
                (getAssignedQueueID() == null) &&
                InternalMethods.asUserInternal(currentUser).hasPermission(this, ActivityBasePermissionKeys.EDIT);
    }

    @Override
    public boolean canRecur() {
        boolean canRecur = false;
        // Recurring is a Boolean, so a null value counts as not recurring.
        if (canComplete() && Boolean.TRUE.equals(isRecurring())) {
            canRecur = true;
        }
        return canRecur;
    }

    @Override
    public boolean canAssign() {
        // Taking an activity out of a queue needs the extra ASSIGN_FROM_QUEUE permission; ASSIGN
        // on this activity is needed in every case.
        return (getAssignedQueueID() == null ||
                InternalMethods.asUserInternal(getCurrentUser()).hasPermission(ActivityBasePermissionKeys.ASSIGN_FROM_QUEUE)) &&
                InternalMethods.asUserInternal(getCurrentUser()).hasPermission(this, ActivityBasePermissionKeys.ASSIGN);
    }

    @Override
    public void complete() throws InsufficientPermissionException {
        // Completing a closed activity does nothing; an open one is closed as complete, the
        // completion rules run, then the workflow advances.
        if (ActivityStatus.TC_OPEN.get().equals(getStatus())) {
            markClosedAndRunRules(ActivityStatus.TC_COMPLETE.get());
            handleWorkflow();
        }
    }

    @Override
    public void skip() throws InsufficientPermissionException {
        if (ActivityStatus.TC_OPEN.get().equals(getStatus())) {
            // Only an explicit FALSE allows skipping; a mandatory flag of null is treated like
            // true and throws.
            if (!Boolean.FALSE.equals(isMandatory())) {
                throw new UserDisplayableException(PLDisplayKeys.Java_Activity_CannotSkipMandatory, this);
            }
            markClosedAndRunRules(ActivityStatus.TC_SKIPPED.get());
            handleWorkflow();
        }
    }

    @Override
    public ValidationResult validate() {
        final ValidationResult vr = super.validate();

        // check the "validation level" for the activity. if the level passed in the validation is higher
        // than the one on this activity, set this one to that one.
        final ValidationLevel validationLevel = vr.getValidationLevelPassed();
        // The stored validation level is only raised, never lowered, when validation passes at a
        // higher level.
        if (ValidationLevelUtil.exceedsLevel(validationLevel, getValidationLevel())) {
            setValidationLevel(validationLevel);
        }

        return vr;
    }

    @Override
    public void defer() throws InsufficientPermissionException {
        // Deferring ends with the same skipped status and the same mandatory check as skip.
        skip();   // same as skip
    }

    @Override
    public void cancel() {
        // Cancelling closes the activity without running the completion rules, then advances any
        // workflow.
        markClosed(ActivityStatus.TC_CANCELED.get());
        handleWorkflow();
    }

    @Override
    public boolean isCanceled() {
        return ActivityStatus.TC_CANCELED.get().equals(getStatus());
    }

    @Override
    public final void approve() throws InsufficientPermissionException, WorkflowValidationException {
        // Final, so approval always goes through the permission and status checks in doApproval.
        doApproval(true);
    }

    @Override
    public final void reject() throws InsufficientPermissionException, WorkflowValidationException {
        doApproval(false);
    }

    @Override
    public boolean canMakeMandatory() {
        return InternalMethods.asUserInternal(PLDependencies.getCommonDependencies().getCurrentUser()).hasPermission(this, ActivityBasePermissionKeys.MAKE_MANDATORY);
    }

    @Override
    public boolean isTemporary() {
        // Reports whether this entity's key is a temporary one.
        return getID().isTemporary();
    }

    @Override
    public boolean isAssignedToUser(Key userId) {
        // The decision uses the assignment status and assigned user together, not only the
        // assigned user ID.
        return AssignableUtil.isAssignedToUser(getAssignmentStatus(), getAssignedUserID(), userId);
    }

    @Override
    public void beforeInsert() {
        // just override to be non-abstract
    }

    @Override
    public void beforeUpdate() {
        // just override to be non-abstract
    }

    /**
     * Overridable hook for completing and handling of other artifacts needed when an approval completes.
     *
     * @throws InsufficientPermissionException if permission is not sufficient
     * @throws WorkflowValidationException     if the workflow that handles the approval encounters a validation issue
     */
    protected void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException {
        // nothing to do...
    }

    /**
     * Reached from the three-argument getFirstDate for any start point other than activity
     * creation and start date; extensions must override it or such patterns throw.
     */
    protected Date getFirstDate(StartPointType startPoint) {
        throw new UnsupportedOperationException("This method must be implemented by an extension.");
    }

    /*
    * === Internal/package protected methods ==
    */

    /**
     * Calculates either the due date (target date) or escalation date.
     *
     * @param startDate The default date to start from if a start point is not specified
     * @param startPoint Start point for calculation
     * @param numDays Number of days to add to the start date
     * @param numHours Number of hours to add to the start date
     * @param includeDaysType Include business days, calendar days, or business hours only
     * @param activityCreateTime activity create time
     * @return date The due date of the activity.
     */
    Date getDate(Date startDate, StartPointType startPoint, Integer numDays, Integer numHours, IncludeDaysType includeDaysType, Date activityCreateTime, BusCalType busCalType) {
        // A null base date makes addDays return null, so an unset target or escalation date
        // follows.
        Date first = getFirstDate(startPoint, startDate, activityCreateTime);
        return addDays(first, numDays, numHours, includeDaysType, busCalType);
    }

    /**
     * Determine the first date to use for calculating performance duration.
     *
     * @return Date
     */
    Date getFirstDate(StartPointType startPoint, Date startDate, Date activityCreateTime) {
        Date first = null;
        // An explicit start date always wins over the start point, and with neither given the
        // result is null.
        if (startDate != null) {
            first = startDate;
        }
        else if (startPoint != null) {
            if (!StartPointType.TC_ACTIVITYCREATION.get().equals(startPoint)) {

                if (StartPointType.TC_STARTDATE.get().equals(startPoint)) {
                    // Start date means the activity's current target date; this returns directly,
                    // skipping the local variable.
                    return getTargetDate();
                }
                else {
                    return getFirstDate(startPoint);
                }
            }
            else {
                // Activity creation falls back to the current time when no create time is set yet.
                first = (activityCreateTime != null) ? activityCreateTime : PLDependencies.getSystemClock().getDateTime();
            }
        }
        return first;
    }

    Date addDays(Date firstDate, Integer numDays, Integer numHours, IncludeDaysType includeDaysType, BusCalType busCalType) {
        Date calculatedDate = null;
        if (firstDate != null) {
            int days = 0;
            int hours = 0;
            // Null offsets count as zero; only values above the limits are clamped, so negative
            // values pass through unchanged.
            if (numDays != null) {
                days = numDays;
                if (days > MAX_DAYS) {
                    LoggerFactory.getLogger(ActivityImpl.class).warn(numDays + " is greater than max number of days to advance date (" + MAX_DAYS + ")");
                    days = MAX_DAYS;
                }
            }
            if (numHours != null) {
                hours = numHours;
                if (hours > MAX_HOURS) {
                    LoggerFactory.getLogger(ActivityImpl.class).warn(hours + " is greater than max number of days to advance date (" + MAX_HOURS + ")");
                    hours = MAX_HOURS;
                }
            }
            // Business days use the calendar worker: add days, add hours only when some were
            // given, then round forward to the next business hour.
            if (IncludeDaysType.TC_BUSINESSDAYS.get().equals(includeDaysType)) {
                BusinessCalendarWorker worker = getBusinessCalendarWorker(busCalType);
                calculatedDate = worker.addDays(firstDate, days);
                if (numHours != null) {
                    calculatedDate = worker.addHours(calculatedDate, hours);
                }
                calculatedDate = worker.roundToNearestBusinessHour(calculatedDate, BusinessCalendarWorker.Direction.FORWARD);
            }
            else {
                // Calendar days skip the business calendar; the hours variant is used only when an
                // hour count was given, so a null count adds days alone.
                if (numHours == null) {
                    calculatedDate = DateTimeUtil.addDays(firstDate, days, false);
                }
                else {
                    calculatedDate = DateTimeUtil.addDays(firstDate, days, hours, false);
                }
            }
        }
        return calculatedDate;
    }

    @Override
    public BusinessCalendarWorker getBusinessCalendarWorker() {
        // Uses the pattern's escalation calendar type, so an activity pattern must be set.
        return getBusinessCalendarWorker(getActivityPattern().getEscalationBusCalType());
    }

    @Override
    public boolean isAssociatedWithDocumentTemplate() {
        String templateId = getDocumentTemplate();
        // A null, empty or whitespace-only template ID counts as no template.
        return ((templateId == null) || (templateId.trim().length() <= 0)) ? false : true;
    }

    @Override
    public boolean isAssociatedWithEmailTemplate() {
        String templateId = getEmailTemplate();
        // Same rule as for document templates: blank IDs mean no email template.
        return ((templateId == null) || (templateId.trim().length() <= 0)) ? false : true;
    }

    BusinessCalendarWorker getBusinessCalendarWorker(BusCalType busCalType) {
        BusinessCalendarWorker worker;
        // With no calendar type the default worker is used; with a location path the worker is
        // looked up by the address that path yields; otherwise the type's tag picks the worker.
        if(busCalType == null) {
            worker = PLDependencies.getBusinessCalendar().getWorker();
        } else if(BusCalTypeAccessor.FRIEND_ACCESSOR.<BusCalTypeAccessor.FriendAccess>access().getLocValue(busCalType) != null) {
            Address address = null;
            try {
                // Any failure while evaluating the path is logged and the address stays null, so
                // the worker for null is used; per the log text, that means holidays for all
                // zones.
                address = getLocationFromBeanPath(BusCalTypeAccessor.FRIEND_ACCESSOR.<BusCalTypeAccessor.FriendAccess>access().getLocValue(busCalType));
            } catch (Exception e) {
                LoggerFactory.getLogger(ActivityImpl.class).warn("Encountered problem while evaluating bean path " + BusCalTypeAccessor.FRIEND_ACCESSOR.<BusCalTypeAccessor.FriendAccess>access().getLocValue(busCalType).getFullPath() + ". Using holiday applicable to all zones.", e);
            }
            worker = PLDependencies.getBusinessCalendar().getWorker(address);
        } else {
            assert BusCalTypeAccessor.FRIEND_ACCESSOR.<BusCalTypeAccessor.FriendAccess>access().getTagValue(busCalType) != null;
            worker = PLDependencies.getBusinessCalendar().getWorker(BusCalTypeAccessor.FRIEND_ACCESSOR.<BusCalTypeAccessor.FriendAccess>access().getTagValue(busCalType), null);
        }
        return worker;
    }

    Address getLocationFromBeanPath(BeanPath locationBeanPath) {
        final SymbolSet symbolSet = new SymbolSet();
        // The path is evaluated as a Gosu expression with this activity bound as the symbol
        // "Activity", and the result is cast to Address, so a non-Address result throws.
        symbolSet.add("Activity", TypeSystem.getFromObject(this), this);
        final GosuExpression expr = new GosuExpression(locationBeanPath.getFullPath());
        return (Address) expr.execute(symbolSet.getSymbols());
    }

    /**
     * Perform the approval or rejection logic, specified by the given boolean value.
     *
     * @param approved if true, the activity is approved, false it is rejected
     * @throws InsufficientPermissionException if permission is not sufficient
     * @throws WorkflowValidationException     if the workflow that handles the approval encounters a validation issue
     */
    private void doApproval(boolean approved) throws InsufficientPermissionException, WorkflowValidationException {
        // The permission context set here is cleared in the finally block, so it does not outlive
        // this call even when a check or rule throws.
        PermCheck.setAndCheck(this, getApproveRequiredPermission());  // permission check
        try {
            // An activity that is not open is left as it is and no exception is raised.
            if (ActivityStatus.TC_OPEN.get().equals(getStatus())) {
                if (!canApprove()) {
                    throw new InsufficientPermissionException("ActivityAPI." + (approved ? "approve" : "reject"));  // permission
                }
                // The approved flag is set before closing so the completion rules, the workflow
                // and the approval hook all see it.
                setApproved(approved ? Boolean.TRUE : Boolean.FALSE);
                markClosedAndRunRules(ActivityStatus.TC_COMPLETE.get());
                handleWorkflow();
                handleApprovalComplete();
            }
        } finally {
            PermCheck.clear();
        }
    }

    private void handleWorkflow() {
        // Activities without a workflow ID are closed without advancing any workflow.
        if (getWorkflowID() != null) {
            getWorkflow().advance();
        }
    }

    private void markClosedAndRunRules(ActivityStatus status) {
        // The status is changed before the completion rules run, so those rules see the closed
        // state.
        markClosed(status);
        PLDependencies.getActivityRulesetManager().complete(this);
    }

    private void markClosed(ActivityStatus status) {
        // Close date, close user and status are all set together; getActivityStatus and isOverdue
        // read the close date.
        setCloseDate(PLDependencies.getSystemClock().getDateTime());
        setCloseUser(PLDependencies.getCommonDependencies().getCurrentUser());
        setStatus(status);
    }

    private User getCurrentUser() { return PLDependencies.getCommonDependencies().getCurrentUser(); }

    @Override
    public Note newNote() {
        // The note is created in this activity's bundle and linked to it before it is returned.
        Note note = Note.TYPE.newInstance(getBundle());
        note.setActivity(this);
        return note;
    }

    @Override
    public Query findViewableNotes() {
        // Returns the query without running it, so callers can refine or run it.
        Query q = new QueryImpl<>(Note.TYPE.get());
        TableObject noteTO = q.getPrimaryTableObject();
        Restriction mainRes = noteTO.getRestriction();

        // Limits the query to notes on this activity; the next two lines add the security-type
        // conditions, one against the viewable types and one for a null type, each through
        // createOrRestriction on the main restriction.
        mainRes.compareEquals(Note.ACTIVITY_PROP.get(), this, true);

        mainRes.createOrRestriction().compareValueListWithInClause(Note.SECURITYTYPE_PROP.get(), NotesUtilBase.getViewableTypes());
        mainRes.createOrRestriction().compareEquals(Note.SECURITYTYPE_PROP.get(),null, false);

        return q;
    }
}
