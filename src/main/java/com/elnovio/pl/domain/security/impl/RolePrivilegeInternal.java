/*
 * Joins the RolePrivilege entity interface with its internal stub interface, adding no methods.
 */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.domain.security.gen.RolePrivilegeInternalStubI;

import gw.pl.security.entity.RolePrivilege;

public interface RolePrivilegeInternal extends RolePrivilegeInternalStubI, RolePrivilege {
}
