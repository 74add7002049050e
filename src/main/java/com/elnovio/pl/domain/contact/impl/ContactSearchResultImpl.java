/*
 * Keeps a contact search result's Contact array in an NPArrayStore, reading, replacing and
 * appending through the result's bundle.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactSearchResultStub;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.NPArrayStore;

import gw.pl.contact.entity.Contact;

/**
 * @see ContactSearchResultStub
 */
public class  ContactSearchResultImpl  extends ContactSearchResultStub 
  implements ContactSearchResultInternal
{
  private NPArrayStore _results = new NPArrayStore( new Contact[ 0 ] );
	
  public Contact[] getResults() 
  {
		return (Contact[]) _results.getBeans( getBundle() );    
  }

  public void setResults( Contact[] results )
  {
    _results.setBeans( getBundle(),  results );
  }

  public void addToResults( Contact result) {
  	_results.addToBeans(getBundle(), result);
  }
  
  protected void copyInstanceVariables( BeanProxy source ) {
    super.copyInstanceVariables(source);
    // The source must be a ContactSearchResultImpl. The store object is shared rather than copied,
    // so both proxies see the same results.
    _results = ((ContactSearchResultImpl)source)._results;
  }
}
