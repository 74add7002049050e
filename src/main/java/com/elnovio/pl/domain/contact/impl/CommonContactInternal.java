package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.addressbook.ContactRelationshipValidationException;
import com.elnovio.pl.domain.contact.gen.CommonContactInternalStubI;

import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.CommonContactContact;
import gw.pl.contact.typekey.ContactBidiRel;

/**
 * Internal view of a CommonContact that joins the generated stub interface to the public entity,
 * so implementations get the relationship and common-address operations on one type. Each accessor
 * takes a ContactBidiRel, which names the relationship as seen from this contact.
 */
public interface CommonContactInternal extends CommonContactInternalStubI, CommonContact {

  /**
   * Get a CommonContact matching a given relationship
   *
   * @gw.link entity_CommonContact
   * @gw.accessor
   * @gw.accessor.params typekey:ContactBidiRel contacts
   */
  public CommonContact getCommonContactByRelationship(ContactBidiRel bidiRel);

  /**
   * Assign a CommonContact to a relationship
   *
   * @gw.accessor
   * @gw.accessor.params typekey:ContactBidiRel contacts
   * @gw.link entity_CommonContact
   */
  public void setCommonContactByRelationship(ContactBidiRel bidiRel, CommonContact newContact);

  /**
   * Gets an array of CommonContact matching a given relationship
   *
   * @gw.link entity_CommonContact
   * @gw.accessor
   * @gw.accessor.params typekey:ContactBidiRel contacts
   */
  public CommonContact[] getCommonContactsByRelationship(ContactBidiRel bidiRel);

  /**
   * Removes a CommonContact from a relationship
   * @gw.accessor
   * @gw.accessor.params typekey:ContactBidiRel contacts CommonContact commonContact
   * @gw.link entity_CommonContact entity_CommonContact
   */
  public void removeCommonContactByRelationship(ContactBidiRel bidiRel, CommonContact commonContact);

  /**
   * Gets a collection of all CommonContactContacts
   *
   * @return An array of CommonContactContacts
   * @gw.accessor
   * @gw.link entity_CommonContactContact
   */
  public CommonContactContact[] getAllCommonContactContacts();

  /**
   * Adds a secondary common address
   *
   * @param address Common Address
   */
  public void addSecondaryCommonAddress(Address address);

  /**
   * Adds the given CommonContactContact to the CommonContact
   *
   * @gw.accessor
   * @gw.accessor.params entity_CommonContactContact commonContactContact
   */

  public void addCommonContactContact(CommonContactContact commonContactContact);

  /**
   * Checks the other CommonContact on the relationship and
   * removes the returning CommonContactContact from the CommonContact
   *
   * @gw.accessor
   * @gw.accessor.params entity_CommonContactContact commonContactContact
   */
  public void removeCommonContactContact(CommonContactContact commonContactContact);

  /**
   * This Method returns an array of possible relationships to CommonContact
   * given the relationship to the primaryCommonContact.
   *
   * @gw.link entity_CommonContact primaryCommonContact
   *
   * @gw.accessor
   * @gw.accessor.params entity_CommonContact primaryCommonContact
   */
  public ContactBidiRel[] getPossibleBidiRelsToCommonContact(CommonContact primaryCommonContact);

  /**
   * Add a CommonContact to a relationship
   *
   * @gw.accessor
   * @gw.accessor.params typekey:ContactBidiRel bidiRel entity_CommonContact contact
   * @gw.throws com.elnovio.pl.domain.addressbook.ContactRelationshipValidationException
   * @gw.link entity_CommonContact newContact
   */
  public void addCommonContactByRelationship(ContactBidiRel bidiRel, CommonContact newContact) throws ContactRelationshipValidationException;

  /**
   * This methods will make or override a secondaryAddress to be the primary Address
   *
   * @param address
   * @gw.accessor
   * @gw.accessor.params entity_Address address
   * @gw.link entity_Address address
   */
  public void makePrimaryCommonAddress(Address address);

  /**
   * This method accesses the primary Common Address
   *
   * @gw.accessor
   * @gw.link entity_Address
   */
  public Address getPrimaryCommonAddress();

  /**
   * Return array of all Common addresses
   *
   * @gw.accessor
   * @gw.link entity_Address
   */
  public Address[] getAllCommonAddresses();

  /**
   * Gets the secondary address collection
   *
   * @gw.link entity_Address
   * @returns an array of Common Addresses
   * @gw.accessor
   */
  public Address[] getSecondaryCommonAddresses();

  /**
   * This method removes a common address entry.
   *
   * @param address Common Address
   * @gw.accessor
   * @gw.param address entity_Address
   */
  public void removeCommonAddress(Address address);

  /**
   * Adds a common address.
   *
   * @param address It is a common address to be added
   * @gw.accessor
   * @gw.param address entity_Address
   */
  public void addCommonAddress(Address address);

  /**
   * @gw.accessor
   * @gw.accessor.params typekey:ContactBidiRel contacts
   * @gw.link entity_CommonContactContact
   */
  public CommonContactContact[] getCommonContactContactsByRelationship(ContactBidiRel bidiRel);

}
