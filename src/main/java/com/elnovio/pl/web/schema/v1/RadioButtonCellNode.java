/*
 * Declares a RadioButtonCell on top of ValueCellTypeNode with one required attribute,
 * radioButtonGroup. Cells that share the same group name form one set in which only one button can
 * be checked, so the name must be reused across cells that should exclude each other.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RadioButtonCellNode extends ValueCellTypeNode
    implements AbstractCellNode {
  public static final XMLAttributeDeclaration<String> RADIO_BUTTON_GROUP;
  static {
    final XMLNodeMetadataBuilder<RadioButtonCellNode> builder = new XMLNodeMetadataBuilder<RadioButtonCellNode>();
    RADIO_BUTTON_GROUP = builder.attribute("radioButtonGroup", String.class)
        .required()
        .withDescription("Logical name of the \"group\" of radio buttons, of which only one can be checked at a time")
        .build();
  }

  public static String getClassDescription() {
    return "A ListView cell containing a single radio button.";
  }

  @Override
  public String getDefaultElementName() {
    return "RadioButtonCell";
  }

}
