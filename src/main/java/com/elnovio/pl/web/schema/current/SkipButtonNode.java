package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Node for SkipButton. DESTINATION and LABEL are required. VISIBLE defaults to "true", so the
 * button shows unless an expression hides it.
 */
public  class SkipButtonNode extends AbstractPCFXMLNode{

  static {
    // This must stay ahead of the attribute constants because static initializers run top to
    // bottom.
    new PCFXMLNodeMetadataBuilder();
  }

/**
          * The ID of the step to go to
        */
  public static final XMLAttributeDeclaration<String> DESTINATION = PCFXMLNodeMetadataBuilder.attribute("destination", String.class).required().withDescription("The ID of the step to go to").build();

/**
          * Gosu expression for the label to display on this button
        */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("Gosu expression for the label to display on this button").build();

/**
          * Gosu expression that indicates whether this button should appear on the screen.  Tree.If not specified, the button will always appear
        */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withDefault("true").withGosuExpressionType(Boolean.class.getName()).withDescription("Gosu expression that indicates whether this button should appear on the screen.  Tree.If not specified, the button will always appear").build();

/**
          * Keyboard shortcut character in the form of "Q" or "ShiftQ"; the "Alt" key is implicit
        */
  public static final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute("shortcut", String.class).withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();

  /**
   * Returns null, so this element has no class description.
   */
  public static String getClassDescription() {
    return null;
  }

  public String getDefaultElementName() {
    return "SkipButton";
  }

}
