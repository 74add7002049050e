/*
 * Combines the SearchResult entity interface with its internal base interface, adding no members.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.SearchResultInternalStubI;

import gw.pl.custom.entity.SearchResult;

public interface SearchResultInternal extends SearchResultInternalStubI, SearchResult {

}
