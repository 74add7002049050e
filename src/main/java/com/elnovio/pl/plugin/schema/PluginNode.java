/*
 * Models the "plugin" XML element, which has a required name, an optional interface, and separate
 * child lists for Java, Gosu and OSGi implementation elements. getPluginImpls returns the
 * implementations of all three kinds together. getInterface falls back to the plugin name when no
 * interface attribute is set.
 */
package com.elnovio.pl.plugin.schema;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class PluginNode extends PLXMLNode
{
  private static final String ELEMENT_NAME = "plugin";

  public static final XMLAttributeDeclaration<String> NAME =
      XMLNodeMetadataBuilder.attribute("name", String.class).required().build();

  public static final XMLAttributeDeclaration<String> INTERFACE =
      XMLNodeMetadataBuilder.attribute("interface", String.class).build();

  public static final XMLChildListDeclaration<PluginJavaNode> PLUGIN_JAVAS =
      XMLNodeMetadataBuilder.childList("plugin-java", PluginJavaNode.class).build();

  public static final XMLChildListDeclaration<PluginGosuNode> PLUGIN_GOSUS =
      XMLNodeMetadataBuilder.childList("plugin-gosu", PluginGosuNode.class).build();

  public static final XMLChildListDeclaration<PluginOsgiNode> PLUGIN_OSGI =
      XMLNodeMetadataBuilder.childList("plugin-osgi", PluginOsgiNode.class).build();

  public static String getClassDescription()
  {
    return null;
  }

  @Override
  public String getDefaultElementName()
  {
    return ELEMENT_NAME;
  }

  public List<PluginImplNodeBase> getPluginImpls()
  {
    // Asks for children by the common base class rather than through one of the three list
    // declarations, so one call covers the Java, Gosu and OSGi variants together.
    return getChildList(PluginImplNodeBase.class);
  }

  public void setName(String name)
  {
    setAttributeValue(NAME, name);
  }

  public String getName()
  {
    return getAttributeValue(NAME);
  }

  public void setInterface(String interfaceName)
  {
    setAttributeValue(INTERFACE, interfaceName);
  }

  public String getInterface()
  {
    String interfaceValue = getAttributeValue(INTERFACE);
    // The name is the fallback, so for name="IFoo" with no interface attribute this returns
    // "IFoo", while interface="IBar" makes it return "IBar" whatever the name is.
    return interfaceValue != null ? interfaceValue : getName();
  }
}
