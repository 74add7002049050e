package com.elnovio.pl.system.entity;

import gw.pl.persistence.core.Key;

/**
 * Interface identifying a bean that can be checked for assignment to a user.
 */
@IncludeInDelegateCodeGeneration
public interface PermissionAssignableCheck {
  /**
   * Returns whether this bean is assigned to the user with the given key.
   */
  boolean isAssignedToUser(final Key userKey);
}
