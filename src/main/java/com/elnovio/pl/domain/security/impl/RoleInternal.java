/*
 * Internal role contract joining the Role entity with its internal stub, adding link-aware
 * deletion and permission collection.
 */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.domain.security.gen.RoleInternalStubI;

import gw.pl.security.entity.Role;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Set;

public interface RoleInternal extends RoleInternalStubI, Role {
  void safeDelete();

  Set<SystemPermissionType> getAllPermissions();
}
