/*
 * Models the "plugin-java" XML element, the implementation variant that names a Java class. It
 * declares a required javaclass attribute and an optional plugindir attribute, and reads and
 * writes both through the inherited attribute storage. It overrides the base type checks so code
 * holding the common base type can recognise this variant and get it back already typed.
 */
package com.elnovio.pl.plugin.schema;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PluginJavaNode extends PluginImplNodeBase
{
  private static final String ELEMENT_NAME = "plugin-java";

  public static final XMLAttributeDeclaration<String> JAVACLASS =
      XMLNodeMetadataBuilder.attribute("javaclass", String.class)
          .required()
          .withDescription("Java")
          .build();

  /**
   * Declared without required(), so a plugin-java element may leave plugindir out.
   */
  public static final XMLAttributeDeclaration<String> PLUGINDIR =
      XMLNodeMetadataBuilder.attribute("plugindir", String.class)
          .build();

  public static String getClassDescription()
  {
    return null;
  }

  @Override
  public String getDefaultElementName()
  {
    return ELEMENT_NAME;
  }

  @Override
  public boolean isPluginJava()
  {
    return true;
  }

  @Override
  public PluginJavaNode getPluginJava()
  {
    // Returning itself lets a caller that found isPluginJava true reach getJavaClass and
    // getPluginDir without a cast.
    return this;
  }

  public String getPluginDir()
  {
    return getAttributeValue(PLUGINDIR);
  }

  public String getJavaClass()
  {
    return getAttributeValue(JAVACLASS);
  }

  public void setJavaClass(String javaclass)
  {
    setAttributeValue(JAVACLASS, javaclass);
  }

  public void setPluginDir(String plugindir)
  {
    setAttributeValue(PLUGINDIR, plugindir);
  }
}
