/*
 * Holds a contact search result's contacts in a non-persistent array store, which is read and
 * written through the bean's own bundle.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ExtContactSrchResultStub;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.NPArrayStore;

import gw.pl.contact.entity.Contact;

public class ExtContactSrchResultImpl
  extends ExtContactSrchResultStub
  implements ExtContactSrchResultInternal {
  
  /**
   * Starts as an empty Contact array.
   */
  private NPArrayStore _results = new NPArrayStore(new Contact[0]);
  
  public Contact[] getResults() {
    Object[] objs = _results.getBeans(getBundle());
    return (Contact[]) objs;
  }

  public void setResults(Contact[] contacts) {
    _results.setBeans(getBundle(), contacts);
  }

  public void addToResults(Contact contact) {
    _results.addToBeans(getBundle(), contact);
  }

  protected void copyInstanceVariables(BeanProxy src) {
    super.copyInstanceVariables(src);
    ExtContactSrchResultImpl t = (ExtContactSrchResultImpl) src;
    // The copy shares the source's store object, so later changes made through either bean are
    // seen by both.
    _results = t._results;
  }
}
