/*
 * Declares the "PanelRow" element, which lays out PanelColumn children side by side. Implementing
 * AbstractPanelDefNode lets a row sit in the AbstractPanelDef slots of PanelColumn, PanelIterator,
 * PanelRef and PanelSet. The static block also registers the class in ALL_TOP_ELEMENTS, so a row
 * can stand alone as a top element.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PanelRowNode  extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode
{
  public static final XMLAttributeDeclaration<String>                        EDITABLE =                   new XMLNodeMetadataBuilder().attribute( "editable", String.class).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String>                        VISIBLE =                    new XMLNodeMetadataBuilder().attribute( "visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String>                        AVAILABLE =                  new XMLNodeMetadataBuilder().attribute( "available", String.class).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
  /**
   * Only PanelColumnNode children are accepted, as a list; the panels themselves go inside those
   * columns.
   */
  public static final XMLChildListDeclaration<PanelColumnNode>               PANEL_COLUMNS =              new XMLNodeMetadataBuilder().childList( "PanelColumn", PanelColumnNode.class).build();

  /**
   * Registration happens once, when PanelRowNode is initialized.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PanelRowNode.class);
  }

  public static String getClassDescription()
  {
    return "A row of Panels (i.e. DetailViews, ListViews, etc.).  Useful for arranging multiple PanelColumns horizontally.";
  }

  public String getDefaultElementName()
  {
    return "PanelRow";
  }
}
