/*
 * SearchResult implementation that adds no members and takes all its behavior from its base class.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.SearchResultStub;

public class SearchResultImpl extends SearchResultStub implements SearchResultInternal {

}
