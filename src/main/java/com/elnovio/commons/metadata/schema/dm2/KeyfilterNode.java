/*
 * Models a keyfilter element holding a single required name attribute. Unlike most names in this
 * package, this name is not declared as a name token.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class KeyfilterNode extends PLXMLNode
{
  /**
   * The keyfilter name
   */
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().build();


  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName()
  {
    return "keyfilter";
  }

  public String getName() {
    return getAttributeValue(NAME);
  }
}
