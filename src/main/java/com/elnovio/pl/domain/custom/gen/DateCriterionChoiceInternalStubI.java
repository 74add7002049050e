/*
 * Internal date-criterion-choice stub interface combining its accessors with versionable
 * internals.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface DateCriterionChoiceInternalStubI extends DateCriterionChoiceStubI, VersionableInternal {
}
