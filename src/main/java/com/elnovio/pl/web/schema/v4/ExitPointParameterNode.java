/*
 * Declares the schema for an ExitPointParameter child, which maps a symbol supplied by a link onto
 * a URL query parameter. locationParam and type are required, while urlParam and defaultValue are
 * optional strings. These nodes are bound under ExitPointNode through its EXIT_POINT_PARAMETERS
 * child list, and only the element name is overridden here.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class ExitPointParameterNode extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  static public final XMLAttributeDeclaration<String> DESC = attribute("desc", String.class)
    .withDescription("Use this to add your own comments to the exit point param.  For now this attribute does nothing; " +
        "later if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary.")
    .build();

  /**
   * This symbol name is required, and the urlParam description makes it the fallback URL key.
   */
  static public final XMLAttributeDeclaration<String> LOCATION_PARAM = attribute("locationParam", String.class)
    .basic()
    .required()
    .withDescription("The name of the parameter.  Any link to the exit point must have a symbol defined with name equal to locationParam and of type " +
            "\"type\" (unless required=\"false\").")
    .build();

  /**
   * The "typeRef" subtype marks the value as a type name, and it is required alongside
   * locationParam.
   */
  static public final XMLAttributeDeclaration<String> TYPE = attribute("type", String.class)
    .basic()
    .asSubType("typeRef")
    .required()
    .withDescription("The type of symbol that must be passed as \"locationParam\"")
    .build();

  /**
   * Optional; when it is absent, the description says the URL uses the locationParam name.
   */
  static public final XMLAttributeDeclaration<String> URL_PARAM = attribute("urlParam", String.class)
    .basic()
    .withDescription("Param name as appears in the url.  If not specified assumed to be the same as \"locationParam\"")
    .build();

  /**
   * Declared as a plain String with no expression subtype or default.
   */
  static public final XMLAttributeDeclaration<String> DEFAULT_VALUE = attribute("defaultValue", String.class)
    .withDescription("The default value to use if no symbol has been provided for this param (assuming required=false; otherwise an exception " +
            "will be thrown).  A Gosu Expression")
    .build();

  static public String getClassDescription() {
    return "An parameter to the exit point that is mapped to a URL parameter.  The exact opposite of EntryPointParameter.";
  }

  @Override
  public String getDefaultElementName() {
    return "ExitPointParameter";
  }
}
