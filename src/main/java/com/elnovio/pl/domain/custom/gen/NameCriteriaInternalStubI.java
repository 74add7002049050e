/*
 * Joins the public NameCriteria accessors with versioning internals and adds no members.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface NameCriteriaInternalStubI extends NameCriteriaStubI, VersionableInternal {}
