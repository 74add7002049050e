/*
 * Gosu-published document search result that holds an array of Document summaries.
 */
package gw.pl.document.entity;

import com.elnovio.commons.entity.type.Exportable;
import com.elnovio.pl.domain.document.gen.DocumentSearchResultStubI;

import gw.lang.PublishInGosu;

@PublishInGosu

public interface DocumentSearchResult extends DocumentSearchResultStubI
{
  @Exportable
  public Document[] getSummaries();
  @Exportable
  public void setSummaries(Document[] summaries);
  public void addToSummaries(Document elt);
}
