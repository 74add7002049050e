/*
 * Merges the UserRole entity interface with its internal stub interface.
 */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.domain.security.gen.UserRoleInternalStubI;

import gw.pl.security.entity.UserRole;

public interface UserRoleInternal extends UserRoleInternalStubI, UserRole {
}
