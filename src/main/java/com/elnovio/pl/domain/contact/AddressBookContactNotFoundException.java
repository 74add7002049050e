/*
 * A user-displayable error for a contact that a lookup could not find in the address book; its
 * message comes from one fixed display key.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

public class AddressBookContactNotFoundException extends UserDisplayableException {
  public AddressBookContactNotFoundException(String addressBookUid) {
    super(PLDisplayKeys.Java_AddressBookLibrary_lookup_ContactNotFound);
  }
}
