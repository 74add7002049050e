/*
 * PrivacyCell element: a text cell that gains encryptionExpression and its description from
 * PrivacyAttributes.
 */
package com.elnovio.pl.web.schema.v4;

public class PrivacyCellNode extends TextCellNode implements PrivacyAttributes {
  public static String getClassDescription() {
    return WIDGET_DESC;
  }  
  
  @Override
  public String getDefaultElementName() {
    return "PrivacyCell";
  }
}
