/*
 * Declares the metadata for an element that includes an InputSet by its ID, with optional mode,
 * visibility and editability expressions. It adds no child elements or field ordering of its own,
 * only attributes, a class description and the default element name "InputSetRef".
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class InputSetRefNode extends WidgetBaseOptionalIDNode implements AbstractInputNode, SpecifiesReferencedWidgets
{
  //<editor-fold desc="Metadata">
  public static final XMLAttributeDeclaration<String> DEF;
  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> EDITABLE;
  static
  {
    PCFXMLNodeMetadataBuilder tmp = new PCFXMLNodeMetadataBuilder();

    // The only required attribute; its locationRef subtype marks the value as a reference to
    // another definition rather than free text.
    DEF = PCFXMLNodeMetadataBuilder.attribute( "def", String.class ).basic().asSubType( "locationRef" ).required()
      .withDescription( "The ID of the InputSet to include by reference." ).build();

    // Unlike the literal mode on InputSetNode, this mode is a Gosu expression typed as Object, so
    // a result of any type is accepted.
    MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
      .withDescription( "If defined, \"mode\" is evaluated and its result " +
                        "is converted to a String; the panel will be loaded whose \"mode\" matches the " +
                        "evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", " +
                        "then the panel with mode=\"default\" is used; if there is no default " +
                        "a runtime exception is thrown" ).build();

    // visible and editable repeat the InputSetNode declarations, so they can also be set on the
    // reference itself.
    VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).build();

    EDITABLE = PCFXMLNodeMetadataBuilder.attribute( "editable", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" ).build();
  }
  //</editor-fold>

  @SuppressWarnings( {"UnusedDeclaration"} )
  public InputSetRefNode()
  {
  }

  public static String getClassDescription()
  {
    return "Includes an InputSet by reference.";
  }

  public String getDefaultElementName()
  {
    return "InputSetRef";
  }

}
