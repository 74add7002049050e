/*
 * Combines the internal versioning contract with the public stats search-criteria accessors into
 * one interface, which the stub class implements.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

@SuppressWarnings({"squid:S1214"})
public interface WFStatsSearchCriteriaInternalStubI extends VersionableInternal, WFStatsSearchCriteriaStubI
{
}
