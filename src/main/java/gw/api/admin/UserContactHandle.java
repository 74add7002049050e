/*
 * Adapts a User to ContactHandle by reading and writing the user's contact; setContact casts to
 * UserContact, so any other Contact type throws ClassCastException.
 */
package gw.api.admin;

import gw.api.contact.ContactHandle;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.UserContact;

@PublishInGosu
public class UserContactHandle implements ContactHandle {

  private final User _user;

  public UserContactHandle(User user) {
    _user = user;
  }

  public Contact getContact() {
    return _user.getContact();
  }

  public void setContact(Contact contact) {
    _user.setContact((UserContact) contact);
  }
}
