/*
 * Declares the attributes of one EntryPointParameter child: the URL parameter to read, the target
 * location argument it sets, the type to cast the incoming value into and an optional Gosu
 * conversion expression. Only locationParam and type are required, and optional carries a declared
 * default of "false".
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class EntryPointParameterNode extends AbstractPCFXMLNode {
  private static PCFXMLNodeMetadataBuilder metadataBuilder = new PCFXMLNodeMetadataBuilder();

  public static final XMLAttributeDeclaration<String> DESC = metadataBuilder.attribute("desc", String.class).withDescription("Use this to add your own comments to the entry point param.  For now this attribute does nothing; later if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary.").build();
  /**
   * urlParam is basic but not required, unlike locationParam and type, and has no declared
   * default.
   */
  public static final XMLAttributeDeclaration<String> URL_PARAM = metadataBuilder.attribute("urlParam", String.class).basic().withDescription("The parameter passed in through the URL; for example if the param is Activity and the entry point URI is ActivityDetail, you would pass Activity 3 as ActivityDetail.do?Activity=3").build();
  public static final XMLAttributeDeclaration<String> LOCATION_PARAM = metadataBuilder.attribute("locationParam", String.class).basic().required().withDescription("The name of the argument on the target location's entry point that this parameter will set").build();
  /**
   * The type is held as a type reference, not as an expression, so it names a type such as
   * "Integer" directly.
   */
  public static final XMLAttributeDeclaration<String> TYPE = metadataBuilder.attribute("type", String.class).basic().asSubType("typeRef").required().withDescription("The type to cast the incoming parameter into, such as \"String\" or \"Integer\"").build();
  /**
   * The conversion is an optional Object-typed Gosu expression, so the declaration accepts any
   * result type.
   */
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = metadataBuilder.attribute("conversionExpression", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Gosu expression used to convert a URL parameter to the value passed to the location Parameter").build();
  public static final XMLAttributeDeclaration<Boolean> OPTIONAL = metadataBuilder.attribute("optional", Boolean.class).withDefault("false").withDescription("If true, the parameter does not need to be specified").build();

  public static String getClassDescription() {
    return "An HTTP parameter that gets mapped to a Location parameter";
  }

  public String getDefaultElementName() {
    return "EntryPointParameter";
  }
}
