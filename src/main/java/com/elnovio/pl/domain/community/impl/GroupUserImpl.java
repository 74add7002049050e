/*
 * Guards load-factor changes with the group's manage-load-factors permission. The check state is
 * cleared in finally, so it is reset even when the setter throws.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.GroupPermissionKeys;
import com.elnovio.pl.domain.community.gen.GroupUserStub;
import com.elnovio.pl.system.security.PermCheck;

public class GroupUserImpl extends GroupUserStub implements GroupUserInternal {
  public void setLoadFactor(Integer value) {
    PermCheck.setAndCheck( getGroup(), GroupPermissionKeys.MANAGE_LOAD_FACTORS);
    try {
      super.setLoadFactor( value );
    } finally {
      PermCheck.clear();
    }
  }
}
