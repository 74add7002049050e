/*
 * Declares the "PanelSet" element, a reusable group of panels that can stand alone as a top
 * element or nest wherever an AbstractPanelDefNode fits. The static block registers the class in
 * ALL_TOP_ELEMENTS when it is initialized. Its children cover requirements, variables, panels,
 * nested panel definitions, and single Verbatim and Code elements. Unlike PageNode, it declares no
 * FIELD_ORDER of its own.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PanelSetNode  extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode
{
  /**
   * Matched against the evaluated mode of an including element such as PanelRefNode.MODE. One
   * PanelSet can serve several modes: for example, "view|edit" matches either "view" or "edit",
   * while "default" serves as the fallback.
   */
  public static final XMLAttributeDeclaration<String>                        MODE =                       new XMLNodeMetadataBuilder().attribute( "mode", String.class).withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();
  public static final XMLAttributeDeclaration<String>                        VISIBLE =                    new XMLNodeMetadataBuilder().attribute( "visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String>                        EDITABLE =                   new XMLNodeMetadataBuilder().attribute( "editable", String.class).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String>                        AVAILABLE =                  new XMLNodeMetadataBuilder().attribute( "available", String.class).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
  /**
   * Require and Variable children are lists, so a set may declare several of each.
   */
  public static final XMLChildListDeclaration<RequireNode>                   REQUIRES =                   new XMLNodeMetadataBuilder().childList( "Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode>                  VARIABLES =                  new XMLNodeMetadataBuilder().childList( "Variable", VariableNode.class).build();
  /**
   * These two lists let a set mix panel references and iterators with nested rows or sets.
   */
  public static final XMLChildListDeclaration<AbstractPanelNode>             ABSTRACT_PANELS =            new XMLNodeMetadataBuilder().childList( "AbstractPanel", AbstractPanelNode.class).build();
  public static final XMLChildListDeclaration<AbstractPanelDefNode>          ABSTRACT_PANEL_DEFS =        new XMLNodeMetadataBuilder().childList( "AbstractPanelDef", AbstractPanelDefNode.class).build();
  /**
   * Verbatim and Code are single elements, so a set holds at most one of each.
   */
  public static final XMLChildElementDeclaration<VerbatimNode>               VERBATIM =                   new XMLNodeMetadataBuilder().childElement( "Verbatim", VerbatimNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode>                   CODE =                       new XMLNodeMetadataBuilder().childElement( "Code", CodeNode.class).build();

  /**
   * Runs once, at class initialization.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PanelSetNode.class);
  }

  public static String getClassDescription()
  {
    return "A reusable set of panel(s).";
  }

  public String getDefaultElementName()
  {
    return "PanelSet";
  }
}
