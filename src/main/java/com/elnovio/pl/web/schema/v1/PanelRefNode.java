/*
 * Declares the "PanelRef" element, which either includes a panel by its def ID or holds one inline
 * through the single AbstractPanelDef child. It can also wrap that panel with a title bar, a
 * toolbar or verbatim text. Because it implements AbstractPanelNode, it fits the panel lists of
 * PanelColumn, PanelIterator and PanelSet.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PanelRefNode  extends WidgetBaseOptionalIDNode implements AbstractPanelNode
{
  /**
   * Optional; nothing in this declaration forces either def or an inline AbstractPanelDef child to
   * be present.
   */
  public static final XMLAttributeDeclaration<String>                        DEF =                        new XMLNodeMetadataBuilder().attribute( "def", String.class).withDescription("ID of the panel to include by reference").build();
  /**
   * Pairs with the mode attribute of the target panel, such as PanelSetNode.MODE. This value is
   * evaluated, turned into a String and matched, with a panel whose mode is "default" as the
   * fallback and a runtime exception when neither exists.
   */
  public static final XMLAttributeDeclaration<String>                        MODE =                       new XMLNodeMetadataBuilder().attribute( "mode", String.class).withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();
  public static final XMLAttributeDeclaration<String>                        EDITABLE =                   new XMLNodeMetadataBuilder().attribute( "editable", String.class).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String>                        VISIBLE =                    new XMLNodeMetadataBuilder().attribute( "visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String>                        AVAILABLE =                  new XMLNodeMetadataBuilder().attribute( "available", String.class).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
  /**
   * Each of these four is a single child element, so a PanelRef holds at most one title bar,
   * toolbar, verbatim block and inline panel definition.
   */
  public static final XMLChildElementDeclaration<TitleBarNode>               TITLE_BAR =                  new XMLNodeMetadataBuilder().childElement( "TitleBar", TitleBarNode.class).build();
  public static final XMLChildElementDeclaration<ToolbarNode>                TOOLBAR =                    new XMLNodeMetadataBuilder().childElement( "Toolbar", ToolbarNode.class).build();
  public static final XMLChildElementDeclaration<VerbatimNode>               VERBATIM =                   new XMLNodeMetadataBuilder().childElement( "Verbatim", VerbatimNode.class).build();
  public static final XMLChildElementDeclaration<AbstractPanelDefNode>       ABSTRACT_PANEL_DEF =         new XMLNodeMetadataBuilder().childElement( "AbstractPanelDef", AbstractPanelDefNode.class).build();

  public static String getClassDescription()
  {
    return "Includes a panel (such as a DetailView, ListView, PanelSet or CardView) and (optionally) supplies it with title, toolbar or instructional text.";
  }

  public String getDefaultElementName()
  {
    return "PanelRef";
  }
}
