/*
 * Defines the abstract base schema for DetailView inputs, declaring the label, style, alignment,
 * visibility and availability attributes that every subclass inherits. getLabel and setLabel are
 * typed accessors over the LABEL declaration and go through the inherited attribute methods.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

/**
 * Base type for all DetailView inputs (= combination of a label and a field)
 */
public abstract class InputTypeNode extends WidgetBaseRequireIDNode
{
  static
  {
    // Constructs the builder before the field declarations below, because static code runs in
    // textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A Gosu expression typed Object, so the label expression is not required to produce a String.
   */
  public final static XMLAttributeDeclaration<String> LABEL = attribute( "label", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "Label to render." ).build();
  /**
   * BOLD_LABEL, BOLD_VALUE and LABEL_ABOVE are Boolean attributes that each default to false
   * through withDefault.
   */
  public final static XMLAttributeDeclaration<Boolean> BOLD_LABEL = attribute( "boldLabel", Boolean.class ).withDefault( "false" ).withDescription( "If true then the label is displayed in bold text." ).build();
  public final static XMLAttributeDeclaration<Boolean> BOLD_VALUE = attribute( "boldValue", Boolean.class ).withDefault( "false" ).withDescription( "If true then the value is displayed in bold text when read-only." ).build();
  public final static XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = attribute( "labelStyleClass", String.class ).withDescription( "Custom extension CSS style class to apply to the label." ).build();
  public final static XMLAttributeDeclaration<Boolean> LABEL_ABOVE = attribute( "labelAbove", Boolean.class ).withDefault( "false" ).withDescription( "If true then the label portion of the Input will be rendered above the value" ).build();

  /**
   * Typed with the WidgetAlignment enum rather than a free string.
   */
  public final static XMLAttributeDeclaration<WidgetAlignment> ALIGN = attribute( "align", WidgetAlignment.class ).withDescription( "Alignment of the widget (\"left\", \"right\", or \"center\")" ).build();

  public final static XMLAttributeDeclaration<String> VISIBLE = attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "If used instead of \"editable\", specifies whether the Input is editable when data is being created" ).build();
  public final static XMLAttributeDeclaration<String> AVAILABLE = attribute( "available", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, grays out the widget and all its children" ).build();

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
   * Returns the String held by the LABEL attribute, which is the Gosu expression text rather than
   * an evaluated label. setLabel writes through the same declaration.
   */
  public String getLabel()
  {
    return getAttributeValue( LABEL );
  }

  public void setLabel( String value )
  {
    setAttributeValue( LABEL, value );
  }
}
