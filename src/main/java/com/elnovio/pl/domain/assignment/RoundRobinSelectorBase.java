package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.assignment.AssignmentType;
import gw.entity.IEntityType;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Base class for round robin selectors. Has a method for
 * determining the proper AssignmentType.
 */
public abstract class RoundRobinSelectorBase extends Selector {

  public RoundRobinSelectorBase(AssignmentResolver resolver) {
    super(resolver);
  }

  /**
   * Returns null when no AssignmentType is registered for the resolved entity type; callers check
   * for that.
   */
  public static AssignmentType getOwningAssignmentType(KeyableBean assignableOwner) {
    IEntityType assignableOwnerType = assignableOwner.getIntrinsicType();
    // Handle non-Assignables implementing UserRoleAssignmentDelegate by using the type of their user role owner
    if (UserRoleAssignmentDelegate.TYPE.get().isAssignableFrom(assignableOwnerType)) {
      // A UserRoleAssignmentDelegate is typed by the owner of its user role, so the delegate and
      // its owner share one round robin state.
      assignableOwnerType = InternalMethods.asUserRoleAssignmentDelegateInternal((UserRoleAssignmentDelegate) assignableOwner).getUserRoleOwner().getIntrinsicType();
    }
    return AssignmentType.forEntityClass(assignableOwnerType);
  }


}
