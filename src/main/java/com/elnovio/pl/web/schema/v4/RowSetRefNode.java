/*
 * Declares the schema for an element that includes a RowSet by ID, with a required def reference
 * and an optional mode expression that selects among RowSets. It adds no child lists and does not
 * override getOrderedFields, so its field order is the inherited one.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RowSetRefNode extends WidgetBaseOptionalIDNode implements AbstractRowNode, SpecifiesReferencedWidgets {

  public static final XMLAttributeDeclaration<String> DEF;
  public static final XMLAttributeDeclaration<String> MODE;

  static {
    new PCFXMLNodeMetadataBuilder();
    //Attributes
    DEF = PCFXMLNodeMetadataBuilder.attribute( "def", String.class ).basic().asSubType( "locationRef" ).required()
      .withDescription( "The ID of the RowSet to include by reference." )
      .build();
    // Unlike RowSetNode's plain string mode, this mode is an Object-typed Gosu expression whose
    // result is turned into a String before it is matched against a RowSet's mode.
    MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class ).basic().asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription( "If defined, \"mode\" is evaluated and its result is converted to a String; " +
                        "the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of " +
                        "this element.  If no panel is found with a matching \"mode\", then the panel " +
                        "with mode=\"default\" is used; if there is no default a runtime exception is thrown" )
      .build();
  }

  public static String getClassDescription() {
    return "Includes a RowSet by reference.";
  }

  public String getDefaultElementName() {
    return "RowSetRef";
  }
}
