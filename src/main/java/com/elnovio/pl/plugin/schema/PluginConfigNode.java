/*
 * Node for a plugin-config element whose declared content is a single plugin-container-registry
 * child. The static block builds that declaration. getPluginContainerRegistry reads the child and
 * setPluginContainerRegistry replaces it through the node's child-element accessors.
 */
package com.elnovio.pl.plugin.schema;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PluginConfigNode extends PLXMLNode {
  public static final String ELEMENT_NAME = "plugin-config";

  public static final XMLChildElementDeclaration<PluginContainerRegistryNode> PLUGIN_CONTAINER_REGISTRY;

  static {
    XMLNodeMetadataBuilder metadata = new XMLNodeMetadataBuilder();
    PLUGIN_CONTAINER_REGISTRY = metadata.childElement("plugin-container-registry", PluginContainerRegistryNode.class).build();
  }

  public PluginConfigNode() {
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return ELEMENT_NAME;
  }

  
  public PluginContainerRegistryNode getPluginContainerRegistry() {
    return getChildElement(PLUGIN_CONTAINER_REGISTRY);
  }

  public void setPluginContainerRegistry(PluginContainerRegistryNode pluginContainerRegistry) {
    setChildElement(PLUGIN_CONTAINER_REGISTRY, pluginContainerRegistry);
  }
}
