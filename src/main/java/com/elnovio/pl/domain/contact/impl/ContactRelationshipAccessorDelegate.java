/*
 * Static helpers that cast a Contact to its internal interface and forward to the common-contact
 * relationship methods. Returned values are cast back to Contact or Contact[].
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.ContactBidiRel;

/**
 * Delegated accessors for relationship contacts in Contact.
 */
public class ContactRelationshipAccessorDelegate {
  public static Contact getContactByRelationship(Contact contact, ContactBidiRel relationship) {
    return (Contact) InternalMethods.asContactInternal(contact).getCommonContactByRelationship(relationship);
  }

  public static void setContactByRelationship(Contact contact, ContactBidiRel relationship, Contact relatedContact) {
    // Forwards the related contact to the internal common-contact setter, which performs the
    // assignment.
    InternalMethods.asContactInternal(contact).setCommonContactByRelationship(relationship, relatedContact);
  }

  public static Contact[] getContactsByRelationship(Contact contact, ContactBidiRel relationship) {
    return (Contact[]) InternalMethods.asContactInternal(contact).getCommonContactsByRelationship(relationship);
  }
}
