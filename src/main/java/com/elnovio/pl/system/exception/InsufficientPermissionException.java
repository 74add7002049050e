/*
 * User-displayable permission failure that can be turned into a SOAP fault. One constructor
 * localizes a general message around the action name. The other takes a ready message and records
 * the required permission.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.SOAPException;

public class InsufficientPermissionException extends UserDisplayableException implements ConvertToSOAPException {

  /**
   * Leaves _requiredPermission null, so getRequiredPermission returns null for exceptions built
   * this way.
   */
  public InsufficientPermissionException(String action) {
    super(PLDisplayKeys.Java_Error_Permission_InsufficientPermissionException_General.localize(action));
  }

  public InsufficientPermissionException(String message, PermissionKeys.PermissionKey requiredPermission) {
    super(message);
    _requiredPermission = requiredPermission;
  }

  public PermissionKeys.PermissionKey getRequiredPermission() {
    return _requiredPermission;
  }

  /**
   * The SOAP PermissionException gets this exception's message text, whichever constructor
   * produced it.
   */
  public SOAPException convertToSOAPException() {
    return new PermissionException(getMessage());
  }

  private PermissionKeys.PermissionKey _requiredPermission;
}
