/*
 * Contact source backed by the address book. Contacts are fetched through the contact finder by
 * address book UID and copied into the current bundle by loadContactFromAB, which both loadContact
 * and createLocal use. Contacts passed in are expected not to persist. createLocal reloads the
 * contact, syncs each related contact with a different UID and marks its graph non-persistent,
 * then builds a new bean graph in the current bundle. Update, delete and linking are all reported
 * as supported.
 */
package com.elnovio.pl.web.addressbook;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.domain.addressbook.AddressBookPluginGateway;
import com.elnovio.pl.domain.addressbook.ContactRelationshipLookupType;
import com.elnovio.pl.domain.contact.AddressBookContactNotFoundException;
import com.elnovio.pl.domain.contact.AddressBookUnavailableException;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.BeanUtil;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.contact.ExternalContact;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;

public class AddressBookContactSourceImpl extends AbstractExternalContactSource
{
  public AddressBookContactSourceImpl()
  {
  }

  public AddressBookContactSourceImpl( BundleProvider bundleProvider )
  {
    super( bundleProvider );
  }

  @Override
  public ExternalContact wrap( Contact contact )
  {
    return new AddressBookExternalContact( this, contact );
  }

  @Override
  public Contact loadContact( Contact contact, boolean onlyPrimaryRelationships )
  {
    Contact ret;
    try {
      // Primary-only requests load just the SYNCABLE relationships; otherwise ALL of them are
      // loaded.
      final ContactRelationshipLookupType lookupType = onlyPrimaryRelationships ?
                                                       ContactRelationshipLookupType.SYNCABLE :
                                                       ContactRelationshipLookupType.ALL;
      ret = loadContactFromAB( contact.getAddressBookUID(), lookupType, contact.getIntrinsicType() );
    } catch( RuntimeException e ) {
      // Any runtime failure, including the not-found exception from loadContactFromAB, gives null
      // instead of propagating.
      ret = null;
    }
    return ret;
  }

  @Override
  public void populateRelatedContacts( Contact contact )
  {
    AddressBookPluginGateway.retrieveRelatedContacts( contact, ContactRelationshipLookupType.ALL.toRelationshipSpec( contact.getIntrinsicType() ) );
  }

  @Override
  public Contact createLocal( Contact contact )
  {
    checkNonPersisting( contact );
    // The argument is replaced by a copy freshly loaded from the address book; unlike loadContact,
    // a missing contact throws here instead of returning null.
    contact = loadContactFromAB( contact.getAddressBookUID(), ContactRelationshipLookupType.SYNCABLE, contact.getIntrinsicType() );
    // Mark all related contacts as non-persisting
    for( ContactContact cc : contact.getSourceRelatedContacts() ) {
      final Contact sourceContact = cc.getSourceContact();
      // Related contacts sharing this contact's UID are skipped; equals is called on the related
      // contact's UID, so that UID must be non-null.
      if ( !sourceContact.getAddressBookUID().equals( contact.getAddressBookUID() ) ) {
        sourceContact.syncToABWithoutRelatedContacts();
        BeanUtil.markBeanGraphAsNonpersistent( sourceContact );
      }
    }
    for( ContactContact cc : contact.getTargetRelatedContacts() ) {
      final Contact relatedContact = cc.getRelatedContact();
      if ( !relatedContact.getAddressBookUID().equals( contact.getAddressBookUID() ) ) {
        relatedContact.syncToABWithoutRelatedContacts();
        BeanUtil.markBeanGraphAsNonpersistent( relatedContact );
      }
    }
    // The returned contact is this new graph in the current bundle, not the object passed in.
    contact = (Contact)BundleUtil.createNewBeanGraph( contact, getCurrentBundle() );
    return contact;
  }

  @Override
  public void delete( Contact contact )
  {
    checkNonPersisting( contact );
    // An unavailable address book becomes an error the user can see, with the contact as its
    // message argument; other exceptions pass through unchanged.
    try
    {
      contact.deleteFromAddressBook();
    }
    catch( AddressBookUnavailableException e )
    {
      throw new UserDisplayableException( PLDisplayKeys.Java_AddressBook_Error_Delete, new Object[]{ contact }, e );
    }
  }

  @Override
  public Contact newContact( IType newContactType )
  {
    // The type must be an entity type and the new bean a proxy; marking it not persisting lets
    // checkNonPersisting accept it later.
    Contact newContact = (Contact)getCurrentBundle().newBeanInstance( (IEntityType)newContactType );
    ( (BeanProxy) newContact ).markAsNotPersisting();
    return newContact;
  }

  @Override
  public boolean supportsUpdate()
  {
    return true;
  }

  @Override
  public boolean supportsDelete()
  {
    return true;
  }

  @Override
  public boolean supportsLinking()
  {
    return true;
  }

  @Override
  public boolean isNewContact( Contact contact )
  {
    checkNonPersisting( contact );
    // A contact with no address book UID has not been stored in the address book yet.
    return contact.getAddressBookUID() == null;
  }


  /**
   * Throws AddressBookContactNotFoundException when the finder returns null; otherwise returns a
   * copy of the found bean graph placed in the current bundle.
   */
  private Contact loadContactFromAB( String addressBookUid, ContactRelationshipLookupType relationshipLookupType, IEntityType contactType )
  {
    final Contact loadedContact = PLDependencies.getContactFinder().findAddressBookContactByAddressBookUID( addressBookUid, relationshipLookupType, contactType );
    if ( loadedContact == null ) {
      throw new AddressBookContactNotFoundException( addressBookUid );
    } else {
      return (Contact)BundleUtil.copyBeanGraphToBundle( loadedContact, getCurrentBundle() );
    }
  }

}
