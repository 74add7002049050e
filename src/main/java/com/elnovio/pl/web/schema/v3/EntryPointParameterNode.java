/*
 * Declares the schema for an EntryPointParameter child element, which maps one HTTP parameter onto
 * a parameter of the entry point's target location. A static initializer builds six attribute
 * declarations with one PCFXMLNodeMetadataBuilder. locationParam and type are required, while
 * urlParam, the conversion expression and the optional flag are not.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class EntryPointParameterNode extends AbstractPCFXMLNode
{
                                
  static public final XMLAttributeDeclaration<String>        DESC;
  static public final XMLAttributeDeclaration<String>        URL_PARAM;
  static public final XMLAttributeDeclaration<String>        LOCATION_PARAM;
  static public final XMLAttributeDeclaration<String>        TYPE;
  static public final XMLAttributeDeclaration<String>        CONVERSION_EXPRESSION;
  static public final XMLAttributeDeclaration<Boolean>        OPTIONAL;
  
  static
  {
    PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();
    DESC = b.attribute("desc",String.class).
             withDescription("Use this to add your own comments to the entry point param.  " +
                 "For now this attribute does nothing; later if we create a \"UI dictionary\" " +
                 "the description will show up there, much the way it does in the Data Dictionary.").
             build();
                                                
    // Marked basic() but, unlike locationParam below, not required().
    URL_PARAM = b.attribute("urlParam",String.class).basic().
             withDescription("The parameter passed in through the URL; for example if " +
                 "the param is Activity and the entry point URI is ActivityDetail, " +
                 "you would pass Activity 3 as ActivityDetail.do?Activity=3" ).
             build();

    LOCATION_PARAM = b.attribute("locationParam",String.class).basic().required().
             withDescription("The name of the argument on the target location's entry point " +
                 "that this parameter will set" ).
             build();

    // The typeRef subtype marks the value as a type name rather than an expression, and the
    // attribute is required.
    TYPE = b.attribute("type",String.class).basic().asSubType("typeRef").required().
          withDescription("The type to cast the incoming parameter into, " +
                 "such as \"String\" or \"Integer\"" ).
          build();

    // An expression with Object result type, so the conversion may produce a value of any type; no
    // default is set.
    CONVERSION_EXPRESSION = b.attribute("conversionExpression",String.class).asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("Gosu expression used to convert a URL parameter to the value " +
                           "passed to the location Parameter")
          .build();

    // Defaults to the text "false", so a parameter must be supplied unless optional is set to
    // true.
    OPTIONAL = b.attribute("optional", Boolean.class).withDefault("false")
          .withDescription("If true, the parameter does not need to be specified").build();
    
  }
  static public String getClassDescription()
  {
    return "An HTTP parameter that gets mapped to a Location parameter";
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "EntryPointParameter";
  }
}
