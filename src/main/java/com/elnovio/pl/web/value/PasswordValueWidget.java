/*
 * A password text field that never shows the stored value. The current string is blank unless this
 * request supplied one, and clearing the request value is a no-op. A configured validation
 * expression runs before the inherited validation. Non-empty input is hashed before it becomes the
 * model value, while empty input keeps the existing model value.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.util.CryptUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import org.apache.commons.lang.StringUtils;

public class PasswordValueWidget extends TextValueWidget {
  
  public PasswordValueWidget(PasswordValueWidgetConfig compiledElement) {
    super(compiledElement);
  }
  
  /**
   * No operation.
   * 
   * @see com.elnovio.pl.web.widget.Widget#clearValueFromRequest()
   */
  @Override
  public void clearValueFromRequest() {
  }

  /**
   * @see com.elnovio.pl.web.widget.Widget#getCurrentValueAsString()
   */
  @Override
  public String getCurrentValueAsString() {
    // Only a value submitted in the current request is echoed back; the stored hash is never
    // rendered.
    if (isValueFromRequestSet()) {
      return super.getCurrentValueAsString();
    }
    
    return "";
  }
  
  @Override
  public void validateValue(String currentValueAsString) throws UserDisplayableException {
    if (getConfig().getPasswordValidationExpression() != null) {
      // A null result means the input is valid. Any other result's toString becomes the error
      // message, and the throw skips the inherited validation.
      Object errors = getConfig().getPasswordValidationExpression().invoke(this, currentValueAsString);

      if (errors != null) {
        throw new UserDisplayableException(errors.toString());
      }
    }

    super.validateValue(currentValueAsString);
  }
  
  /**
   * @see com.elnovio.pl.web.value.TextValueWidget#convertValueFromString(java.lang.String)
   */
  @Override
  public Object convertValueFromString(String requestValue) {
    if (StringUtils.isEmpty(requestValue)) {
      // An empty submission leaves the stored hash unchanged instead of clearing it.
      return getModelValue();
    }
    // The plain text is passed as a char array to the shared CryptUtil hasher, and the hash is
    // stored as a String.
    char[] hashedPassword = CryptUtil.getSharedInstance().hashPassword(requestValue.toCharArray());
    return new String(hashedPassword);
  }
  
  private PasswordValueWidgetConfig getConfig() {
    return (PasswordValueWidgetConfig) getCompiledElement();
  }

}
