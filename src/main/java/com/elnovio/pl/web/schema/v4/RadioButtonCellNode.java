/*
 * Declares the RadioButtonCell element, a ListView value cell holding a single radio button that
 * is tied to other cells by a group name.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * This is a specialized cell node class for "in cell" radio button columns.
 */
public class RadioButtonCellNode extends ValueCellTypeNode implements AbstractCellNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }
  /**
   * Required plain-string attribute rather than an expression; cells sharing the same group name
   * form one set in which only one button can be checked at a time.
   */
  public static final XMLAttributeDeclaration<String> RADIO_BUTTON_GROUP = PCFXMLNodeMetadataBuilder.attribute("radioButtonGroup", String.class)
    .basic()
    .required()
    .withDescription("Logical name of the \"group\" of radio buttons, of which only one can be checked at a time")
    .build();
  

  public static String getClassDescription() {
    return "A ListView cell containing a single radio button.";
  }  

  @Override
  public String getDefaultElementName() {
    return "RadioButtonCell";
  }
}
