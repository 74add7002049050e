/*
 * Node for the plugin-container-registry element, whose only declared content is a list of
 * plugin-container children. The static block builds that child-list declaration, and
 * getPluginContainers returns the children through it.
 */
package com.elnovio.pl.plugin.schema;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

/**
 * Node that holds all <code>plugin-container</code> elements.
 */
public class PluginContainerRegistryNode extends PLXMLNode {
  public static final String ELEMENT_NAME = "plugin-container-registry";

  //accept a list of plugin-container
  public static final XMLChildListDeclaration<PluginContainerNode> PLUGIN_CONTAINERS;

  static {
    XMLNodeMetadataBuilder metadata = new XMLNodeMetadataBuilder();
    PLUGIN_CONTAINERS = metadata.childList("plugin-container", PluginContainerNode.class).build();
  }

  public PluginContainerRegistryNode() {
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return ELEMENT_NAME;
  }

  /**
   * List of the plugin-container children
   */
  public List<PluginContainerNode> getPluginContainers() {
    return getChildList(PLUGIN_CONTAINERS);
  }




}
