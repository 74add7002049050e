package gw.api.contact;

import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;

/**
 * A ContactHandle that simply holds a reference to a contact.
 */
@PublishInGosu
public class LocationContactHandle implements ContactHandle {
  /**
   * The contact may be replaced later through setContact.
   */
  private Contact _contact;

  public LocationContactHandle( Contact contact)
  {
    this._contact=contact;
  }


  @Override
  public Contact getContact() {
    return _contact;
  }


  @Override
  public void setContact( Contact contact){
    _contact = contact;
  }

}
