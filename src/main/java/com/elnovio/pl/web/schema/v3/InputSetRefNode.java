/*
 * Declares the schema for an element that includes an InputSet by reference. It has a required def
 * attribute, a mode expression used to choose among sets, and visible/editable expressions. It
 * declares no child lists or field ordering of its own, so it uses whatever the superclass
 * provides.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class InputSetRefNode extends WidgetBaseOptionalIDNode implements AbstractInputNode
{
  /**
   * Initializes the metadata builder's class before the declarations below are built.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Uses the locationRef subtype rather than expression, so the value names an InputSet instead of
   * being Gosu code.
   */
  public static final XMLAttributeDeclaration<String> DEF
    = PCFXMLNodeMetadataBuilder.attribute( "def", String.class )
    .basic()
    .asSubType( "locationRef" )
    .required()
    .withDescription( "The ID of the InputSet to include by reference." )
    .build();
  /**
   * Typed Object, so any mode value type-checks; per its description, the result is converted to a
   * String for matching.
   */
  public static final XMLAttributeDeclaration<String> MODE
    = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription( "If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be " +
                      "loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found " +
                      "with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default " +
                      "a runtime exception is thrown" )
    .build();
  public static final XMLAttributeDeclaration<String> VISIBLE
    = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
    .build();
  public static final XMLAttributeDeclaration<String> EDITABLE
    = PCFXMLNodeMetadataBuilder.attribute( "editable", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" )
    .build();
  
  public static String getClassDescription()
  {
    return "Includes an InputSet by reference.";
  }

  public String getDefaultElementName()
  {
    return "InputSetRef";
  }
}
