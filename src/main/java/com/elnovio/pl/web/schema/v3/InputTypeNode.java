/*
 * Abstract base for input schema nodes, declaring the label, styling, alignment, visibility and
 * availability attributes that its subclasses share. getLabel and setLabel read and write the
 * label through the generic attribute accessors, keyed by the LABEL declaration.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class InputTypeNode extends WidgetBaseRequireIDNode
{
  /**
   * Initializes the metadata builder's class before the declarations below are built.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> LABEL
    = PCFXMLNodeMetadataBuilder.attribute( "label", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription( "Label to render." )
    .build();
  public static final XMLAttributeDeclaration<Boolean> BOLD_LABEL
    = PCFXMLNodeMetadataBuilder.attribute( "boldLabel", Boolean.class )
    .withDefault( "false" )
    .withDescription( "If true then the label is displayed in bold text." )
    .build();
  public static final XMLAttributeDeclaration<Boolean> BOLD_VALUE
    = PCFXMLNodeMetadataBuilder.attribute( "boldValue", Boolean.class )
    .withDefault( "false" )
    .withDescription( "If true then the value is displayed in bold text when read-only." )
    .build();
  /**
   * The qualified reference compiles even though LABEL_STYLE_CLASS_DESC is declared later. As a
   * constant string it is inlined, so the description reads "Custom extension CSS style class to
   * apply to the label." rather than containing null.
   */
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS
    = PCFXMLNodeMetadataBuilder.attribute( "labelStyleClass", String.class )
    .withDescription( InputTypeNode.LABEL_STYLE_CLASS_DESC + " to the label." )
    .build();
  public static final XMLAttributeDeclaration<Boolean> LABEL_ABOVE
    = PCFXMLNodeMetadataBuilder.attribute( "labelAbove", Boolean.class )
    .withDefault( "false" )
    .withDescription( "If true then the label portion of the Input will be rendered above the value" )
    .build();
  /**
   * Enum-typed attribute, so its values are WidgetAlignment constants rather than free text.
   */
  public static final XMLAttributeDeclaration<WidgetAlignment> ALIGN
    = PCFXMLNodeMetadataBuilder.attribute( "align", WidgetAlignment.class )
    .withDescription( "Alignment of the widget (\"left\", \"right\", or \"center\")" )
    .build();
  public static final XMLAttributeDeclaration<String> VISIBLE
    = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "If used instead of \"editable\", specifies whether the Input is editable when data is being created" )
    .build();
  public static final XMLAttributeDeclaration<String> AVAILABLE
    = PCFXMLNodeMetadataBuilder.attribute( "available", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, grays out the widget and all its children" )
    .build();

  /**
   * Package-private compile-time constant used as the opening words of the style-class
   * description.
   */
  final static String LABEL_STYLE_CLASS_DESC = "Custom extension CSS style class to apply";

  public static String getClassDescription()
  {
    return "Base type for all DetailView inputs (= combination of a label and a field)";
  }

  public String getDefaultElementName()
  {
    return "InputType";
  }

  /**
   * Returns the label attribute's String value as stored through the LABEL declaration.
   */
  public String getLabel()
  {
    return getAttributeValue( LABEL );
  }

  /**
   * Writes through the same LABEL declaration, so a later getLabel reads back the value set here.
   */
  public void setLabel( String value )
  {
    setAttributeValue( LABEL, value );
  }
}
