/*
 * Declares a Label element that marks a section of a detail view. It has a basic label expression
 * yielding String and a visible expression yielding Boolean. Both are optional Gosu expressions
 * with no default, and the other widget attributes come from WidgetBaseOptionalIDNode.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class LabelNode extends WidgetBaseOptionalIDNode implements AbstractInputNode {
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).
      withDescription("Label to render.").
      build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
      withDescription("Boolean expression which, if false, completely hides this section label").
      build();

  public LabelNode() {
    super();
  }

  @Override
  public String getDefaultElementName() {
    return "Label";
  }

  public static String getClassDescription() {
    return "A label for marking a section of the DetailView";
  }

}
