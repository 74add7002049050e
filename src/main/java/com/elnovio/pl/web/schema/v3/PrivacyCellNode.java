/*
 * Declares the PrivacyCell element as a text cell that picks up the shared privacy attribute and
 * the shared description.
 */
package com.elnovio.pl.web.schema.v3;

public class PrivacyCellNode extends TextCellNode
  implements
  PrivacyAttributes
{


  public static String getClassDescription() {
    return WIDGET_DESC;
  }

  @Override
  public String getDefaultElementName() {
    return "PrivacyCell";
  }
}
