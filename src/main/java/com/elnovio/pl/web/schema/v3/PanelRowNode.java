/*
 * Declares the schema for a PanelRow element, a horizontal row of panel columns, and registers the
 * class as a top-level element when it is initialized. Static declarations give three Boolean
 * expression attributes, two plain Boolean attributes and two child lists, Require and
 * PanelColumn. getOrderedFields places those two lists in that order after the parent's fields.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({ "UnusedDeclaration" })
public class PanelRowNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode
{
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  @Override
  public String getDefaultElementName()
  {
    return "PanelRow";
  }

  public static String getClassDescription()
  {
    return "A row of Panels (i.e. DetailViews, ListViews, etc.).  Useful for arranging multiple PanelColumns horizontally.";
  }

  public static final XMLAttributeDeclaration<String> EDITABLE = BUILDER.attribute("editable", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
  
  public static final XMLAttributeDeclaration<String> VISIBLE = BUILDER.attribute("visible", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = BUILDER.attribute("available", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, grays out the widget and all its children").build();

  // A literal Boolean rather than an expression; it sets no default, while STRETCH below defaults
  // to "true".
  public static final XMLAttributeDeclaration<Boolean> COLUMN_DIVIDER = BUILDER.attribute("columnDivider", Boolean.class)
      .withDescription("If true, show divider between child columns. Default to false").build();

  public static final XMLAttributeDeclaration<Boolean> STRETCH = BUILDER.attribute("stretch", Boolean.class)
      .withDefault("true")
      .withDescription("If true, stretch the row to be as wide as permitted by available space. Default to true.").build();


  public static final XMLChildListDeclaration<RequireNode> REQUIRES = BUILDER.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<PanelColumnNode> PANEL_COLUMNS = BUILDER.childList("PanelColumn", PanelColumnNode.class).build();
  
  // Requires come before panel columns; the list must stay below the two child declarations so
  // they are non-null here.
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( 
    REQUIRES, PANEL_COLUMNS );

  // Runs once, when the class is first initialized, adding it to the shared ALL_TOP_ELEMENTS
  // collection; until something triggers that initialization, the class is absent from it.
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( PanelRowNode.class );
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Builds a new list on each call, so appending never alters the parent's list or the
    // fixed-size FIELD_ORDER.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll( FIELD_ORDER );
    return fields;
  }
}
