/*
 * PrivacyCell element: a TextCellNode implementing PrivacyAttributes that returns WIDGET_DESC as
 * its help text.
 */
package com.elnovio.pl.web.schema.v2;

public class PrivacyCellNode extends TextCellNode implements PrivacyAttributes {

  public static String getClassDescription() {
    return WIDGET_DESC;
  }

  @Override
  public String getDefaultElementName() {
    return "PrivacyCell";
  }
}
