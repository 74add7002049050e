/*
 * Declares the tablespaces element, whose attributes name the tablespaces used for default
 * mapping. Five string attributes are declared required (op, admin, typelist, staging, index) and
 * lob is optional. Each getter returns the typed attribute value unchanged, and the class adds no
 * validation beyond the required flags in the declarations.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class TablespacesXMLNode
    extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "tablespaces");
  
  public static final XMLAttributeDeclaration<String> OP = XMLNodeMetadataBuilder.attribute("op", String.class).required().build();
  public static final XMLAttributeDeclaration<String> ADMIN = XMLNodeMetadataBuilder.attribute("admin", String.class).required().build();
  public static final XMLAttributeDeclaration<String> TYPELIST = XMLNodeMetadataBuilder.attribute("typelist", String.class).required().build();
  public static final XMLAttributeDeclaration<String> STAGING = XMLNodeMetadataBuilder.attribute("staging", String.class).required().build();
  public static final XMLAttributeDeclaration<String> INDEX = XMLNodeMetadataBuilder.attribute("index", String.class).required().build();
  /**
   * The only declaration without required(), so lob is the one attribute that may be left out of
   * the element.
   */
  public static final XMLAttributeDeclaration<String> LOB = XMLNodeMetadataBuilder.attribute("lob", String.class).build();

  public static String getClassDescription() {
    return "Specifies Oracle or DB2 tablespaces for default mapping";
  }
  
  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public String getOp() {
    return getTypedAttributeValue(OP);
  }

  public String getAdmin() {
    return getTypedAttributeValue(ADMIN);
  }

  public String getTypelist() {
    return getTypedAttributeValue(TYPELIST);
  }

  public String getStaging() {
    return getTypedAttributeValue(STAGING);
  }

  public String getIndex() {
    return getTypedAttributeValue(INDEX);
  }

  public String getLob() {
    return getTypedAttributeValue(LOB);
  }
}
