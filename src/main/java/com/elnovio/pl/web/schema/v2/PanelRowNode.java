/*
 * Declares the schema for the PanelRow element, a row that holds PanelColumn children alongside
 * the editable, visible and available expression attributes. Initializing the class registers it
 * as a top element, and getOrderedFields puts the inherited fields ahead of the column list.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PanelRowNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {

  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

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

  /**
   * A child list rather than a single element, so a row may hold zero or more PanelColumn entries.
   */
  public static final XMLChildListDeclaration<PanelColumnNode> PANEL_COLUMNS =
    _builder.childList( "PanelColumn", PanelColumnNode.class )
      .build();

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
    PANEL_COLUMNS
  );

  static {
    // Runs once, when the class is initialized, so PanelRowNode appears in the shared top-element
    // collection only after something first touches this class. The static builder fields above
    // are already set by then.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( PanelRowNode.class );
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Same merge as the other nodes: copy the parent's ordered fields, then append PANEL_COLUMNS
    // last.
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    result.addAll( FIELD_ORDER );
    return result;
  }

  public static String getClassDescription() {
    return "A row of Panels (i.e. DetailViews, ListViews, etc.).  Useful for arranging multiple PanelColumns " +
           "horizontally.";
    }
  @Override
  public String getDefaultElementName() {
    return "PanelRow";
  }
}
