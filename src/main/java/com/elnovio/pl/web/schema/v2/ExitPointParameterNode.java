/*
 * Declares the attributes of the ExitPointParameter element, which maps a symbol passed to an
 * ExitPoint onto a URL parameter. One static block builds five attribute declarations.
 * locationParam and type are required, while the rest are not. ExitPointNode holds a child list of
 * these nodes under the name returned by getDefaultElementName.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ExitPointParameterNode extends AbstractPCFXMLNode {
  public static String getClassDescription() {
    return "An parameter to the exit point that is mapped to a URL parameter.  The exact opposite of EntryPointParameter.";
  }

  public static final XMLAttributeDeclaration<String> DESC;
  public static final XMLAttributeDeclaration<String> LOCATION_PARAM;
  public static final XMLAttributeDeclaration<String> TYPE;
  public static final XMLAttributeDeclaration<String> URL_PARAM;
  public static final XMLAttributeDeclaration<String> DEFAULT_VALUE;

  static {
    PCFXMLNodeMetadataBuilder<ExitPointParameterNode> builder = new PCFXMLNodeMetadataBuilder<ExitPointParameterNode>();
    DESC = builder.attribute("desc", String.class)
        .withDescription("Use this to add your own comments to the exit point param.  For now this attribute does nothing; " +
            "later if we create a \"UI dictionary\" the description will show up there, much the way it " +
            "does in the Data Dictionary.")
        .build();

    // Required, as is type. The required="false" case in the description refers to no attribute
    // declared in this class.
    LOCATION_PARAM = builder.attribute("locationParam", String.class).basic().required()
        .withDescription("The name of the parameter.  Any link to the exit point must have a symbol defined " +
            "with name equal to locationParam and of type \"type\" (unless required=\"false\").")
        .build();

    // The typeRef subtype marks the value as a type name.
    TYPE = builder.attribute("type", String.class).basic().asSubType("typeRef").required()
        .withDescription("The type of symbol that must be passed as \"locationParam\"")
        .build();

    // This declaration sets no default value. It is marked basic but not required.
    URL_PARAM = builder.attribute("urlParam", String.class).basic()
        .withDescription("Param name as appears in the url.  If not specified assumed to be the same as \"locationParam\"")
        .build();

    // Declared as a plain String attribute with no expression subtype or Gosu type, although its
    // description calls it a Gosu expression.
    DEFAULT_VALUE = builder.attribute("defaultValue", String.class)
        .withDescription("The default value to use if no symbol has been provided for this param " +
            "(assuming required=false; otherwise an exception will be thrown).  A Gosu Expression")
        .build();

  }

  /**
   * Must match the "ExitPointParameter" name that ExitPointNode passes to childList.
   */
  public String getDefaultElementName() {
    return "ExitPointParameter";
  }
}
