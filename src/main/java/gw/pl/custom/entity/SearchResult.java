package gw.pl.custom.entity;

import com.elnovio.pl.domain.custom.gen.SearchResultStubI;

import gw.lang.PublishInGosu;

/**
 * Provides the search result(s) of a search.
 */
@PublishInGosu
public interface SearchResult extends SearchResultStubI
{
}
