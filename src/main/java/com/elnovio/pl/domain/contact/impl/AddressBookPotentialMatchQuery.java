package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.addressbook.AddressBookPluginGateway;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.ContactSubtypeSecurityFilter;

import gw.api.system.PLConfigParameters;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchResult;
import gw.plugin.addressbook.AddressBookRemotableSearchResultSpec;

/**
 * Encapsulate calling address book adapter to find potential matches.
 */
class AddressBookPotentialMatchQuery implements AddressBookAdapterQuery
{
  private final Contact _contact;

  /**
   * Constructor.
   *
   * @param contact basis for the search
   */
  AddressBookPotentialMatchQuery(Contact contact)
  {
    _contact = contact;
  }

  /**
   * Execute a query for potential matches.
   *
   * @param searchResultSpec specification of the expected result
   */
  public ContactSearchResult execute(AddressBookRemotableSearchResultSpec searchResultSpec)
  {
    // apply security filter if set
    if (PLConfigParameters.RestrictContactPotentialMatchToPermittedItems.getValue().booleanValue())
    {
      // This mutates the caller's spec, so a reused spec keeps the filter on later calls.
      searchResultSpec.setContactSubtypeFilter(
        new ContactSubtypeSecurityFilter(Contact.TYPE.get(), PLDependencies.getCommonDependencies().getCurrentUser()).getExcludedContactSubtypes());
    }

    return AddressBookPluginGateway.findPotentialMatches(_contact, searchResultSpec);
  }

  /**
   * @return the subtype key for the type of contact represented by the query to be executed
   */
  public SubtypeKey getContactSubtype()
  {
    // Reported as the subtype when the adapter rejects the search as too loose.
    return _contact.getSubtype();
  }
}
