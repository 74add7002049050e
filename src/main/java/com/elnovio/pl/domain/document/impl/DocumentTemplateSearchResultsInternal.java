/*
 * Adds to the DocumentTemplateSearchResults entity its implementation's two operations: filling
 * fields from a template descriptor and deriving a locale from the stored language.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.domain.document.gen.DocumentTemplateSearchResultsInternalStubI;

import gw.pl.document.entity.DocumentTemplateSearchResults;
import gw.plugin.document.IDocumentTemplateDescriptor;

public interface DocumentTemplateSearchResultsInternal extends DocumentTemplateSearchResultsInternalStubI, DocumentTemplateSearchResults {
  void populateFromDescriptor( IDocumentTemplateDescriptor template );

  GWLocale getLocale();
}
