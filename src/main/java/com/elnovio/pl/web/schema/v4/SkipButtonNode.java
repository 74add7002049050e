/*
 * Declares the SkipButton element: a required literal destination step ID, a required String label
 * expression, a Boolean visible expression whose default is "true", and an optional shortcut
 * string. It extends AbstractPCFXMLNode directly and does not override getOrderedFields, so it
 * adds no child elements of its own.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class SkipButtonNode extends AbstractPCFXMLNode
{
  private static PCFXMLNodeMetadataBuilder M = new PCFXMLNodeMetadataBuilder();

  public static final XMLAttributeDeclaration<String> DESTINATION = M.attribute("destination", String.class)
      .required()
      .withDescription("The ID of the step to go to")
      .build();

  /**
   * LABEL and VISIBLE give their Gosu types as string literals, the same values that
   * String.class.getName() and Boolean.class.getName() produce in other files.
   */
  public static final XMLAttributeDeclaration<String> LABEL = M.attribute("label", String.class)
      .asSubType("expression")
      .withGosuExpressionType("java.lang.String")
      .required()
      .withDescription("Gosu expression for the label to display on this button")
      .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = M.attribute("visible", String.class)
      .asSubType("expression")
      .withDefault("true")
      .withGosuExpressionType("java.lang.Boolean")
      .withDescription("Gosu expression that indicates whether this button should appear on the screen.  Tree." +
                       "If not specified, the button will always appear")
      .build();

  /**
   * A plain string, not an expression. Going by the description, "ShiftQ" stands for Alt+Shift+Q,
   * since Alt is implied.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT = M.attribute("shortcut", String.class)
      .withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
      .build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "SkipButton";
  }
}
