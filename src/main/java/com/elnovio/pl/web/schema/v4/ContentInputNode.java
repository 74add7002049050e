/*
 * Schema metadata for a detail-view input holding free content, with the same optional id mask as
 * ContentCellNode and the shared link list appended after the inherited fields.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.List;

public class ContentInputNode extends InputTypeNode implements AbstractInputNode, ContentWidgetAttributes {
  /**
   * Same character mask as in ContentCellNode: "row_1" is accepted, "row-1" is rejected.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
      .withCharacterMask("[A-Za-z0-9_]*")
      .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings")
      .build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    // Adds the link list directly rather than through a choice group, so there is no
    // DetailViewPanel option here as there is in ContentCellNode.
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
