/*
 * A user-displayable error for when the address book cannot be used. The no-argument form uses the
 * adapter-unavailable key, and the cause form uses the adapter-error key.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.PublishInGosu;

import java.lang.reflect.UndeclaredThrowableException;

@PublishInGosu
public class AddressBookUnavailableException extends UserDisplayableException {
  public AddressBookUnavailableException() {
    this(PLDisplayKeys.Java_AddressBookException_AdapterUnavailable, null);
  }

  public AddressBookUnavailableException(Throwable cause) {
    // A proxy wraps undeclared checked exceptions in UndeclaredThrowableException, so that wrapper
    // is peeled off to report the real cause.
    this(PLDisplayKeys.Java_AddressBookException_AdapterError, cause instanceof UndeclaredThrowableException ? cause.getCause() : cause);
  }

  private AddressBookUnavailableException(DisplayKey contextDisplayKey, Throwable cause) {
    // With no cause there are no message arguments; otherwise the one argument is the cause's
    // localized message.
    super(contextDisplayKey, cause == null ? null : new String[]{cause.getLocalizedMessage()}, cause);
  }
}
