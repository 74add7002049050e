/*
 * Declares the "PanelColumn" element with four optional String attributes and two child lists. One
 * list is typed AbstractPanelNode and the other AbstractPanelDefNode, so a column can hold panel
 * references and iterators as well as inline definitions such as PanelRow or PanelSet. It
 * implements no marker interface and has no static registration, so it is never added to
 * ALL_TOP_ELEMENTS.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PanelColumnNode  extends WidgetBaseOptionalIDNode
{
  /**
   * Kept as a String because it carries either a pixel count such as "30" or a percentage such as
   * "40%".
   */
  public static final XMLAttributeDeclaration<String>                        WIDTH =                      new XMLNodeMetadataBuilder().attribute( "width", String.class).withDescription("HTML width of the column, in pixels (\"30\") or percent (\"40%\"). Usually it looks better not to use this attribute and let the browser choose the width itself").build();
  /**
   * EDITABLE, VISIBLE and AVAILABLE hold boolean expressions as text and have no defaults in this
   * class.
   */
  public static final XMLAttributeDeclaration<String>                        EDITABLE =                   new XMLNodeMetadataBuilder().attribute( "editable", String.class).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String>                        VISIBLE =                    new XMLNodeMetadataBuilder().attribute( "visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String>                        AVAILABLE =                  new XMLNodeMetadataBuilder().attribute( "available", String.class).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
  public static final XMLChildListDeclaration<AbstractPanelNode>             ABSTRACT_PANELS =            new XMLNodeMetadataBuilder().childList( "AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode>          ABSTRACT_PANEL_DEFS =        new XMLNodeMetadataBuilder().childList( "AbstractPanelDef", AbstractPanelDefNode.class).build();

  public static String getClassDescription()
  {
    return "A column of Panels (i.e. DetailViews, ListViews, etc.). It's used inside a PanelRow.";
  }

  public String getDefaultElementName()
  {
    return "PanelColumn";
  }
}
