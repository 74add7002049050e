/*
 * Models an implementsInterface element that pairs an interface with the class implementing it;
 * both attributes are required and the two getters return their text as read.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ImplementsInterfaceNode extends PLXMLNode
{

  public static String getClassDescription() {
    return "Indicates that this element implements the specified interface";
  }
  /**
   * Unlike the implementsEntity name, neither value is limited to the nmtoken subtype; both only
   * have to be present.
   */
  public static final XMLAttributeDeclaration<String> IFACE = XMLNodeMetadataBuilder.attribute("iface", String.class).required().build();
  public static final XMLAttributeDeclaration<String> IMPL = XMLNodeMetadataBuilder.attribute("impl", String.class).required().build();

  @Override
  public String getDefaultElementName() {
    return "implementsInterface";
  }

  public String getIface() {
    return getAttributeValue(IFACE);
  }

  public String getImpl() {
    return getAttributeValue(IMPL);
  }
}
