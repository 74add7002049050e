/*
 * Schema metadata for a list cell holding free content. It redeclares an optional id attribute and
 * appends one choice group to the inherited field order. That group holds the link children from
 * ContentWidgetAttributes and a single DetailViewPanel child.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentCellNode extends CellTypeNode implements AbstractCellNode, ContentWidgetAttributes, SortAttributes {
  /**
   * Not marked required, and the mask allows letters, digits and underscores only: "row_1" passes
   * while "row-1" fails on the hyphen.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
      .withCharacterMask("[A-Za-z0-9_]*")
      .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings")
      .build();

  public static final XMLChildElementDeclaration<DetailViewPanelNode> DETAIL_VIEW_PANEL = XMLNodeMetadataBuilder.childElement("DetailViewPanel", DetailViewPanelNode.class).build();

  /**
   * ABSTRACT_LINKS comes from ContentWidgetAttributes; the choice group puts both children into a
   * single ordering entry.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(ABSTRACT_LINKS, DETAIL_VIEW_PANEL)
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A ListView cell containing arbitrary content, such as links.";
  }

  @Override
  public String getDefaultElementName() {
    return "ContentCell";
  }
}
