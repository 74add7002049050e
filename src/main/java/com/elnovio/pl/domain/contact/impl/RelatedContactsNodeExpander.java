/*
 * Tells ObjectGraphIterator how to step between contacts and their relationship objects: a contact
 * expands to its relationships, and a relationship expands to the contacts at both of its ends.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.collections.iterators.ObjectGraphIterator;

import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;

import java.util.Iterator;

/**
 *  ObjectGraphIterator expander to iterate over the Contact web of connectedness.
 */
public class RelatedContactsNodeExpander implements ObjectGraphIterator.NodeExpander {

  public static final ObjectGraphIterator.NodeExpander INSTANCE = new RelatedContactsNodeExpander();

  @Override
  public Iterator iterateChildren(Object parent) {
    final Iterator iter;
    if (parent instanceof Contact) {
      Contact parentContact = (Contact) parent;
      // Source-side relationships come first, then target-side ones, chained into one iterator.
      iter = IteratorUtils.chainedIterator(IteratorUtils.arrayIterator(parentContact.getSourceRelatedContacts()),
                                         IteratorUtils.arrayIterator(parentContact.getTargetRelatedContacts()));
    } else if ( parent instanceof ContactContact) {
      ContactContact parentRelationship = (ContactContact) parent;
      // Both ends are returned, including the contact the walk just came from.
      iter = IteratorUtils.arrayIterator(new Object[]{parentRelationship.getSourceContact(), parentRelationship.getRelatedContact()});
    } else {
      // Any other object, null included, has no children, which ends the walk along that branch.
      iter = IteratorUtils.EMPTY_ITERATOR;
    }
    return iter;
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private RelatedContactsNodeExpander() {
  }
}
