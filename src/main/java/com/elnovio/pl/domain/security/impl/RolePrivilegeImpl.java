/*
 * Concrete role privilege bean; all behaviour comes from RolePrivilegeStub unchanged.
 */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.domain.security.gen.RolePrivilegeStub;

public class RolePrivilegeImpl extends RolePrivilegeStub implements RolePrivilegeInternal {
}
