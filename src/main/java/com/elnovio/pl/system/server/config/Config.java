/*
 * Represents the root config element in its namespace, which holds params, a registry, velocity
 * params, a mimetype mapping and tablegroups. Each static declaration ties a child element name to
 * the node class built for it. The getters read those children back through the inherited
 * getChildList and getChildElement. ConfigParser produces instances of this class from parsed
 * files or strings.
 */
package com.elnovio.pl.system.server.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class Config extends PLXMLNode {

  public static final String CONFIG_NAMESPACE = "http://elnovio.com/config";

  public static final QName ELEMENT_NAME = new QName(CONFIG_NAMESPACE, "config");

  /**
   * List declarations give a List from their getter. Element declarations such as REGISTRY give a
   * single child node.
   */
  public static final XMLChildListDeclaration<Param> PARAMS = XMLNodeMetadataBuilder.childList("param", Param.class).build();

  public static final XMLChildElementDeclaration<Registry> REGISTRY = XMLNodeMetadataBuilder.childElement("Registry", Registry.class).build();

  public static final XMLChildListDeclaration<VelocityParam> VELOCITY_PARAMS = XMLNodeMetadataBuilder.childList("velocityParam", VelocityParam.class)
    .withDescription("deprecated in general?").build();

  public static final XMLChildElementDeclaration<Mimetypemapping> MIMETYPEMAPPING = XMLNodeMetadataBuilder.childElement("Mimetypemapping", Mimetypemapping.class).build();

  public static final XMLChildListDeclaration<Tablegroup> TABLEGROUPS = XMLNodeMetadataBuilder.childList("tablegroup", Tablegroup.class).build();

  /**
   * Returns null, so no description text is supplied for this element.
   */
  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public List<Param> getParams() {
    return getChildList(PARAMS);
  }

  public Registry getRegistry() {
    return getChildElement(REGISTRY);
  }

  public List<VelocityParam> getVelocityParams() {
    return getChildList(VELOCITY_PARAMS);
  }

  public Mimetypemapping getMimetypemapping() {
    return getChildElement(MIMETYPEMAPPING);
  }

  public List<Tablegroup> getTablegroups() {
    return getChildList(TABLEGROUPS);
  }

}
