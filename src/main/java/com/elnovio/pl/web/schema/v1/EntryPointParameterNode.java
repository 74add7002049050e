/*
 * Declares the schema metadata for one EntryPointParameter element: typed attribute declarations
 * built through XMLNodeMetadataBuilder, a static description string and the element name the node
 * reports. The declarations are public static constants, so other code reads and writes attribute
 * values through these objects instead of raw attribute names.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class EntryPointParameterNode extends AbstractPCFXMLNode {

  static {
    // Static blocks and static field initializers run in source order, so this block runs when the
    // class is initialized and before the attribute constants below are built. The builder it
    // creates is discarded at once, so only its constructor's side effects count.
    new XMLNodeMetadataBuilder();
  }

  // ------------------- ATTRIBUTE DECLARATIONS ---------------------

  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class)
      .withDescription("Use this to add your own comments to the entry point param.  For now this "
          + "attribute does nothing; later if we create a \"UI dictionary\" the description will "
          + "show up there, much the way it does in the Data Dictionary.")
      .build();
  
  public static final XMLAttributeDeclaration<String> URL_PARAM = XMLNodeMetadataBuilder.attribute("urlParam", String.class)
      .withDescription("The parameter passed in through the URL; for example if the param is "
          + "Activity and the entry point URI is ActivityDetail, you would pass Activity 3 as "
          + "ActivityDetail.do?Activity=3")
      .build();

  /**
   * Marked required, unlike desc, urlParam and conversionExpression, so an element that omits
   * locationParam does not satisfy the declared schema.
   */
  public static final XMLAttributeDeclaration<String> LOCATION_PARAM = XMLNodeMetadataBuilder.attribute("locationParam", String.class)
      .required()
      .withDescription("The name of the argument on the target location's entry point that this "
          + "parameter will set")
      .build();
  
  public static final XMLAttributeDeclaration<String> TYPE = XMLNodeMetadataBuilder.attribute("type", String.class)
      .required()
      .withDescription("The type to cast the incoming parameter into, such as \"String\" or \"Integer\"")
      .build();

  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = XMLNodeMetadataBuilder.attribute("conversionExpression", String.class)
      .asSubType("expression")
      .withDescription("Gosu expression used to convert a URL parameter to the value passed to the location Parameter")
      .build();

  /**
   * The default is written as the text "false" even though the attribute is typed Boolean.
   */
  public static final XMLAttributeDeclaration<Boolean> OPTIONAL = XMLNodeMetadataBuilder.attribute("optional", Boolean.class)
      .withDefault("false")
      .withDescription("If true, the parameter does not need to be specified")
      .build();


  // ------------------- CLASS DESCRIPTION ---------------------

  public static String getClassDescription() {
    return "An HTTP parameter that gets mapped to a Location parameter";
  }

  // ------------------- DEFAULT ELEMENT NAME ---------------------

  @Override
  public String getDefaultElementName() {
    return "EntryPointParameter";
  }
}
