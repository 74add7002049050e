/*
 * Pairs a contact with the external source it belongs to.
 */
package gw.api.contact;

import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;

@PublishInGosu
public interface ExternalContact {

  public Contact getContact();

  public ExternalContactSource getSource();

}
