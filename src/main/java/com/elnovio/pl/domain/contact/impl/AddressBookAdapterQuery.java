package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.pl.contact.entity.ContactSearchResult;
import gw.plugin.addressbook.AddressBookRemotableSearchResultSpec;

/**
* Defines how a query to the address book should be executed, and which entity (= contact subtype)
* is being queried.
*/
  interface AddressBookAdapterQuery
  {
    /**
     * Runs the search for this query's contact subtype using the given remotable result spec.
     */
    ContactSearchResult execute(AddressBookRemotableSearchResultSpec spec)
    ;

    /**
     * The contact subtype (entity) this query targets.
     */
    SubtypeKey getContactSubtype()
    ;
  }
