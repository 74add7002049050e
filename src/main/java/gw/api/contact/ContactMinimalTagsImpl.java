/*
 * Takes a contact but ignores it, and ensureMinimumTags does nothing.
 */
package gw.api.contact;

import gw.pl.contact.entity.Contact;

public class ContactMinimalTagsImpl implements ContactMinimalTags {

  public ContactMinimalTagsImpl(Contact contact) {
  }

  public void ensureMinimumTags() {
    
  }

}
