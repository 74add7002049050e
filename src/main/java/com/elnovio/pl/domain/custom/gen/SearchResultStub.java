/*
 * Implements the SearchResult accessors by reading and writing fields of the inherited versionable
 * bean proxy through getFieldValue and setFieldValue, keyed by property references from
 * SearchResultStubI. The simple name SearchResult here is the imported typekey.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.custom.typekey.SearchResult;

public abstract class SearchResultStub extends AbstractVersionableBeanProxy implements SearchResultInternalStubI {
  
  
  /**
   * Returns the subtype of this instance.
   */
  @Override
  public SearchResult getSubtype() {
    return (SearchResult) getFieldValue(SUBTYPE_PROP.get());
  }
  
  @Override
  public void setSubtype(SearchResult value){
    setFieldValue(SUBTYPE_PROP.get(), value);
  }
  
  @Override
  public Boolean isResultsCapped() {
    return (Boolean) getFieldValue(RESULTSCAPPED_PROP.get());
  }
  
  @Override
  public void setResultsCapped(Boolean value) {
    setFieldValue(RESULTSCAPPED_PROP.get(), value);
  }
  
  /**
   * Returns a boxed Integer that is null when unset; unboxing it into an int would then throw.
   */
  @Override
  public Integer getUncappedResultCount() {
    return (Integer) getFieldValue(UNCAPPEDRESULTCOUNT_PROP.get());
  }
  
  @Override
  public void setUncappedResultCount(Integer value) {
    setFieldValue(UNCAPPEDRESULTCOUNT_PROP.get(), value);
  }
}
