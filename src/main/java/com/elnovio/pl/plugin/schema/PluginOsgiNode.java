/*
 * Models the "plugin-osgi" XML element, an implementation variant identified by a required
 * servicepid attribute. Its type-check overrides mark it as the OSGi variant, and getPluginOsgi
 * returns it already typed.
 */
package com.elnovio.pl.plugin.schema;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PluginOsgiNode extends PluginImplNodeBase
{
  public static final String ELEMENT_NAME = "plugin-osgi";

  public static final XMLAttributeDeclaration<String> SERVICE_PID =
      XMLNodeMetadataBuilder.attribute("servicepid", String.class)
          .required()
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
  public boolean isPluginOsgi()
  {
    return true;
  }

  @Override
  public PluginOsgiNode getPluginOsgi()
  {
    // Returning itself lets a caller holding the base type reach getServicePid after isPluginOsgi
    // is true.
    return this;
  }

  public String getServicePid()
  {
    return getAttributeValue(SERVICE_PID);
  }
}
