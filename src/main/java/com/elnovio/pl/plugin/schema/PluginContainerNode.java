package com.elnovio.pl.plugin.schema;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

/**
 * A plugin container pointing at a plugin directory, with delegate-load children.
 */
public class PluginContainerNode extends EnvSpecificNodeBase {
  public static final String ELEMENT_NAME = "plugin-container";

  /**
   * The location of the plugins subdirectory.
   */
  public static final XMLAttributeDeclaration<String> PLUGINDIR;

  /**
   * The warn flag; defaults to false.
   */
  public static final XMLAttributeDeclaration<Boolean> WARN;

  /**
   * Any number of delegate-load child elements.
   */
  public static final XMLChildListDeclaration<DelegateLoadNode> DELEGATE_LOADS;

  static {
    XMLNodeMetadataBuilder metadata = new XMLNodeMetadataBuilder();
    PLUGINDIR = metadata.attribute("plugindir", String.class).required().build();
    WARN = metadata.attribute("warn", Boolean.class).withDefault("false").build();
    DELEGATE_LOADS = metadata.childList("delegate-load", DelegateLoadNode.class).build();
  }

  public PluginContainerNode() {
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return ELEMENT_NAME;
  }

  /**
   * The location of the plugins subdirectory.
   */
  public String getPlugindir() {
    return getAttributeValue(PLUGINDIR);
  }


  /**
   * The warn flag; defaults to false.
   */
  public boolean isWarn() {
    // An absent attribute falls back to the "false" default, so this yields false.
    return Boolean.valueOf(getAttributeValue(WARN));
  }


  /**
   * Any number of delegate-load child elements.
   */
  public List<DelegateLoadNode> getDelegateLoads() {
    return getChildList(DELEGATE_LOADS);
  }

}
