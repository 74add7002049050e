package gw.api.contact;

import gw.lang.InternalAPI;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;

/**
 * Holds a {@link Contact}.
 */
@PublishInGosu
public class TemporaryContact {
  private final Contact _contact;

  /**
   * Stores the given contact as is; getSubtype assumes it is not null.
   */
  public TemporaryContact(Contact contact) {
    _contact = contact;
  }

  /**
   * The {@link Contact} stored in this class.
   */
  @InternalAPI
  @Deprecated
  public Contact getContact() {
    return _contact;
  }

  /**
   * The subtype of the {@link Contact} stored in this class.
   */
  public gw.pl.contact.typekey.Contact getSubtype() {
    return _contact.getSubtype();
  }
}
