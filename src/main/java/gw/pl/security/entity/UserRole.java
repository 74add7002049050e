package gw.pl.security.entity;

import com.elnovio.pl.domain.security.gen.UserRoleStubI;

import gw.lang.PublishInGosu;

/**
 *  Keeps track of all of the users associated with a role.
 */
@PublishInGosu
public interface UserRole extends UserRoleStubI
{
}
