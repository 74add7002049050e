/*
 * Internal view of region match criteria, combining the generated stub interface with the public
 * entity.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.RegionMatchCriteriaInternalStubI;

import gw.pl.assignment.entity.RegionMatchCriteria;

public interface RegionMatchCriteriaInternal extends RegionMatchCriteriaInternalStubI, RegionMatchCriteria
{
}
