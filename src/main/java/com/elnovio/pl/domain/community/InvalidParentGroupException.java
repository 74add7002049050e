/*
 * User-facing exception whose message is the invalid-parent-group display key, localized when the
 * exception is constructed.
 */
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

public class InvalidParentGroupException extends UserDisplayableException {
  public InvalidParentGroupException() {
    super(PLDisplayKeys.Java_Admin_GroupDetail_Basic_InvalidParentGroup.localize());
  }
}
