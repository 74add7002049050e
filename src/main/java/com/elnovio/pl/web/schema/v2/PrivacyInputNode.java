/*
 * PrivacyInput element: a TextInputNode implementing PrivacyAttributes that returns WIDGET_DESC as
 * its help text.
 */
package com.elnovio.pl.web.schema.v2;

public class PrivacyInputNode extends TextInputNode implements PrivacyAttributes {

  public static String getClassDescription() {
    return WIDGET_DESC;
  }

  @Override
  public String getDefaultElementName() {
    return "PrivacyInput";
  }
}
