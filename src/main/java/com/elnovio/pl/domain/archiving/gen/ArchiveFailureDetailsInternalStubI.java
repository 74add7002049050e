/*
 * Joins the failure-details stub interface with KeyableBeanInternal for internal callers.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface ArchiveFailureDetailsInternalStubI extends ArchiveFailureDetailsStubI, KeyableBeanInternal {
}
