/*
 * Joins the generated stub interface with the DocumentSearchResult entity interface and declares
 * nothing else.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.document.gen.DocumentSearchResultInternalStubI;

import gw.pl.document.entity.DocumentSearchResult;

public interface DocumentSearchResultInternal extends DocumentSearchResultInternalStubI, DocumentSearchResult {
}
