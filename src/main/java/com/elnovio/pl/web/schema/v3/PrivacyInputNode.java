/*
 * Declares the PrivacyInput element as a text input that picks up the shared privacy attribute and
 * the shared description.
 */
package com.elnovio.pl.web.schema.v3;

public class PrivacyInputNode extends TextInputNode
  implements
  PrivacyAttributes
{


  public static String getClassDescription() {
    return WIDGET_DESC;
  }

  @Override
  public String getDefaultElementName() {
    return "PrivacyInput";
  }
}
