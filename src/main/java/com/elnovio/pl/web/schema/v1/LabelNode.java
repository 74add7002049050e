/*
 * Schema node for a section label inside a detail view; it declares only a label expression and a
 * visibility expression. Because it implements AbstractInputNode, it is accepted wherever that
 * type is, although it extends the optional-ID base while InputTypeNode extends the required-ID
 * base.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class LabelNode extends WidgetBaseOptionalIDNode implements AbstractInputNode {


  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<String> VISIBLE;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    LABEL = b.attribute("label", String.class).asSubType("expression").withDescription("Label to render.").build();
    VISIBLE = b.attribute("visible", String.class).asSubType("expression").withDescription("Boolean expression which, if false, completely hides this section label").build();
  }

  public String getDefaultElementName() {
    return "Label";
  }

  public static String getClassDescription() {
    return "A label for marking a section of the DetailView";
  }
}
