/*
 * PrivacyInput element: a text input that gains encryptionExpression and its description from
 * PrivacyAttributes.
 */
package com.elnovio.pl.web.schema.v4;

public class PrivacyInputNode extends TextInputNode implements PrivacyAttributes {
  public static String getClassDescription() {
    return WIDGET_DESC;
  }  
  
  @Override
  public String getDefaultElementName() {
    return "PrivacyInput";
  }
}
