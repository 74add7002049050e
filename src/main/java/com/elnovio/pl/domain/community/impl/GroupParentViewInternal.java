/*
 * Internal GroupParentView type combining generated internal stub methods with the public entity
 * type.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.GroupParentViewInternalStubI;

import gw.pl.community.entity.GroupParentView;

public interface GroupParentViewInternal extends GroupParentViewInternalStubI, GroupParentView {
}
