/*
 * Declares the attributes of the EntryPointParameter element, which maps one HTTP parameter onto a
 * parameter of the target Location. One static block builds six attribute declarations, each with
 * a name, a value type and optional flags such as basic, required, a subtype or a default.
 * EntryPointNode declares a child list of these nodes.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class EntryPointParameterNode extends AbstractPCFXMLNode {
  public static String getClassDescription() {
    return "An HTTP parameter that gets mapped to a Location parameter";
  }

  public static final XMLAttributeDeclaration<String> DESC;
  public static final XMLAttributeDeclaration<String> URL_PARAM;
  public static final XMLAttributeDeclaration<String> LOCATION_PARAM;
  public static final XMLAttributeDeclaration<String> TYPE;
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION;
  public static final XMLAttributeDeclaration<Boolean> OPTIONAL;

  static {
    PCFXMLNodeMetadataBuilder<EntryPointParameterNode> builder = new PCFXMLNodeMetadataBuilder<EntryPointParameterNode>();
    DESC = builder.attribute("desc", String.class)
        .withDescription("Use this to add your own comments to the entry point param.  For now this attribute does nothing; " +
            "later if we create a \"UI dictionary\" the description will show up there, much the way it " +
            "does in the Data Dictionary.")
        .build();

    // urlParam is not marked required, while locationParam and type both are.
    URL_PARAM = builder.attribute("urlParam", String.class).basic()
        .withDescription("The parameter passed in through the URL; for example if the param is Activity and the entry point " +
            "URI is ActivityDetail, you would pass Activity 3 as ActivityDetail.do?Activity=3")
        .build();

    LOCATION_PARAM = builder.attribute("locationParam", String.class).basic().required()
        .withDescription("The name of the argument on the target location's entry point that this parameter will set")
        .build();

    // The typeRef subtype marks the value as a type name, such as "Integer", not as a Gosu
    // expression.
    TYPE = builder.attribute("type", String.class).basic().asSubType("typeRef").required()
        .withDescription("The type to cast the incoming parameter into, such as \"String\" or \"Integer\"")
        .build();

    // The expected Gosu type is Object.class.getName(), which is "java.lang.Object", so the
    // expression may evaluate to any value.
    CONVERSION_EXPRESSION = builder.attribute("conversionExpression", String.class)
        .asSubType("expression").withGosuExpressionType(Object.class.getName())
        .withDescription("Gosu expression used to convert a URL parameter " +
            "to the value passed to the location Parameter")
        .build();

    // With the default "false", a parameter is treated as mandatory unless it is marked optional.
    OPTIONAL = builder.attribute("optional", Boolean.class).withDefault("false")
        .withDescription("If true, the parameter does not need to be specified")
        .build();
  }

  /**
   * Must match the "EntryPointParameter" name that EntryPointNode passes to childList.
   */
  public String getDefaultElementName() {
    return "EntryPointParameter";
  }
}
