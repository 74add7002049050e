package com.elnovio.pl.domain.contact;

import gw.api.contact.AddressBookMatch;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.Contact;

/**
 * A match where we can automatically link contacts is a DefinitiveMatch.
 */
@Deprecated
public interface DefinitiveMatch extends AddressBookMatch {

  /**
   * A definitive match can always be linked.
   */
  public boolean isAutoLinkable();

  /**
   * A definitive match should be automatically linked.
   */
  public void link();

  /**
   * A definitive match can be linked to an AddressBookConvertible
   * @param ab address book convertible to link to
   */
  public void linkToAddressBookConvertable(AddressBookConvertable ab);

  /**
   * The contact this match resolved to.
   */
  public Contact getMatchingContact();

}
