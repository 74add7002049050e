/*
 * Declares a keycolumn element for one column of an index key. It holds a required column name and
 * a required integer position within the key, both read from attribute text.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

/**
 * Represents a key column of an index
 * 
 *  
 */
public class KeycolumnXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "keycolumn");

  public static final XMLAttributeDeclaration<String> NAME =
      XMLNodeMetadataBuilder.attribute("name", String.class)
           .required()
           .build();

  public static final XMLAttributeDeclaration<Integer> KEYPOSITION =
      XMLNodeMetadataBuilder.attribute("keyposition", Integer.class)
           .required()
           .build();

  public static String getClassDescription() {
    // Returns null, so this node has no description text, unlike the other nodes here.
    return null;
  }
  
  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
  
  
  public String getName() {
    return getAttributeValue(NAME);
  }
  
  public int getKeyposition() {
    // Parses the text and unboxes it to int. The attribute is required, and text that is not a
    // number, such as "first", throws NumberFormatException.
    return Integer.valueOf(getAttributeValue(KEYPOSITION));
  }
}
