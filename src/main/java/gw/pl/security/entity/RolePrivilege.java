/*
 * Publishes the generated RolePrivilege stub to Gosu and adds no members.
 */
package gw.pl.security.entity;

import com.elnovio.pl.domain.security.gen.RolePrivilegeStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface RolePrivilege extends RolePrivilegeStubI
{
}
