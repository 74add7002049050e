/*
 * A user-displayable error for a concurrent data change in the address book, built from one fixed
 * display key.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

public class AddressBookConcurrentDataChangeException extends UserDisplayableException {

  public AddressBookConcurrentDataChangeException() {
    super(PLDisplayKeys.Java_AddressBook_Error_ConcurrentDataChange);
  }

}
