/*
 * Holds a display name and email address, optionally tied to a Contact whose display name and
 * first email address fill them in. toString renders name<address> and prints null for a missing
 * part.
 */
package gw.api.email;

import gw.pl.contact.entity.Contact;

public class EmailContact {
  private String _name;
  private String _emailAddress;
  private Contact _contact;

  public EmailContact() {

  }

  public EmailContact(String emailAddress, String name) {
    this._emailAddress = emailAddress;
    this._name = name;
  }

  /**
   * A null contact gives an EmailContact whose name and address are null.
   */
  public EmailContact(Contact contact) {
    if(contact != null) {
      this._name = contact.getDisplayName();
      this._emailAddress = contact.getEmailAddress1();
    } else {
      this._name = null;
      this._emailAddress = null;
    }

    this._contact = contact;
  }

  
  public String getEmailAddress() {
    return this._emailAddress;
  }

  public void setEmailAddress(String emailAddress) {
    this._emailAddress = emailAddress;
  }

  public String getName() {
    return this._name;
  }

  public void setName(String name) {
    this._name = name;
  }

  public Contact getContact() {
    return this._contact;
  }

  /**
   * Unlike the constructor, a null contact throws a NullPointerException here, and any name or
   * address set earlier is overwritten.
   */
  public void setContact(Contact contact) {
    this._contact = contact;
    this._name = contact.getDisplayName();
    this._emailAddress = contact.getEmailAddress1();
  }

  public String toString() {
    return this._name + "<" + this._emailAddress + ">";
  }
}
