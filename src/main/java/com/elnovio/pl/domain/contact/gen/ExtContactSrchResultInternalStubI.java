/*
 * Combines the public search-result contract with the internal search-result interface, adding no
 * members of its own.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.custom.impl.SearchResultInternal;

public interface ExtContactSrchResultInternalStubI extends ExtContactSrchResultStubI, SearchResultInternal {
}
