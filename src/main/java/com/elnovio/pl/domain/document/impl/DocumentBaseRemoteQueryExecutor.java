/*
 * Runs document searches through a document metadata source query instead of the database and
 * adapts it to the RemoteQueryExecutor contract. getBeans and getNumResults each build a
 * RemotableSearchResultSpec, run it through the same query, and read either the returned document
 * summaries or the total count. Returned documents are added to the results bundle and have
 * persistence-required cleared. A result whose public ID matches a document already in the bundle
 * first takes over that document's ID. Fetching IDs or query rows throws
 * UnsupportedOperationException.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.Rekey;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.impl.RemoteQueryExecutor;

import gw.api.database.QueryRow;
import gw.pl.document.entity.Document;
import gw.pl.document.entity.DocumentSearchResult;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.plugin.util.RemotableSearchResultSpec;
import gw.plugin.util.RemotableSortColumn;

import java.util.HashMap;
import java.util.Map;

public class DocumentBaseRemoteQueryExecutor
  implements RemoteQueryExecutor
{
  private DocumentMetadataSourceQuery _query;
  /**
   * Bundle that returned documents are added to; documents already in it are matched by public ID
   * in convertQueryResults.
   */
  private Bundle _bundle;
  
  public DocumentBaseRemoteQueryExecutor(DocumentMetadataSourceQuery query, Bundle resultsBundle)
  {
    _query = query;
    _bundle = resultsBundle;
  }
  
  /**
   * Paging is passed through unchanged: startRow 20 and numResultsToReturn 10 ask the query for at
   * most 10 results starting at row 20. The returned summaries are then attached to the bundle.
   */
  public Bean[] getBeans(int startRow, int numResultsToReturn, OrderByColumn[] orderByColumns)
  {
    RemotableSearchResultSpec searchResultSpec = new RemotableSearchResultSpec();
    
    searchResultSpec.setStartRow(startRow);
    
    searchResultSpec.setMaxResults(numResultsToReturn);
    searchResultSpec.setSortColumns(convertSortColumns(orderByColumns));
    
    DocumentSearchResult searchResult = _query.execute(searchResultSpec);
    return convertQueryResults(searchResult.getSummaries());
  }
  
  private RemotableSortColumn[] convertSortColumns(OrderByColumn[] orderByColumns)
  {
    RemotableSortColumn[] result = new RemotableSortColumn[orderByColumns.length];
    for (int i = 0; i < orderByColumns.length; i++) {
      OrderByColumn orderByColumn = orderByColumns[i];
      result[i] = new RemotableSortColumn();
      result[i].setSortPath(orderByColumn.getSortColumn().getFullPath());
      // A direction of 0 becomes ascending and any other value becomes descending; the sort path
      // is the column's full path string.
      result[i].setAscending(orderByColumn.getDirection() == 0);
    }
    return result;
  }
  
  private Document[] convertQueryResults(Document[] results)
  {
    Document[] convertedResults = (Document[])Document.TYPE.get().makeArrayInstance(results.length);
    
    // Indexes documents already in the bundle by public ID; if two share one, the one iterated
    // later overwrites the earlier in the map.
    Map<String, Document> existingDocs = new HashMap<>();
    for (Object obj : _bundle.getBeansByRootType(Document.TYPE.get()))
    {
      Document doc = (Document)obj;
      Document dup = existingDocs.put(doc.getPublicID(), doc);
    }
    for (int i = 0; i != results.length; i++)
    {
      Document oldDoc = existingDocs.get(results[i].getPublicID());
      if (oldDoc != null)
      {
        // Give the result the ID of the document already in the bundle so it replaces that one
        Key idToKeep = oldDoc.getID();
        Key idToSwap = results[i].getID();
        // The rekey maps the result's ID onto the existing document's ID. It is applied only when
        // the bundle is an EntityBundleImpl, through rekeyTemporaryIdsOnly; for any other bundle
        // type the result is added under its own ID.
        Rekey rk = new Rekey(idToSwap, idToKeep);
        if ((_bundle instanceof EntityBundleImpl))
        {
          EntityBundleImpl ebi = (EntityBundleImpl)_bundle;
          ebi.rekeyTemporaryIdsOnly(new Rekey[] { rk });
        }
      }
      Document doc = _bundle.add(results[i]);
      // The copy returned by add, not the original result, is the one that has
      // persistence-required cleared and goes into the output array.
      doc.setPersistenceRequired(false);
      
      convertedResults[i] = doc;
    }
    return convertedResults;
  }
  
  public Key[] getIds(int startRow, int numResultsToReturn, OrderByColumn[] orderByColumns)
  {
    UnsupportedOperationException uoe = new UnsupportedOperationException("Returning IDs not supported by " + 
      getClass().getName());
    throw uoe;
  }
  
  public int getNumResults()
  {
    RemotableSearchResultSpec searchResultSpec = new RemotableSearchResultSpec();
    
    searchResultSpec.setGetNumResultsOnly(true);
    
    searchResultSpec.setIncludeTotal(true);
    
    // Count-only request with the total included; no paging or sort settings are set, and the
    // answer is read from getTotalResults.
    DocumentSearchResult searchResult = _query.execute(searchResultSpec);
    return searchResult.getTotalResults();
  }

  @Override
  public QueryRow[] getQueryRows(int startRow, int numResultsToReturn,
      OrderByColumn[] orderByColumns, QueryColumnBeanPath[] selectColumns) {
    throw new UnsupportedOperationException(
        "Returning query rows not supported by " + getClass().getName());
  }
}
