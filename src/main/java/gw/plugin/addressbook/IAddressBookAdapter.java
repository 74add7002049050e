package gw.plugin.addressbook;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactFindMatchResult;
import gw.pl.contact.entity.ContactRelationshipSpec;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.ContactSearchResult;
import gw.pl.contact.entity.ContactUpdateResult;

import java.rmi.RemoteException;

/**
 * Plugin that connects the server to an external address book: finding, reading, searching and
 * updating its contacts.
 */
@PublishInGosu
public interface IAddressBookAdapter extends InternalPlugin {

  /**
   * Returns the address book contact that certainly matches the given contact, if there is one.
   */
  public ContactFindMatchResult findDefinitiveMatch(Contact contactData) throws RemoteException;

  /**
   * Results are paged and sorted by the spec, which also lists the contact subtypes to leave out.
   */
  public ContactSearchResult findPotentialMatches(Contact contactData, AddressBookRemotableSearchResultSpec searchResultSpec) throws RemoteException;

  /**
   * Returns the contact with the given address book ID, with the relationships the spec asks for.
   */
  public Contact retrieveContact(String addressBookId, ContactRelationshipSpec contactRelationshipSpec) throws RemoteException;

  /**
   * Every method declares RemoteException, so callers handle a failed call to the address book.
   */
  public Contact retrieveRelatedContacts(Contact contact, ContactRelationshipSpec contactRelationshipSpec) throws RemoteException;

  /**
   * Paging and sorting come from the spec, as in findPotentialMatches.
   */
  public ContactSearchResult searchContact(ContactSearchCriteria searchCriteria, AddressBookRemotableSearchResultSpec searchResultSpec) throws RemoteException;

  /**
   * Sends the batch of changes made to the client contact to the address book.
   */
  public ContactUpdateResult submitUpdates(UpdateBatch updates, Contact clientContact) throws RemoteException;
}
