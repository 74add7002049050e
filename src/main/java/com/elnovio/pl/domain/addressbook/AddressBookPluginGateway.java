package com.elnovio.pl.domain.addressbook;

import com.elnovio.pl.domain.contact.AddressBookUnavailableException;
import com.elnovio.pl.domain.contact.impl.AddressBookAdapterProvider;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.contact.TooLooseContactSearchCriteriaException;
import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactFindMatchResult;
import gw.pl.contact.entity.ContactRelationshipSpec;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.ContactSearchResult;
import gw.pl.contact.entity.ContactUpdateResult;
import gw.pl.logging.LoggerCategory;
import gw.plugin.addressbook.AddressBookRemotableSearchResultSpec;
import gw.plugin.addressbook.IAddressBookAdapter;

/**
 * A class to gateway all calls to the address book plugin.  Calling code should call the static methods below
 * instead of getting a reference to the plugin directly.
 */
@Deprecated
public class AddressBookPluginGateway {
  /**
   * Calls the address book plugin to determine if the contact exists.  If the contact is found, the details
   * from the address book will be filled in.
   *
   * @param addressBookUId             the id used in the address book
   * @param relationShipsToInclude the relationships to include.
   * @return the contact populated with the data from the address book
   */
  public static Contact retrieveContact(String addressBookUId,
                                        ContactRelationshipSpec relationShipsToInclude) throws AddressBookUnavailableException {
    // The adapter is fetched outside the try, so a missing plugin surfaces as the
    // AddressBookUnavailableException thrown by getAddressBookPlugin instead of being logged
    // twice.
    IAddressBookAdapter abAdapter = getAddressBookPlugin();
    try {
      return abAdapter.retrieveContact(addressBookUId, relationShipsToInclude);
    } catch (Throwable e) {
      LoggerCategory.PLUGIN.error("Exception on lookup(addressBookUId, relationShipsToInclude) where addressBookUId=\""
          + addressBookUId + "\" and relationShipsToInclude=\"" + relationShipsToInclude + "\"", e);
      throw new AddressBookUnavailableException(e);
    }
  }

  /**
   * Asks the plugin to fill in the given contact's relationships; failures are logged and rethrown
   * as AddressBookUnavailableException, like every method here.
   */
  public static Contact retrieveRelatedContacts(Contact contact,
                                                ContactRelationshipSpec relationShipsToInclude) throws AddressBookUnavailableException {
    IAddressBookAdapter abAdapter = getAddressBookPlugin();
    Contact resultContact = null;
    try {
      resultContact = abAdapter.retrieveRelatedContacts(contact, relationShipsToInclude);
      return resultContact;
    } catch (Throwable e) {
      // The message names addressBookUId but logs the whole contact's toString.
      LoggerCategory.PLUGIN.error("Exception on retrieveRelatedContacts(contact, relationShipsToInclude) where contact.addressBookUId=\""
          + contact + "\" and relationShipsToInclude=\"" + relationShipsToInclude + "\"", e);
      throw new AddressBookUnavailableException(e);
    }
  }

  /**
   * Asks the plugin for the single definitive match for the given contact data.
   */
  public static ContactFindMatchResult findDefinitiveMatch(Contact contactData) throws AddressBookUnavailableException {
    IAddressBookAdapter adapter = getAddressBookPlugin();
    try {
      return adapter.findDefinitiveMatch(contactData);
    } catch (Throwable e) {
      LoggerCategory.PLUGIN.error("Exception on findDefinitiveMatch(contactData) where contactData=\""
          + contactData + "\"", e);
      throw new AddressBookUnavailableException(e);
    }
  }

  /**
   * Asks the plugin for candidate matches, shaped by the result spec.
   */
  public static ContactSearchResult findPotentialMatches(Contact contactData, AddressBookRemotableSearchResultSpec searchResultSpec) throws AddressBookUnavailableException {
    IAddressBookAdapter adapter = getAddressBookPlugin();
    try {
      return adapter.findPotentialMatches(contactData, searchResultSpec);
    } catch (Throwable e) {
      LoggerCategory.PLUGIN.error("Exception on findPotentialMatches(contactData, searchResultSpec) where contactData=\""
          + contactData + "\" and searchResultSpec=\"" + searchResultSpec + "\"", e);
      throw new AddressBookUnavailableException(e);
    }
  }

  /**
   * Calls the address book plugin to search all the contacts that meet the search criteria.
   *
   * @param searchCriteria the search criteria
   * @param searchResultSpec the spec describing what information to include and encompass related contacts.
   * @return the search result returned by the address book plugin.
   */
  public static ContactSearchResult searchContact(ContactSearchCriteria searchCriteria,
                                                    AddressBookRemotableSearchResultSpec searchResultSpec) throws AddressBookUnavailableException, TooLooseContactSearchCriteriaException {
    IAddressBookAdapter abAdapter = getAddressBookPlugin();
    try {
      return abAdapter.searchContact(searchCriteria, searchResultSpec);
    } catch (TooLooseContactSearchCriteriaException e) {
      throw e;
    } catch (Throwable e) {
      LoggerCategory.PLUGIN.error("Exception on search(searchCriteria, searchResultSpec) where searchCriteria=\""
          + searchCriteria + "\" and searchResultSpec=\"" + searchResultSpec + "\"", e);

      throw new AddressBookUnavailableException(e);
    }
  }

  /**
   * Submits the update to be processed in the address book remote system.
   *
   * @param updateBatch         the object in the local system that contains details on the address book to update.
   * @param addressBookConvertable the object from the local system that should be included to based the updates from
   * @throws AddressBookUnavailableException if the address book is unavailable.
   */
  public static ContactUpdateResult submitUpdates(UpdateBatch updateBatch, AddressBookConvertable addressBookConvertable)
      throws AddressBookUnavailableException {
    IAddressBookAdapter adapter = getAddressBookPlugin();

    try {
      // The convertable is turned into a Contact before the call, so a failure in toContact is
      // also reported as the address book being unavailable.
      return adapter.submitUpdates(updateBatch, addressBookConvertable.toContact());
    } catch (Throwable e) {
      // The batch is logged through its internal debug string, not its toString.
      LoggerCategory.PLUGIN.error("Exception on submitUpdates(updateBatch) where updateBatch="
          + InternalMethods.asUpdateBatchInternal(updateBatch).toDebugString(), e);
      throw new AddressBookUnavailableException(e);
    }
  }

  /**
   * A PluginException raised while looking up the adapter is logged and rethrown as
   * AddressBookUnavailableException, so callers handle a single exception type.
   */
  private static IAddressBookAdapter getAddressBookPlugin() {
    try {
      return AddressBookAdapterProvider.getAdapter();
    } catch (PluginException e) {
      LoggerCategory.PLUGIN.error(e.getMessage(), e);
      throw new AddressBookUnavailableException(e);
    }
  }
}
