/*
 * Declares the "RadioButtonCell" list-view cell, a single radio button whose required group name
 * links it to other cells.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RadioButtonCellNode extends ValueCellTypeNode implements AbstractCellNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Declared without an expression subtype. Cells that share a value such as "payee" form one
   * group, and only one of them can be checked at a time.
   */
  public final static XMLAttributeDeclaration<String> RADIO_BUTTON_GROUP = PCFXMLNodeMetadataBuilder.attribute("radioButtonGroup", String.class).basic()
      .required()
      .withDescription("Logical name of the \"group\" of radio buttons, of which only one can be checked at a time")
      .build();

  public static String getClassDescription() {
    return "A ListView cell containing a single radio button.";
  }

  /**
   * default element name for the node.
   */
  public String getDefaultElementName() {
    return "RadioButtonCell";
  }

}
