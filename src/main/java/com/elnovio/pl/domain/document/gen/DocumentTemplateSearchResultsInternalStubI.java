/*
 * Internal view of template search results that joins the results stub interface with
 * VersionableInternal and declares setLanguage here.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.community.typekey.LanguageType;

public interface DocumentTemplateSearchResultsInternalStubI extends DocumentTemplateSearchResultsStubI, VersionableInternal
{
  void setLanguage( LanguageType value );
}
