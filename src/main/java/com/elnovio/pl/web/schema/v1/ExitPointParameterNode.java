/*
 * Declares the attributes of an ExitPointParameter element. Its descriptions say it maps a named,
 * typed symbol onto a URL parameter. locationParam and type are required; desc, urlParam and
 * defaultValue are optional and have no declared defaults.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ExitPointParameterNode extends AbstractPCFXMLNode {

  static {
    // Runs before the attribute constants below because static code runs in source order. The
    // builder it creates is discarded right away.
    new XMLNodeMetadataBuilder();
  }

  // ------------------- ATTRIBUTE DECLARATIONS ---------------------

  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class)
      .withDescription("Use this to add your own comments to the exit point param.  For now this "
          + "attribute does nothing; later if we create a \"UI dictionary\" the description will "
          + "show up there, much the way it does in the Data Dictionary.")
      .build();
  
  public static final XMLAttributeDeclaration<String> LOCATION_PARAM = XMLNodeMetadataBuilder.attribute("locationParam", String.class)
      .required()
      .withDescription("The name of the parameter.  Any link to the exit point must have a symbol defined "
          + "with name equal to locationParam and of type \"type\" (unless required=\"false\").")
      .build();
  
  public static final XMLAttributeDeclaration<String> TYPE = XMLNodeMetadataBuilder.attribute("type", String.class)
      .required()
      .withDescription("The type of symbol that must be passed as \"locationParam\"")
      .build();

  /**
   * No default is declared here, so any fallback to locationParam must happen in the code that
   * reads the value.
   */
  public static final XMLAttributeDeclaration<String> URL_PARAM = XMLNodeMetadataBuilder.attribute("urlParam", String.class)
      .withDescription("Param name as appears in the url.  If not specified assumed to be the same as \"locationParam\"")
      .build();

  /**
   * Holds a Gosu expression as text rather than a literal value, and declares no default of its
   * own.
   */
  public static final XMLAttributeDeclaration<String> DEFAULT_VALUE = XMLNodeMetadataBuilder.attribute("defaultValue", String.class)
      .withDescription("The default value to use if no symbol has been provided for this param "
          + "(assuming required=false; otherwise an exception will be thrown).  A Gosu Expression")
      .build();


  // ------------------- CLASS DESCRIPTION ---------------------

  public static String getClassDescription() {
    return "An parameter to the exit point that is mapped to a URL parameter.  The exact opposite of EntryPointParameter.";
  }

  // ------------------- DEFAULT ELEMENT NAME ---------------------

  @Override
  public String getDefaultElementName() {
    // Matches the child list name that ExitPointNode uses for these elements.
    return "ExitPointParameter";
  }
}
