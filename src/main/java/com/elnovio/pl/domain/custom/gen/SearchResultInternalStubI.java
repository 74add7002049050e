/*
 * Adds versioning internals and the subtype setter that the public SearchResult accessor interface
 * leaves out.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.custom.typekey.SearchResult;

public interface SearchResultInternalStubI extends SearchResultStubI, VersionableInternal {
  
  public void setSubtype(SearchResult value);
}
