/*
 * Concrete GroupParentView entity joining the generated stub with the internal interface.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.GroupParentViewStub;

public class GroupParentViewImpl extends GroupParentViewStub implements GroupParentViewInternal {
}
