package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.assignment.impl.AssignableInternal;

/**
 * Delegate for role based assignment.
 * Currently can only be used for a single UserRole at a time
 */
public interface UserRoleAssignmentDelegateInternalStubI
  extends UserRoleAssignmentDelegateStubI, AssignableInternal
{
}
