/*
 * Declares one operation that runs a contact search from criteria and returns an
 * ExternalContactSearchResultSet.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.ExternalContactSearchResultSet;

import gw.pl.contact.entity.ContactSearchCriteria;

public interface ContactSearch
{
  public ExternalContactSearchResultSet searchContacts(ContactSearchCriteria criteria);
}
