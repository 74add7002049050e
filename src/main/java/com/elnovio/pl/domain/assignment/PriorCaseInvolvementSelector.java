package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Selects a user who was already involved with an Assignable, as long as that user
 * belongs to the given group and may own the assignable owner.
 */
public class PriorCaseInvolvementSelector extends Selector {

  public PriorCaseInvolvementSelector(AssignmentResolver resolver) {
    super(resolver);
  }

  /**
   * Returns the assignable's current owner, or else its previous owner, provided
   * that user is a member of the given group and has permission to own the
   * assignable owner.
   *
   * @return the selected user's key, or null if none qualifies
   */
  public Key getPreviouslyInvolvedUserID(KeyableBean assignableOwner, Assignable assignable, Key groupID) {
    // Each required input missing is logged as an error and yields null instead of throwing.
    if (assignableOwner == null) {
      PLLoggerCategory.ASSIGNMENT.error("PriorCaseInvolvementSelector: AssignableOwner is null. Returning null.");
      return null;
    }

    if (groupID == null) {
      PLLoggerCategory.ASSIGNMENT.error("PriorCaseInvolvementSelector: group id Key is null. Returning null.");
      return null;
    }

    Key caseOwner = InternalMethods.asAssignableInternal(assignable).getAssignedUserID();

    Group group = (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(groupID);

    // A user qualifies only when set, a member of the group, and reported with no missing
    // permission to own the assignable owner.
    if (caseOwner != null && group.isMember(caseOwner) && getAssignmentEngine().getMissingPermissionToOwn(assignableOwner, caseOwner) == null) {
      PLLoggerCategory.ASSIGNMENT.debug("PriorCaseInvolvementSelector: selecting the current case owner " + caseOwner);
      return caseOwner;
    }

    PLLoggerCategory.ASSIGNMENT.debug("PriorCaseInvolvementSelector: no current case owner, so trying current subcase owners");

    // No usable current owner, try the previous owner
    Key previousClaimOwner = InternalMethods.asAssignableInternal(assignable).getPreviousUserID();
    if (previousClaimOwner != null && group.isMember(previousClaimOwner) && getAssignmentEngine().getMissingPermissionToOwn(assignableOwner, previousClaimOwner) == null) {
      PLLoggerCategory.ASSIGNMENT.debug("PriorCaseInvolvementSelector: selecting previous case owner" + previousClaimOwner);
      return previousClaimOwner;
    }

    PLLoggerCategory.ASSIGNMENT.debug("PriorCaseInvolvementSelector: no previous case owner found, so trying previous subcase owners");

    // No Assignable Users found - so return null.
    PLLoggerCategory.ASSIGNMENT.debug("PriorCaseInvolvementSelector: no assignable user found, so returning null");
    return null;
  }

  protected AssignmentEngine getAssignmentEngine() {
    return PLDependencies.getAssignmentEngine();
  }

  /**
   * @return the first current owner of the items who is a group member allowed to own the bean, or null
   */
  protected Key searchCurrentOwners(KeyableBean bean, Assignable[] items, Group group) {
    for (int i = 0; i < items.length; i++) {
      Key retVal = InternalMethods.asAssignableInternal(items[i]).getAssignedUserID();
      if (retVal != null && group.isMember(retVal) &&
              getAssignmentEngine().getMissingPermissionToOwn(bean, retVal) == null) {
        // Found it
        return retVal;
      }
    }

    return null;
  }

  /**
   * @return the first previous owner of the items who is a group member allowed to own the bean, or null
   */
  protected Key searchPriorOwners(KeyableBean bean, Assignable[] items, Group group) {
    for (int i = 0; i < items.length; i++) {
      Key retVal = InternalMethods.asAssignableInternal(items[i]).getPreviousUserID();
      if (retVal != null && group.isMember(retVal) &&
              getAssignmentEngine().getMissingPermissionToOwn(bean, retVal) == null) {
        // Found it
        return retVal;
      }
    }

    return null;
  }
}
