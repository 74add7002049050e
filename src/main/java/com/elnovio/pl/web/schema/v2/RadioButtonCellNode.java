/*
 * Declares the list cell that holds a single radio button, along with its required group
 * attribute.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RadioButtonCellNode extends ValueCellTypeNode implements AbstractCellNode {
  // Instantiate the metadata builder before the attributes below are declared
  static {
    // Static initializers run in source order, so this block creates the builder before the field
    // below is built; the instance itself is not kept.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> RADIO_BUTTON_GROUP = PCFXMLNodeMetadataBuilder.attribute("radioButtonGroup", String.class).basic().required().withDescription("Logical name of the \"group\" of radio buttons, of which only one can be checked at a time").build();
  public static String getClassDescription() {
    return "A ListView cell containing a single radio button.";
  }

  @Override
  public String getDefaultElementName() {
    return "RadioButtonCell";
  }
}
