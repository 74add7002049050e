/*
 * Declares the schema for the PanelRef element, which includes a panel by reference. A shared
 * metadata builder creates attribute declarations for def, mode and the editable, visible and
 * available expressions, plus four single child elements. getOrderedFields combines the inherited
 * field order with these four children, and getDefaultElementName supplies the tag name.
 * Everything here is static metadata, so instances hold no state of their own.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PanelRefNode extends WidgetBaseOptionalIDNode implements AbstractPanelNode {

  /**
   * Must stay above every declaration that uses it, because static fields initialize in textual
   * order. If it were moved lower, the builder calls would see null and class initialization would
   * fail.
   */
  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  public static final XMLAttributeDeclaration<String> DEF = _builder.attribute( "def", String.class )
    .basic()
    .asSubType( "locationRef" )
    .withDescription( "ID of the panel to include by reference" )
    .build();

  /**
   * Unlike the plain-string mode on PanelSet, this mode is an expression typed as Object, so any
   * value can be supplied and, per its description, converted to a String before matching.
   */
  public static final XMLAttributeDeclaration<String> MODE = _builder.attribute( "mode", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription(
      "If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose " +
      "\"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then " +
      "the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown" )
    .build();

  public static final XMLAttributeDeclaration<String> EDITABLE = _builder.attribute( "editable", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" )
    .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = _builder.attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
    .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = _builder.attribute( "available", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, grays out the widget and all its children" )
    .build();

  public static final XMLChildElementDeclaration<TitleBarNode> TITLE_BAR =
    _builder.childElement( "TitleBar", TitleBarNode.class )
      .build();

  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR =
    _builder.childElement( "Toolbar", ToolbarNode.class )
      .build();

  public static final XMLChildElementDeclaration<VerbatimNode> VERBATIM =
    _builder.childElement( "Verbatim", VerbatimNode.class )
      .build();

  public static final XMLChildElementDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEF =
    _builder.childElement( "AbstractPanelDef", AbstractPanelDefNode.class )
      .build();

  /**
   * Each child here is a single element rather than a list, and this list's order is the order in
   * which the children are appended after the inherited fields.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
    TITLE_BAR,
    TOOLBAR,
    VERBATIM,
    ABSTRACT_PANEL_DEF
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited list into a new ArrayList so appending does not touch the superclass's
    // list. Inherited fields come first, then TitleBar, Toolbar, Verbatim and AbstractPanelDef.
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    result.addAll( FIELD_ORDER );
    return result;
  }

  public static String getClassDescription() {
    return "Includes a panel (such as a DetailView, ListView, PanelSet or CardView) and (optionally) supplies it " +
           "with title, toolbar or instructional text.";
    }

  @Override
  public String getDefaultElementName() {
    return "PanelRef";
  }
}
