/*
 * Concrete user-role link bean whose behaviour comes entirely from UserRoleStub.
 */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.domain.security.gen.UserRoleStub;

public class UserRoleImpl extends UserRoleStub implements UserRoleInternal {
}
