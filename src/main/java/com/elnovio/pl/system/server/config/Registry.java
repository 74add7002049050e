/*
 * Represents the registry element in the config namespace, holding lists of systemproperty and
 * server children. The add methods attach new children through the inherited addChild, and the
 * list getters read children by their declarations.
 */
package com.elnovio.pl.system.server.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class Registry extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName(Config.CONFIG_NAMESPACE, "registry");

  public static final XMLChildListDeclaration<Systemproperty> SYSTEMPROPERTYS = new XMLNodeMetadataBuilder().childList("systemproperty", Systemproperty.class).build();

  public static final XMLChildListDeclaration<Server> SERVERS = XMLNodeMetadataBuilder.childList("server", Server.class).build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public List<Systemproperty> getSystempropertys() {
    return getChildList(SYSTEMPROPERTYS);
  }

  public List<Server> getServers() {
    return getChildList(SERVERS);
  }

  /**
   * Adds the server as a child of this node, with no duplicate check made here.
   */
  public void addServer(Server server) {
    addChild(server);
  }

  /**
   * Works like addServer, with no check on the property name.
   */
  public void addSystemproperty(Systemproperty systemproperty) {
    addChild(systemproperty);
  }
}
