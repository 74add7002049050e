/*
 * Declares the RadioButtonCell element, a value cell that requires a radioButtonGroup attribute.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RadioButtonCellNode extends ValueCellTypeNode
  implements
  AbstractCellNode
{
  /**
   * Required and marked basic(), with no expression subtype, so the group name is plain text;
   * cells that give the same text belong to one group.
   */
  public final static XMLAttributeDeclaration<String> RADIO_BUTTON_GROUP = new PCFXMLNodeMetadataBuilder()
          .attribute("radioButtonGroup", String.class)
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
