package com.elnovio.pl.domain.activity;

import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.community.typekey.AssignmentStatus;

public class ActivityPredicates {

  /**
   * Determines whether an {@link Activity} is skippable.
   *
   * @param type The {@link ActivityType} to consider.
   * @param status The {@link ActivityStatus} to consider.
   * @param assignmentStatus The {@link AssignmentStatus} to consider.
   * @param isActivityMandatory The isMandatory value to consider.
   * @return true if the Activity can be skipped; false, otherwise.
   */
  public static boolean canSkipActivity(final ActivityType type, final ActivityStatus status, final AssignmentStatus assignmentStatus, final Boolean isActivityMandatory) {
    boolean canSkip = false;
    if (ActivityType.TC_GENERAL.get().equals(type) || ActivityType.TC_APPROVALDENIED.get().equals(type)) {
      if (ActivityStatus.TC_OPEN.get().equals(status)) {
        if (AssignmentStatus.TC_ASSIGNED.get().equals(assignmentStatus)) {
          // A null mandatory flag counts as mandatory, so the activity cannot be skipped.
          if (Boolean.FALSE.equals(isActivityMandatory)) {
            canSkip = true;
          }
        }
      }
    }
    return canSkip;
  }

  /**
   * Determines whether an {@link Activity} is completable.
   *
   * @param type The {@link ActivityType} to consider.
   * @param status The {@link ActivityStatus} to consider.
   * @param assignmentStatus The {@link AssignmentStatus} to consider.
   * @return true if the Activity can be completed; false, otherwise.
   */
  public static boolean canCompleteActivity(final ActivityType type, final ActivityStatus status, final AssignmentStatus assignmentStatus) {
    // Only general and approval-denied activities can be completed by hand; nulls for any argument
    // yield false.
    if (!ActivityType.TC_GENERAL.get().equals(type) && !ActivityType.TC_APPROVALDENIED.get().equals(type)) {
      return false;
    }
    if (!ActivityStatus.TC_OPEN.get().equals(status)) {
      return false;
    }
    if (!AssignmentStatus.TC_ASSIGNED.get().equals(assignmentStatus)) {
      return false;
    }
    return true;
  }
}
