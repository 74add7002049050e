/*
 * Declares what an external contact source offers: wrapping, loading or refreshing, local copies,
 * related contacts, deletion, new contacts, and flags saying whether update, delete and linking
 * are supported.
 */
package gw.api.contact;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.pl.contact.entity.Contact;

@PublishInGosu
public interface ExternalContactSource {

  public ExternalContact wrap(Contact contact);

  public Contact loadContact(Contact cachedContact, boolean refresh);

  public void populateRelatedContacts(Contact contact);

  public Contact createLocal(Contact contact);

  public void delete(Contact contact);

  public Contact newContact(IType contactType);

  public boolean supportsUpdate();

  public boolean supportsDelete();

  public boolean supportsLinking();

  public boolean isNewContact(Contact contactType);
}
