package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.rule.InternalRuleSetCaller;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;
import gw.plugin.assignment.AssignmentCommand;
import gw.plugin.assignment.AssignmentResponse;
import gw.rules.ExecutionSession;

/**
 * Runs the assignment rule sets for an assignable and collects the result in an AssignmentResponse.
 */
public class AssignmentRules {
    /**
     * Upper bound on loop passes in selectByRules; the do-while tests passes after incrementing,
     * so up to 51 rule sets can run before the warning path is taken.
     */
    private static final int MAX_RULE_PASSES = 50;
    boolean assigned;
    private KeyableBean _assignableOwner;
    private Assignable _assignable;
    AssignmentResponse assignmentResponse;
    /**
     * The current user's root group, looked up by the constructor and passed to the rule sets.
     */
    private Key _rootGroupID;

    public AssignmentRules(KeyableBean assignableOwner, Assignable assignable) throws NullPointerException {
        _assignableOwner = assignableOwner;
        _assignable = assignable;
        assignmentResponse = new AssignmentResponse();
        assignmentResponse.setAssignmentCommand(AssignmentCommand.ASSIGN_NOT_FOUND);
        assignmentResponse.setReviewAssignment( false );

        // Lookup the root group of the current user, so we can pass it to the ruleset.
        _rootGroupID = PLDependencies.getGroupFinder().findRootGroupForCurrentUser().getID();
    }

    /**
     * Null keys leave the matching response field untouched, so a field set earlier in the same
     * run survives.
     */
    private void setResponseAssignment(AssignmentCommand assignmentCommand, Key assignedGroupId, Key assignedUserId, Key assignedQueueId) {
        assignmentResponse.setAssignmentCommand(assignmentCommand);
        if( assignedGroupId != null ) {
            Group group = (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(assignedGroupId);
            assignmentResponse.setGroupID(group.getPublicID());
        }
        if( assignedUserId != null ) {
            User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(assignedUserId);
            assignmentResponse.setUserID(user.getPublicID());
        }
	      // Each non-null key is loaded as a bean only to copy its public ID into the response.
	      if( assignedQueueId != null ) {
        AssignableQueue queue = (AssignableQueue)
                PLDependencies.getCommonDependencies().getEntitySource().loadBean(assignedQueueId);
          assignmentResponse.setQueueID(queue.getPublicID());
      }
    }

    private void setResponseReviewStatus( boolean reviewAssignment, Key reviewerId ) {
        // A reviewer is only meaningful with review requested; the assertion flags a reviewer
        // passed with review false.
        if( reviewerId != null && !reviewAssignment ) {
            Assert.check( "Attempt to specify a reviewer when review is false" );
        }
        assignmentResponse.setReviewAssignment(reviewAssignment);
        if( reviewerId != null ) {
            User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(reviewerId);
            assignmentResponse.setReviewerId(user.getPublicID());
        }
    }

    /**
     * Selects which group/user this item should be assigned to using the gosu rules.
     * This function may throw an exception if there are errors in the rules.
     */
    public void selectByRules() {
        IType currRuleSet;

        // Check the AssignmentRules rule set is known to the type system.
        currRuleSet = getRulesetType();
        // No rule set is defined for this owner type and assignment state, so the response keeps
        // its ASSIGN_NOT_FOUND default.
        if (currRuleSet == null) {
            return;
        }

        int passes = 0;

        // Run the rules in a loop; the rules may move the item to another group,
        // in which case the matching rule set is run again.
        do {
            if (currRuleSet == null)  {
                return;
            }

            PLLoggerCategory.ASSIGNMENT.debug("Assignment: invoking ruleset " + currRuleSet);

            // Captured before the rules run so getNextRuleSet can tell whether the rules moved the
            // item to a different group.
            Key oldGroupID = InternalMethods.asAssignableInternal(_assignable).getAssignedGroupID();
            ExecutionSession es = runAssignmentRules(currRuleSet);  // run the rule set
            
            // Special requests take priority; a manual or case-owner assignment ends the loop
            // before the verbatim group/user/queue check.
            checkSpecialHandling(es);
            if(assigned) {
                return;
            }
            checkCurrentAssignment();
            if(assigned) {
                return;
            }

            // The rules did not produce a complete assignment.
            logInterimAssignment(_assignable);

            // The number of passes is limited so that this process won't continue in an infinite loop.
            currRuleSet = getNextRuleSet(oldGroupID);     // check if we should keep (re-)assigning
			      passes++;
        } while (passes <= MAX_RULE_PASSES);

        // Reached only when every pass changed the group without completing the assignment.
        PLLoggerCategory.ASSIGNMENT.warn("Terminating rule execution; exceeded " + MAX_RULE_PASSES + " rule sets executed in single assignment");

        // To be on the safe side, just never assign.
        assigned = false;
    }

    /**
     * returns the one ruleset we should invoke for this type.. or null if there is none
     */
    private IType getRulesetType() {
      String prefix = "Global";
      if (InternalMethods.asAssignableInternal(_assignable).getAssignedGroupID() != null) {
        prefix = "DefaultGroup";
      }
      
      // The rule set name is built from the root type of the owner, e.g. a Foo owner with no group
      // yields "rules.Assignment.GlobalFooAssignmentRules", and with a group
      // "rules.Assignment.DefaultGroupFooAssignmentRules".
      return TypeSystem.getByFullNameIfValid("rules.Assignment." + prefix + _assignableOwner.getIntrinsicType().getRootType().getRelativeName() + "AssignmentRules");
    }

    /**
     * Figures out what ruleset to invoke next, if the previous group assignment didn't work
     */
    private IType getNextRuleSet(Key oldGroupID) {
      // If no group is set, or the group hasn't changed, there is nothing more to try.
      // If the group did change, the rule set for the new assignment is run again.
      IType currRuleSet;
      // Read after the rules ran, so it reflects any group the rules set.
      Key groupID = InternalMethods.asAssignableInternal(_assignable).getAssignedGroupID();
      if( groupID == null ) {   // They didn't assign us a group
        PLLoggerCategory.ASSIGNMENT.warn("Assignment rules did not determine a group");
        return null;
      } else if( groupID.equals( oldGroupID ) ) {
        PLLoggerCategory.ASSIGNMENT.warn("Assignment rules did not change group, but user not set");
        // we don't automatically keep trying to assign, we just exit the loop.
        Assert.check( InternalMethods.asAssignableInternal(_assignable).getAssignedUserID() == null ? null : "AssignedUserID cannot be null" );
        return null;
      } else {
        // The group changed, so run the rules again for it
        currRuleSet = getRulesetType();
      }
      return currRuleSet;
    }


    /**
     * If the AssignmentRules have been run for the owner, this returns the
     * resulting AssignmentResponse
     */
    public AssignmentResponse getResponseAssignment() {
        return assignmentResponse;
    }

    /**
     * Runs the assignment ruleset passed in for the assignable
     * @param rs - the ruleset to run
     * @return the execution session the ruleset was run in
     */
    private ExecutionSession runAssignmentRules(IType rs) {
        Assert.check(rs != null ? null : "Unable to locate rule set");

        ExecutionSession es = new ExecutionSession();
        // These attribute names are what the rule sets read; renaming them breaks the rules that
        // use them.
        es.setAttribute("rootGroupID",_rootGroupID);
        Key currentGroupID = InternalMethods.asAssignableInternal(_assignable).getAssignedGroupID();
		    es.setAttribute("currentGroupID",currentGroupID);
        es.setAttribute("Assignment",_assignable);
        InternalRuleSetCaller.invokeWithType( es,_assignableOwner, rs );
        return es;
    }

    /**
     * Checks the execution session for special requests made by the rules, such as
     * manual assignment, assignment to the case owner or manual review.
     */
    private void checkSpecialHandling(ExecutionSession es) {
        // Reset on every pass so an earlier pass's result cannot carry over.
        assigned = false;

        // Manual assignment requested
        if(es.getAttribute("assignManually")!=null){
			      PLLoggerCategory.ASSIGNMENT.debug("Assignment: rules requested manual assignment");
            Key reviewerID = (Key)es.getAttribute("assignManually");
            // Unreachable in practice because the outer test already excluded null.
            if(reviewerID==null) {
				      PLLoggerCategory.ASSIGNMENT.warn("Assignment: manual assignment requested, but reviewer is null. Evaluation continues.");
            } else {
                setResponseAssignment( AssignmentCommand.ASSIGN_MANUALLY,
			                             InternalMethods.asAssignableInternal(_assignable).getAssignedGroupID(), null, null );
                User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(reviewerID);
                assignmentResponse.setReviewerId(user.getPublicID());
                assigned = true;
            }
        } else {
	            // Assign to the case owner
          AssignmentStatus caseOwnerStatus = (AssignmentStatus) es.getAttribute("assignCaseOwner");
            if (caseOwnerStatus != null) {
				        PLLoggerCategory.ASSIGNMENT.debug("Assignment: rules assigned to case owner");

                setResponseAssignment( AssignmentCommand.ASSIGN_ISSUE_OWNER, 
				                               InternalMethods.asAssignableInternal(_assignable).getAssignedGroupID(),
                                       InternalMethods.asAssignableInternal(_assignable).getAssignedUserID(), null);
                assigned = true;
            }
        }

        // Review is checked independently of the branches above, so it can be combined with any
        // assignment result.
        if(es.getAttribute("confirmManually")!=null) {
            // Manual review requested
			      PLLoggerCategory.ASSIGNMENT.debug("Assignment: rules requested manual review");
            Key reviewerID = (Key)es.getAttribute("confirmManually");
            if(reviewerID==null) {
                PLLoggerCategory.ASSIGNMENT.warn("Assignment: manual review requested, but reviewer is null. Evaluation continues.");
            }
            setResponseReviewStatus( true, reviewerID );
        }
    }

    private void checkCurrentAssignment() {
      Key groupID = InternalMethods.asAssignableInternal(_assignable).getAssignedGroupID();
      Key userID = InternalMethods.asAssignableInternal(_assignable).getAssignedUserID();
      Key queueID = InternalMethods.asAssignableInternal(_assignable).getAssignedQueueID();
      // Cleared first so a pass that only corrected invalid combinations reports nothing assigned.
      assigned = false;

      // Group should always exist, if the user or queue is specified.
      if(groupID == null) {
          if (userID != null) {
			      PLLoggerCategory.ASSIGNMENT.warn("Assignment: Group not specified, but requesting assignment to User " +
                "(id:" + userID.getValue() + ") - ignoring user specification");
              userID = null;
              InternalMethods.asAssignableInternal(_assignable).setAssignedUserID(userID);
          }

        if (queueID != null) {
           PLLoggerCategory.ASSIGNMENT.warn("Assignment: Group not specified, but requesting assignment to Queue " +
               "(id:" + queueID.getValue() + ") - ignoring queue specification");
           queueID = null;
           InternalMethods.asAssignableInternal(_assignable).setAssignedQueueID(queueID);
          }
      }

      // We can't assign a user and a queue.
      if (queueID != null && userID != null) {
         PLLoggerCategory.ASSIGNMENT.warn("Assignment: User specified (id: " + userID.getValue() + "), but requesting assignment " +
             "to Queue (id:" + queueID.getValue() + ") - ignoring queue specification");
         queueID = null;
          InternalMethods.asAssignableInternal(_assignable).setAssignedQueueID(queueID);
      }

      // The group check is redundant after the cleanup above, but a group alone is not enough: a
      // user or queue must also be present.
      if((userID != null || queueID != null) && groupID != null) {
          // The rules assigned a group and a user or queue, so take it as is.
          InternalMethods.asAssignableInternal(_assignable).setAssignmentStatus(AssignmentStatus.TC_ASSIGNED.get() );

          setResponseAssignment( AssignmentCommand.ASSIGN_VERBATIM, groupID, userID, queueID );
          assigned = true;
      }
    }

    private void logInterimAssignment(Assignable item) {
        if(InternalMethods.asAssignableInternal(item).getAssignedGroupID() == null) {
            return; // We haven't assigned a group yet - don't bother with the rest
		    }
		
        // Guard avoids loading the assigned group's display name when debug output is off.
        if(PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
			      PLLoggerCategory.ASSIGNMENT.debug("Assignment: Item [" + item.getDisplayName() +
                "] assigned to group [" + item.getAssignedGroup().getDisplayName() + "]");
        }
    }
}
