/*
 * Represents a messaging element that groups destination children under an env attribute, letting
 * the root hold several destination sets. Unlike a destination's name and id, env is declared
 * without required() or a default.
 */
package com.elnovio.pl.system.integration.messaging.schema;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class MessagingNode extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/messaging-config", "messaging");
  public static final XMLAttributeDeclaration<String> ENV;
  public static final XMLChildListDeclaration<DestinationNode> DESTINATIONS;

  static {
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    ENV = builder.attribute("env", String.class).build();
    DESTINATIONS = builder.childList("destination", DestinationNode.class).build();
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getEnv() {
    return getAttributeValue(ENV);
  }

  /**
   * Returns the destination children in document order, each typed as DestinationNode through the
   * DESTINATIONS declaration built in the static block.
   */
  public List<DestinationNode> getDestinations() {
    return getChildList(DESTINATIONS);
  }

  public void setEnv(String env) {
    setAttributeValue(ENV, env);
  }
}
