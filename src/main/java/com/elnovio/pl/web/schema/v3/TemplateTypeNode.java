package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeValueDeclaration;

/**
 * The base type that renders readonly content based on the Gosu block given as the body of the tag. All the variables
 * in the current scope can be used in the Gosu block, and the value of the variables will be escaped for HTML before
 * rendered to the page. (I.e. formatted HTML content is allowed in the static Gosu block but not in the value of the variables.)
 * This element is typically used to display external content within Elnovio app, and the content of this element will not
 * be upgraded automatically.
 */
public abstract class TemplateTypeNode extends AbstractPCFXMLNode {

  static {
    // Initializes the builder before the VALUE declaration is built below.
    new PCFXMLNodeMetadataBuilder();
  }

  // Values
  public static final XMLNodeValueDeclaration VALUE = PCFXMLNodeMetadataBuilder.value("value", String.class).required().build();

  /**
   * Returned as the description for the shared template base type, matching its Javadoc.
   */
  public static String getClassDescription() {
    return "The base type that renders readonly content based on the Gosu block given as the body of the tag. All the variables in the current scope can be used in the Gosu block, and the value of the variables will be escaped for HTML before rendered to the page. (I.e. formatted HTML content is allowed in the static Gosu block but not in the value of the variables.) This element is typically used to display external content within Elnovio app, and the content of this element will not be upgraded automatically.";
  }

  /**
   * Abstract base name; concrete subclasses override it with Template or TemplatePanel.
   */
  public String getDefaultElementName() {
    return "TemplateType";
  }

}
