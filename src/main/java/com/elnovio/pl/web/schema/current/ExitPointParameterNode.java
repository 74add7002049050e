/*
 * Declares the schema for an ExitPointParameter element, a leaf node with five string attributes
 * and no child elements. Each attribute is a static constant built once, when the class is
 * initialized, by chaining calls on PCFXMLNodeMetadataBuilder and ending with build(). Only
 * locationParam and type are required. Per their descriptions, urlParam falls back to
 * locationParam, and defaultValue is a Gosu expression used when no symbol is supplied.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ExitPointParameterNode extends AbstractPCFXMLNode {

  public static String getClassDescription() {
    return "An parameter to the exit point that is mapped to a URL parameter.  "
    + "The exact opposite of EntryPointParameter.";
  }

  public String getDefaultElementName() {
    return "ExitPointParameter";
  }
  
  static {
    // Static initializers run in textual order, so this block runs before any of the attribute
    // constants below are built.
    new PCFXMLNodeMetadataBuilder();
    // No child lists or single child elements for ExitPointParameterNode
  }
  
  public static final XMLAttributeDeclaration<String> DESC =
    PCFXMLNodeMetadataBuilder.attribute("desc", String.class)
        .withDescription("Use this to add your own comments to the exit point param." +
        "  For now this attribute does nothing; later if we create a \"UI dictionary\" the description " +
        "will show up there, much the way it does in the Data Dictionary.")
        .build();
  
  /**
   * Marked both basic and required, because a link to the exit point has to supply a symbol with
   * this name.
   */
  public static final XMLAttributeDeclaration<String> LOCATION_PARAM =
    PCFXMLNodeMetadataBuilder.attribute("locationParam", String.class)
        .basic()
        .required()
        .withDescription("The name of the parameter.  " +
        "Any link to the exit point must have a symbol defined with name equal " +
        "to locationParam and of type \"type\" (unless required=\"false\").")
        .build();
  
  /**
   * The typeRef subtype means the string value names a type rather than holding free text.
   */
  public static final XMLAttributeDeclaration<String> TYPE =
    PCFXMLNodeMetadataBuilder.attribute("type", String.class)
        .basic()
        .asSubType("typeRef")
        .required()
        .withDescription(
        "The type of symbol that must be passed as \"locationParam\"")
        .build();
  
  /**
   * Not required, and it has no default declared here, so an absent value is left to the fallback
   * that its description states.
   */
  public static final XMLAttributeDeclaration<String> URL_PARAM =
    PCFXMLNodeMetadataBuilder.attribute("urlParam", String.class)
        .basic()
        .withDescription("Param name as appears in the url.  If not specified " +
        "assumed to be the same as \"locationParam\"")
        .build();

  /**
   * Carries no subtype or expression type, unlike the Gosu attributes on other nodes, even though
   * its description calls it a Gosu expression.
   */
  public static final XMLAttributeDeclaration<String> DEFAULT_VALUE =
    PCFXMLNodeMetadataBuilder.attribute("defaultValue", String.class)
    .withDescription("The default value to use if no symbol has been provided " +
    		"for this param (assuming required=false; otherwise an exception will be thrown).  A Gosu Expression")
        .build();

}
