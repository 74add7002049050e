package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.document.gen.DocumentSearchResultStub;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.NPArrayStore;

import gw.pl.document.entity.Document;

/**
 * Search result holding an array of Document beans, each read and written against this bean's
 * bundle.
 */
public class DocumentSearchResultImpl extends DocumentSearchResultStub implements DocumentSearchResultInternal {
  // _summaries is initialized to an empty Document array and serves both as
  // initializer and as data collector.

  /** Array of beans managed by this array store. */
  private NPArrayStore _summaries = new NPArrayStore((Document[]) Document.TYPE.get().makeArrayInstance(0));

  /**
   * Return array of Document objects.
   *
   * @see DocumentSearchResult#getSummaries()
   */
  public Document[] getSummaries() {
    // Starts out as a zero-length Document array rather than null.
    return (Document[]) _summaries.getBeans(getBundle());
  }

  /**
   * Set array of Document objects.
   *
   * @see DocumentSearchResult#setSummaries(Document[])
   */
  public void setSummaries(Document[] summaries) {
    _summaries.setBeans(getBundle(), summaries);
  }

  /**
   * Add a Document object to the array.
   *
   * @see DocumentSearchResult#addToSummaries(Document)
   */
  public void addToSummaries(Document summary) {
    _summaries.addToBeans(getBundle(), summary);
  }

  // ==========================================================================
  //  Bean proxy methods
  // ==========================================================================

  /**
   * Copies the instance state, including the summaries store, from another bean proxy.
   */
  protected void copyInstanceVariables(BeanProxy source) {
    super.copyInstanceVariables(source);
    _summaries = ((DocumentSearchResultImpl) source)._summaries;
  }
}
