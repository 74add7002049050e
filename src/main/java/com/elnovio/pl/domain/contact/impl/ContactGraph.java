/*
 * Indexes the beans yielded by a ContactGraphGenerator into two maps: contacts keyed by address
 * book UID, and ContactContact links keyed by source UID, target UID and relationship. Beans of
 * any other type are ignored. Contacts without a UID are not indexed, and neither are links
 * missing an end, a relationship or either UID. addNewRelationship extends both maps after
 * construction.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.ContactGraphGenerator;

import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.util.ArgCheck;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A convenience object that provides easy lookup of Contacts by link id
 * and of ContactContacts by relationship.
 */
public class ContactGraph {
  public ContactGraph(ContactGraphGenerator contactGraphGenerator) {
    Iterator iter = contactGraphGenerator.iterateContactGraph();
    while (iter.hasNext()) {
      Object bean = iter.next();
      if (bean instanceof Contact) {
        Contact contact = (Contact) bean;
        addContact(contact);
      } else if (bean instanceof ContactContact) {
        ContactContact contactContact = (ContactContact) bean;
        addContactContact(contactContact);
      }
    }
  }

  /**
   * Returns null when no contact with that UID was indexed.
   */
  public Contact getContactByLinkId(String linkId) {
    return (Contact) _contactByLinkId.get(linkId);
  }

  public ContactContact getContactContactByKey(String sourceLinkId, String targetLinkId, ContactRel relationship) {
    // A null part returns null here, before the key constructor's non-null checks could throw.
    if (sourceLinkId == null || targetLinkId == null || relationship == null)
      return null;
    return (ContactContact) _contactContactByKey.get(new ContactContactKey(sourceLinkId, targetLinkId, relationship));
  }

  /**
   * An already indexed UID keeps its existing contact entry. The link itself replaces any earlier
   * link with the same key.
   */
  public void addNewRelationship(ContactContact contactContact) {
    addContact(contactContact.getSourceContact());
    addContact(contactContact.getRelatedContact());
    addContactContact(contactContact);
  }

  private void addContactContact(ContactContact contactContact) {
    Contact sourceContact = contactContact.getSourceContact();
    Contact relatedContact = contactContact.getRelatedContact();
    ContactRel contactRel = contactContact.getRelationship();
    if (sourceContact != null && relatedContact != null && contactRel != null) {
      String sourceLinkId = sourceContact.getAddressBookUID();
      String targetLinkId = relatedContact.getAddressBookUID();
      if ((sourceLinkId != null) && (targetLinkId != null)) {
        // A later link with the same source, target and relationship overwrites the earlier one in
        // the map.
        _contactContactByKey.put(new ContactContactKey(sourceLinkId, targetLinkId, contactRel), contactContact);
      }
    }
  }

  private void addContact(Contact contact) {
    String linkId = contact != null ? contact.getAddressBookUID() : null;
    // The first contact seen for a UID wins, and later contacts with the same UID are ignored.
    if (linkId != null && !_contactByLinkId.containsKey(linkId)) {
      _contactByLinkId.put(linkId, contact);
    }
  }

  /**
   * Value key used for link lookups; two keys are equal only when all three fields are equal.
   */
  private static class ContactContactKey {
    private String _sourceLinkId;
    private String _targetLinkId;
    private ContactRel _relationship;

    ContactContactKey(String sourceLinkId, String targetLinkId, ContactRel relationship) {
      ArgCheck.nonNull(sourceLinkId, "sourceLinkId");
      ArgCheck.nonNull(targetLinkId, "targetLinkId");
      ArgCheck.nonNull(relationship, "relationship");
      _sourceLinkId = sourceLinkId;
      _targetLinkId = targetLinkId;
      _relationship = relationship;
    }

    public boolean equals(Object o) {
      if (this == o)
        return true;
      if (!(o instanceof ContactContactKey))
        return false;

      final ContactContactKey contactContactKey = (ContactContactKey) o;

      if (!_relationship.equals(contactContactKey._relationship))
        return false;
      if (!_sourceLinkId.equals(contactContactKey._sourceLinkId))
        return false;
      if (!_targetLinkId.equals(contactContactKey._targetLinkId))
        return false;

      return true;
    }

    public int hashCode() {
      int result;
      result = _sourceLinkId.hashCode();
      // Hash is ((source * 29) + target) * 29 + relationship, and int overflow simply wraps.
      result = 29 * result + _targetLinkId.hashCode();
      result = 29 * result + _relationship.hashCode();
      return result;
    }
  }

  private Map _contactByLinkId = new HashMap();
  private Map _contactContactByKey = new HashMap();
}
