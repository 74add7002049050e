/*
 * Declares the ContentCell list-view cell, whose ordered fields are those of CellTypeNode followed
 * by one XMLFieldChoiceGroup of a links list and a DetailViewPanel child. It also declares an
 * optional id attribute whose mask ends in *, so an empty id matches too.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentCellNode  extends CellTypeNode implements AbstractCellNode, ContentWidgetAttributes, SortAttributes {
  /**
   * Optional reference ID of the widget, restricted to letters, digits and underscores.
   */
  public static final XMLAttributeDeclaration<String> ID =
          PCFXMLNodeMetadataBuilder.attribute( "id", String.class )
              .withCharacterMask("[A-Za-z0-9_]*")
              .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings")
              .build();

  /**
   * An optional DetailViewPanel child.
   */
  public static final XMLChildElementDeclaration<DetailViewPanelNode> DETAIL_VIEW_PANEL = XMLNodeMetadataBuilder.childElement( "DetailViewPanel", DetailViewPanelNode.class )
      .build();

  /**
   * The links entry is ContentWidgetAttributes.ABSTRACT_LINKS, reachable through this class
   * because it implements that interface.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldOrderingElement[]{
        new XMLFieldChoiceGroup(
          ContentCellNode.ABSTRACT_LINKS,
          ContentCellNode.DETAIL_VIEW_PANEL
        )
      }
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a new list from the superclass order and appends the choice group, leaving the
    // superclass list unchanged.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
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
