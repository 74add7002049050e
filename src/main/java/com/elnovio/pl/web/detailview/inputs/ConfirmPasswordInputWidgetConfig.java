/*
 * Expands one password input into three child inputs at precompile time: an old-password field
 * whose visibility follows requireOldPassword, a new-password field and a confirmation field. Each
 * child copies this element's value expression, required flag and row and column counts, and gets
 * a fixed id that ConfirmPasswordInputWidget looks up at runtime. Only the new-password child
 * carries the validation expressions, and getMethod routes passwordValidationExpression to its
 * value widget config. Verification after definition compile requires an old-password label
 * whenever requireOldPassword is set to anything other than a literal false.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.value.PasswordValueWidget;
import com.elnovio.pl.web.value.PasswordValueWidgetConfig;
import com.elnovio.pl.web.value.TextValueWidget;
import com.elnovio.pl.web.value.TextValueWidgetConfig;

/**
 * Synthesized Password input widget, consisting of an "old password" (if needed), "new password"
 * and "confirm" fields
 */
public class ConfirmPasswordInputWidgetConfig extends InputWidgetConfig {
  /**
   * These ids must equal the literal ids set in the create methods and searched for by
   * ConfirmPasswordInputWidget.
   */
  static final String OLDPASSWORD_INPUT_WIDGET_ID = "OldPasswordInputWidget";
  public static final String PASSWORD_INPUT_WIDGET_ID = "PasswordInputWidget";
  static final String CONFIRM_INPUT_WIDGET_ID = "ConfirmInputWidget";

  // Label for the confirmation entry field.
  private NoArgExpression _confirmLabel = new NoArgExpressionAsObject(this, "confirmLabel");

  /**
   * A boolean expression evaluated per widget; ConfirmPasswordInputWidget treats an unset
   * expression as false.
   */
  private NoArgExpression _requireOldPassword = new NoArgExpressionAsBoolean(this, "requireOldPassword");

  private NoArgExpression _oldPasswordLabel = new NoArgExpressionAsObject(this, "oldPasswordLabel");

  /**
   * Copied onto the new-password value widget config only.
   */
  private String _passwordValidationExpression;

  /**
   * These defaults are applied to the value widgets of all three children, so the setters must run
   * before onPrecompile to take effect.
   */
  private int _numRows = 1;
  private int _numCols = 30;
  /**
   * Assigned only in createNewPasswordWidget, so it stays null until onPrecompile runs.
   */
  private PasswordValueWidgetConfig _passwordValueWidget;

  public void setConfirmLabel(String confirmLabel) {
    _confirmLabel.set(confirmLabel);
  }

  public void setRequireOldPassword(String requireOldPassword) {
    _requireOldPassword.set(requireOldPassword);
  }

  public void setOldPasswordLabel(String oldPasswordLabel) {
    _oldPasswordLabel.set(oldPasswordLabel);
  }

  public void setPasswordValidationExpression(String passwordValidationExpression) {
    _passwordValidationExpression = passwordValidationExpression;
  }

  public void setNumRows(int numRows) {
    _numRows = numRows;
  }

  public void setNumCols(int numCols) {
    _numCols = numCols;
  }

  /**
   * The children are added in old, new, confirm order, after the base precompile step.
   */
  protected void onPrecompile() {
    super.onPrecompile();
    createOldPasswordWidget();
    createNewPasswordWidget();
    createNewPasswordConfirmWidget();
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    BaseMethodCall requireOldExpr = getRequireOldPassword();
    // Only a literal false expression is exempt. Any other expression, even one that may evaluate
    // to false at runtime, requires the label. For example, requireOldPassword="true" without
    // oldPasswordLabel adds a verification error.
    if (requireOldExpr != null && !"false".equals(requireOldExpr.getCodeString())) {
      if (getOldPasswordLabel() == null) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ConfirmPasswordInputWidget_OldPasswordLabelRequired);
      }
    }
  }

  private void createOldPasswordWidget() {
    TextValueWidgetConfig valueWidgetConfig = new TextValueWidgetConfig();
    InputWidgetConfig oldConfig = new InputWidgetConfig(TextValueWidget.class, valueWidgetConfig);
    oldConfig.setFileNameAndLineNumber(this.getFileAndLineNumber());
    valueWidgetConfig.setFileNameAndLineNumber(this.getFileAndLineNumber());
    valueWidgetConfig.setEditable("true");
    oldConfig.setId("OldPasswordInputWidget");
    oldConfig.markImplicitId();
    oldConfig.setValueWidgetClass("PasswordValue");
    valueWidgetConfig.setNumRows(getNumRows());
    valueWidgetConfig.setNumCols(getNumCols());
    oldConfig.setLabel(getOldPasswordLabel());
    // The old-password field is bound to the same value expression as the other two fields.
    oldConfig.setValue(this.getValueExpression());
    oldConfig.getValueWidgetConfig().setRequired(getValueWidgetConfig().getRequired());
    oldConfig.setEditable("true");
    // Visibility follows the requireOldPassword expression directly, matching the runtime check in
    // ConfirmPasswordInputWidget.
    oldConfig.setVisible(getRequireOldPassword());
    oldConfig.setElementClass(InputWidget.class);
    this.addChild(oldConfig);
  }

  private void createNewPasswordWidget() {
    _passwordValueWidget = new PasswordValueWidgetConfig();
    InputWidgetConfig passwordConfig = new InputWidgetConfig(
            PasswordValueWidget.class, _passwordValueWidget);
    passwordConfig.setFileNameAndLineNumber(this.getFileAndLineNumber());
    _passwordValueWidget.setFileNameAndLineNumber(this.getFileAndLineNumber());
    _passwordValueWidget.setEditable("true");
    passwordConfig.setId("PasswordInputWidget");
    passwordConfig.markImplicitId();
    _passwordValueWidget.setNumRows(getNumRows());
    _passwordValueWidget.setNumCols(getNumCols());
    passwordConfig.setLabel(getLabel());
    passwordConfig.setValue(this.getValueExpression());
    passwordConfig.getValueWidgetConfig().setRequired(getValueWidgetConfig().getRequired());
    passwordConfig.setValueWidgetClass("PasswordValue");
    passwordConfig.setEditable("true");
    // The model and request validation expressions from this element go only on the new-password
    // child, so the confirm and old fields are not validated by them.
    passwordConfig.getValueWidgetConfig().setValidationExpression(getModelValidationExpression());
    passwordConfig.getValueWidgetConfig().setRequestValidationExpression(getValueWidgetConfig().getRequestValidationExpression());
    // getMethod resolves passwordValidationExpression against this value widget config.
    _passwordValueWidget.setPasswordValidationExpression(getPasswordValidationExpression());
    passwordConfig.setElementClass(InputWidget.class);
    this.addChild(passwordConfig);
  }

  /**
   * Built like the old-password child, but labelled by confirmLabel and given no visibility
   * expression.
   */
  private void createNewPasswordConfirmWidget() {
    TextValueWidgetConfig valueWidgetConfig = new TextValueWidgetConfig();
    InputWidgetConfig confirmConfig = new InputWidgetConfig(TextValueWidget.class, valueWidgetConfig);
    confirmConfig.setFileNameAndLineNumber(this.getFileAndLineNumber());
    valueWidgetConfig.setFileNameAndLineNumber(this.getFileAndLineNumber());
    valueWidgetConfig.setEditable("true");
    confirmConfig.setId("ConfirmInputWidget");
    confirmConfig.markImplicitId();
    confirmConfig.setValueWidgetClass("PasswordValue");
    valueWidgetConfig.setNumRows(getNumRows());
    valueWidgetConfig.setNumCols(getNumCols());
    confirmConfig.setLabel(getConfirmLabel());
    confirmConfig.setValue(this.getValueExpression());
    confirmConfig.getValueWidgetConfig().setRequired(getValueWidgetConfig().getRequired());
    confirmConfig.setEditable("true");
    confirmConfig.setElementClass(InputWidget.class);
    this.addChild(confirmConfig);
  }

  public BaseMethod getMethod(String attributeName) {
    // Requires onPrecompile to have run first, since _passwordValueWidget is null before then.
    if (attributeName.equals("passwordValidationExpression")) {
      return _passwordValueWidget.getMethod(attributeName);
    }
    return super.getMethod(attributeName);
  }

  public BaseMethodCall getConfirmLabel() {
    return _confirmLabel.get();
  }

  public BaseMethodCall getRequireOldPassword() {
    return _requireOldPassword.get();
  }

  public BaseMethodCall getOldPasswordLabel() {
    return _oldPasswordLabel.get();
  }

  public String getPasswordValidationExpression() {
    return _passwordValidationExpression;
  }

  public int getNumRows() {
    return _numRows;
  }

  public int getNumCols() {
    return _numCols;
  }
}
