/*
 * Internal delegate view that adds lookup of the bean owning the role assignment, from its first
 * set owner link.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.UserRoleAssignmentDelegateInternalStubI;

import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.persistence.core.entity.KeyableBean;

public interface UserRoleAssignmentDelegateInternal extends UserRoleAssignmentDelegateInternalStubI, UserRoleAssignmentDelegate {

    KeyableBean getUserRoleOwner();

}
