/*
 * Declares lookup of one document by a doc link ID, and a criteria-driven document search that
 * returns a query result.
 */
package com.elnovio.pl.domain.document;

import gw.api.database.IQueryBeanResult;
import gw.pl.document.entity.Document;
import gw.pl.document.entity.DocumentSearchCriteria;

public interface DocumentFinderBase {
  public Document getDocumentFromDocLinkID(String docLinkID);

  public IQueryBeanResult searchForDocuments(DocumentSearchCriteria criteria);
}
