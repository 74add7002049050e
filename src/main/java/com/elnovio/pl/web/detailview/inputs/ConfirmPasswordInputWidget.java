/*
 * Validates a three-field password change. It reads the new, confirm and optional old password
 * values from child inputs found by fixed ids, then adds request-validation errors to the
 * location's web message context. The child inputs are the ones ConfirmPasswordInputWidgetConfig
 * adds during precompile, so these lookups depend on the ids matching. Whether the old password is
 * checked comes from the config's requireOldPassword expression, which is evaluated on each call.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.commons.util.CryptUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InvalidPasswordException;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.service.data.PasswordRestrictions;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.WebMessageContext;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class ConfirmPasswordInputWidget extends InputWidget {
  public ConfirmPasswordInputWidget(ConfirmPasswordInputWidgetConfig config) {
    super(config);
  }

  /**
   * Returns no value widget, because the entered values live in the three child inputs instead.
   */
  public ValueWidget createValueWidget(PCFVerificationContext context) {
    return null;
  }

  protected void onValidate(Boolean parentEditable) {
    String password = getPassword().getValueWidget().getCurrentValueAsString();
    String confirm = getConfirm().getValueWidget().getCurrentValueAsString();
    // When the old password is not required, an empty string is passed; addValidationErrors reads
    // it only when requireOldPassword() is true.
    String oldPassword = requireOldPassword() ? getOldPassword().getValueWidget().getCurrentValueAsString() : "";
    WebMessageContext webMessageContext = getLocation().getWebMessageContext();
    addValidationErrors(password, confirm, oldPassword, webMessageContext);
  }

  private InputWidget getPassword() {
    return (InputWidget) this.findElementById("PasswordInputWidget");
  }

  private InputWidget getConfirm() {
    return (InputWidget) this.findElementById("ConfirmInputWidget");
  }

  private InputWidget getOldPassword() {
    return (InputWidget) this.findElementById("OldPasswordInputWidget");
  }

  void addValidationErrors(String password, String confirm, String oldPassword, WebMessageContext webMessageContext) {
    // The mismatch check runs on its own ahead of the others, so a mismatch and a length error can
    // both be reported.
    if (!ObjectUtils.equals(password, confirm)) {
      webMessageContext.addMessage(new WebMessage(this, WebMessage.Severity.REQUEST_VALIDATION_ERROR, PLDisplayKeys.Java_Admin_User_PASSWORDMMEX.localize()));
    }

    // A whitespace-only password such as "  " gets the empty-password message and clears the
    // fields. A null or "" password adds no message here and skips the remaining checks.
    if (!StringUtils.isNotBlank(password)) {
      if (!StringUtils.isEmpty(password)) {
        webMessageContext.addMessage(new WebMessage(this, WebMessage.Severity.REQUEST_VALIDATION_ERROR, PLDisplayKeys.Java_Admin_User_PasswordEmpty.localize()));
        clearPasswordFieldsOnWidget();
      }
    } else {
      if (requireOldPassword()) {
        String oldPasswdFromDb = getDatabasePassword();
        // The entered old password is hashed with the shared CryptUtil and compared with the
        // stored credential hash of the current user.
        String enteredHashedPassword = CryptUtil.getSharedInstance().hashPasswordString(oldPassword);
        if (!oldPasswdFromDb.equals(enteredHashedPassword)) {
          webMessageContext.addMessage(new WebMessage(this, WebMessage.Severity.REQUEST_VALIDATION_ERROR, PLDisplayKeys.Java_Admin_User_CurrentPasswordIncorrect.localize()));
        }
      }

      PasswordRestrictions restrictions = new PasswordRestrictions();

      try {
        restrictions.checkPasswordValidity(password.toCharArray());
      } catch (InvalidPasswordException e) {
        // An exception whose isTooShort is true picks the too-short key, and any other failure
        // picks the too-long key. Both messages get the minimum length and the max-length string
        // as arguments.
        DisplayKey errKey = e.isTooShort() ? PLDisplayKeys.Java_Admin_User_PasswordTooShort : PLDisplayKeys.Java_Admin_User_PasswordTooLong;
        String errString = errKey.localize(new String[]{Integer.toString(restrictions.getMinLength()), restrictions.getMaxLengthString()});
        webMessageContext.addMessage(new WebMessage(this, WebMessage.Severity.REQUEST_VALIDATION_ERROR, errString));
        clearPasswordFieldsOnWidget();
      }
    }

  }

  /**
   * After a failed check, the new password and confirmation are reset to "" so both must be
   * re-entered; the old-password field is left unchanged.
   */
  void clearPasswordFieldsOnWidget() {
    getPassword().getValueWidget().setValueFromRequest("", null);
    getConfirm().getValueWidget().setValueFromRequest("", null);
  }

  String getDatabasePassword() {
    return PLDependencies.getCommonDependencies().getCurrentUser().getCredential().getPassword();
  }

  boolean requireOldPassword() {
    if (this.config().getRequireOldPassword() == null) {
      return false;
    } else {
      return (Boolean) this.config().getRequireOldPassword().invoke(this);
    }
  }

  private ConfirmPasswordInputWidgetConfig config() {
    return (ConfirmPasswordInputWidgetConfig) this.getCompiledElement();
  }
}
