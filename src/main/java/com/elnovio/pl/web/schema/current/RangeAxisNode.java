/*
 * Adds dial-chart settings to the ChartAxisNode attributes for a "RangeAxis" element: a hex
 * background colour checked by a mask, and a DecimalFormat pattern for tick labels.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RangeAxisNode extends ChartAxisNode {
  /**
   * The anchored mask accepts exactly six hex digits: "1A2b3C" passes, while "#FF0000" and "FFF"
   * fail.
   */
  public final static XMLAttributeDeclaration<String> DIAL_BG_COLOR = PCFXMLNodeMetadataBuilder.attribute("dialBgColor", String.class)
      .withCharacterMask("^[A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9]$")
      .withDescription("Background color for the entire dial range in RGB format, e.g. FF0000. Only applicable for Dial chart.")
      .build();
  /**
   * A pattern such as "#,##0.0" labels a tick at 1234.5 as "1,234.5".
   */
  public final static XMLAttributeDeclaration<String> DIAL_TICK_FORMAT = PCFXMLNodeMetadataBuilder.attribute("dialTickFormat", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("An expression that returns the format pattern for dial tick label. See java.text.DecimalFormat for valid patterns.")
      .build();
  /**
   * default element name for the node.
   */
  public String getDefaultElementName() {
    return "RangeAxis";
  }

}
