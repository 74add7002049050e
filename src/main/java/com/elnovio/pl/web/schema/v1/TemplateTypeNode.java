/*
 * Abstract base for template elements such as Template and TemplatePanel. It declares a required
 * String value, the element body that holds the Gosu block, and describes how that block is
 * rendered, with variable values HTML-escaped.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLNodeValueDeclaration;

public abstract class TemplateTypeNode extends AbstractPCFXMLNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Required, so every template element needs body content. Subclasses inherit this declaration
   * and add none of their own.
   */
  public static final XMLNodeValueDeclaration VALUE =
      XMLNodeMetadataBuilder.value("value", String.class)
          .required()
          .build();

  public static String getClassDescription() {
    return "The base type that renders readonly content based on the Gosu block given as the body of the tag. "
        + "All the variables in the current scope can be used in the Gosu block, "
        + "and the value of the variables will be escaped for HTML before rendered to the page. "
        + "(I.e. formatted HTML content is allowed in the static Gosu block but not in the value of the variables.) "
        + "This element is typically used to display external content within Elnovio app, "
        + "and the content of this element will not be upgraded automatically.";
  }

  public String getDefaultElementName() {
    return "TemplateType";
  }
}
