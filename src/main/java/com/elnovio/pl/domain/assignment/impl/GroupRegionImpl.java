/*
 * Joins the generated GroupRegionStub with GroupRegionInternal and adds no members.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.GroupRegionStub;

public class GroupRegionImpl extends GroupRegionStub implements GroupRegionInternal {
}
