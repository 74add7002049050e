/*
 * Combines the search result stub contract with versionable internals and adds nothing.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface DocumentSearchResultInternalStubI extends DocumentSearchResultStubI, VersionableInternal {
}
