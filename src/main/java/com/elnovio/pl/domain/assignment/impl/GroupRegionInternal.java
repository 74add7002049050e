/*
 * Combines the generated internal stub interface with the public GroupRegion type and declares
 * nothing more.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.GroupRegionInternalStubI;

import gw.pl.assignment.entity.GroupRegion;

public interface GroupRegionInternal extends GroupRegionInternalStubI, GroupRegion {
}
