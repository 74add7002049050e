/*
 * Declares a PrintOutButton element with three optional attributes (action, label and shortcut)
 * and no children; it is the child type of PrintOutNode's PRINT_OUT_BUTTONS list.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PrintOutButtonNode
    extends AbstractPCFXMLNode
{ 
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
   * ACTION and LABEL both carry the "expression" subtype, while SHORTCUT is plain text.
   */
  public static final XMLAttributeDeclaration<String> ACTION = XMLNodeMetadataBuilder.attribute("action", String.class)
            .asSubType("expression")
            .withDescription("Action to be performed by when this button is clicked.")
            .build();
  public static final XMLAttributeDeclaration<String> LABEL = XMLNodeMetadataBuilder.attribute("label", String.class)
            .asSubType("expression")
            .withDescription("Label for this button.")
            .build();
  public static final XMLAttributeDeclaration<String> SHORTCUT = XMLNodeMetadataBuilder.attribute("shortcut", String.class)
              .withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
              .build();

  /**
   * Returns null instead of a description string, as PrintLocationNode also does.
   */
  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "PrintOutButton";
  }
}
