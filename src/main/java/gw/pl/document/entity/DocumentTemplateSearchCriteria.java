/*
 * Serializable, Gosu-published criteria for document templates, with three performSearch overloads
 * keyed by screen location, subtype names or symbol provider.
 */
package gw.pl.document.entity;

import com.elnovio.pl.domain.document.gen.DocumentTemplateSearchCriteriaStubI;
import com.elnovio.pl.web.navigation.Location;

import gw.document.SymbolProvider;
import gw.lang.PublishInGosu;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.io.Serializable;
import java.util.Set;

@PublishInGosu

public interface DocumentTemplateSearchCriteria extends DocumentTemplateSearchCriteriaStubI, Serializable
{
  /**
   * Unlike the other two overloads, this one returns result wrappers rather than template
   * descriptors.
   */
  public DocumentTemplateSearchResults[] performSearch(Location screen);

  public IDocumentTemplateDescriptor[] performSearch(Set<String> subtypes);

  public IDocumentTemplateDescriptor[] performSearch(SymbolProvider symbolProvider);
}
