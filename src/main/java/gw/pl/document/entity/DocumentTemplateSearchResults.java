/*
 * Gosu-published template search result whose loadDescriptor returns an
 * IDocumentTemplateDescriptor for that result.
 */
package gw.pl.document.entity;

import com.elnovio.pl.domain.document.gen.DocumentTemplateSearchResultsStubI;

import gw.lang.PublishInGosu;
import gw.plugin.document.IDocumentTemplateDescriptor;

@PublishInGosu

public interface DocumentTemplateSearchResults extends DocumentTemplateSearchResultsStubI
{
  public IDocumentTemplateDescriptor loadDescriptor();
}
