/*
 * Declares the XML schema for RowSetRef, which includes a RowSet by its ID. It is made of two
 * static attribute declarations: the required def location reference and an optional mode
 * expression. It does not override getOrderedFields and declares no child lists of its own.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Being an AbstractRowNode lets a RowSetRef stand in any row list where a Row could.
 */
public class RowSetRefNode extends WidgetBaseOptionalIDNode
  implements
    AbstractRowNode,
    SpecifiesReferencedWidgets
{
  public final static XMLAttributeDeclaration<String> DEF;
  public final static XMLAttributeDeclaration<String> MODE;
  static {
    new PCFXMLNodeMetadataBuilder();
    // Basic and required, with the "locationRef" subtype, so the value is an ID reference rather
    // than a Gosu expression.
    DEF = PCFXMLNodeMetadataBuilder.attribute( "def", String.class )
        .basic()
        .asSubType( "locationRef" )
        .required()
        .withDescription( "The ID of the RowSet to include by reference." )
        .build();

    // Declared with an Object result type, so an expression of any type is accepted. The
    // description states that the result is converted to a String for matching.
    MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class )
        .basic()
        .asSubType( "expression" )
        .withGosuExpressionType( Object.class.getName() )
        .withDescription( ( "If defined, \"mode\" is evaluated and its result is converted to a String; the panel will "
            + "be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching "
            + "\"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown" ) )
        .build();
  }

  public static String getClassDescription() {
    return "Includes a RowSet by reference.";
  }

  @Override
  public String getDefaultElementName() {
    return "RowSetRef";
  }
}
