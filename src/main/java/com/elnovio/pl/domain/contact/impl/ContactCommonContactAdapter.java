/*
 * Presents a Contact's tags as a plain array of tag types and rebuilds its tag list from such an
 * array, working on the Contact the adapter was built with.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.CommonContactAdapter;

import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactTag;
import gw.pl.contact.typekey.ContactTagType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ContactCommonContactAdapter implements CommonContactAdapter {
  private Contact _owner;

  public ContactCommonContactAdapter (Contact owner) {
    _owner = owner;
  }

  /**
   * The result has one type per stored tag, in stored order; any repeats already on the contact
   * are kept.
   */
  public ContactTagType[] getTagTypes () {
    ContactTag[] ownerTags = _owner.getTags();
    ContactTagType[] contactTagTypes = new ContactTagType[ownerTags.length];
    for (int i = 0; i < ownerTags.length; i ++) {
      contactTagTypes[i] = ownerTags[i].getType();
    }
    return contactTagTypes;
  }

  public void setTagTypes (ContactTagType[] contactTagTypes) {
    Set<ContactTagType> tagSet = new HashSet<ContactTagType>();
    // The new tags come out in hash-set order, not input order. For example, [A, B, A] becomes two
    // tags, one A and one B.
    tagSet.addAll(Arrays.asList(contactTagTypes)); // no duplicates allowed
    Iterator<ContactTagType> tagIterator = tagSet.iterator();
    // The array size and the iterator both come from tagSet, so the loop calls next() exactly as
    // many times as there are elements.
    ContactTag[] contactTags = new ContactTag[tagSet.size()];
    for (int i = 0; i < contactTags.length; i ++) {
      // Each tag is a new instance in the owner's bundle, so it is persisted along with the
      // contact.
      contactTags[i] = ContactTag.TYPE.newInstance(_owner.getBundle());
      contactTags[i].setType(tagIterator.next());
    }
    // The whole tags field is replaced, so any tag type missing from the input is dropped from the
    // contact.
    _owner.setFieldValue(Contact.TAGS_PROP.get(), contactTags);
  }
}
