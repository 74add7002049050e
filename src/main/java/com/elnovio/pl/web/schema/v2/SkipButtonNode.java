/*
 * Declares the schema metadata of a SkipButton element as four attribute declarations built in a
 * static block: a required destination, a required label expression, a visibility expression
 * defaulting to "true", and an optional shortcut.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class SkipButtonNode extends AbstractPCFXMLNode
{
  public static final XMLAttributeDeclaration<String> DESTINATION;
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> SHORTCUT;


  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

    // destination is a plain String, not an expression, so its text is taken as written.
    DESTINATION = attribute("destination", String.class).required().
        withDescription("The ID of the step to go to").
        build();
    LABEL = attribute("label", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).required().
      withDescription("Gosu expression for the label to display on this button").
      build();
    // The default "true" is stored as the text of a Boolean-typed Gosu expression.
    VISIBLE = attribute("visible", String.class).asSubType("expression").withDefault("true").withGosuExpressionType(Boolean.class.getName()).
      withDescription("Gosu expression that indicates whether this button should appear on the screen.  "+
        "Tree.If not specified, the button will always appear").
      build();
    SHORTCUT = attribute("shortcut", String.class). 
        withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").
        build();
  }

  /**
   * Returns null, so this element type supplies no class description.
   */
  public static String getClassDescription()
  {
    return null;
  }

  @Override
  public String getDefaultElementName()
  {
    return "SkipButton";
  }
}
