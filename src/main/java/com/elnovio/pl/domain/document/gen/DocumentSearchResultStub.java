/*
 * Implements the total-results accessors by reading and writing TOTALRESULTS_PROP through the
 * inherited versionable bean proxy, casting the read value to Integer.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

public abstract class DocumentSearchResultStub extends AbstractVersionableBeanProxy implements DocumentSearchResultInternalStubI {
  public Integer getTotalResults() {
    return (Integer)this.getFieldValue(TOTALRESULTS_PROP.get());
  }

  public void setTotalResults(Integer value) {
    this.setFieldValue(TOTALRESULTS_PROP.get(), value);
  }
}
