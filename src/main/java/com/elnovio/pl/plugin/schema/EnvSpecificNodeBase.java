/*
 * Base for XML nodes that carry env and server attributes. The static block declares them once,
 * without marking them required, and they are read and written through the node's attribute
 * accessors. Subclasses inherit these attributes alongside their own declarations and meet
 * EnvSpecific with the getters here.
 */
package com.elnovio.pl.plugin.schema;

import com.elnovio.pl.system.server.config.manager.EnvSpecific;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class EnvSpecificNodeBase extends PLXMLNode implements EnvSpecific
{
  public static final XMLAttributeDeclaration<String> ENV;
  public static final XMLAttributeDeclaration<String> SERVER;

  static
  {
    XMLNodeMetadataBuilder fragment = new XMLNodeMetadataBuilder();
    ENV = fragment.attribute("env", String.class).build();
    SERVER = fragment.attribute("server", String.class).build();
  }

  public String getEnv()
  {
    return getAttributeValue(ENV);
  }

  public String getServer()
  {
    return getAttributeValue(SERVER);
  }

  public void setEnv(String env)
  {
    setAttributeValue(ENV, env);
  }

  public void setServer(String server)
  {
    setAttributeValue(SERVER, server);
  }
}
