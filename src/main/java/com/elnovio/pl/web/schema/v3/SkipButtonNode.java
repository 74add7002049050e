/*
 * Declares the schema for a SkipButton element that jumps to another step by its ID. The class
 * extends AbstractPCFXMLNode directly rather than a widget base. destination and label are
 * required, visible defaults to "true", and shortcut is a plain string.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class SkipButtonNode extends AbstractPCFXMLNode {
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> DESTINATION = new PCFXMLNodeMetadataBuilder().attribute("destination", String.class).required()
      .withDescription("The ID of the step to go to").build();
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> LABEL = new PCFXMLNodeMetadataBuilder().attribute("label", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName()).required()
      .withDescription("Gosu expression for the label to display on this button").build();
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> VISIBLE = new PCFXMLNodeMetadataBuilder().attribute("visible", String.class)
      .asSubType("expression").withDefault("true")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Gosu expression that indicates whether this button should appear on the screen.  Tree." +
      "If not specified, the button will always appear").build();
  /**
   * Example: "ShiftQ" means Alt+Shift+Q, since Alt is implied.
   */
  @SuppressWarnings({"PublicField"})
  public static final XMLAttributeDeclaration<String> SHORTCUT = new PCFXMLNodeMetadataBuilder().attribute("shortcut", String.class)
      .withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();

  /**
   * Returns null instead of a description, so any code reading class descriptions must handle a
   * missing value for this element.
   */
  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "SkipButton";
  }

}
