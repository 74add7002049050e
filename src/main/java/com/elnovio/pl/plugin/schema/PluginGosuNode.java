package com.elnovio.pl.plugin.schema;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Plugin implementation backed by a Gosu class, named by the required gosuclass attribute.
 */
public class PluginGosuNode extends PluginImplNodeBase
{
  public static final String ELEMENT_NAME = "plugin-gosu";

  /**
   * The name of the targeted Gosu implementation class.
   */
  public static final XMLAttributeDeclaration<String> GOSUCLASS;

  static {
    XMLNodeMetadataBuilder metadata = new XMLNodeMetadataBuilder();
    GOSUCLASS = metadata.attribute("gosuclass", String.class).required().withDescription("Gosu").build();
  }

  public PluginGosuNode() {
  }

  public static String getClassDescription( ) {
    return null;
  }

  @Override
  public String getDefaultElementName( ) {
    return ELEMENT_NAME;
  }

  //########################## REQUIRED IMPLEMENTATIONS ############################
  @Override
  public boolean isPluginGosu() {
    // Overrides the base false so callers can test the kind before calling getPluginGosu.
    return true;
  }

  @Override
  public PluginGosuNode getPluginGosu() {
    return this;
  }


  /**
   * The name of the targeted Gosu implementation class.
   */
  public String getGosuClass() {
    return getAttributeValue(GOSUCLASS);
  }  


  /**
   * The name of the targeted Gosu implementation class.
   */
  public void setGosuClass(String gosuclass) {
    setAttributeValue(GOSUCLASS, gosuclass);
  }
}
