/*
 * Abstract base that declares the attributes shared by detail-view inputs made of a label and a
 * field: label text and styling, alignment, visibility and availability, plus an optional
 * LayoutConfig child. getOrderedFields appends LAYOUT_CONFIG after the superclass fields. getLabel
 * and setLabel read and write the label through the LABEL declaration instead of a stored field.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class InputTypeNode extends WidgetBaseRequireIDNode
{
  //<editor-fold desc="Metadata">
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<Boolean> BOLD_LABEL;
  public static final XMLAttributeDeclaration<Boolean> BOLD_VALUE;
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS;
  public static final XMLAttributeDeclaration<Boolean> LABEL_ABOVE;
  public static final XMLAttributeDeclaration<WidgetAlignment> ALIGN;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLChildElementDeclaration<LayoutConfigNode> LAYOUT_CONFIG;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  /**
   * Package-visible shared prefix; LABEL_STYLE_CLASS appends " to the label." to it, so changing
   * it changes that description too.
   */
  static final String LABEL_STYLE_CLASS_DESC = "Custom extension CSS style class to apply";
  static
  {
    PCFXMLNodeMetadataBuilder tmp = new PCFXMLNodeMetadataBuilder();

    // A basic expression typed as Object, so a label expression of any result type is accepted.
    LABEL = PCFXMLNodeMetadataBuilder.attribute( "label", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
      .withDescription( "Label to render." ).build();

    // Boolean defaults are supplied as the string "false", as for boldValue and labelAbove below.
    BOLD_LABEL = PCFXMLNodeMetadataBuilder.attribute( "boldLabel", Boolean.class ).withDefault( "false" ).withDescription( "If true then the label is displayed in bold text." ).build();

    BOLD_VALUE = PCFXMLNodeMetadataBuilder.attribute( "boldValue", Boolean.class ).withDefault( "false" ).withDescription( "If true then the value is displayed in bold text when read-only." ).build();

    LABEL_STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute( "labelStyleClass", String.class ).withDescription( LABEL_STYLE_CLASS_DESC + " to the label." ).build();

    LABEL_ABOVE = PCFXMLNodeMetadataBuilder.attribute( "labelAbove", Boolean.class ).withDefault( "false" )
      .withDescription( "If true then the label portion of the Input will be rendered above the value" ).build();

    // Typed by WidgetAlignment instead of String, unlike the other attributes declared here.
    ALIGN = PCFXMLNodeMetadataBuilder.attribute( "align", WidgetAlignment.class ).withDescription( "Alignment of the widget (\"left\", \"right\", or \"center\")" ).build();

    VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "If used instead of \"editable\", specifies whether the Input is editable when data is being created" ).build();

    LAYOUT_CONFIG = PCFXMLNodeMetadataBuilder.childElement( "LayoutConfig", LayoutConfigNode.class ).build();

    AVAILABLE = PCFXMLNodeMetadataBuilder.attribute( "available", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, grays out the widget and all its children" ).build();
  }

  /**
   * A choice group with one member, built after the static block so LAYOUT_CONFIG is already set.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup( LAYOUT_CONFIG )
  );
  //</editor-fold>

  public static String getClassDescription()
  {
    return "Base type for all DetailView inputs (= combination of a label and a field)";
  }

  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the superclass list before appending, leaving it and the fixed-size FIELD_ORDER
    // unmodified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public String getDefaultElementName()
  {
    return "InputType";
  }

  public String getLabel()
  {
    // Reads through the LABEL declaration, so the result is the String stored for the label
    // attribute.
    return getAttributeValue( LABEL );
  }

  public void setLabel( String s )
  {
    setAttributeValue( LABEL, s );
  }
}
