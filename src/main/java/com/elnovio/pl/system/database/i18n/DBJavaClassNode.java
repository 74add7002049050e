/*
 * Models a DBJavaClass element that carries a required name attribute and text content.
 * CollationNameMappingImpl ignores the name and wraps the text content into a DBJavaClass.
 */
package com.elnovio.pl.system.database.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class DBJavaClassNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/collations", "DBJavaClass");
  public static final XMLAttributeDeclaration<String> NAME;

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getName() {
    return this.getAttributeValue(NAME);
  }

  /**
   * The node's value: its text content, the class source name.
   */
  public Object getNodeValueObject() {
    // Declared as Object, so the caller casts the result to String.
    return getText();
  }

  static {
    new XMLNodeMetadataBuilder();
    // Required when parsing, though the mapping code reads only the text content.
    NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().build();
  }
}
