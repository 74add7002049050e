/*
 * Exposes a Contact for reading and replacing.
 */
package gw.api.contact;

import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;

@PublishInGosu
public interface ContactHandle {
  public Contact getContact();
  public void setContact(Contact contact);
}
