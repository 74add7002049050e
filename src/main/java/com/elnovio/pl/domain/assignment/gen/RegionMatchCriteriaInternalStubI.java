/*
 * Joins the RegionMatchCriteria contract with internal versionable behavior, adding no members.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface RegionMatchCriteriaInternalStubI extends RegionMatchCriteriaStubI, VersionableInternal {
}
