/*
 * Declares a radio-button input on top of RangeInputBaseNode, adding one optional "stacked"
 * expression attribute that lays the buttons out vertically when it is true.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RadioInputNode extends RangeInputBaseNode implements AbstractInputNode {
  public static final XMLAttributeDeclaration<String> STACKED;
  static {
    final XMLNodeMetadataBuilder<RadioInputNode> builder = new XMLNodeMetadataBuilder<RadioInputNode>();
    STACKED = builder.attribute("stacked", String.class)
        .asSubType("expression")
        .withDescription("If true, the radio buttons are stacked vertically.")
        .build();
  }

  public static String getClassDescription() {
    return "A RangeInput which renders as radio buttons.  Only use this when you " +
        "know that the range of values is limited to two or three options.";
  }

  @Override
  public String getDefaultElementName() {
    // The default element name is RangeRadioInput, which differs from the stem of the class name.
    return "RangeRadioInput";
  }

}
