/*
 * Declares a section label element for a detail view with an optional label expression and a
 * visible Boolean expression. Unlike the label in InputTypeNode, this label expression's Gosu type
 * is String, not Object.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A label for marking a section of the DetailView
 *
 */
public class LabelNode extends WidgetBaseOptionalIDNode implements AbstractInputNode {
  // Creates a builder instance before the declarations below are built
  static {
    // Runs ahead of the declarations below because static initializers execute in source order.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String>
      LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Label to render.").build();
  /**
   * visible hides only this section label; no default is declared.
   */
  public static final XMLAttributeDeclaration<String>
      VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides this section label").build();


  public static String getClassDescription() {
    return "A label for marking a section of the DetailView";
  }

  @Override
  public String getDefaultElementName() {
    return "Label";
  }

}
