/*
 * Defines one operation: run a document search for a given result spec and return the result.
 */
package com.elnovio.pl.domain.document.impl;

import gw.pl.document.entity.DocumentSearchResult;
import gw.plugin.util.RemotableSearchResultSpec;

public interface DocumentMetadataSourceQuery
{
  public DocumentSearchResult execute( RemotableSearchResultSpec searchResultSpec );

}
