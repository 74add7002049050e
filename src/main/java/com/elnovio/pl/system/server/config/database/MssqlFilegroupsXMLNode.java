/*
 * Holds default SQL Server filegroup names as attributes of the mssql-filegroups element, each
 * read back as a String through its declaration. The op, admin, typelist, staging and index
 * attributes are declared required, and lob is optional. A missing required name is therefore
 * caught by schema validation, and the getters do no checking of their own.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

// Expects attributes, NOT child elements
public class MssqlFilegroupsXMLNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/database-config", "mssql-filegroups");

  /**
   * Each declaration carries the attribute's XML name and Java type. required() makes the
   * attribute's absence a schema error, so the getters do not have to handle it.
   */
  public static final XMLAttributeDeclaration<String> OP = XMLNodeMetadataBuilder.attribute("op", String.class).required().build();
  public static final XMLAttributeDeclaration<String> ADMIN = XMLNodeMetadataBuilder.attribute("admin", String.class).required().build();
  public static final XMLAttributeDeclaration<String> TYPELIST = XMLNodeMetadataBuilder.attribute("typelist", String.class).required().build();
  public static final XMLAttributeDeclaration<String> STAGING = XMLNodeMetadataBuilder.attribute("staging", String.class).required().build();
  public static final XMLAttributeDeclaration<String> INDEX = XMLNodeMetadataBuilder.attribute("index", String.class).required().build();
  public static final XMLAttributeDeclaration<String> LOB = XMLNodeMetadataBuilder.attribute("lob", String.class).build();

  public static String getClassDescription() {
    return "Specifies filegroups for default mapping";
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

  /**
   * This is the only getter whose attribute is not marked required, so callers cannot rely on it
   * being present even in a validated configuration.
   */
  public String getLob() {
    return getTypedAttributeValue(LOB);
  }
}
