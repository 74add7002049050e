/*
 * Represents the root messaging-config element, whose messaging children each hold their own
 * destinations, forming the tree messaging-config, messaging, destination, event. Its only
 * declared content is the messaging child list returned by getMessagings.
 */
package com.elnovio.pl.system.integration.messaging.schema;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class MessagingConfigNode extends PLXMLNode {

  /**
   * The same namespace URI appears in the QName of each element of this schema.
   */
  public static final String MESSAGING_CONFIG_NAMESPACE = "http://elnovio.com/messaging-config";
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/messaging-config", "messaging-config");
  public static final XMLChildListDeclaration<MessagingNode> MESSAGINGS;

  static {
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    MESSAGINGS = builder.childList("messaging", MessagingNode.class).build();
  }

  public MessagingConfigNode() {

  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
  
  public List<MessagingNode> getMessagings() {
    return this.<MessagingNode>getChildList(MESSAGINGS);
  }
}
