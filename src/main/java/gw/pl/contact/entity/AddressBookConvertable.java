package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.ContactLinkStatus;
import com.elnovio.pl.domain.contact.gen.AddressBookConvertableStubI;

import gw.api.contact.LinkStatus;
import gw.lang.InternalAPI;
import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Address Book Contact.
 */
@PublishInGosu
@Deprecated
public interface AddressBookConvertable extends AddressBookConvertableStubI {
  /**
   * Update the address in Address Book.
   */
  @Deprecated
  void updateAddressBook(boolean deep);
  /**
   * Unlink from Address Book.
   */
  void unlink();
  /**
   * Create the address in Address Book
   * @param deep whether or not to include related contacts
   */
  @Deprecated
  void createInAddressBook(boolean deep);
  /**
   * Delete this address from Address Book.
   */
  @Deprecated
  void deleteFromAddressBook();
  /**
   * Sync latest info to the associated Address Book contact.
   */
  @Deprecated
  AddressBookConvertable syncToAB();
  /**
   * Sync advanced user profile information to Address Book if the local profile
   * has advanced data that Address Book does not.
   */
  @Deprecated
  AddressBookConvertable syncToABIfNeeded();
  /**
   * Sync latest info to the associated Address Book contact without syncing any of its related contacts
   */
  @Deprecated
  AddressBookConvertable syncToABWithoutRelatedContacts();
  /**
   * Link to an existing Address Book Contact and sync latest information from that AB contact.
   * convertable is an entity you can link to Address Book contact.
   */
  @Deprecated
                AddressBookConvertable linkAndSyncToAB(Contact contact);
  /**
   * Convenience Method to retrieve LinkedContact consistently.
   */
  @Deprecated
                Contact getLinkedContact();

  /**
   * Can this contact be linked to this address book contact?
   */
  @Deprecated
                boolean canLinkTo(Contact contact);
  /**
   * Link to an existing Address Book Contact
   */
  @Deprecated
                void linkTo(Contact contact);

  /**
   * Generate a LinkStatus object which indicates the state of the field
   * with relation to Address Book.
   */
  @Deprecated
                 LinkStatus generateLinkStatus();


  /**
   * Generate a ContactLinkStatus object which indicates the state of the field
   * with relation to the data in Address Book. 
   */
  @Deprecated
                 ContactLinkStatus generateContactLinkStatus(Contact plcontact, Contact abcontact);

  /**
   * Convert this address book contact into a PolicyCenter Contact.
   */
  @Deprecated
  Contact toContact();

  /**
   * Copy information from a PolicyCenter Contact into this address book contact.
   * This method overwrites values of this object, but it does not save it 
   * to Address Book. 
   */
  @Deprecated
  AddressBookConvertable copyFromContact(Contact contact);

    /**
     * The fingerprint accessors are internal API and deprecated; set, get and clear act on the
     * same value.
     */
    @InternalAPI
    @Deprecated
    public void setAddressBookFingerprint(java.lang.String fingerprint);

    /**
     * Returns the fingerprint stored by the setter above.
     */
    @InternalAPI
    @Deprecated
    public java.lang.String getAddressBookFingerprint();

    /**
     * Clears the stored fingerprint.
     */
    @InternalAPI
    @Deprecated
    public void clearAddressBookFingerprint();

}
