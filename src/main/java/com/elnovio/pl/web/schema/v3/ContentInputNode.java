/*
 * Declares the ContentInput detail-view field: an input whose ordered fields are those of
 * InputTypeNode followed by the links list from ContentWidgetAttributes, plus an optional id
 * attribute whose mask also accepts an empty string.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.List;

public class ContentInputNode  extends InputTypeNode implements AbstractInputNode, ContentWidgetAttributes {
  /**
   * Optional reference ID of the widget, restricted to letters, digits and underscores.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute( "id", String.class )
          .withCharacterMask("[A-Za-z0-9_]*")
          .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings")
          .build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies first so the superclass list stays unchanged; the links are appended directly as a
    // list, with no choice group as in ContentCellNode.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.add(ABSTRACT_LINKS);
    return fields;
  }

  public static String getClassDescription() {
    return "A DetailView field containing arbitrary content, such as links.";
  }

  @Override
  public String getDefaultElementName() {
    return "ContentInput";
  }
}
