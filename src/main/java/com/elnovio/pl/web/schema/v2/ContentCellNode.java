/*
 * Declares the ListView cell that holds arbitrary content. Its field order is the superclass order
 * followed by one choice group. In that group, the AbstractLink child list from
 * ContentWidgetAttributes and a single DetailViewPanel child are alternatives.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentCellNode extends CellTypeNode implements AbstractCellNode, ContentWidgetAttributes
{

  /**
  *
  * @hide
  *
  */
  @Override
  public String getDefaultElementName()
  {
    return "ContentCell";
  }

  /**
  *
  * @hide
  *
  */
  public static String getClassDescription()
  {
    return "A ListView cell containing arbitrary content, such as links.";
  }

  //*******************************
  //
  // Child Declarations
  //
  //*******************************

  /**
  *
  * @widget
  *
  */

  public static final XMLChildElementDeclaration<DetailViewPanelNode> DETAIL_VIEW_PANEL = XMLNodeMetadataBuilder.childElement("DetailViewPanel", DetailViewPanelNode.class)
    .build();

  //*******************************
  //
  // Ordered Field List Definition
  //
  //*******************************
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          new XMLFieldChoiceGroup( ABSTRACT_LINKS, DETAIL_VIEW_PANEL)
          );

  /**
   * Builds a new list on each call: the inherited fields come first, then the choice group.
   * ABSTRACT_LINKS and DETAIL_VIEW_PANEL therefore share one slot after the inherited fields,
   * rather than taking two ordered positions.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> orderedFields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    orderedFields.addAll(FIELD_ORDER);
    return orderedFields;
  }
}
