/*
 * Internal GroupUser type combining generated internal stub methods with the public entity type.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.GroupUserInternalStubI;

import gw.pl.community.entity.GroupUser;

public interface GroupUserInternal extends GroupUserInternalStubI, GroupUser {
}
