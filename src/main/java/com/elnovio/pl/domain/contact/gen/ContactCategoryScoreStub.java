/*
 * Implements a contact category score as an abstract versionable bean proxy. LoadCommandID,
 * Contact, ReviewCategory and Score are read and written through the property references in
 * ContactCategoryScoreStubI. Every address-book member forwards to the object returned by
 * getEntityDelegate(AddressBookConvertable.class). The class declares no fields, so the proxy base
 * and that delegate hold all state. The Contact link can be reached either as a Contact object or
 * as its Key, and both paths use the same CONTACT_PROP reference.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.addressbook.ContactRelationshipLookupType;
import com.elnovio.pl.domain.contact.AddressBookMatchContextType;
import com.elnovio.pl.domain.contact.ContactLinkStatus;
import com.elnovio.pl.domain.contact.DefinitiveMatch;
import com.elnovio.pl.domain.contact.PotentialMatches;
import com.elnovio.pl.domain.contact.impl.AddressBookConvertableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.api.contact.LinkStatus;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.ReviewCategory;
import gw.pl.persistence.core.Key;

public abstract class ContactCategoryScoreStub
    extends AbstractVersionableBeanProxy
    implements ContactCategoryScoreInternalStubI {
  public Long getLoadCommandID() {
    return (Long) getFieldValue(ContactCategoryScoreStubI.LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(ContactCategoryScoreStubI.LOADCOMMANDID_PROP.get(), value);
  }

  public Contact getContact() {
    return (Contact) getFieldValue(ContactCategoryScoreStubI.CONTACT_PROP.get());
  }

  public void setContact(Contact value) {
    setFieldValue(ContactCategoryScoreStubI.CONTACT_PROP.get(), value);
  }

  /**
   * Reads the link column with getRawFieldValue instead of getFieldValue and casts the result to
   * Key, so the caller gets the stored identifier rather than the Contact object that getContact
   * returns.
   */
  public Key getContactID() {
    return (Key) getRawFieldValue(ContactCategoryScoreStubI.CONTACT_PROP.get());
  }

  /**
   * Writes a Key through the same setFieldValue call and CONTACT_PROP reference that setContact
   * uses with a Contact object, so the base class receives either kind of value for this one link.
   */
  public void setContactID(Key aValue) {
    setFieldValue(ContactCategoryScoreStubI.CONTACT_PROP.get(), aValue);
  }

  /**
   * ReviewCategory is a typekey column, so its reference is a TypekeyPropertyInfoCache rather than
   * a column cache.
   */
  public ReviewCategory getReviewCategory() {
    return (ReviewCategory) getFieldValue(ContactCategoryScoreStubI.REVIEWCATEGORY_PROP.get());
  }

  public void setReviewCategory(ReviewCategory value) {
    setFieldValue(ContactCategoryScoreStubI.REVIEWCATEGORY_PROP.get(), value);
  }

  /**
   * Score is a boxed Integer; the cast passes a null value through, so callers that unbox it must
   * allow for null.
   */
  public Integer getScore() {
    return (Integer) getFieldValue(ContactCategoryScoreStubI.SCORE_PROP.get());
  }

  public void setScore(Integer value) {
    setFieldValue(ContactCategoryScoreStubI.SCORE_PROP.get(), value);
  }

  /**
   * Each address-book member below calls getEntityDelegate on every invocation and forwards its
   * arguments unchanged. Those that cast to AddressBookConvertableInternal reach members called
   * through that internal type.
   */
  public String getAddressBookUID() {
    return ((AddressBookConvertableInternal) getEntityDelegate(AddressBookConvertable.class)).getAddressBookUID();
  }

  public void setAddressBookUID(String value) {
    ((AddressBookConvertableInternal) getEntityDelegate(AddressBookConvertable.class)).setAddressBookUID(value);
  }

  /**
   * isSync is passed straight to the delegate; this proxy does not branch on it.
   */
  public void updateAddressBook(boolean isSync) {
    getEntityDelegate(AddressBookConvertable.class).updateAddressBook(isSync);
  }

  public void unlink() {
    getEntityDelegate(AddressBookConvertable.class).unlink();
  }

  public void createInAddressBook(boolean isSync) {
    getEntityDelegate(AddressBookConvertable.class).createInAddressBook(isSync);
  }

  public void deleteFromAddressBook() {
    getEntityDelegate(AddressBookConvertable.class).deleteFromAddressBook();
  }

  public AddressBookConvertable syncToAB() {
    return getEntityDelegate(AddressBookConvertable.class).syncToAB();
  }

  public AddressBookConvertable syncToABIfNeeded() {
    return getEntityDelegate(AddressBookConvertable.class).syncToABIfNeeded();
  }

  public AddressBookConvertable syncToABWithoutRelatedContacts() {
    return getEntityDelegate(AddressBookConvertable.class).syncToABWithoutRelatedContacts();
  }

  /**
   * contactToLinkTo is forwarded as given, with no null check in this proxy.
   */
  public AddressBookConvertable linkAndSyncToAB(Contact contactToLinkTo) {
    return getEntityDelegate(AddressBookConvertable.class).linkAndSyncToAB(contactToLinkTo);
  }

  public Contact getLinkedContact() {
    return getEntityDelegate(AddressBookConvertable.class).getLinkedContact();
  }

  public boolean canLinkTo(Contact contact) {
    return getEntityDelegate(AddressBookConvertable.class).canLinkTo(contact);
  }

  public void linkTo(Contact contact) {
    getEntityDelegate(AddressBookConvertable.class).linkTo(contact);
  }

  public LinkStatus generateLinkStatus() {
    return getEntityDelegate(AddressBookConvertable.class).generateLinkStatus();
  }

  public ContactLinkStatus generateContactLinkStatus(Contact contact1, Contact contact2) {
    return getEntityDelegate(AddressBookConvertable.class).generateContactLinkStatus(contact1, contact2);
  }

  public Contact toContact() {
    return getEntityDelegate(AddressBookConvertable.class).toContact();
  }

  public AddressBookConvertable copyFromContact(Contact contact) {
    return getEntityDelegate(AddressBookConvertable.class).copyFromContact(contact);
  }

  public void setAddressBookFingerprint(String newFingerprint) {
    getEntityDelegate(AddressBookConvertable.class).setAddressBookFingerprint(newFingerprint);
  }

  public String getAddressBookFingerprint() {
    return getEntityDelegate(AddressBookConvertable.class).getAddressBookFingerprint();
  }

  public void clearAddressBookFingerprint() {
    getEntityDelegate(AddressBookConvertable.class).clearAddressBookFingerprint();
  }

  public void markAsUpdatedInAddressBook() {
    ((AddressBookConvertableInternal) getEntityDelegate(AddressBookConvertable.class)).markAsUpdatedInAddressBook();
  }

  /**
   * Both match lookups take an AddressBookMatchContextType and hand back the delegate's
   * PotentialMatches or DefinitiveMatch result without change.
   */
  public PotentialMatches findPotentialMatches(AddressBookMatchContextType addressBookMatchContext) {
    return ((AddressBookConvertableInternal) getEntityDelegate(AddressBookConvertable.class)).findPotentialMatches(addressBookMatchContext);
  }

  public DefinitiveMatch findDefinitiveMatch(AddressBookMatchContextType addressBookMatchContext) {
    return ((AddressBookConvertableInternal) getEntityDelegate(AddressBookConvertable.class)).findDefinitiveMatch(addressBookMatchContext);
  }

  public AddressBookConvertable syncToContact(Contact contact) {
    return ((AddressBookConvertableInternal) getEntityDelegate(AddressBookConvertable.class)).syncToContact(contact);
  }

  /**
   * This overload takes a ContactRelationshipLookupType and goes through
   * AddressBookConvertableInternal; the no-argument getLinkedContact uses the public
   * AddressBookConvertable type.
   */
  public Contact getLinkedContact(ContactRelationshipLookupType relationshipLookupType) {
    return ((AddressBookConvertableInternal) getEntityDelegate(AddressBookConvertable.class)).getLinkedContact(relationshipLookupType);
  }

  public boolean matches(AddressBookConvertable convertable) {
    return ((AddressBookConvertableInternal) getEntityDelegate(AddressBookConvertable.class)).matches(convertable);
  }

  public String calculateFingerprint() {
    return ((AddressBookConvertableInternal) getEntityDelegate(AddressBookConvertable.class)).calculateFingerprint();
  }
}
