package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowInternalStubI;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.community.entity.User;
import gw.pl.messaging.entity.Message;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowLogEntry;
import gw.pl.workflow.typekey.WorkflowActionType;

/**
 * Internal workflow operations for state changes, step timers, activities, messages and debug
 * logging.
 */
public interface WorkflowInternal extends WorkflowInternalStubI, Workflow {
    /**
     * Mark this workflow as complete.
     */
    public void complete();

    /**
     * Move this workflow to the suspended state
     */
    public void suspend();

    /**
     * Take this workflow out of the suspended state
     */
    public void resume();

    /**
     * Starts the timer for the current step if it is not already running.
     */
    public void startStepTimerIfNotRunning();

    /**
     * De-schedules the current step's timer.
     */
    public void stopStepTimer();
    
    /**
     * Records the last step to the WorkflowStepStats table
     */
    public void recordStepStats();

    /**
     * Moves this workflow to the given step.
     * @param stepId - The next step to go to.
     */
    public void goToStep( String stepId );

    /**
     * Creates a new activity for this workflow.
     * @param pattern - This is the activity pattern that the activity will be created from.
     * @return An Activity
     */
    public Activity newActivity( ActivityPattern pattern );

    /**
     * Creates a new notification for this workflow.
     * @param pattern - This is the activity pattern that the notification will be created from.
     * @return An Activity
     */
    public Activity newNotification( ActivityPattern pattern );

    /**
     * Does this workflow have any open activities on it?
     * @return true if yes, false otherwise.
     */
    public boolean hasOpenActivities();

    /**
     * Skips all of the open activities and removes them from the workflow
     */
    public void skipAndDetachActivities();

    /**
     * Creates a new message for this workflow.
     * @param priority - The priority of the message.
     * @param destination - The destination of the message.
     * @return New message
     */
    public Message createMessage(int priority, String destination);
    
    /**
     * Does this workflow have any outstanding message replies?
     * 
     * @return true if we are waiting for the reply to a message, false otherwise
     */
    public boolean waitingForMessageReply();

    /**
     * Advances this workflow synchronously.
     */
    public void advanceSynchronously();

    /**
     * Helpers that add debug entries to the workflow log.
     */
    public WorkflowLogEntry logDebug(String type, String message);
    /**
     * Severity is passed as an Integer, so callers may leave it null.
     */
    public WorkflowLogEntry logTextDebug(DisplayKey key, Integer severity, String text, String summary); 
    public WorkflowLogEntry logActionDebug(DisplayKey key, Integer severity);
    public WorkflowLogEntry logUserDebug(User user, DisplayKey key, Integer severity);
    /**
     * Records a debug entry for an action that ran on the given step.
     */
    public WorkflowLogEntry logAfterActionDebug(String stepID, WorkflowActionType type, DisplayKey key, Integer severity);

    /**
     * Fetches all the log entries in chronological order.
     */
    public WorkflowLogEntry[] getOrderedLogEntries();

    /**
     * Is this workflow currently active?
     */
    public boolean isActive();
}
