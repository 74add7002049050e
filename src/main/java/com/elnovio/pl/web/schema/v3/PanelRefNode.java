/*
 * Declares the schema for a PanelRef element, which includes a panel by reference to its ID.
 * Static declarations cover the def and mode attributes, three Boolean expression attributes and
 * four single child elements. FIELD_ORDER lists those children as title bar, toolbar, verbatim,
 * then panel definition. getOrderedFields appends that sequence after the parent class's ordering,
 * building a new list on each call.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({ "UnusedDeclaration" })
public class PanelRefNode extends WidgetBaseOptionalIDNode implements AbstractPanelNode
{
  // Must stay above the declarations that use it, since static initializers run top to bottom.
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  @Override
  public String getDefaultElementName()
  {
    return "PanelRef";
  }

  public static String getClassDescription()
  {
    return "Includes a panel (such as a DetailView, ListView, PanelSet or CardView) and (optionally) supplies it with title, toolbar or instructional text.";
  }
  // Uses the locationRef subtype with no Gosu expression type, unlike MODE below, which is
  // evaluated as an Object expression.
  public static final XMLAttributeDeclaration<String> DEF = BUILDER
      .attribute("def", String.class).basic()
      .asSubType("locationRef")
      .withDescription("ID of the panel (CardViewPanel,ChartPanel,DetailViewPanel,ListDetailPanel,PanelRow,PanelSet,SearchPanel,TreeViewPanel) to include by reference")
        .build();

  // Typed as Object so any expression result is accepted; per its description the result is turned
  // into a String before it is matched, so an expression yielding 3 matches a panel whose mode is
  // "3".
  public static final XMLAttributeDeclaration<String> MODE = BUILDER.attribute("mode", String.class).basic()
      .asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
      .build();

  // None of the three Boolean expressions here sets a default, unlike VISIBLE on
  // PanelIteratorNode, which defaults to "true".
  public static final XMLAttributeDeclaration<String> EDITABLE = BUILDER.attribute("editable", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  
  public static final XMLAttributeDeclaration<String> VISIBLE = BUILDER.attribute("visible", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = BUILDER.attribute("available", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
      
  public static final XMLChildElementDeclaration<TitleBarNode> TITLE_BAR = BUILDER.childElement("TitleBar", TitleBarNode.class).build();
  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR = BUILDER.childElement("Toolbar", ToolbarNode.class).build();
  public static final XMLChildElementDeclaration<VerbatimNode> VERBATIM = BUILDER.childElement("Verbatim", VerbatimNode.class).build();
  public static final XMLChildElementDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEF = BUILDER.childElement("AbstractPanelDef", AbstractPanelDefNode.class).build();

  // Public and built with Arrays.asList, so its size is fixed; it must follow the four
  // declarations above to capture non-null values.
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( 
    TITLE_BAR, TOOLBAR, VERBATIM, ABSTRACT_PANEL_DEF );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // A fresh ArrayList on each call keeps both the parent's list and FIELD_ORDER unmodified by
    // addAll.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll( FIELD_ORDER );
    return fields;
  }

}
