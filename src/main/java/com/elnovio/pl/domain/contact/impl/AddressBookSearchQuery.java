package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.addressbook.AddressBookPluginGateway;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.ContactSubtypeSecurityFilter;

import gw.api.system.PLConfigParameters;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.ContactSearchResult;
import gw.pl.persistence.core.Bundle;
import gw.plugin.addressbook.AddressBookRemotableSearchResultSpec;

/**
 * A public address book search query implementation.
 * <p/>
 * It creates a bundle for the specified search criteria so that the search criteria are copied to the new bundle.
 */
public class AddressBookSearchQuery implements AddressBookAdapterQuery
{
  private ContactSearchCriteria _searchCriteria;

  public AddressBookSearchQuery(ContactSearchCriteria searchCriteria)
  {
    // This assignment is replaced on the next lines by the copied graph.
    this._searchCriteria = searchCriteria;

    // make a bundle copy of the search criteria
    Bundle bundle = new EntityBundleImpl();
    // The query keeps a copy in its own new bundle, so later edits to the caller's criteria do not
    // change what this query searches for.
    this._searchCriteria = (ContactSearchCriteria) BundleUtil.createNewBeanGraph(searchCriteria, bundle);
  }

  /**
   * Execute a search query.
   *
   * @param searchResultSpec specification of the expected result
   */
  public ContactSearchResult execute(AddressBookRemotableSearchResultSpec searchResultSpec)
  {
    // apply security filter if set
    if (PLConfigParameters.RestrictSearchesToPermittedItems.getValue().booleanValue())
    {
      searchResultSpec.setContactSubtypeFilter(
        new ContactSubtypeSecurityFilter(_searchCriteria.getContactIntrinsicType(),
          PLDependencies.getCommonDependencies().getCurrentUser()).getExcludedContactSubtypes());
    }

    return AddressBookPluginGateway.searchContact(_searchCriteria, searchResultSpec);
  }

  public SubtypeKey getContactSubtype()
  {
    // Reported as the subtype when the adapter rejects the search as too loose.
    return _searchCriteria.getContactSubtype();
  }
}
