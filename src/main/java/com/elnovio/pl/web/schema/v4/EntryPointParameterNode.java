/*
 * Declares the schema for an EntryPointParameter child, which maps one URL parameter onto a named
 * argument of the entry point's target location. The declared type is required and is used to
 * convert the incoming text, with an optional Gosu conversion expression and an optional flag. No
 * children or ordering are added, and only the element name is overridden.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class EntryPointParameterNode extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  static public final XMLAttributeDeclaration<String> DESC = attribute("desc", String.class)
    .withDescription("Use this to add your own comments to the entry point param.  For now this attribute does nothing; " +
        "later if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary.")
    .build();

  /**
   * Unlike locationParam and type, this attribute is not required, so a parameter can be declared
   * without naming its URL key.
   */
  static public final XMLAttributeDeclaration<String> URL_PARAM = attribute("urlParam", String.class)
    .basic()
    .withDescription("The parameter passed in through the URL; for example if the param is " +
        "Activity and the entry point URI is ActivityDetail, you would pass Activity 3 as " +
        "ActivityDetail.do?Activity=3")
    .build();

  static public final XMLAttributeDeclaration<String> LOCATION_PARAM = attribute("locationParam", String.class)
    .basic()
    .required()
    .withDescription("The name of the argument on the target location's entry point that this parameter will set")
    .build();

  /**
   * The "typeRef" subtype marks the string as a type name such as "Integer" rather than free text,
   * and the attribute is required.
   */
  static public final XMLAttributeDeclaration<String> TYPE = attribute("type", String.class)
    .basic()
    .asSubType("typeRef")
    .required()
    .withDescription( "The type to cast the incoming parameter into, such as \"String\" or \"Integer\"" )
    .build();

  /**
   * Typed Object, so the expression may produce any value. Matching it to the declared type is
   * left to whatever consumes the node.
   */
  static public final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = attribute("conversionExpression", String.class)
    .asSubType("expression")
    .withGosuExpressionType( Object.class.getName() )
    .withDescription("Gosu expression used to convert a URL parameter to the value passed to the location Parameter")
    .build();

  /**
   * The default "false" means a parameter is mandatory unless marked otherwise.
   */
  static public final XMLAttributeDeclaration<Boolean> OPTIONAL = attribute("optional", Boolean.class)
    .withDefault("false")
    .withDescription("If true, the parameter does not need to be specified")
    .build();

  static public String getClassDescription() {
    return "An HTTP parameter that gets mapped to a Location parameter";
  }

  /**
   * This tag name must match the "EntryPointParameter" passed to childList in EntryPointNode for
   * the children to bind to this class.
   */
  @Override
  public String getDefaultElementName() {
    return "EntryPointParameter";
  }
}
