/*
 * Concrete region match criteria entity; every behaviour comes from the generated stub.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.RegionMatchCriteriaStub;

@SuppressWarnings("serial")
public class RegionMatchCriteriaImpl extends RegionMatchCriteriaStub implements RegionMatchCriteriaInternal
{
}
