/*
 * Combines the search criteria stub contract with versionable internals and adds nothing.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface DocumentSearchCriteriaInternalStubI extends DocumentSearchCriteriaStubI, VersionableInternal {
}
