package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Schema node for "SkipButton". Both "destination", the id of the step to go to, and "label" are
 * required. Leaving out "visible" means the button always appears.
 */
public class SkipButtonNode extends AbstractPCFXMLNode {

  // A metadata builder is created before any declaration is built
  static {
    // Static blocks run in source order, so this block must precede the DESTINATION, LABEL and
    // VISIBLE declarations.
    new XMLNodeMetadataBuilder();
  }

  /**
   * The ID of the step to go to
   */
  public static final XMLAttributeDeclaration<java.lang.String> DESTINATION =
      XMLNodeMetadataBuilder.attribute("destination", java.lang.String.class)
      .required()
      .withDescription("The ID of the step to go to")
      .build();

  /**
   * Gosu expression for the label to display on this button
   */
  public static final XMLAttributeDeclaration<java.lang.String> LABEL =
      XMLNodeMetadataBuilder.attribute("label", java.lang.String.class)
      .required()
      .withDescription("Gosu expression for the label to display on this button")
      .build();

  /**
   * Gosu expression that indicates whether this button should appear on the screen.  If not specified, the button will always appear
   */
  public static final XMLAttributeDeclaration<java.lang.String> VISIBLE =
      XMLNodeMetadataBuilder.attribute("visible", java.lang.String.class)
      .withDescription("Gosu expression that indicates whether this button should appear on the screen.  If not specified, the button will always appear")
      .build();
  
  /**
   * This element has no class description, so null is returned. Callers must accept null here.
   */
  public static String getClassDescription() {
      return null;
  }
  
  /**
   * Element name used when this node is written without an explicit name.
   */
  public String getDefaultElementName() {
      return "SkipButton";
  }

}
